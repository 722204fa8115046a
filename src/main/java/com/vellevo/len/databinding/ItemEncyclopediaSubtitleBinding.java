/*
 * Wraps the item_encyclopedia_subtitle layout, whose root is itself a TextView, so there are no
 * children to look up. bind casts the view it is given and stores it twice, as the root and as
 * symbolCategoryName. Both inflate overloads end in bind.
 */
package com.vellevo.len.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vellevo.len.R;

import java.util.Objects;

import androidx.viewbinding.ViewBinding;

public final class ItemEncyclopediaSubtitleBinding implements ViewBinding {
    @NonNull
    private final TextView rootView;

    /**
     * Same object as rootView, so setting text through either reference changes the one view.
     */
    @NonNull
    public final TextView symbolCategoryName;

    private ItemEncyclopediaSubtitleBinding(@NonNull TextView rootView, @NonNull TextView symbolCategoryName) {
        this.rootView = rootView;
        this.symbolCategoryName = symbolCategoryName;
    }

    @NonNull
    public static ItemEncyclopediaSubtitleBinding bind(@NonNull View rootView) {
        // A null rootView fails here with a NullPointerException whose message is "rootView".
        Objects.requireNonNull(rootView, "rootView");
        // A view that is not a TextView fails here with ClassCastException. No ID check is made.
        TextView symbolCategoryName = (TextView) rootView;
        return new ItemEncyclopediaSubtitleBinding(symbolCategoryName, symbolCategoryName);
    }

    @NonNull
    public static ItemEncyclopediaSubtitleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemEncyclopediaSubtitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout params. Adding happens below when attachToParent is true,
        // and a null parent then throws NullPointerException.
        View root = inflater.inflate(R.layout.item_encyclopedia_subtitle, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    @Override
    public TextView getRoot() {
        return this.rootView;
    }
}
