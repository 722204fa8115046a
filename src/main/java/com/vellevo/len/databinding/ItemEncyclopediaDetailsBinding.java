/*
 * Binds the item_encyclopedia_details layout to final fields: a LinearLayout holding the
 * symbolDescription and symbolTitle TextViews and the symbolIcon ImageView. Both inflate overloads
 * inflate the layout unattached, optionally add it to parent, and then call bind, which is the one
 * place instances are built. A caller holding a view it inflated itself can call bind directly.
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

public final class ItemEncyclopediaDetailsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView symbolDescription;

    @NonNull
    public final ImageView symbolIcon;

    @NonNull
    public final TextView symbolTitle;

    private ItemEncyclopediaDetailsBinding(@NonNull LinearLayout rootView, @NonNull TextView symbolDescription, @NonNull ImageView symbolIcon, @NonNull TextView symbolTitle) {
        this.rootView = rootView;
        this.symbolDescription = symbolDescription;
        this.symbolIcon = symbolIcon;
        this.symbolTitle = symbolTitle;
    }

    /**
     * Lookups run in the order description, icon, title, and missingId is updated before each one
     * so the thrown message names the first absent view. For example, with no view tagged
     * R.id.symbolIcon, the description lookup succeeds, missingId becomes R.id.symbolIcon, that
     * lookup returns null and the message names symbolIcon; symbolTitle is never searched. A child
     * with the right ID but the wrong class fails at its cast with ClassCastException.
     */
    @NonNull
    public static ItemEncyclopediaDetailsBinding bind(@NonNull View rootView) {
        int missingId = R.id.symbolDescription;
        TextView symbolDescription = (TextView) ViewBindings.findChildViewById(rootView, R.id.symbolDescription);
        if (symbolDescription != null) {
            missingId = R.id.symbolIcon;
            ImageView symbolIcon = (ImageView) ViewBindings.findChildViewById(rootView, R.id.symbolIcon);
            if (symbolIcon != null) {
                missingId = R.id.symbolTitle;
                TextView symbolTitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.symbolTitle);
                if (symbolTitle != null) {
                    return new ItemEncyclopediaDetailsBinding((LinearLayout) rootView, symbolDescription, symbolIcon, symbolTitle);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(missingId)));
    }

    @NonNull
    public static ItemEncyclopediaDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemEncyclopediaDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is passed only so the inflater can build layout params for root from the layout's
        // attributes. Adding root to parent is left to the branch below.
        View root = inflater.inflate(R.layout.item_encyclopedia_details, parent, false);
        if (attachToParent) {
            // Throws NullPointerException if attachToParent is true and parent is null.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Returns the LinearLayout stored by bind, the view the three fields were found inside.
     */
    @NonNull
    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
