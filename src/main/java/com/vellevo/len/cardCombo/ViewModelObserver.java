/*
 * Dispatches LiveData values by kind. Kind 2 casts the value to a List and hands it, with target
 * cast to SpreadsListViewModel, to onCategoriesChanged; every other kind drops the value.
 */
package com.vellevo.len.cardCombo;

import androidx.lifecycle.Observer;

import com.vellevo.len.spreadsList.SpreadsListViewModel;

import java.util.List;

// Forwards observed values to the handler selected by kind.
public final class ViewModelObserver implements Observer {
    public final int kind;
    public final Object target;

    public ViewModelObserver(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object value) {
        switch (this.kind) {
            case 2:
                SpreadsListViewModel.onCategoriesChanged((SpreadsListViewModel) this.target, (List) value);
                return;
        }
    }
}
