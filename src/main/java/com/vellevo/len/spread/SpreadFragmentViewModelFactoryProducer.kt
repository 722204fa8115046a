/*
 * Picks a view-model factory: the produced owner's default factory when the owner implements
 * HasDefaultViewModelProviderFactory, otherwise the fragment's own default factory. ownerProducer
 * runs on every invoke.
 */
package com.vellevo.len.spread

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class SpreadFragmentViewModelFactoryProducer(val ownerProducer: () -> ViewModelStoreOwner, val fragment: Fragment): () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory =
        ((ownerProducer() as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory)
            ?: fragment.defaultViewModelProviderFactory
}
