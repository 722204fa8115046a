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
 * Holds the views of item_spread_card_combo. The root must be a FrameLayout containing card1Icon,
 * card2Icon and comboLockImageView.
 */
public final class ItemSpreadCardComboBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ImageView card1Icon;

    @NonNull
    public final ImageView card2Icon;

    @NonNull
    public final ImageView comboLockImageView;

    private ItemSpreadCardComboBinding(@NonNull FrameLayout frameLayout, @NonNull ImageView imageView, @NonNull ImageView imageView2, @NonNull ImageView imageView3) {
        this.rootView = frameLayout;
        this.card1Icon = imageView;
        this.card2Icon = imageView2;
        this.comboLockImageView = imageView3;
    }

    @NonNull
    public static ItemSpreadCardComboBinding bind(@NonNull View view) {
        // Each id is stored in missingId before its lookup, so the message names the first view
        // absent from the layout.
        int missingId = R.id.card1Icon;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.card1Icon);
        if (imageView != null) {
            missingId = R.id.card2Icon;
            ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, R.id.card2Icon);
            if (imageView2 != null) {
                missingId = R.id.comboLockImageView;
                ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(view, R.id.comboLockImageView);
                if (imageView3 != null) {
                    // All three children are ImageViews, so only argument order keeps card1Icon,
                    // card2Icon and the lock apart. A root that is not a FrameLayout throws
                    // ClassCastException.
                    return new ItemSpreadCardComboBinding((FrameLayout) view, imageView, imageView2, imageView3);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @NonNull
    public static ItemSpreadCardComboBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ItemSpreadCardComboBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Inflated unattached so the FrameLayout root is returned, not the parent.
        View inflate = layoutInflater.inflate(R.layout.item_spread_card_combo, viewGroup, false);
        if (attachToParent) {
            // Requires a non-null viewGroup when attachToParent is true.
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
