/*
 * Click listener that passes its stored adapter, its stored symbol item and the clicked view to
 * SpreadSymbolsAdapter.handleItemClick.
 */
package com.vellevo.len.detailedCard;

import android.view.View;

import com.vellevo.len.database.SymbolDisplayModel;
import com.vellevo.len.spread.SpreadSymbolsAdapter;

// Forwards item clicks to the adapter handler selected by kind.
public final class ItemClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;
    public final Object item;

    public ItemClickListener(Object target, Object item, int kind) {
        this.kind = kind;
        this.target = target;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        // Only a default branch exists, so every kind value takes the same path; a non-null target
        // or item of another type makes the cast throw ClassCastException.
        switch (this.kind) {
            default:
                SpreadSymbolsAdapter.handleItemClick((SpreadSymbolsAdapter) this.target, (SymbolDisplayModel) this.item, view);
                return;
        }
    }
}
