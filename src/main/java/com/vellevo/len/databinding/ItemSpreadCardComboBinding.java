/*
 * Exposes the item_spread_card_combo layout, whose root is a FrameLayout holding three ImageViews:
 * card1Icon, card2Icon and comboLockImageView. Both inflate overloads lead into bind, which
 * resolves the three IDs and builds the binding. Unlike most layouts in this package, the root is
 * cast to FrameLayout.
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

public final class ItemSpreadCardComboBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ImageView card1Icon;

    @NonNull
    public final ImageView card2Icon;

    @NonNull
    public final ImageView comboLockImageView;

    private ItemSpreadCardComboBinding(@NonNull FrameLayout rootView, @NonNull ImageView card1Icon, @NonNull ImageView card2Icon, @NonNull ImageView comboLockImageView) {
        this.rootView = rootView;
        this.card1Icon = card1Icon;
        this.card2Icon = card2Icon;
        this.comboLockImageView = comboLockImageView;
    }

    /**
     * All three children are ImageViews, so the casts cannot tell them apart and only the IDs
     * decide which view goes into which field. missingId follows the lookups, so, for example, a
     * missing card2Icon gives a message naming card2Icon and comboLockImageView is never searched.
     */
    @NonNull
    public static ItemSpreadCardComboBinding bind(@NonNull View rootView) {
        int missingId = R.id.card1Icon;
        ImageView card1Icon = (ImageView) ViewBindings.findChildViewById(rootView, R.id.card1Icon);
        if (card1Icon != null) {
            missingId = R.id.card2Icon;
            ImageView card2Icon = (ImageView) ViewBindings.findChildViewById(rootView, R.id.card2Icon);
            if (card2Icon != null) {
                missingId = R.id.comboLockImageView;
                ImageView comboLockImageView = (ImageView) ViewBindings.findChildViewById(rootView, R.id.comboLockImageView);
                if (comboLockImageView != null) {
                    // A root that is not a FrameLayout fails this cast with ClassCastException,
                    // even when all three children exist.
                    return new ItemSpreadCardComboBinding((FrameLayout) rootView, card1Icon, card2Icon, comboLockImageView);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(missingId)));
    }

    @NonNull
    public static ItemSpreadCardComboBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSpreadCardComboBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_spread_card_combo, parent, false);
        if (attachToParent) {
            // With a null parent this call throws NullPointerException, so passing attachToParent
            // as true requires a parent.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Returns the FrameLayout that holds the three icons.
     */
    @NonNull
    @Override
    public FrameLayout getRoot() {
        return this.rootView;
    }
}
