/*
 * Adapter that renders UpgradeItem rows in a RecyclerView as a title, plain text rows and
 * image-with-text rows. getItemViewType reports each item's own type, and onCreateViewHolder turns
 * that type into one of three holders by inflating the layout id stored for it. onBindViewHolder
 * then fills the holder with the item's text and image. Every row after the first also gets a top,
 * middle or bottom background from Companion.background, based on where it sits in the list. The
 * three layout ids are fixed per adapter, which lets a screen swap in its own row layouts.
 */
package com.vellevo.len.upgradeToPRO;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.vellevo.len.R;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class UpgradeListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * View types; UpgradeItem types must use exactly these values, because getItemViewType passes
     * the type through and onCreateViewHolder accepts nothing else.
     */
    public static final int ITEM_VIEW_TYPE_IMAGETEXT = 2;
    public static final int ITEM_VIEW_TYPE_TEXTONLY = 1;
    public static final int ITEM_VIEW_TYPE_TITLE = 0;
    public static final Companion Companion = new Companion(null);
    /**
     * Background slots for Companion.background; the numbers overlap the view types but are a
     * separate scale.
     */
    public static final int ITEM_POSITION_BOTTOM = 2;
    public static final int ITEM_POSITION_MIDDLE = 1;
    public static final int ITEM_POSITION_TOP = 0;
    /**
     * Used only to load row background drawables while binding.
     */
    private final Context context;
    private final int imageTextLayoutId;
    private final int textLayoutId;
    private final int titleLayoutId;
    /**
     * Held as given; count, view type and binding all index this one list, so it must hold an
     * entry for every position RecyclerView asks about.
     */
    private final List<UpgradeItem> upgradeItems;

    @Override
    public int getItemCount() {
        return this.upgradeItems.size();
    }

    /**
     * Holder for the title row; its layout must contain a TextView with id titleView.
     */
    public static final class TitleViewHolder extends RecyclerView.ViewHolder {
        public static final Companion Companion = new Companion(null);
        private final TextView textView;

        public static final class Companion {
            private Companion() {
            }

            public Companion(DefaultConstructorMarker defaultConstructorMarker) {
                this();
            }

            public final TitleViewHolder create(ViewGroup parent, int titleId) {
                Intrinsics.checkNotNullParameter(parent, "parent");
                // attachToRoot is false because RecyclerView adds the row view itself; passing the
                // parent still lets the layout's own layout params apply.
                View view = LayoutInflater.from(parent.getContext()).inflate(titleId, parent, false);
                Intrinsics.checkNotNullExpressionValue(view, "view");
                return new TitleViewHolder(view);
            }
        }

        public TitleViewHolder(View view) {
            super(view);
            Intrinsics.checkNotNullParameter(view, "view");
            // Fails at construction if the layout has no titleView, so a replacement title layout
            // must keep that id.
            View titleView = view.findViewById(R.id.titleView);
            Intrinsics.checkNotNullExpressionValue(titleView, "view.findViewById(R.id.titleView)");
            this.textView = (TextView) titleView;
        }

        public final void bind(String text) {
            this.textView.setText(text);
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * ITEM_POSITION_TOP maps to the top shape and ITEM_POSITION_BOTTOM to the bottom shape. Any
         * other value, not just ITEM_POSITION_MIDDLE, falls through to the middle shape.
         */
        public final int background(int position) {
            return position != ITEM_POSITION_TOP ? position != ITEM_POSITION_BOTTOM ? R.drawable.background_upgradeitem_middle : R.drawable.background_upgradeitem_bottom : R.drawable.background_upgradeitem_top;
        }
    }

    /**
     * Holder for a plain text row; its layout must contain a TextView with id textView.
     */
    public static final class TextOnlyViewHolder extends RecyclerView.ViewHolder {
        public static final Companion Companion = new Companion(null);
        private final TextView textView;

        public static final class Companion {
            private Companion() {
            }

            public Companion(DefaultConstructorMarker defaultConstructorMarker) {
                this();
            }

            public final TextOnlyViewHolder create(ViewGroup parent, int textId) {
                Intrinsics.checkNotNullParameter(parent, "parent");
                View view = LayoutInflater.from(parent.getContext()).inflate(textId, parent, false);
                Intrinsics.checkNotNullExpressionValue(view, "view");
                return new TextOnlyViewHolder(view);
            }
        }

        public TextOnlyViewHolder(View view) {
            super(view);
            Intrinsics.checkNotNullParameter(view, "view");
            View textView = view.findViewById(R.id.textView);
            Intrinsics.checkNotNullExpressionValue(textView, "view.findViewById(R.id.textView)");
            this.textView = (TextView) textView;
        }

        public final void bind(String text) {
            this.textView.setText(text);
        }
    }

    /**
     * Holder for a row with an icon and text; its layout needs both the imageView and textView
     * ids.
     */
    public static final class ImageTextViewHolder extends RecyclerView.ViewHolder {
        public static final Companion Companion = new Companion(null);
        private final ImageView imageView;
        private final TextView textView;

        public static final class Companion {
            private Companion() {
            }

            public Companion(DefaultConstructorMarker defaultConstructorMarker) {
                this();
            }

            public final ImageTextViewHolder create(ViewGroup parent, int layoutId) {
                Intrinsics.checkNotNullParameter(parent, "parent");
                View view = LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false);
                Intrinsics.checkNotNullExpressionValue(view, "view");
                return new ImageTextViewHolder(view);
            }
        }

        public ImageTextViewHolder(View view) {
            super(view);
            Intrinsics.checkNotNullParameter(view, "view");
            View imageView = view.findViewById(R.id.imageView);
            Intrinsics.checkNotNullExpressionValue(imageView, "view.findViewById(R.id.imageView)");
            this.imageView = (ImageView) imageView;
            View textView = view.findViewById(R.id.textView);
            Intrinsics.checkNotNullExpressionValue(textView, "view.findViewById(R.id.textView)");
            this.textView = (TextView) textView;
        }

        public final void bind(String text, int imageResource) {
            this.textView.setText(text);
            this.imageView.setImageResource(imageResource);
        }
    }

    /**
     * The layout ids decide the look of each of the three row kinds; the holders only require the
     * view ids listed on them.
     */
    public UpgradeListAdapter(List<UpgradeItem> upgradeItems, Context context, int titleLayoutId, int textLayoutId, int imageTextLayoutId) {
        Intrinsics.checkNotNullParameter(upgradeItems, "upgradeItems");
        Intrinsics.checkNotNullParameter(context, "context");
        this.upgradeItems = upgradeItems;
        this.context = context;
        this.titleLayoutId = titleLayoutId;
        this.textLayoutId = textLayoutId;
        this.imageTextLayoutId = imageTextLayoutId;
    }

    /**
     * Uses the standard item layouts for all three row kinds.
     */
    public UpgradeListAdapter(List<UpgradeItem> upgradeItems, Context context) {
        this(upgradeItems, context, R.layout.item_upgrade_title, R.layout.item_upgrade_textonly, R.layout.item_upgrade_imagetext);
    }

    // Default-argument constructor: mask bits select the default item layouts.
    public UpgradeListAdapter(List list, Context context, int titleLayoutId, int textLayoutId, int imageTextLayoutId, int mask, DefaultConstructorMarker marker) {
        // For example, mask 4 keeps the given text and image layouts but uses item_upgrade_title,
        // and mask 28 (4 + 8 + 16) uses all three defaults; bits 1 and 2 are not checked.
        this(list, context, (mask & 4) != 0 ? R.layout.item_upgrade_title : titleLayoutId, (mask & 8) != 0 ? R.layout.item_upgrade_textonly : textLayoutId, (mask & 16) != 0 ? R.layout.item_upgrade_imagetext : imageTextLayoutId);
    }

    @Override
    public int getItemViewType(int position) {
        // An item whose type is not 0, 1 or 2 makes onCreateViewHolder throw when RecyclerView
        // first creates a holder for it.
        return this.upgradeItems.get(position).getType();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder;
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Any other view type throws instead of creating a holder.
        if (viewType != ITEM_VIEW_TYPE_TITLE) {
            if (viewType != ITEM_VIEW_TYPE_TEXTONLY) {
                if (viewType == ITEM_VIEW_TYPE_IMAGETEXT) {
                    viewHolder = ImageTextViewHolder.Companion.create(parent, this.imageTextLayoutId);
                } else {
                    throw new ClassCastException("Unknown viewType " + viewType);
                }
            } else {
                viewHolder = TextOnlyViewHolder.Companion.create(parent, this.textLayoutId);
            }
        } else {
            viewHolder = TitleViewHolder.Companion.create(parent, this.titleLayoutId);
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        UpgradeItem item = this.upgradeItems.get(position);
        // The bind is chosen by holder class rather than by item type, which only agrees because
        // onCreateViewHolder mapped the type to that class.
        if (holder instanceof TitleViewHolder) {
            ((TitleViewHolder) holder).bind(item.getText());
        } else if (holder instanceof TextOnlyViewHolder) {
            ((TextOnlyViewHolder) holder).bind(item.getText());
        } else if (holder instanceof ImageTextViewHolder) {
            ((ImageTextViewHolder) holder).bind(item.getText(), item.getImageResource());
        }
        // Rows after the title get a top, middle or bottom background.
        if (position > 0) {
            // With 8 items, position 0 (the title) gets no background, 1 gets TOP, 2 to 6 get
            // MIDDLE and 7 gets BOTTOM. With only 2 items, position 1 is both first and last and
            // gets TOP, because position == 1 is tested first.
            int itemBackgroundPosition = position == 1 ? ITEM_POSITION_TOP : position == this.upgradeItems.size() - 1 ? ITEM_POSITION_BOTTOM : ITEM_POSITION_MIDDLE;
            // The drawable is set on every bind, so a recycled holder bound at any position past 0
            // takes the background for that position, not its previous one.
            holder.itemView.setBackground(this.context.getDrawable(Companion.background(itemBackgroundPosition)));
        }
    }
}
