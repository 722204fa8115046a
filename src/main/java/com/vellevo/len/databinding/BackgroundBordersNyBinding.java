/*
 * Wraps the background_borders_ny layout in a binding whose only field is its root. inflate adds
 * the layout's views into the supplied parent and binds that parent, so getRoot returns the
 * caller's ViewGroup. bind rejects only a null view.
 */
package com.vellevo.len.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.vellevo.len.R;

import java.util.Objects;

import androidx.viewbinding.ViewBinding;

public final class BackgroundBordersNyBinding implements ViewBinding {

    @NonNull
    private final View rootView;

    private BackgroundBordersNyBinding(@NonNull View rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static BackgroundBordersNyBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // A null parent is reported with the name "parent" before the layout is touched.
        Objects.requireNonNull(parent, "parent");
        inflater.inflate(R.layout.background_borders_ny, parent);
        return bind(parent);
    }

    @NonNull
    public static BackgroundBordersNyBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new BackgroundBordersNyBinding(rootView);
    }
}
