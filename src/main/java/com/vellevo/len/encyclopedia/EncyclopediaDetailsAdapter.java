/*
 * Feeds a symbol's details screen to a RecyclerView from one list of mixed items: symbol details,
 * ads, subtitles and cards. Each item's class selects a view type and the holder built for it.
 * Card rows are clickable and pass the card plus its image view to the callback set with
 * setItemOnClick. The Context given at construction resolves icons, the subtitle text and card
 * image resources, and the callback is dropped when the adapter is detached from its RecyclerView.
 */
package com.vellevo.len.encyclopedia;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.vellevo.len.R;
import com.vellevo.len.database.EncyclopediaAd;
import com.vellevo.len.database.EncyclopediaCard;
import com.vellevo.len.database.EncyclopediaCategoryModel;
import com.vellevo.len.database.EncyclopediaItem;
import com.vellevo.len.database.SymbolDisplayModel;
import com.vellevo.len.models.CardModel;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class EncyclopediaDetailsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public static final Companion Companion = new Companion();

    /**
     * These codes are shared by getItemViewType and onCreateViewHolder, which must map each one to
     * the same holder.
     */
    private static final int ITEM_VIEW_TYPE_DETAILS = 0;
    private static final int ITEM_VIEW_TYPE_SUBTITLE = 2;
    private static final int ITEM_VIEW_TYPE_AD = 1;
    private static final int ITEM_VIEW_TYPE_CARD = 3;

    private List<? extends EncyclopediaItem> encyclopediaItems;
    private Context context;
    private Function2<? super EncyclopediaCard, ? super ImageView, Unit> itemOnClick;

    public EncyclopediaDetailsAdapter(List<? extends EncyclopediaItem> list, Context context) {
        this.encyclopediaItems = list;
        this.context = context;
    }

    private final EncyclopediaItem getItem(int position) {
        return this.encyclopediaItems.get(position);
    }

    @Override
    public int getItemCount() {
        return this.encyclopediaItems.size();
    }

    public final Function2<EncyclopediaCard, ImageView, Unit> getItemOnClick() {
        return (Function2<EncyclopediaCard, ImageView, Unit>) this.itemOnClick;
    }

    /**
     * SymbolDisplayModel is tested first, so a symbol item always becomes the details row. An item
     * of any other class throws ClassCastException.
     */
    @Override
    public int getItemViewType(int position) {
        EncyclopediaItem item = getItem(position);
        if (item instanceof SymbolDisplayModel) {
            return ITEM_VIEW_TYPE_DETAILS;
        }
        if (item instanceof EncyclopediaAd) {
            return ITEM_VIEW_TYPE_AD;
        }
        if (item instanceof EncyclopediaCategoryModel) {
            return ITEM_VIEW_TYPE_SUBTITLE;
        }
        if (item instanceof EncyclopediaCard) {
            return ITEM_VIEW_TYPE_CARD;
        }
        throw new ClassCastException("Unknown viewType " + item.getClass());
    }



    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Each branch casts the item according to the holder's class, relying on the view type
        // chosen for this position. The subtitle row ignores the item's name and always shows the
        // associated-cards string. For cards, the listener is set before binding and captures this
        // position's card, and the image passed to bind is a resource id resolved from the card
        // id.
        final EncyclopediaItem item = getItem(position);
        if (holder instanceof DetailsViewHolder) {
            ((DetailsViewHolder) holder).bind(item.getName(), ((SymbolDisplayModel) item).getDescription(), ((SymbolDisplayModel) item).icon(this.context));
        } else if (holder instanceof SymbolCategoryViewHolder) {
            ((SymbolCategoryViewHolder) holder).bind(this.context.getString(R.string.ASSOCIATED_CARDS));
        } else if (holder instanceof EncyclopediaAdViewHolder) {
            ((EncyclopediaAdViewHolder) holder).bind();
        } else if (holder instanceof EncyclopediaCardViewHolder) {
            final EncyclopediaCard card = (EncyclopediaCard) item;
            holder.itemView.setOnClickListener(view -> handleCardClick(this, card, view));
            ((EncyclopediaCardViewHolder) holder).bind(card, CardModel.Companion.smallImage(this.context, card.getId()), this.context);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        if (viewType == ITEM_VIEW_TYPE_DETAILS) {
            return DetailsViewHolder.Companion.create(viewGroup);
        }
        if (viewType == ITEM_VIEW_TYPE_AD) {
            return EncyclopediaAdViewHolder.Companion.create(viewGroup);
        }
        if (viewType == ITEM_VIEW_TYPE_SUBTITLE) {
            return SymbolCategoryViewHolder.Companion.create(viewGroup);
        }
        if (viewType == ITEM_VIEW_TYPE_CARD) {
            return EncyclopediaCardViewHolder.Companion.create(viewGroup);
        }
        throw new ClassCastException("Unknown viewType " + viewType);
    }

    /**
     * Because the callback is cleared here, card clicks do nothing after the adapter is detached
     * until setItemOnClick is called again.
     */
    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        this.itemOnClick = null;
        super.onDetachedFromRecyclerView(recyclerView);
    }

    /**
     * Replaces the list by reference and rebinds every row.
     */
    public final void setDetailsItems(List<? extends EncyclopediaItem> list) {
        this.encyclopediaItems = list;
        notifyDataSetChanged();
    }

    public final void setItemOnClick(Function2<? super EncyclopediaCard, ? super ImageView, Unit> cardOnClickListener) {
        this.itemOnClick = cardOnClickListener;
    }

    /**
     * The clicked row's cardImage view is looked up and passed along with the card. When no
     * callback is set, the click is ignored.
     */
    private static void handleCardClick(EncyclopediaDetailsAdapter adapter, EncyclopediaCard card, View view) {
        ImageView cardImageView = (ImageView) view.findViewById(R.id.cardImage);
        Function2 itemOnClick = adapter.itemOnClick;
        if (itemOnClick != null) {
            itemOnClick.invoke(card, cardImageView);
        }
    }

    public static final class Companion {
        private Companion() {
        }
    }


}
