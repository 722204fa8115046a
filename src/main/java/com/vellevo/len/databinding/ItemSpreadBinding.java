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
 * Holds the views of item_spread. The root must be a LinearLayout holding imageView3, spreadIcon
 * and spreadName.
 */
public final class ItemSpreadBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView imageView3;

    @NonNull
    public final ImageView spreadIcon;

    @NonNull
    public final TextView spreadName;

    private ItemSpreadBinding(@NonNull LinearLayout linearLayout, @NonNull ImageView imageView, @NonNull ImageView imageView2, @NonNull TextView textView) {
        this.rootView = linearLayout;
        this.imageView3 = imageView;
        this.spreadIcon = imageView2;
        this.spreadName = textView;
    }

    @NonNull
    public static ItemSpreadBinding bind(@NonNull View view) {
        // missingId is advanced before each lookup, so a failure names the first view not found.
        int missingId = R.id.imageView3;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.imageView3);
        if (imageView != null) {
            missingId = R.id.spreadIcon;
            ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, R.id.spreadIcon);
            if (imageView2 != null) {
                missingId = R.id.spreadName;
                TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.spreadName);
                if (textView != null) {
                    // Both ImageViews share a type. Swapping imageView and imageView2 compiles but
                    // binds the wrong views.
                    return new ItemSpreadBinding((LinearLayout) view, imageView, imageView2, textView);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @NonNull
    public static ItemSpreadBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ItemSpreadBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Kept unattached so the root LinearLayout is what bind receives.
        View inflate = layoutInflater.inflate(R.layout.item_spread, viewGroup, false);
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
