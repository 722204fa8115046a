/*
 * Binds the item_spread_category layout: a LinearLayout root with a single TextView,
 * spreadCategoryName. Either inflate overload inflates the layout, optionally attaches it, and
 * hands it to bind, which builds the binding through the private constructor.
 */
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

public final class ItemSpreadCategoryBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView spreadCategoryName;

    private ItemSpreadCategoryBinding(@NonNull LinearLayout rootView, @NonNull TextView spreadCategoryName) {
        this.rootView = rootView;
        this.spreadCategoryName = spreadCategoryName;
    }

    /**
     * With only one child there is no missingId variable. The exception always names
     * R.id.spreadCategoryName, the only ID this method looks up.
     */
    @NonNull
    public static ItemSpreadCategoryBinding bind(@NonNull View rootView) {
        TextView spreadCategoryName = (TextView) ViewBindings.findChildViewById(rootView, R.id.spreadCategoryName);
        if (spreadCategoryName != null) {
            // The root is cast after the child is found, so a root of another type throws
            // ClassCastException instead of the missing-view message.
            return new ItemSpreadCategoryBinding((LinearLayout) rootView, spreadCategoryName);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.spreadCategoryName)));
    }

    @NonNull
    public static ItemSpreadCategoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSpreadCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The root comes back unattached, so bind searches the layout itself rather than parent.
        View root = inflater.inflate(R.layout.item_spread_category, parent, false);
        if (attachToParent) {
            // parent must be non-null here.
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
