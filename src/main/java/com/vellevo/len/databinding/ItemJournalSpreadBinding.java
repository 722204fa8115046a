/*
 * Holds the views of the item_journal_spread layout: a LinearLayout root with two ImageViews,
 * SavedSpreadDeleteIcon and SavedSpreadSpreadIcon, and two TextViews, SavedSpreadSpreadName and
 * SavedSpreadSpreadDate. The resource IDs contain underscores, such as
 * R.id.SavedSpread_deleteIcon, while the field names drop them, so searching for a field name will
 * not find its ID. Instances come only from bind, which both inflate overloads call after
 * inflating.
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

public final class ItemJournalSpreadBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView SavedSpreadDeleteIcon;

    @NonNull
    public final TextView SavedSpreadSpreadDate;

    @NonNull
    public final ImageView SavedSpreadSpreadIcon;

    @NonNull
    public final TextView SavedSpreadSpreadName;

    private ItemJournalSpreadBinding(@NonNull LinearLayout rootView, @NonNull ImageView SavedSpreadDeleteIcon, @NonNull TextView SavedSpreadSpreadDate, @NonNull ImageView SavedSpreadSpreadIcon, @NonNull TextView SavedSpreadSpreadName) {
        this.rootView = rootView;
        this.SavedSpreadDeleteIcon = SavedSpreadDeleteIcon;
        this.SavedSpreadSpreadDate = SavedSpreadSpreadDate;
        this.SavedSpreadSpreadIcon = SavedSpreadSpreadIcon;
        this.SavedSpreadSpreadName = SavedSpreadSpreadName;
    }

    /**
     * Searches for the delete icon, the date, the spread icon and then the name, moving missingId
     * ahead of each search so a failure reports the first ID not found. For example, a layout
     * lacking R.id.SavedSpread_spreadDate throws with that name after one successful lookup, and
     * the two later IDs are never searched. The two ImageViews and the two TextViews share types,
     * so swapping IDs between same-typed fields would still compile and cast without error.
     */
    @NonNull
    public static ItemJournalSpreadBinding bind(@NonNull View rootView) {
        int missingId = R.id.SavedSpread_deleteIcon;
        ImageView SavedSpreadDeleteIcon = (ImageView) ViewBindings.findChildViewById(rootView, R.id.SavedSpread_deleteIcon);
        if (SavedSpreadDeleteIcon != null) {
            missingId = R.id.SavedSpread_spreadDate;
            TextView SavedSpreadSpreadDate = (TextView) ViewBindings.findChildViewById(rootView, R.id.SavedSpread_spreadDate);
            if (SavedSpreadSpreadDate != null) {
                missingId = R.id.SavedSpread_spreadIcon;
                ImageView SavedSpreadSpreadIcon = (ImageView) ViewBindings.findChildViewById(rootView, R.id.SavedSpread_spreadIcon);
                if (SavedSpreadSpreadIcon != null) {
                    missingId = R.id.SavedSpread_spreadName;
                    TextView SavedSpreadSpreadName = (TextView) ViewBindings.findChildViewById(rootView, R.id.SavedSpread_spreadName);
                    if (SavedSpreadSpreadName != null) {
                        // The argument order must match the constructor's parameter order: delete
                        // icon, date, spread icon, name.
                        return new ItemJournalSpreadBinding((LinearLayout) rootView, SavedSpreadDeleteIcon, SavedSpreadSpreadDate, SavedSpreadSpreadIcon, SavedSpreadSpreadName);
                    }
                }
            }
        }
        // The message carries the resource name rather than the raw integer, so the failing view
        // is readable in a stack trace.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(missingId)));
    }

    /**
     * Inflates without a parent and without attaching.
     */
    @NonNull
    public static ItemJournalSpreadBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemJournalSpreadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false returns the layout root instead of the parent, which only provides
        // layout params.
        View root = inflater.inflate(R.layout.item_journal_spread, parent, false);
        if (attachToParent) {
            // Throws NullPointerException if attachToParent is true and parent is null.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Returns the LinearLayout cast in bind, inside which the four child fields were found.
     */
    @NonNull
    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
