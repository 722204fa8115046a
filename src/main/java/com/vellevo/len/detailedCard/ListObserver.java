package com.vellevo.len.detailedCard;

import androidx.lifecycle.Observer;

import java.util.List;

// Forwards observed values to the handler selected by kind.
public final class ListObserver implements Observer {
    /**
     * Value 0 picks the detailed card hint handler. Any other value does nothing.
     */
    public final int kind;
    public final Object target;

    public ListObserver(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object value) {
        switch (this.kind) {
            case 0:
                DetailedCardViewModel.onHintsLoaded((DetailedCardViewModel) this.target, (List) value);
                return;
        }
    }
}
