/*
 * Gives typed access to the item_encyclopedia_item layout: a LinearLayout root containing two
 * TextViews, cardsCountTextView and symbolName, and two ImageViews, lockImageView and symbolIcon.
 * Inflation through either inflate overload flows into bind, which finds each child by ID and
 * builds the binding through the private constructor. The four public fields are final, so a
 * binding keeps pointing at the views it was built with for its whole life.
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

public final class ItemEncyclopediaItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView cardsCountTextView;

    @NonNull
    public final ImageView lockImageView;

    @NonNull
    public final ImageView symbolIcon;
    @NonNull
    public final TextView symbolName;

    private ItemEncyclopediaItemBinding(@NonNull LinearLayout rootView, @NonNull TextView cardsCountTextView, @NonNull ImageView lockImageView, @NonNull ImageView symbolIcon, @NonNull TextView symbolName) {
        this.rootView = rootView;
        this.cardsCountTextView = cardsCountTextView;
        this.lockImageView = lockImageView;
        this.symbolIcon = symbolIcon;
        this.symbolName = symbolName;
    }

    /**
     * Runs four nested lookups, each guarded by a null check. missingId is set just before each
     * lookup, so when one fails the throw reports that ID. Traced: if every view but symbolName
     * exists, missingId ends at R.id.symbolName and the message names it. Nothing is returned
     * partly built: either all four views are found or the method throws.
     */
    @NonNull
    public static ItemEncyclopediaItemBinding bind(@NonNull View rootView) {
        int missingId = R.id.cardsCountTextView;
        TextView cardsCountTextView = (TextView) ViewBindings.findChildViewById(rootView, R.id.cardsCountTextView);
        if (cardsCountTextView != null) {
            missingId = R.id.lockImageView;
            ImageView lockImageView = (ImageView) ViewBindings.findChildViewById(rootView, R.id.lockImageView);
            if (lockImageView != null) {
                missingId = R.id.symbolIcon;
                ImageView symbolIcon = (ImageView) ViewBindings.findChildViewById(rootView, R.id.symbolIcon);
                if (symbolIcon != null) {
                    missingId = R.id.symbolName;
                    TextView symbolName = (TextView) ViewBindings.findChildViewById(rootView, R.id.symbolName);
                    if (symbolName != null) {
                        return new ItemEncyclopediaItemBinding((LinearLayout) rootView, cardsCountTextView, lockImageView, symbolIcon, symbolName);
                    }
                }
            }
        }
        // This is the only exit besides the successful return, and it is reached whenever any
        // lookup yields null.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(missingId)));
    }

    /**
     * Delegates with parent null and attachToParent false.
     */
    @NonNull
    public static ItemEncyclopediaItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemEncyclopediaItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Not attached here, so the root layout is what gets bound. parent is used only for
        // layout params.
        View root = inflater.inflate(R.layout.item_encyclopedia_item, parent, false);
        if (attachToParent) {
            // Needs a non-null parent when attachToParent is true.
            parent.addView(root);
        }
        // If bind throws here after attachToParent was true, root stays added to parent.
        return bind(root);
    }

    /**
     * The LinearLayout return type narrows the View declared by ViewBinding.getRoot.
     */
    @NonNull
    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
