/*
 * Binds the activity_main layout to typed fields. inflate builds the view tree and can attach it
 * to a parent, then passes the new root to bind. bind looks up three required children by ID and
 * wraps them, together with the root, in one immutable holder. Code that already has an inflated
 * tree can call bind directly, as long as the tree's root is a ConstraintLayout and all three IDs
 * are present beneath it.
 */
package com.vellevo.len.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;

import com.vellevo.len.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityMainBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView MainActivityTestTextView;

    @NonNull
    public final FrameLayout bannerViewHolder;

    @NonNull
    public final FragmentContainerView navHostFragment;

    private ActivityMainBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView MainActivityTestTextView, @NonNull FrameLayout bannerViewHolder,
            @NonNull FragmentContainerView navHostFragment) {
        this.rootView = rootView;
        this.MainActivityTestTextView = MainActivityTestTextView;
        this.bannerViewHolder = bannerViewHolder;
        this.navHostFragment = navHostFragment;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToParent false returns the new layout root rather than the parent,
        // so bind receives the right view; the parent, when given, only supplies layout
        // parameters.
        View root = inflater.inflate(R.layout.activity_main, parent, false);
        // Passing true with a null parent throws NullPointerException at addView, so attaching
        // needs a non-null parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMainBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup writes its ID into id before searching, and a null result breaks out of this
        // block. For example, if banner_view_holder is absent, the text view is found first, id
        // then holds R.id.banner_view_holder, and the error below names that view.
        missingId: {
            id = R.id.MainActivity_TestTextView;
            TextView MainActivityTestTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (MainActivityTestTextView == null) {
                break missingId;
            }

            id = R.id.banner_view_holder;
            FrameLayout bannerViewHolder = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (bannerViewHolder == null) {
                break missingId;
            }

            id = R.id.nav_host_fragment;
            FragmentContainerView navHostFragment = (FragmentContainerView) ViewBindings.findChildViewById(rootView, id);
            if (navHostFragment == null) {
                break missingId;
            }

            // A root that is not a ConstraintLayout fails this cast with ClassCastException.
            return new ActivityMainBinding((ConstraintLayout) rootView, MainActivityTestTextView,
                    bannerViewHolder, navHostFragment);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
