package com.vellevo.len.detailedCard;

import ab.g_2;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.g0_2;
import androidx.lifecycle.h_2;

/**
 * Picks a default factory. It uses the owner's factory when the owner is an h_2 and returns one;
 * otherwise it falls back to the fragment's own default factory.
 */
public final class ViewModelFactoryProvider extends g_2<g0_2> implements za.a_2<g0_2> {
    public final Fragment $this_viewModels;
    public final za.a_2 $ownerProducer;

    public ViewModelFactoryProvider(za.a_2 ownerProducer, Fragment fragment) {
        super(0);
        this.$ownerProducer = ownerProducer;
        this.$this_viewModels = fragment;
    }

    @Override
    public final g0_2 invoke() {
        Object obj = this.$ownerProducer.invoke();
        h_2 factoryOwner = obj instanceof h_2 ? (h_2) obj : null;
        g0_2 defaultViewModelProviderFactory = factoryOwner != null ? factoryOwner.getDefaultViewModelProviderFactory() : null;
        if (defaultViewModelProviderFactory == null) {
            defaultViewModelProviderFactory = this.$this_viewModels.getDefaultViewModelProviderFactory();
        }
        c5.f.g(defaultViewModelProviderFactory, "(ownerProducer() as? Has…tViewModelProviderFactory");
        return defaultViewModelProviderFactory;
    }
}
