/*
 * View holder for a category subtitle row in the encyclopedia list. The companion's create
 * inflates the subtitle layout without attaching it to the parent. The constructor looks up the
 * name view once, and bind only sets its text, so a recycled holder can be rebound for each
 * category row it shows.
 */
package com.vellevo.len.encyclopedia;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.vellevo.len.R;

public final class SymbolCategoryViewHolder extends RecyclerView.ViewHolder {
    public static final Companion Companion = new Companion();
    private final TextView categoryNameTextView;

    public static final class Companion {
        private Companion() {}

        public final SymbolCategoryViewHolder create(ViewGroup parent) {
            View view = LayoutInflater
                    .from(parent.getContext())
                    .inflate(R.layout.item_encyclopedia_subtitle, parent, false);
            return new SymbolCategoryViewHolder(view);
        }
    }

    public SymbolCategoryViewHolder(View view) {
        super(view);

        this.categoryNameTextView = (TextView) view.findViewById(R.id.symbolCategoryName);
    }

    public final void bind(String categoryName) {
        this.categoryNameTextView.setText(categoryName);
    }
}
