package com.vellevo.len.detailedCard;

import androidx.lifecycle.Observer;

import com.vellevo.len.encyclopedia.EncyclopediaViewModel;

import java.util.List;

// Forwards observed values to the handler selected by kind.
public final class ForwardingObserver implements Observer {
    /**
     * Values 0, 1 and 3 pick a specific handler. Any other value does nothing.
     */
    public final int kind;
    public final Object target;

    public ForwardingObserver(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object value) {
        // Both target and value are cast unchecked. A kind paired with the wrong target or
        // LiveData type fails with ClassCastException on the first emission.
        switch (this.kind) {
            case 0:
                DetailedCardFragment.onDataLoaded((DetailedCardFragment) this.target, (DetailedCardData) value);
                return;
            case 1:
                DetailedCardViewModel.onSymbolsLoaded((DetailedCardViewModel) this.target, (List) value);
                return;
            case 3:
                EncyclopediaViewModel.onCategoryModelsChanged((EncyclopediaViewModel) this.target, (List) value);
                return;
        }
    }
}
