/*
 * Shows card combos in a RecyclerView, one row per combo with two small card icons, dimmed under a
 * lock icon when the combo is locked. onBindViewHolder asks each combo for its icon resources 1
 * and 2, and the holder loads each one through Glide as a bitmap, rounds and borders it, and only
 * then puts it in its ImageView. handleItemClick passes a tapped combo to the itemOnClick callback
 * if one is set. Detaching the adapter from its RecyclerView clears that callback.
 */
package com.vellevo.len.spread;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.vellevo.len.R;
import com.vellevo.len.encyclopedia.AdapterClickListener;
import com.vellevo.len.extensions.BitmapKt;
import com.vellevo.len.models.CardComboDisplayModel;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class CardCombosAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Held by reference, so getItemCount and onBindViewHolder read the caller's list directly, and
     * changes to it show only after a notify call.
     */
    private List<CardComboDisplayModel> cardCombos;
    /**
     * Stays null until setItemOnClick is called, and is set back to null on detach.
     */
    private Function1<? super CardComboDisplayModel, Unit> itemOnClick;


    public CardCombosAdapter(List<CardComboDisplayModel> cardCombos){
        Intrinsics.checkNotNullParameter(cardCombos, "cardCombos");
        this.cardCombos = cardCombos;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");

        // viewType is ignored, because every row uses the same layout.
        return CardComboViewHolder.Companion.create(parent);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // onCreateViewHolder only makes CardComboViewHolder, and any other holder type is left
        // unbound.
        if (holder instanceof CardComboViewHolder) {
            CardComboDisplayModel cardCombo = cardCombos.get(position);
            ((CardComboViewHolder) holder).bind(cardCombo, cardCombo.smallCardIcon(holder.itemView.getContext(), 1), cardCombo.smallCardIcon(holder.itemView.getContext(), 2));

            // The listener is set again on every bind because holders are recycled and must point
            // at the combo now shown, not the one bound before.
            holder.itemView.setOnClickListener(new AdapterClickListener(this, cardCombo, 2));
        }
    }

    /**
     * Public static entry point for row clicks. The view argument is passed along but never read.
     */
    public static void handleItemClick(CardCombosAdapter adapter, CardComboDisplayModel cardCombo, View view) {
        notifyItemClick(adapter, cardCombo, view);
    }


    private static final void notifyItemClick(CardCombosAdapter adapter, CardComboDisplayModel cardCombo, View view) {
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        Intrinsics.checkNotNullParameter(cardCombo, "$combo");
        // The field is read at click time, so a callback set after binding is used, and a cleared
        // one is skipped.
        Function1<? super CardComboDisplayModel, Unit> listener = adapter.itemOnClick;
        if (listener != null) {
            listener.invoke(cardCombo);
        }
    }

    @Override
    public int getItemCount() {
        return cardCombos.size();
    }

    @SuppressWarnings("unchecked")
    public final Function1<CardComboDisplayModel, Unit> getItemOnClick() {
        return (Function1<CardComboDisplayModel, Unit>) itemOnClick;
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        // After detaching, clicks do nothing until setItemOnClick is called again, and the adapter
        // no longer holds the caller's callback.
        this.itemOnClick = null;
        super.onDetachedFromRecyclerView(recyclerView);
    }

    public final void setItemOnClick(Function1<? super CardComboDisplayModel, Unit> listener) {
        this.itemOnClick = listener;
    }


    public final static class CardComboViewHolder extends RecyclerView.ViewHolder {
        public static final Companion Companion = new Companion();
        private final ImageView card1IconImageView;
        private final ImageView card2IconImageView;
        private final ImageView lockImageView;
        private View view;
        /**
         * Holds at most two entries, one for each icon view, each mapping the view to its latest
         * Glide target so the next bind can clear that target.
         */
        private final Map<ImageView, CustomTarget<Bitmap>> iconTargets = new HashMap<>();



        public CardComboViewHolder(View view) {
            super(view);
            Intrinsics.checkNotNullParameter(view, "view");
            this.view = view;
            card1IconImageView = this.view.findViewById(R.id.card1Icon);
            card2IconImageView = this.view.findViewById(R.id.card2Icon);
            lockImageView = this.view.findViewById(R.id.comboLockImageView);
        }

        /**
         * Loads the icon as a Bitmap so its corners can be rounded and bordered before display.
         * Loading straight into the ImageView would skip that step. A load still pending for the
         * combo this row showed before is cancelled first.
         */
        private final void loadWithGlide(int idRes, ImageView imageView) {
            Glide.with(view).clear(iconTargets.get(imageView));
            iconTargets.put(imageView, Glide.with(view)
                .asBitmap()
                .load(idRes)
                .into(new CustomTarget<Bitmap>() {
                    // Left empty, so the view keeps its old bitmap when a load is cleared, until
                    // the new load sets a replacement.
                    public void onLoadCleared(Drawable drawable) {}

                    @Override
                    public void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> transition) {
                        Intrinsics.checkNotNullParameter(bitmap, "resource");
                        // The context is read from the ImageView when the load finishes, not when
                        // it starts.
                        Context context = imageView.getContext();
                        Intrinsics.checkNotNullExpressionValue(context, "imageView.context");
                        Bitmap roundedCornerBitmap = BitmapKt.getRoundedCornerBitmap(bitmap, R.color.CardBorderColor, 4.0f, 1.0f, context);

                        imageView.setImageBitmap(roundedCornerBitmap);
                    }
                }));
        }

        public final void bind(CardComboDisplayModel cardComboDisplayModel, int card1IconRes, int card2IconRes) {
            Intrinsics.checkNotNullParameter(cardComboDisplayModel, "cardComboDisplayModel");
            // Both branches set alpha and lock visibility because a recycled row carries the last
            // combo's state. Without the else branch, a row first bound to a locked combo would
            // keep alpha 0.25 and a visible lock for an unlocked one.
            if (cardComboDisplayModel.getLocked()) {
                card1IconImageView.setAlpha(.25f);
                card2IconImageView.setAlpha(.25f);
                lockImageView.setVisibility(View.VISIBLE);
            } else {
                card1IconImageView.setAlpha(1f);
                card2IconImageView.setAlpha(1f);
                lockImageView.setVisibility(View.GONE);
            }

            // Each icon view gets its own load, so the two bitmaps may arrive in either order.
            loadWithGlide(card1IconRes, card1IconImageView);
            loadWithGlide(card2IconRes, card2IconImageView);
        }


        public static final class Companion {
            private Companion() {
            }


            public final CardComboViewHolder create(ViewGroup parent) {
                Intrinsics.checkNotNullParameter(parent, "parent");
                // attachToRoot is false because RecyclerView attaches the row itself, and parent
                // only supplies the layout params.
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_spread_card_combo, parent, false);
                Intrinsics.checkNotNullExpressionValue(view, "view");
                return new CardComboViewHolder(view);
            }
        }
    }
}
