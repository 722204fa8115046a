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

/**
 * Holds item_encyclopedia_subtitle, whose whole layout is a single TextView.
 */
public final class ItemEncyclopediaSubtitleBinding implements ViewBinding {
    @NonNull
    private final TextView rootView;

    @NonNull
    public final TextView symbolCategoryName;

    private ItemEncyclopediaSubtitleBinding(@NonNull TextView textView, @NonNull TextView textView2) {
        this.rootView = textView;
        this.symbolCategoryName = textView2;
    }

    @NonNull
    public static ItemEncyclopediaSubtitleBinding bind(@NonNull View view) {
        // A null view fails here with a NullPointerException whose message is "rootView".
        Objects.requireNonNull(view, "rootView");
        TextView textView = (TextView) view;
        // The same TextView serves as both root and symbolCategoryName. A root that is not a
        // TextView throws ClassCastException.
        return new ItemEncyclopediaSubtitleBinding(textView, textView);
    }

    @NonNull
    public static ItemEncyclopediaSubtitleBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ItemEncyclopediaSubtitleBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.item_encyclopedia_subtitle, viewGroup, false);
        if (attachToParent) {
            // Requires a non-null viewGroup when attachToParent is true.
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    @Override
    public TextView getRoot() {
        return this.rootView;
    }
}
