/*
 * Routes androidx Observer callbacks to one of two static view-model handlers. The constructor
 * stores a target and a kind, and each onChanged casts the target and the value to the types that
 * kind expects before calling the handler.
 */
package com.vellevo.len.detailedCard;

import androidx.lifecycle.Observer;

import com.vellevo.len.models.SpreadModel;
import com.vellevo.len.spreadsList.SpreadsListViewModel;

import java.util.List;

// Shared callback implementation; kind selects the behaviour.
public final class DispatchingCallback implements Observer {
    /**
     * onChanged switches on kind.
     */
    public final int kind;
    /**
     * Passed as the first argument to the handler; it must be an instance of the class the chosen
     * kind casts it to.
     */
    public final Object target;

    public DispatchingCallback(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object value) {
        // Kinds other than 0 and 4 skip every case and ignore the value.
        switch (this.kind) {
            case 0:
                DetailedCardViewModel.onSpreadLoaded((DetailedCardViewModel) this.target, (SpreadModel) value);
                return;
            case 4:
                SpreadsListViewModel.onSpreadModelsChanged((SpreadsListViewModel) this.target, (List) value);
                return;
        }
    }
}
