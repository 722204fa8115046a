/*
 * Wraps the background_borders layout, which binds no child views, so the binding holds nothing
 * but a root. inflate adds the layout's content straight into the caller's parent and then binds
 * that parent, so getRoot returns the caller's ViewGroup and not a newly created view.
 */
package com.vellevo.len.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.vellevo.len.R;

import java.util.Objects;

import androidx.viewbinding.ViewBinding;

public final class BackgroundBordersBinding implements ViewBinding {

    @NonNull
    private final View rootView;

    private BackgroundBordersBinding(@NonNull View rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static BackgroundBordersBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // A null parent fails here with the message "parent" before anything is inflated.
        Objects.requireNonNull(parent, "parent");
        inflater.inflate(R.layout.background_borders, parent);
        return bind(parent);
    }

    @NonNull
    public static BackgroundBordersBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new BackgroundBordersBinding(rootView);
    }
}
