/*
 * Binds the item_encyclopedia_title layout, a lone TextView with no IDs to resolve, so the binding
 * exposes it only through getRoot. Both inflate overloads inflate it unattached, optionally add it
 * to parent, and pass it to bind.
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

public final class ItemEncyclopediaTitleBinding implements ViewBinding {
    @NonNull
    private final TextView rootView;

    private ItemEncyclopediaTitleBinding(@NonNull TextView rootView) {
        this.rootView = rootView;
    }

    @NonNull
    public static ItemEncyclopediaTitleBinding bind(@NonNull View rootView) {
        // A null rootView throws NullPointerException with the message "rootView".
        Objects.requireNonNull(rootView, "rootView");
        // The cast is the only check on the view, and anything other than a TextView throws
        // ClassCastException.
        return new ItemEncyclopediaTitleBinding((TextView) rootView);
    }

    /**
     * Shortcut for inflate with a null parent and no attach.
     */
    @NonNull
    public static ItemEncyclopediaTitleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemEncyclopediaTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_encyclopedia_title, parent, false);
        if (attachToParent) {
            // parent must not be null here.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * There is no field besides rootView, so callers set the title through this TextView.
     */
    @NonNull
    @Override
    public TextView getRoot() {
        return this.rootView;
    }
}
