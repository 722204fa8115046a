package com.vellevo.len.detailedCard;

import androidx.lifecycle.Observer;

import com.vellevo.len.encyclopedia.EncyclopediaDetailsAdapter;
import com.vellevo.len.encyclopedia.EncyclopediaDetailsFragment;
import com.vellevo.len.encyclopedia.EncyclopediaFragment;
import com.vellevo.len.journal.JournalFragment;
import com.vellevo.len.spread.SpreadFragmentBase;
import com.vellevo.len.spread.SpreadViewModelBase;

import java.util.List;

// Forwards observed values to the handler selected by kind.
public final class ListObserver implements Observer {
    /**
     * Values 0 to 4 pick a handler. Anything else goes to the spread view-model hint handler.
     */
    public final int kind;
    public final Object target;

    public ListObserver(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object value) {
        // Case 1 expects an EncyclopediaDetailsAdapter as target, not the details fragment whose
        // method it calls. Case 2 expects a Boolean rather than a list. A mismatched target or
        // value throws ClassCastException.
        switch (this.kind) {
            case 0:
                DetailedCardViewModel.onHintsLoaded((DetailedCardViewModel) this.target, (List) value);
                return;
            case 1:
                EncyclopediaDetailsFragment.observeDetailsItems((EncyclopediaDetailsAdapter) this.target, (List) value);
                return;
            case 2:
                EncyclopediaFragment.onProChanged((EncyclopediaFragment) this.target, (Boolean) value);
                return;
            case 3:
                JournalFragment.onSpreadModelsChanged((JournalFragment) this.target, (List) value);
                return;
            case 4:
                SpreadFragmentBase.onSymbolsLoaded((SpreadFragmentBase) this.target, (List) value);
                return;
            default:
                SpreadViewModelBase.onHintModelsLoaded((SpreadViewModelBase) this.target, (List) value);
                return;
        }
    }
}
