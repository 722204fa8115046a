package com.vellevo.len.encyclopedia;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.vellevo.len.models.CardComboDisplayModel;
import com.vellevo.len.spread.CardCombosAdapter;

/**
 * Click listener of the card combo rows. The item must be a CardComboDisplayModel, or the cast
 * fails only when the row is clicked.
 */
public final class AdapterClickListener implements View.OnClickListener {
    // every kind: card combos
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
            default:
                CardCombosAdapter.handleItemClick((CardCombosAdapter) this.target, (CardComboDisplayModel) this.item, view);
                return;
        }
    }

}
