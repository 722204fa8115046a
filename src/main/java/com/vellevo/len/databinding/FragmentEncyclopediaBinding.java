/*
 * Binds the fragment_encyclopedia layout to typed fields. inflate builds the tree, attaches it to
 * a parent when asked, and passes the new root to bind. bind requires two children, a plain
 * background view and a RecyclerView, and checks them in that order, throwing with the missing
 * view's resource name at the first gap. A successful bind wraps the ConstraintLayout root and
 * both children in an immutable holder.
 */
package com.vellevo.len.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.vellevo.len.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentEncyclopediaBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final View backgroundPattern;

    @NonNull
    public final RecyclerView encyclopediaRecyclerView;

    private FragmentEncyclopediaBinding(@NonNull ConstraintLayout rootView,
            @NonNull View backgroundPattern, @NonNull RecyclerView encyclopediaRecyclerView) {
        this.rootView = rootView;
        this.backgroundPattern = backgroundPattern;
        this.encyclopediaRecyclerView = encyclopediaRecyclerView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentEncyclopediaBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentEncyclopediaBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToParent false the returned view is the layout root; a non-null parent only
        // supplies layout parameters.
        View root = inflater.inflate(R.layout.fragment_encyclopedia, parent, false);
        // Passing true with a null parent throws NullPointerException at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentEncyclopediaBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // id is updated before each search so the error path can name the lookup that failed.
            // For example, a missing backgroundPattern is reported before the recycler view is
            // ever searched.
            id = R.id.backgroundPattern;
            View backgroundPattern = ViewBindings.findChildViewById(rootView, id);
            if (backgroundPattern == null) {
                break missingId;
            }

            id = R.id.encyclopediaRecyclerView;
            RecyclerView encyclopediaRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (encyclopediaRecyclerView == null) {
                break missingId;
            }

            // A root that is not a ConstraintLayout throws ClassCastException here.
            return new FragmentEncyclopediaBinding((ConstraintLayout) rootView, backgroundPattern,
                    encyclopediaRecyclerView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
