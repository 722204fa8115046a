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

/**
 * Holds the views of item_journal_spread. The field names drop the underscores of the layout ids:
 * SavedSpread_deleteIcon maps to SavedSpreadDeleteIcon, and so on.
 */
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

    private ItemJournalSpreadBinding(@NonNull LinearLayout linearLayout, @NonNull ImageView imageView, @NonNull TextView textView, @NonNull ImageView imageView2, @NonNull TextView textView2) {
        this.rootView = linearLayout;
        this.SavedSpreadDeleteIcon = imageView;
        this.SavedSpreadSpreadDate = textView;
        this.SavedSpreadSpreadIcon = imageView2;
        this.SavedSpreadSpreadName = textView2;
    }

    @NonNull
    public static ItemJournalSpreadBinding bind(@NonNull View view) {
        // missingId tracks the lookup in progress. The first one returning null ends the chain,
        // and its id goes into the exception.
        int missingId = R.id.SavedSpread_deleteIcon;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.SavedSpread_deleteIcon);
        if (imageView != null) {
            missingId = R.id.SavedSpread_spreadDate;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.SavedSpread_spreadDate);
            if (textView != null) {
                missingId = R.id.SavedSpread_spreadIcon;
                ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, R.id.SavedSpread_spreadIcon);
                if (imageView2 != null) {
                    missingId = R.id.SavedSpread_spreadName;
                    TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.SavedSpread_spreadName);
                    if (textView2 != null) {
                        // The order is delete icon, date, spread icon, name, matching the
                        // constructor. The two ImageViews and the two TextViews are easy to swap
                        // without a compile error.
                        return new ItemJournalSpreadBinding((LinearLayout) view, imageView, textView, imageView2, textView2);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @NonNull
    public static ItemJournalSpreadBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ItemJournalSpreadBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Passing false returns the layout root instead of the parent. viewGroup only provides
        // layout params.
        View inflate = layoutInflater.inflate(R.layout.item_journal_spread, viewGroup, false);
        if (attachToParent) {
            // Throws NullPointerException if attachToParent is true and viewGroup is null.
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
