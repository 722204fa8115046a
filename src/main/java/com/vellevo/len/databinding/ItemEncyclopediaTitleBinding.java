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
 * Holds item_encyclopedia_title, whose layout is a single TextView with no named children.
 */
public final class ItemEncyclopediaTitleBinding implements ViewBinding {
    @NonNull
    private final TextView rootView;

    private ItemEncyclopediaTitleBinding(@NonNull TextView textView) {
        this.rootView = textView;
    }

    @NonNull
    public static ItemEncyclopediaTitleBinding bind(@NonNull View view) {
        // A null view throws NullPointerException with the message "rootView".
        Objects.requireNonNull(view, "rootView");
        // Throws ClassCastException if the layout root is not a TextView.
        return new ItemEncyclopediaTitleBinding((TextView) view);
    }

    @NonNull
    public static ItemEncyclopediaTitleBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ItemEncyclopediaTitleBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Inflated unattached so the TextView itself is returned and bound.
        View inflate = layoutInflater.inflate(R.layout.item_encyclopedia_title, viewGroup, false);
        if (attachToParent) {
            // viewGroup must not be null here.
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
