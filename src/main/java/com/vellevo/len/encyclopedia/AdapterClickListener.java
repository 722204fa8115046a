package com.vellevo.len.encyclopedia;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.vellevo.len.database.EncyclopediaCard;
import com.vellevo.len.journal.JournalAdapterBase;
import com.vellevo.len.models.CardComboDisplayModel;
import com.vellevo.len.models.SavedSpreadModel;
import com.vellevo.len.spread.CardCombosAdapter;

/**
 * Shares one click-listener class across three adapters. The item type must match kind, or the
 * cast fails only when the row is clicked.
 */
public final class AdapterClickListener implements View.OnClickListener {
    // 0: encyclopedia details, 1: journal, anything else: card combos
    public final int kind;
    public final Object target;
    public final Object item;

    public AdapterClickListener(RecyclerView.Adapter adapter, Object item, int kind) {
        this.kind = kind;
        this.target = adapter;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                EncyclopediaDetailsAdapter.handleCardClick((EncyclopediaDetailsAdapter) this.target, (EncyclopediaCard) this.item, view);
                return;
            case 1:
                JournalAdapterBase.handleSpreadClick((JournalAdapterBase) this.target, (SavedSpreadModel) this.item, view);
                return;
            // Every kind other than 0 and 1 lands here, so a wrong kind value still runs the
            // card-combo handler.
            default:
                CardCombosAdapter.handleItemClick((CardCombosAdapter) this.target, (CardComboDisplayModel) this.item, view);
                return;
        }
    }

}
