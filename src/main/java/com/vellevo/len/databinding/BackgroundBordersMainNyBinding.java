/*
 * Wraps the background_borders_main_ny layout with a root-only binding that has no child fields.
 * inflate merges the layout into the given parent and returns a binding over that parent, so
 * getRoot is the caller's own ViewGroup. bind wraps whatever non-null view it receives.
 */
package com.vellevo.len.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.vellevo.len.R;

import java.util.Objects;

import androidx.viewbinding.ViewBinding;

public final class BackgroundBordersMainNyBinding implements ViewBinding {

    @NonNull
    private final View rootView;

    private BackgroundBordersMainNyBinding(@NonNull View rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static BackgroundBordersMainNyBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        Objects.requireNonNull(parent, "parent");
        // The two-argument inflate attaches the content to parent; its return value is not needed
        // because bind is given parent.
        inflater.inflate(R.layout.background_borders_main_ny, parent);
        return bind(parent);
    }

    @NonNull
    public static BackgroundBordersMainNyBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new BackgroundBordersMainNyBinding(rootView);
    }
}
