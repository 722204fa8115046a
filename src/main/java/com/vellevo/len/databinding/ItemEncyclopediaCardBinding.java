/*
 * Holds typed references to the views of the item_encyclopedia_card layout: a LinearLayout root
 * with two ImageViews and a TextView, each found by ID. Callers either inflate the layout through
 * one of the two inflate overloads, which both end in bind, or pass an already inflated view to
 * bind directly. The constructor is private and bind is its only caller, so every instance has all
 * three child references set.
 */
package com.vellevo.len.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vellevo.len.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemEncyclopediaCardBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView cardImage;

    @NonNull
    public final TextView cardName;

    @NonNull
    public final ImageView lockImageView;

    private ItemEncyclopediaCardBinding(@NonNull LinearLayout rootView, @NonNull ImageView cardImage, @NonNull TextView cardName, @NonNull ImageView lockImageView) {
        this.rootView = rootView;
        this.cardImage = cardImage;
        this.cardName = cardName;
        this.lockImageView = lockImageView;
    }

    /**
     * Looks up each child in a fixed order and stops at the first one not found. missingId always
     * holds the ID being searched, so the exception message names that view. For example, if
     * cardImage and cardName are present but lockImageView is not, missingId is R.id.lockImageView
     * when the throw runs. The root is cast to LinearLayout only after all three lookups succeed,
     * so a wrong root type surfaces as ClassCastException rather than as the missing-view message.
     */
    @NonNull
    public static ItemEncyclopediaCardBinding bind(@NonNull View rootView) {
        int missingId = R.id.cardImage;
        ImageView cardImage = (ImageView) ViewBindings.findChildViewById(rootView, R.id.cardImage);
        if (cardImage != null) {
            missingId = R.id.cardName;
            TextView cardName = (TextView) ViewBindings.findChildViewById(rootView, R.id.cardName);
            if (cardName != null) {
                missingId = R.id.lockImageView;
                ImageView lockImageView = (ImageView) ViewBindings.findChildViewById(rootView, R.id.lockImageView);
                if (lockImageView != null) {
                    return new ItemEncyclopediaCardBinding((LinearLayout) rootView, cardImage, cardName, lockImageView);
                }
            }
        }
        // getResourceName turns the integer ID into its readable resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(missingId)));
    }

    /**
     * Inflates with no parent and leaves the root unattached, so the caller must add it to a
     * hierarchy.
     */
    @NonNull
    public static ItemEncyclopediaCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemEncyclopediaCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToParent false so that the layout root is returned rather than the
        // parent, which still supplies the layout params.
        View root = inflater.inflate(R.layout.item_encyclopedia_card, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true.
            parent.addView(root);
        }
        // bind runs after any addView, so a missing child throws only after the root has already
        // been added to parent.
        return bind(root);
    }

    /**
     * Returns the same LinearLayout that bind received as its argument.
     */
    @NonNull
    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
