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

/**
 * Holds item_spread_symbol. The root must be a FrameLayout containing lockImageView and
 * symbolIcon.
 */
public final class ItemSpreadSymbolBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ImageView lockImageView;
    @NonNull
    public final ImageView symbolIcon;

    private ItemSpreadSymbolBinding(@NonNull FrameLayout frameLayout, @NonNull ImageView imageView, @NonNull ImageView imageView2) {
        this.rootView = frameLayout;
        this.lockImageView = imageView;
        this.symbolIcon = imageView2;
    }

    @NonNull
    public static ItemSpreadSymbolBinding bind(@NonNull View view) {
        // missingId is updated before each lookup, so the exception names the first view not
        // found. symbolIcon is not looked up if lockImageView is missing.
        int missingId = R.id.lockImageView;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.lockImageView);
        if (imageView != null) {
            missingId = R.id.symbolIcon;
            ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, R.id.symbolIcon);
            if (imageView2 != null) {
                // Both children are ImageViews, so only argument order keeps the lock and icon
                // apart.
                return new ItemSpreadSymbolBinding((FrameLayout) view, imageView, imageView2);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @NonNull
    public static ItemSpreadSymbolBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ItemSpreadSymbolBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Passing false returns the FrameLayout root rather than the parent.
        View inflate = layoutInflater.inflate(R.layout.item_spread_symbol, viewGroup, false);
        if (attachToParent) {
            // Throws NullPointerException if attachToParent is true and viewGroup is null.
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    @Override
    public FrameLayout getRoot() {
        return this.rootView;
    }
}
