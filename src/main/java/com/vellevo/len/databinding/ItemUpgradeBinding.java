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
 * Holds item_upgrade. The fields drop the underscores of the ids: Item_Upgrade_imageView maps to
 * ItemUpgradeImageView, and Item_Upgrade_textView maps to ItemUpgradeTextView.
 */
public final class ItemUpgradeBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ItemUpgradeImageView;

    @NonNull
    public final TextView ItemUpgradeTextView;

    private ItemUpgradeBinding(@NonNull LinearLayout linearLayout, @NonNull ImageView imageView, @NonNull TextView textView) {
        this.rootView = linearLayout;
        this.ItemUpgradeImageView = imageView;
        this.ItemUpgradeTextView = textView;
    }

    @NonNull
    public static ItemUpgradeBinding bind(@NonNull View view) {
        // missingId names the lookup in progress, so a failure reports the first absent view. The
        // text lookup is skipped if the image is missing.
        int missingId = R.id.Item_Upgrade_imageView;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.Item_Upgrade_imageView);
        if (imageView != null) {
            missingId = R.id.Item_Upgrade_textView;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.Item_Upgrade_textView);
            if (textView != null) {
                // Throws ClassCastException if the root is not a LinearLayout.
                return new ItemUpgradeBinding((LinearLayout) view, imageView, textView);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @NonNull
    public static ItemUpgradeBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ItemUpgradeBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Inflated unattached so bind receives the layout root. viewGroup only supplies layout
        // params.
        View inflate = layoutInflater.inflate(R.layout.item_upgrade, viewGroup, false);
        if (attachToParent) {
            // viewGroup must be non-null when attachToParent is true.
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
