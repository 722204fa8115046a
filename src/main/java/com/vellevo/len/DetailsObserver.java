/*
 * Lets one Observer class serve several LiveData sources. kind picks a static handler, and target
 * is the object passed to it along with the new value, cast to that handler's type. A kind other
 * than 2, 3 or 5 drops the value.
 */
package com.vellevo.len;

import androidx.lifecycle.Observer;

import com.vellevo.len.detailedCard.DetailedCardFragment;
import com.vellevo.len.detailedCard.DetailedCardViewModel;
import com.vellevo.len.encyclopedia.EncyclopediaViewModel;
import com.vellevo.len.models.CardModel;

import java.util.List;

// Forwards observed values to the handler selected by kind.
public final class DetailsObserver implements Observer {
    public final int kind;
    public final Object target;

    public DetailsObserver(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object value) {
        // Each cast must match the observed LiveData's value type; pairing kind 3 with a Boolean
        // source throws ClassCastException here.
        switch (this.kind) {
            case 2:
                DetailedCardFragment.onProChanged((DetailedCardFragment) this.target, (Boolean) value);
                return;
            case 3:
                DetailedCardViewModel.onCardLoaded((DetailedCardViewModel) this.target, (CardModel) value);
                return;
            case 5:
                EncyclopediaViewModel.onSymbolModelsChanged((EncyclopediaViewModel) this.target, (List) value);
                return;
        }
    }
}
