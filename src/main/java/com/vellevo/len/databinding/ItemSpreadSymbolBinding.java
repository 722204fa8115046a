/*
 * Holds the views of the item_spread_symbol layout: a FrameLayout root containing two ImageViews,
 * lockImageView and symbolIcon. bind resolves them by ID and is the only caller of the private
 * constructor. Both inflate overloads inflate the layout unattached, optionally add it to parent,
 * and end in bind.
 */
package com.vellevo.len.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vellevo.len.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemSpreadSymbolBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ImageView lockImageView;
    @NonNull
    public final ImageView symbolIcon;

    private ItemSpreadSymbolBinding(@NonNull FrameLayout rootView, @NonNull ImageView lockImageView, @NonNull ImageView symbolIcon) {
        this.rootView = rootView;
        this.lockImageView = lockImageView;
        this.symbolIcon = symbolIcon;
    }

    /**
     * Looks up lockImageView first, then symbolIcon, advancing missingId before the second search.
     * A missing symbolIcon therefore reports symbolIcon, and a missing lockImageView reports
     * lockImageView without the second search running. Because both fields are ImageViews, a
     * swapped ID would still pass the casts.
     */
    @NonNull
    public static ItemSpreadSymbolBinding bind(@NonNull View rootView) {
        int missingId = R.id.lockImageView;
        ImageView lockImageView = (ImageView) ViewBindings.findChildViewById(rootView, R.id.lockImageView);
        if (lockImageView != null) {
            missingId = R.id.symbolIcon;
            ImageView symbolIcon = (ImageView) ViewBindings.findChildViewById(rootView, R.id.symbolIcon);
            if (symbolIcon != null) {
                return new ItemSpreadSymbolBinding((FrameLayout) rootView, lockImageView, symbolIcon);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(missingId)));
    }

    /**
     * Inflates with no parent and leaves the root unattached.
     */
    @NonNull
    public static ItemSpreadSymbolBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSpreadSymbolBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The false flag makes the inflater return root itself rather than parent.
        View root = inflater.inflate(R.layout.item_spread_symbol, parent, false);
        if (attachToParent) {
            // Throws NullPointerException if attachToParent is true and parent is null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    @Override
    public FrameLayout getRoot() {
        return this.rootView;
    }
}
