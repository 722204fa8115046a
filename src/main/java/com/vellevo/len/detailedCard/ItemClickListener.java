package com.vellevo.len.detailedCard;

import android.view.View;

import com.vellevo.len.database.EncyclopediaItem;
import com.vellevo.len.database.SymbolDisplayModel;
import com.vellevo.len.encyclopedia.EncyclopediaAdapter;
import com.vellevo.len.journal.JournalAdapterBase;
import com.vellevo.len.models.SavedSpreadModel;
import com.vellevo.len.spread.SpreadSymbolsAdapter;

// Forwards item clicks to the adapter handler selected by kind.
public final class ItemClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;
    /**
     * The row item passed to the handler. It is fixed at construction, so this listener always
     * reports the item it was created with.
     */
    public final Object item;

    public ItemClickListener(Object target, Object item, int kind) {
        this.kind = kind;
        this.target = target;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        // Kind 0 and the default take SymbolDisplayModel items, kind 1 needs an EncyclopediaItem
        // and kind 2 a SavedSpreadModel. A mismatched item or target fails the cast.
        switch (this.kind) {
            case 0:
                DetailedCardSymbolsAdapter.onSymbolClick((DetailedCardSymbolsAdapter) this.target, (SymbolDisplayModel) this.item, view);
                return;
            case 1:
                EncyclopediaAdapter.handleItemClick((EncyclopediaAdapter) this.target, (EncyclopediaItem) this.item, view);
                return;
            case 2:
                JournalAdapterBase.onSavedSpreadClick((JournalAdapterBase) this.target, (SavedSpreadModel) this.item, view);
                return;
            default:
                SpreadSymbolsAdapter.handleItemClick((SpreadSymbolsAdapter) this.target, (SymbolDisplayModel) this.item, view);
                return;
        }
    }
}
