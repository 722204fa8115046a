/*
 * Binds the fragment_encyclopedia_details layout to typed fields. inflate creates the tree,
 * attaches it to the parent on request, and hands the new root to bind. bind looks up
 * backgroundPattern and then encyclopediaDetailsRecyclerView; the first one not found ends the
 * search with an exception naming its resource. When both are present, they are returned together
 * with the ConstraintLayout root in an immutable holder.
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

public final class FragmentEncyclopediaDetailsBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final View backgroundPattern;

    @NonNull
    public final RecyclerView encyclopediaDetailsRecyclerView;

    private FragmentEncyclopediaDetailsBinding(@NonNull ConstraintLayout rootView,
            @NonNull View backgroundPattern,
            @NonNull RecyclerView encyclopediaDetailsRecyclerView) {
        this.rootView = rootView;
        this.backgroundPattern = backgroundPattern;
        this.encyclopediaDetailsRecyclerView = encyclopediaDetailsRecyclerView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentEncyclopediaDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentEncyclopediaDetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout root is returned because attachToParent is false; the optional parent only
        // affects the generated layout parameters.
        View root = inflater.inflate(R.layout.fragment_encyclopedia_details, parent, false);
        // A true flag requires a non-null parent; otherwise addView throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentEncyclopediaDetailsBinding bind(@NonNull View rootView) {
        int id;
        // Each step stores its ID in id before searching. For example, if only
        // encyclopediaDetailsRecyclerView is absent, the first lookup succeeds, id is set to the
        // recycler view's ID, and the break leads to an error naming it.
        missingId: {
            id = R.id.backgroundPattern;
            View backgroundPattern = ViewBindings.findChildViewById(rootView, id);
            if (backgroundPattern == null) {
                break missingId;
            }

            id = R.id.encyclopediaDetailsRecyclerView;
            // If the view under this ID is not a RecyclerView, the cast throws ClassCastException
            // instead of taking the missing-view path.
            RecyclerView encyclopediaDetailsRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView,
                    id);
            if (encyclopediaDetailsRecyclerView == null) {
                break missingId;
            }

            return new FragmentEncyclopediaDetailsBinding((ConstraintLayout) rootView,
                    backgroundPattern, encyclopediaDetailsRecyclerView);
        }
        // This line is reached only through a break, so id always names a lookup that returned
        // null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
