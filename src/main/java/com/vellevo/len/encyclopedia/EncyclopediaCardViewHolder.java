/*
 * Holds one card row. bind shows the card name, dims and marks locked cards, and loads the card
 * image through Glide as a Bitmap that is rounded before it is set on the image view. The Glide
 * target from the previous bind is kept in imageTarget so the next bind can cancel it before
 * starting a new load. The companion inflates the row layout.
 */
package com.vellevo.len.encyclopedia;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.util.Size;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.vellevo.len.R;
import com.vellevo.len.database.EncyclopediaCard;
import com.vellevo.len.extensions.BitmapKt;

public final class EncyclopediaCardViewHolder extends RecyclerView.ViewHolder {


    private final ImageView cardImageView;
    private final TextView cardNameTextView;
    private final ImageView lockImageview;

    private View view;
    /**
     * Target of the most recent image load; it is replaced on every bind.
     */
    private CustomTarget<Bitmap> imageTarget;

    public EncyclopediaCardViewHolder(View view) {
        super(view);
        this.view = view;

        this.cardImageView = (ImageView) this.view.findViewById(R.id.cardImage);
        this.cardNameTextView = (TextView) this.view.findViewById(R.id.cardName);
        this.lockImageview = (ImageView) this.view.findViewById(R.id.lockImageView);
    }

    @SuppressLint("SetTextI18n")
    public final void bind(EncyclopediaCard encyclopediaCard, int imageRes, final Context context) {
        this.cardNameTextView.setText(encyclopediaCard.getName() + " ");
        // Locked cards are drawn at 25% opacity and show the lock icon.
        cardImageView.setAlpha(encyclopediaCard.getLocked() ? 0.25F : 1F);
        this.lockImageview.setVisibility(encyclopediaCard.getLocked() ? View.VISIBLE : View.GONE);
        // The image is loaded as a Bitmap into a custom target, so it can be rounded before
        // display; Glide never sets the view's image itself. A load still pending for the card this
        // holder showed before is cancelled first.
        Glide.with(this.view).clear(imageTarget);
        imageTarget = Glide.with(this.view)
                .asBitmap()
                .load(imageRes)
                .into(new CustomTarget<Bitmap>() {

                    // This is left empty, so the view keeps the last rounded bitmap when a load is
                    // cleared, including when a later bind cancels it.
                    @Override
                    public void onLoadCleared(Drawable drawable) {
                    }

                    @Override
                    public void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> transition) {
                        // Runs when the bitmap arrives and uses the view's measured size at that
                        // moment. The corner radius is the measured width divided by an integer
                        // resource; for example, a width of 300 px with a resource value of 10
                        // gives 30 px. If the view has not been measured yet, the width is 0 and
                        // so is the radius.
                        Size size = new Size(cardImageView.getMeasuredWidth(), cardImageView.getMeasuredHeight());
                        int cornerRadiusInt = context.getResources().getInteger(R.integer.rounded_corner_f);
                        float cornerRadius = (float) size.getWidth() / cornerRadiusInt;
                        Bitmap roundedCorner = BitmapKt.getRoundedCornerBitmap(bitmap, R.color.CardBorderColor, cornerRadius, 1.0F, context);
                        cardImageView.setImageBitmap(roundedCorner);
                    }
                });
    }

    /**
     * Gives callers the image view that receives the rounded bitmap.
     */
    public final ImageView getCardImageView() {
        return cardImageView;
    }

    public static final Companion Companion = new Companion();

    public static final class Companion {
        private Companion() {
        }

        public final EncyclopediaCardViewHolder create(ViewGroup viewGroup) {
            View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_encyclopedia_card, viewGroup, false);
            return new EncyclopediaCardViewHolder(inflate);
        }
    }
}
