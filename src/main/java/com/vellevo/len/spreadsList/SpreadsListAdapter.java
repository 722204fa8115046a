/*
 * Shows a flat list of category headers and spreads in a RecyclerView, choosing a row layout from
 * each item's runtime type. getItemViewType maps an item to an integer type, onCreateViewHolder
 * inflates the matching holder, and onBindViewHolder fills it. For spread rows, onBindViewHolder
 * also wires a click that passes the SpreadModel to the callback in itemOnClick. The item list and
 * the callback are mutable state set from outside: setSpreadItems swaps the list and redraws every
 * row, and detaching from the RecyclerView clears the callback.
 */
package com.vellevo.len.spreadsList;

import kotlin.jvm.internal.DefaultConstructorMarker;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

import com.bumptech.glide.Glide;
import com.vellevo.len.R;
import com.vellevo.len.models.SpreadCategoryModel;
import com.vellevo.len.models.SpreadItem;
import com.vellevo.len.models.SpreadModel;

import java.util.List;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

public final class SpreadsListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * getItemViewType returns these values and onCreateViewHolder switches on them.
     */
    private static final int ITEM_VIEW_TYPE_SPREAD = 1;

    /**
     * The two type values must stay distinct, or category and spread rows would get the same
     * holder.
     */
    private static final int ITEM_VIEW_TYPE_CATEGORY = 0;
    public static final Companion Companion = new Companion(null);
    /**
     * The list is stored as given and read by position on each call, so changing it without
     * setSpreadItems leaves the shown rows out of date.
     */
    private List<? extends SpreadItem> spreadItems;
    /**
     * When this is null, spread clicks are ignored.
     */
    private Function1<? super SpreadModel, Unit> itemOnClick;

    public SpreadsListAdapter(@NonNull List<? extends SpreadItem> spreadItems) {
        Intrinsics.checkNotNullParameter(spreadItems, "spreadItems");

        this.spreadItems = spreadItems;
    }

    private @NonNull SpreadItem getItem(int position) {
        return spreadItems.get(position);
    }

    @Override
    public int getItemCount() {
        return spreadItems.size();
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public final Function1<SpreadModel, Unit> getItemOnClick() {
        // The stored callback accepts any supertype of SpreadModel. The cast only narrows the
        // declared type for callers and does no runtime check, because generic types are erased.
        return (Function1<SpreadModel, Unit>) itemOnClick;
    }

    @Override
    public int getItemViewType(int position) {
        SpreadItem item = getItem(position);
        int viewType;

        // Any SpreadItem that is neither a category nor a spread throws here, so a new item kind
        // needs its own view type and holder.
        if (item instanceof SpreadCategoryModel) {
            viewType = ITEM_VIEW_TYPE_CATEGORY;
        } else if (item instanceof SpreadModel) {
            viewType = ITEM_VIEW_TYPE_SPREAD;
        } else {
            throw new ClassCastException("Unknown viewType " + item.getClass());
        }

        return viewType;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");

        SpreadItem item = getItem(position);

        if (holder instanceof SpreadViewHolder) {
            // This cast holds because SpreadViewHolder is created only for ITEM_VIEW_TYPE_SPREAD,
            // which getItemViewType gives only to SpreadModel items.
            SpreadModel spreadItem = (SpreadModel) item;

            ((SpreadViewHolder) holder).bind(item.getName(), spreadItem.schemaImage(holder.itemView.getContext()));
            // The listener is replaced on every bind, so a recycled row always reports the item at
            // its latest position. The callback is read when the click happens, so one set after
            // binding still takes effect.
            holder.itemView.setOnClickListener(view -> {
                if (item instanceof SpreadModel) {
                    Function1<? super SpreadModel, Unit> callback = itemOnClick;

                    if (callback != null) {
                        callback.invoke((SpreadModel) item);
                    }
                }
            });
        } else if (holder instanceof SpreadCategoryViewHolder) {
            ((SpreadCategoryViewHolder) holder).bind(item.getName());
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");

        RecyclerView.ViewHolder holder;

        // viewType comes from getItemViewType, so the default branch is reached only if the two
        // get out of step.
        switch (viewType) {
            case ITEM_VIEW_TYPE_CATEGORY:
                holder = SpreadCategoryViewHolder.Companion.create(parent);
                break;

            case ITEM_VIEW_TYPE_SPREAD:
                holder = SpreadViewHolder.Companion.create(parent);
                break;

            default:
                throw new ClassCastException("Unknown viewType " + viewType);
        }

        return holder;
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");

        // Dropping the callback here releases whatever it captured. After the adapter is
        // reattached, clicks do nothing until setItemOnClick is called again.
        itemOnClick = null;
        super.onDetachedFromRecyclerView(recyclerView);
    }

    public final void setItemOnClick(@Nullable Function1<? super SpreadModel, Unit> itemOnClick) {
        this.itemOnClick = itemOnClick;
    }

    public final void setSpreadItems(@NonNull List<? extends SpreadItem> newItems) {
        Intrinsics.checkNotNullParameter(newItems, "newItems");

        spreadItems = newItems;
        // Every row is rebound, because no diff between the old and new lists is computed.
        notifyDataSetChanged();
    }

    public static final class SpreadViewHolder extends RecyclerView.ViewHolder {
        public static final Companion Companion = new Companion(null);
        /**
         * Glide.with(view) uses this row view to tie the image request to the view's lifecycle.
         */
        private View view;
        private final ImageView spreadIconImageView;
        private final TextView spreadNameTextView;

        public SpreadViewHolder(View view) {
            super(view);
            Intrinsics.checkNotNullParameter(view, "view");

            this.view = view;
            View child = this.view.findViewById(R.id.spreadIcon);
            Intrinsics.checkNotNullExpressionValue(child, "view.findViewById(R.id.spreadIcon)");
            this.spreadIconImageView = (ImageView)child;
            child = this.view.findViewById(R.id.spreadName);
            Intrinsics.checkNotNullExpressionValue(child, "view.findViewById(R.id.spreadName)");
            this.spreadNameTextView = (TextView)child;
        }

        public final void bind(@NonNull String name, int icon) {
            // A trailing space is added to every name, so "Cross" is shown as "Cross ".
            String label = name + ' ';
            this.spreadNameTextView.setText(label);
            // The default drawable is set first, so a recycled row does not keep the previous
            // spread's icon while Glide loads the new one.
            this.spreadIconImageView.setImageResource(R.drawable.spread_default);
            // icon is an int, so Glide loads it as a drawable resource id; it is the value
            // returned by SpreadModel.schemaImage.
            Glide.with(view).load(icon).into(this.spreadIconImageView);
        }

        public static final class Companion {
            public final SpreadsListAdapter.SpreadViewHolder create(ViewGroup parent) {
                Intrinsics.checkNotNullParameter(parent, "parent");
                // attachToRoot is false because RecyclerView adds the row to the parent itself.
                // The parent is still passed so the layout's parameters are resolved against it.
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_spread, parent, false);
                Intrinsics.checkNotNullExpressionValue(view, "view");

                return new SpreadsListAdapter.SpreadViewHolder(view);
            }

            private Companion() {
            }

            /**
             * The marker argument is unused; this constructor exists only so the static Companion
             * field can create the instance.
             */
            public Companion(DefaultConstructorMarker marker) {
                this();
            }
        }
    }

    public static final class SpreadCategoryViewHolder extends RecyclerView.ViewHolder {
        public static final Companion Companion = new Companion(null);
        private final TextView categoryNameTextView;

        public SpreadCategoryViewHolder(View view) {
            super(view);
            Intrinsics.checkNotNullParameter(view, "view");

            View child = view.findViewById(R.id.spreadCategoryName);
            Intrinsics.checkNotNullExpressionValue(child, "view.findViewById(R.id.spreadCategoryName)");
            this.categoryNameTextView = (TextView)child;
        }

        public final void bind(@NonNull String name) {
            this.categoryNameTextView.setText(name);
        }

        public static final class Companion {
            public final SpreadsListAdapter.SpreadCategoryViewHolder create(ViewGroup parent) {
                Intrinsics.checkNotNullParameter(parent, "parent");
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_spread_category, parent, false);
                Intrinsics.checkNotNullExpressionValue(view, "view");

                return new SpreadsListAdapter.SpreadCategoryViewHolder(view);
            }

            private Companion() {
            }

            public Companion(DefaultConstructorMarker marker) {
                this();
            }
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
