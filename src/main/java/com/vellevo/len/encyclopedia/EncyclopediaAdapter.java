/*
 * Feeds the encyclopedia list to a RecyclerView from one list of mixed items. getItemViewType maps
 * each item's class to one of four view types, onCreateViewHolder builds the holder for that type,
 * and onBindViewHolder fills it according to the holder's class. Only symbol entries are
 * clickable, and their clicks go through handleItemClick to the callback set with setItemOnClick.
 * Replacing the list with setEncyclopediaItems redraws every row.
 */
package com.vellevo.len.encyclopedia;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.vellevo.len.database.EncyclopediaAd;
import com.vellevo.len.database.EncyclopediaCategoryModel;
import com.vellevo.len.database.EncyclopediaItem;
import com.vellevo.len.database.EncyclopediaTitle;
import com.vellevo.len.database.SymbolDisplayModel;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class EncyclopediaAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public static final Companion Companion = new Companion();

    /**
     * These view type codes are shared by getItemViewType and onCreateViewHolder. Each value must
     * stay distinct, and both methods must map it to the same holder.
     */
    private static final int ITEM_VIEW_TYPE_ENTRY = 2;
    private static final int ITEM_VIEW_TYPE_CATEGORY = 1;
    private static final int ITEM_VIEW_TYPE_AD = 3;
    private static final int ITEM_VIEW_TYPE_TITLE = 0;

    private List<? extends EncyclopediaItem> encyclopediaItems;
    /**
     * Optional click callback for symbol entries; while it is null, clicks are ignored.
     */
    private Function1<? super SymbolDisplayModel, Unit> itemOnClick;

    public EncyclopediaAdapter(List<? extends EncyclopediaItem> list) {
        this.encyclopediaItems = list;
    }

    private final EncyclopediaItem getItem(int position) {
        return this.encyclopediaItems.get(position);
    }

    @Override
    public int getItemCount() {
        return this.encyclopediaItems.size();
    }

    public final Function1<SymbolDisplayModel, Unit> getItemOnClick() {
        return (Function1<SymbolDisplayModel, Unit>) this.itemOnClick;
    }

    /**
     * The first matching class wins. An item of any other class throws ClassCastException, so
     * every item placed in the list must be one of these four.
     */
    @Override
    public int getItemViewType(int position) {
        EncyclopediaItem item = getItem(position);
        if (item instanceof EncyclopediaCategoryModel) {
            return ITEM_VIEW_TYPE_CATEGORY;
        }
        if (item instanceof SymbolDisplayModel) {
            return ITEM_VIEW_TYPE_ENTRY;
        }
        if (item instanceof EncyclopediaTitle) {
            return ITEM_VIEW_TYPE_TITLE;
        }
        if (item instanceof EncyclopediaAd) {
            return ITEM_VIEW_TYPE_AD;
        }
        throw new ClassCastException("Unknown viewType " + item.getClass());
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The item is cast according to the holder's class, which relies on onCreateViewHolder
        // having built that holder for this item's view type. Symbol rows get a new listener on
        // every bind that captures this position's item, so a recycled row reports its current
        // item. Title rows have nothing to bind.
        final EncyclopediaItem item = getItem(position);
        if (holder instanceof SymbolViewHolder) {
            ((SymbolViewHolder) holder).bind((SymbolDisplayModel) item, ((SymbolDisplayModel) item).icon(holder.itemView.getContext()));
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    handleItemClick(EncyclopediaAdapter.this, item);
                }
            });
        } else if (holder instanceof SymbolCategoryViewHolder) {
            ((SymbolCategoryViewHolder) holder).bind(item.getName());
        } else if (holder instanceof EncyclopediaTitleViewHolder) {
        } else if (holder instanceof EncyclopediaAdViewHolder) {
            ((EncyclopediaAdViewHolder) holder).bind();
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        RecyclerView.ViewHolder viewHolder;
        if (viewType == ITEM_VIEW_TYPE_TITLE) {
            viewHolder = EncyclopediaTitleViewHolder.Companion.create(viewGroup);
        } else if (viewType == ITEM_VIEW_TYPE_CATEGORY) {
            viewHolder = SymbolCategoryViewHolder.Companion.create(viewGroup);
        } else if (viewType == ITEM_VIEW_TYPE_ENTRY) {
            viewHolder = SymbolViewHolder.Companion.create(viewGroup);
        } else if (viewType == ITEM_VIEW_TYPE_AD) {
            viewHolder = EncyclopediaAdViewHolder.Companion.create(viewGroup);
        } else {
            throw new ClassCastException("Unknown viewType " + viewType);
        }
        return viewHolder;
    }

    public final void setItemOnClick(Function1<? super SymbolDisplayModel, Unit> itemOnClick) {
        this.itemOnClick = itemOnClick;
    }

    /**
     * The list is kept by reference, and notifyDataSetChanged rebinds all rows.
     */
    public final void setEncyclopediaItems(List<? extends EncyclopediaItem> list) {
        this.encyclopediaItems = list;
        notifyDataSetChanged();
    }

    public static final class Companion {
        private Companion() {
        }
    }

    /**
     * The callback is read at click time, so one set after binding still receives clicks. With
     * none set, the click does nothing.
     */
    private static void handleItemClick(EncyclopediaAdapter adapter, EncyclopediaItem item) {
        Function1 itemOnClick = adapter.itemOnClick;
        if (itemOnClick != null) {
            itemOnClick.invoke(item);
        }
    }

}
