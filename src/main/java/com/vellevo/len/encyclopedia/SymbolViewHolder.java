/*
 * View holder for one symbol row, showing the symbol's name, its card count, an icon loaded by
 * Glide and a lock state. The companion's create inflates the row layout and the constructor
 * caches the child views. On each call, bind sets every one of them and sets visibility and alpha
 * in both branches, so a recycled holder keeps nothing from the row it showed before.
 */
package com.vellevo.len.encyclopedia;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.vellevo.len.R;
import com.vellevo.len.database.SymbolDisplayModel;

public final class SymbolViewHolder extends RecyclerView.ViewHolder {
    public static final Companion Companion = new Companion();
    private final TextView cardsCountTextView;
    private final ImageView lockImageview;
    private final ImageView symbolIconImageView;
    private final TextView symbolNameTextView;
    private View view;

    public static final class Companion {
        private Companion() {}

        public final SymbolViewHolder create(ViewGroup parent) {
            View view = LayoutInflater
                    .from(parent.getContext())
                    .inflate(R.layout.item_encyclopedia_item, parent, false);
            return new SymbolViewHolder(view);
        }
    }

    public SymbolViewHolder(View view) {
        super(view);

        this.view = view;
        this.symbolIconImageView = (ImageView) this.view.findViewById(R.id.symbolIcon);
        this.symbolNameTextView = (TextView) this.view.findViewById(R.id.symbolName);
        this.cardsCountTextView = (TextView) this.view.findViewById(R.id.cardsCountTextView);
        this.lockImageview = (ImageView) this.view.findViewById(R.id.lockImageView);
    }

    @SuppressLint("SetTextI18n")
    public final void bind(SymbolDisplayModel symbolModel, int iconResId) {
        this.symbolNameTextView.setText(symbolModel.getName() + " ");
        if (symbolModel.getCardsCount() <= 0) {
            this.cardsCountTextView.setVisibility(View.GONE);
        } else {
            this.cardsCountTextView.setVisibility(View.VISIBLE);
            this.cardsCountTextView.setText(String.valueOf(symbolModel.getCardsCount()));
        }
        this.symbolIconImageView.setImageResource(R.drawable.symbol_default);
        this.symbolIconImageView.setClipToOutline(true);
        Glide.with(this.view).load(iconResId).into(this.symbolIconImageView);
        // Locked symbols are dimmed to a quarter opacity and show the lock icon. Unlocked ones go
        // back to full opacity and hide it.
        if (symbolModel.getLocked()) {
            this.symbolIconImageView.setAlpha(0.25f);
            this.lockImageview.setVisibility(View.VISIBLE);
        } else {
            this.symbolIconImageView.setAlpha(1.0f);
            this.lockImageview.setVisibility(View.GONE);
        }
    }
}
