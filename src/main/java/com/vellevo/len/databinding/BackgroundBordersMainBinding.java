/*
 * Wraps the background_borders_main layout and binds no child views. inflate places the layout's
 * content inside the supplied parent and then binds the parent itself, so getRoot hands back that
 * same ViewGroup. bind accepts any view and only checks that it is not null.
 */
package com.vellevo.len.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.vellevo.len.R;

import java.util.Objects;

import androidx.viewbinding.ViewBinding;

public final class BackgroundBordersMainBinding implements ViewBinding {

    @NonNull
    private final View rootView;

    private BackgroundBordersMainBinding(@NonNull View rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static BackgroundBordersMainBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // The null check comes before inflation, so a null parent throws without touching the
        // inflater.
        Objects.requireNonNull(parent, "parent");
        inflater.inflate(R.layout.background_borders_main, parent);
        return bind(parent);
    }

    @NonNull
    public static BackgroundBordersMainBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new BackgroundBordersMainBinding(rootView);
    }
}
