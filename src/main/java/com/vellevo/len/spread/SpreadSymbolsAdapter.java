/*
 * Shows symbols in a RecyclerView, one row per symbol with its icon, dimmed under a lock icon when
 * the symbol is locked. onBindViewHolder resolves the symbol's icon resource, and the holder has
 * Glide load it straight into the ImageView. handleItemClick passes a tapped symbol to the
 * itemOnClick callback if one is set. Detaching from the RecyclerView clears that callback.
 */
package com.vellevo.len.spread;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

import com.bumptech.glide.Glide;
import com.vellevo.len.R;
import com.vellevo.len.database.SymbolDisplayModel;
import com.vellevo.len.detailedCard.ItemClickListener;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SpreadSymbolsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Stays null until setItemOnClick is called, and goes back to null on detach.
     */
    private Function1<? super SymbolDisplayModel, Unit> itemOnClick;
    /**
     * Held by reference, not copied, so the caller's later edits need a notify call before they
     * show.
     */
    private List<SymbolDisplayModel> spreadSymbols;



    public SpreadSymbolsAdapter(List<SymbolDisplayModel> spreadSymbols) {
        Intrinsics.checkNotNullParameter(spreadSymbols, "spreadSymbols");
        this.spreadSymbols = spreadSymbols;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");

        // viewType is ignored, because all rows share one layout.
        return SpreadSymbolViewHolder.Companion.create(parent);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // Only SpreadSymbolViewHolder is ever created, and other holder types are skipped.
        if (holder instanceof SpreadSymbolViewHolder) {
            SymbolDisplayModel symbol = spreadSymbols.get(position);
            ((SpreadSymbolViewHolder) holder).bind(symbol, symbol.icon(holder.itemView.getContext()));

            // The listener is rebuilt on each bind so a recycled row reports the symbol it now
            // shows.
            holder.itemView.setOnClickListener(new ItemClickListener(this, symbol, 3));
        }
    }

    /**
     * Entry point for row clicks. The view argument is not used.
     */
    public static void handleItemClick(SpreadSymbolsAdapter adapter, SymbolDisplayModel symbol, View view) {
        notifyItemClick(adapter, symbol, view);
    }


    private static final void notifyItemClick(SpreadSymbolsAdapter adapter, SymbolDisplayModel symbol, View view) {
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        Intrinsics.checkNotNullParameter(symbol, "$symbol");
        // The field is read when the click happens, so a callback cleared on detach is not
        // invoked.
        Function1<? super SymbolDisplayModel, Unit> listener = adapter.itemOnClick;
        if (listener != null) {
            listener.invoke(symbol);
        }
    }

    @Override
    public int getItemCount() {
        return spreadSymbols.size();
    }

    @SuppressWarnings("unchecked")
    public final Function1<SymbolDisplayModel, Unit> getItemOnClick() {
        return (Function1<SymbolDisplayModel, Unit>) itemOnClick;
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        // Later clicks do nothing until a new callback is set.
        this.itemOnClick = null;
        super.onDetachedFromRecyclerView(recyclerView);
    }

    public final void setItemOnClick(Function1<? super SymbolDisplayModel, Unit> listener) {
        this.itemOnClick = listener;
    }


    public final static class SpreadSymbolViewHolder extends RecyclerView.ViewHolder {
        public static final Companion Companion = new Companion();
        private View view;
        private final ImageView symbolIconImageView;
        private final ImageView lockImageView;



        public SpreadSymbolViewHolder(View view) {
            super(view);
            Intrinsics.checkNotNullParameter(view, "view");
            this.view = view;
            symbolIconImageView = this.view.findViewById(R.id.symbolIcon);
            lockImageView = this.view.findViewById(R.id.lockImageView);
        }

        public final void bind(SymbolDisplayModel symbolDisplayModel, int symbolIconRes) {
            Intrinsics.checkNotNullParameter(symbolDisplayModel, "symbolDisplayModel");
            // Both branches reset alpha and the lock, since a recycled row keeps the previous
            // symbol's values.
            if (symbolDisplayModel.getLocked()) {
                symbolIconImageView.setAlpha(.25f);
                lockImageView.setVisibility(View.VISIBLE);
            } else {
                symbolIconImageView.setAlpha(1f);
                lockImageView.setVisibility(View.GONE);
            }
            // Clips the icon's drawing to the view's outline.
            symbolIconImageView.setClipToOutline(true);
            // into(ImageView) ties the request to this view, so Glide replaces the row's earlier
            // request when the row is rebound.
            Glide.with(view).load(symbolIconRes).into(symbolIconImageView);
        }


        public static final class Companion {
            private Companion() {
            }


            public final SpreadSymbolViewHolder create(ViewGroup parent) {
                Intrinsics.checkNotNullParameter(parent, "parent");
                // attachToRoot is false because RecyclerView adds the row itself.
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_spread_symbol, parent, false);
                Intrinsics.checkNotNullExpressionValue(view, "view");
                return new SpreadSymbolViewHolder(view);
            }
        }
    }
}
