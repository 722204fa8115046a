/*
 * Returns the ViewModelStore of whatever owner ownerProducer yields, calling the producer anew on
 * each invoke.
 */
package com.vellevo.len.spread

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class SpreadFragmentViewModelStoreProducer(val ownerProducer: () -> ViewModelStoreOwner): () -> ViewModelStore {
    override fun invoke(): ViewModelStore = ownerProducer().viewModelStore
}
