package com.vellevo.len.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vellevo.len.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Holds item_spread_category. The root must be a LinearLayout containing spreadCategoryName.
 */
public final class ItemSpreadCategoryBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView spreadCategoryName;

    private ItemSpreadCategoryBinding(@NonNull LinearLayout linearLayout, @NonNull TextView textView) {
        this.rootView = linearLayout;
        this.spreadCategoryName = textView;
    }

    @NonNull
    public static ItemSpreadCategoryBinding bind(@NonNull View view) {
        // With a single required view there is no missingId. The failure message names
        // spreadCategoryName directly.
        TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.spreadCategoryName);
        if (textView != null) {
            // Throws ClassCastException if the root is not a LinearLayout or the child is not a
            // TextView.
            return new ItemSpreadCategoryBinding((LinearLayout) view, textView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.spreadCategoryName)));
    }

    @NonNull
    public static ItemSpreadCategoryBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ItemSpreadCategoryBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Unattached inflation keeps the returned view as the layout root.
        View inflate = layoutInflater.inflate(R.layout.item_spread_category, viewGroup, false);
        if (attachToParent) {
            // viewGroup must be non-null here.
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
