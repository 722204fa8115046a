package com.vellevo.len.detailedCard;

import ab.g_2;

import androidx.lifecycle.k0_2;
import androidx.lifecycle.l0_2;

public final class ViewModelStoreProvider extends g_2<k0_2> implements za.a_2<k0_2> {
    public final za.a_2 $ownerProducer;

    public ViewModelStoreProvider(za.a_2 ownerProducer) {
        super(0);
        this.$ownerProducer = ownerProducer;
    }

    @Override
    public final k0_2 invoke() {
        // The owner is fetched on every call and cast. An owner of another type fails with
        // ClassCastException.
        k0_2 viewModelStore = ((l0_2)this.$ownerProducer.invoke()).getViewModelStore();
        c5.f.g(viewModelStore, "ownerProducer().viewModelStore");
        return viewModelStore;
    }
}
