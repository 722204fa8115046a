/*
 * View holder for the encyclopedia title row. The companion's create inflates the title layout
 * against the parent without attaching it, because the RecyclerView attaches holder views itself.
 * The holder binds no data, so the row shows the layout as inflated.
 */
package com.vellevo.len.encyclopedia;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.vellevo.len.R;

public final class EncyclopediaTitleViewHolder extends RecyclerView.ViewHolder {
    public static final Companion Companion = new Companion();

    public static final class Companion {
        private Companion() {}

        public final EncyclopediaTitleViewHolder create(ViewGroup parent) {
            View view = LayoutInflater
                    .from(parent.getContext())
                    .inflate(R.layout.item_encyclopedia_title, parent, false);
            return new EncyclopediaTitleViewHolder(view);
        }
    }

    public EncyclopediaTitleViewHolder(View view) {
        super(view);
    }
}
