/*
 * Binds the item_spread layout: a LinearLayout holding two ImageViews, imageView3 and spreadIcon,
 * and a spreadName TextView. Either inflate overload inflates the layout without attaching, adds
 * it to parent when asked, and then calls bind. bind is the sole caller of the private
 * constructor, so each instance has all three views set.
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

public final class ItemSpreadBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView imageView3;

    @NonNull
    public final ImageView spreadIcon;

    @NonNull
    public final TextView spreadName;

    private ItemSpreadBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageView3, @NonNull ImageView spreadIcon, @NonNull TextView spreadName) {
        this.rootView = rootView;
        this.imageView3 = imageView3;
        this.spreadIcon = spreadIcon;
        this.spreadName = spreadName;
    }

    /**
     * Looks up imageView3, spreadIcon and spreadName in that order and records in missingId the ID
     * currently being sought. If spreadIcon is absent, spreadName is never searched and the
     * exception names spreadIcon. The root is cast to LinearLayout only after all three lookups
     * succeed.
     */
    @NonNull
    public static ItemSpreadBinding bind(@NonNull View rootView) {
        int missingId = R.id.imageView3;
        ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(rootView, R.id.imageView3);
        if (imageView3 != null) {
            missingId = R.id.spreadIcon;
            ImageView spreadIcon = (ImageView) ViewBindings.findChildViewById(rootView, R.id.spreadIcon);
            if (spreadIcon != null) {
                missingId = R.id.spreadName;
                TextView spreadName = (TextView) ViewBindings.findChildViewById(rootView, R.id.spreadName);
                if (spreadName != null) {
                    // Both ImageViews share a type. Swapping imageView3 and spreadIcon compiles but
                    // binds the wrong views.
                    return new ItemSpreadBinding((LinearLayout) rootView, imageView3, spreadIcon, spreadName);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(missingId)));
    }

    /**
     * Same as inflate(inflater, null, false).
     */
    @NonNull
    public static ItemSpreadBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSpreadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // With false, the inflater returns the inflated root itself rather than parent, and that
        // root is the view bind needs to search.
        View root = inflater.inflate(R.layout.item_spread, parent, false);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
