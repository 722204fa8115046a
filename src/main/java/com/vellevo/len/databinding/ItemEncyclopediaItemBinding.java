package com.vellevo.len.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vellevo.len.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Holds the views of item_encyclopedia_item. The root is a LinearLayout with four required
 * children.
 */
public final class ItemEncyclopediaItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView cardsCountTextView;

    @NonNull
    public final ImageView lockImageView;

    @NonNull
    public final ImageView symbolIcon;
    @NonNull
    public final TextView symbolName;

    private ItemEncyclopediaItemBinding(@NonNull LinearLayout linearLayout, @NonNull TextView textView, @NonNull ImageView imageView, @NonNull ImageView imageView2, @NonNull TextView textView2) {
        this.rootView = linearLayout;
        this.cardsCountTextView = textView;
        this.lockImageView = imageView;
        this.symbolIcon = imageView2;
        this.symbolName = textView2;
    }

    @NonNull
    public static ItemEncyclopediaItemBinding bind(@NonNull View view) {
        // Lookups run in this order and stop at the first null. missingId always holds the id of
        // the lookup that failed, so the exception message names that view.
        int missingId = R.id.cardsCountTextView;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.cardsCountTextView);
        if (textView != null) {
            missingId = R.id.lockImageView;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.lockImageView);
            if (imageView != null) {
                missingId = R.id.symbolIcon;
                ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, R.id.symbolIcon);
                if (imageView2 != null) {
                    missingId = R.id.symbolName;
                    TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.symbolName);
                    if (textView2 != null) {
                        // Argument order must match the constructor: the count text, then the lock
                        // image, then the icon, then the name. Swapping the two ImageViews would
                        // still compile.
                        return new ItemEncyclopediaItemBinding((LinearLayout) view, textView, imageView, imageView2, textView2);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @NonNull
    public static ItemEncyclopediaItemBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ItemEncyclopediaItemBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Not attached here, so the root layout is what gets bound. viewGroup is used only for
        // layout params.
        View inflate = layoutInflater.inflate(R.layout.item_encyclopedia_item, viewGroup, false);
        if (attachToParent) {
            // Needs a non-null viewGroup when attachToParent is true.
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
