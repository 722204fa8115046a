/*
 * Binds the item_upgrade layout: a LinearLayout root with one ImageView and one TextView. Their
 * resource IDs are R.id.Item_Upgrade_imageView and R.id.Item_Upgrade_textView, while the fields
 * are named ItemUpgradeImageView and ItemUpgradeTextView, without underscores. bind is the single
 * way to build an instance, and both inflate overloads call it after inflating.
 */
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

public final class ItemUpgradeBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ItemUpgradeImageView;

    @NonNull
    public final TextView ItemUpgradeTextView;

    private ItemUpgradeBinding(@NonNull LinearLayout rootView, @NonNull ImageView ItemUpgradeImageView, @NonNull TextView ItemUpgradeTextView) {
        this.rootView = rootView;
        this.ItemUpgradeImageView = ItemUpgradeImageView;
        this.ItemUpgradeTextView = ItemUpgradeTextView;
    }

    /**
     * Finds the image view and then the text view, setting missingId before each search so a
     * failure names the absent ID. For example, a layout with only Item_Upgrade_imageView throws a
     * NullPointerException whose message names Item_Upgrade_textView. A view with the right ID but
     * another class fails at its cast instead.
     */
    @NonNull
    public static ItemUpgradeBinding bind(@NonNull View rootView) {
        int missingId = R.id.Item_Upgrade_imageView;
        ImageView ItemUpgradeImageView = (ImageView) ViewBindings.findChildViewById(rootView, R.id.Item_Upgrade_imageView);
        if (ItemUpgradeImageView != null) {
            missingId = R.id.Item_Upgrade_textView;
            TextView ItemUpgradeTextView = (TextView) ViewBindings.findChildViewById(rootView, R.id.Item_Upgrade_textView);
            if (ItemUpgradeTextView != null) {
                return new ItemUpgradeBinding((LinearLayout) rootView, ItemUpgradeImageView, ItemUpgradeTextView);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(missingId)));
    }

    /**
     * Calls the three-argument overload with a null parent and no attach.
     */
    @NonNull
    public static ItemUpgradeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemUpgradeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so bind receives the layout root. parent only supplies layout
        // params.
        View root = inflater.inflate(R.layout.item_upgrade, parent, false);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Returns the LinearLayout that contains both bound views.
     */
    @NonNull
    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
