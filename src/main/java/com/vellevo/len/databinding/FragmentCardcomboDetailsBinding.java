/*
 * Binds the fragment_cardcombo_details layout to typed fields. inflate builds the tree and
 * optionally attaches it, and bind then looks up eight required children by ID in a fixed order.
 * The lookup stops at the first gap and throws with the resource name of the missing view. On
 * success bind wraps the views in an immutable holder. The root must be a ConstraintLayout and is
 * stored in two fields: rootView and spreadNameTextView.
 */
package com.vellevo.len.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vellevo.len.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentCardcomboDetailsBinding implements ViewBinding {

    /**
     * This is the object getRoot returns and the view beneath which every lookup in bind searches.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final View backgroundPattern;

    @NonNull
    public final ImageView card1ImageView;

    @NonNull
    public final TextView card1TextView;

    @NonNull
    public final ImageView card2ImageView;

    @NonNull
    public final TextView card2TextView;

    @NonNull
    public final FrameLayout comboDetailBannerHolder;

    @NonNull
    public final TextView descriptionTextView;

    @NonNull
    public final TextView keywordsTextView;

    /**
     * Holds the very same object as rootView, so changes made through it apply to the whole layout
     * root.
     */
    @NonNull
    public final ConstraintLayout spreadNameTextView;

    private FragmentCardcomboDetailsBinding(@NonNull ConstraintLayout rootView,
            @NonNull View backgroundPattern, @NonNull ImageView card1ImageView,
            @NonNull TextView card1TextView, @NonNull ImageView card2ImageView,
            @NonNull TextView card2TextView, @NonNull FrameLayout comboDetailBannerHolder,
            @NonNull TextView descriptionTextView, @NonNull TextView keywordsTextView,
            @NonNull ConstraintLayout spreadNameTextView) {
        this.rootView = rootView;
        this.backgroundPattern = backgroundPattern;
        this.card1ImageView = card1ImageView;
        this.card1TextView = card1TextView;
        this.card2ImageView = card2ImageView;
        this.card2TextView = card2TextView;
        this.comboDetailBannerHolder = comboDetailBannerHolder;
        this.descriptionTextView = descriptionTextView;
        this.keywordsTextView = keywordsTextView;
        this.spreadNameTextView = spreadNameTextView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentCardcomboDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentCardcomboDetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent may be null; with attachToParent false the call returns the new layout root,
        // which is the view bind needs.
        View root = inflater.inflate(R.layout.fragment_cardcombo_details, parent, false);
        // A true flag with a null parent throws NullPointerException at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentCardcomboDetailsBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in field order, each setting id first. On the first null the block ends, so
        // if both card2TextView and keywordsTextView are missing, only card2TextView is reported
        // and the later views are never searched.
        missingId: {
            id = R.id.backgroundPattern;
            // backgroundPattern is kept as a plain View with no cast. Each of the other seven
            // children is cast and throws ClassCastException if the layout uses another widget
            // type under that ID.
            View backgroundPattern = ViewBindings.findChildViewById(rootView, id);
            if (backgroundPattern == null) {
                break missingId;
            }

            id = R.id.card1ImageView;
            ImageView card1ImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (card1ImageView == null) {
                break missingId;
            }

            id = R.id.card1TextView;
            TextView card1TextView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (card1TextView == null) {
                break missingId;
            }

            id = R.id.card2ImageView;
            ImageView card2ImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (card2ImageView == null) {
                break missingId;
            }

            id = R.id.card2TextView;
            TextView card2TextView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (card2TextView == null) {
                break missingId;
            }

            id = R.id.comboDetailBannerHolder;
            FrameLayout comboDetailBannerHolder = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (comboDetailBannerHolder == null) {
                break missingId;
            }

            id = R.id.descriptionTextView;
            TextView descriptionTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (descriptionTextView == null) {
                break missingId;
            }

            id = R.id.keywordsTextView;
            TextView keywordsTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (keywordsTextView == null) {
                break missingId;
            }

            // The root layout itself is the spread name container
            ConstraintLayout spreadNameTextView = (ConstraintLayout) rootView;

            // The root is cast here for both rootView and spreadNameTextView, so a root other than
            // a ConstraintLayout fails before any holder is built.
            return new FragmentCardcomboDetailsBinding((ConstraintLayout) rootView,
                    backgroundPattern, card1ImageView, card1TextView, card2ImageView, card2TextView,
                    comboDetailBannerHolder, descriptionTextView, keywordsTextView,
                    spreadNameTextView);
        }
        // This line is reached only through a break. id still holds the ID whose lookup returned
        // null, and getResourceName turns it into the full resource name used in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
