/*
 * Holds the views of a symbol's detail header row. The constructor looks up the title, description
 * and icon views once, bind fills them for each item and loads the icon through Glide, and the
 * companion inflates the row layout.
 */
package com.vellevo.len.encyclopedia;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.vellevo.len.R;

public final class DetailsViewHolder extends RecyclerView.ViewHolder {

    private final TextView titleTextView;
    private final TextView descriptionTextView;
    private final ImageView symbolIconImageView;

    private View view;

    public DetailsViewHolder(View view) {
        super(view);
        this.view = view;

        this.titleTextView = (TextView) this.view.findViewById(R.id.symbolTitle);
        this.symbolIconImageView = (ImageView) this.view.findViewById(R.id.symbolIcon);
        this.descriptionTextView = (TextView) this.view.findViewById(R.id.symbolDescription);

    }

    /**
     * Text is set directly. The icon is first reset to the default drawable before the Glide load,
     * so a recycled row does not keep showing the previous symbol's icon until the new one
     * arrives. The image is also clipped to the view's outline shape.
     */
    public final void bind(String title, String description, int iconRes) {

        titleTextView.setText(title);

        descriptionTextView.setText(description);

        this.symbolIconImageView.setImageResource(R.drawable.symbol_default);
        this.symbolIconImageView.setClipToOutline(true);

        Glide.with(this.view)
                .load(iconRes)
                .into(this.symbolIconImageView);
    }

    public static final Companion Companion = new Companion();

    public static final class Companion {
        private Companion() {
        }

        public final DetailsViewHolder create(ViewGroup viewGroup) {
            View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_encyclopedia_details, viewGroup, false);
            return new DetailsViewHolder(inflate);
        }
    }
}
