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
 * Holds the views of item_encyclopedia_details. The root must be a LinearLayout containing
 * symbolDescription, symbolIcon and symbolTitle.
 */
public final class ItemEncyclopediaDetailsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView symbolDescription;

    @NonNull
    public final ImageView symbolIcon;

    @NonNull
    public final TextView symbolTitle;

    private ItemEncyclopediaDetailsBinding(@NonNull LinearLayout linearLayout, @NonNull TextView textView, @NonNull ImageView imageView, @NonNull TextView textView2) {
        this.rootView = linearLayout;
        this.symbolDescription = textView;
        this.symbolIcon = imageView;
        this.symbolTitle = textView2;
    }

    @NonNull
    public static ItemEncyclopediaDetailsBinding bind(@NonNull View view) {
        // Each lookup first records its id in missingId, so a failure reports the first absent
        // view. For example, if symbolIcon is missing, its name is reported and symbolTitle is
        // never looked up.
        int missingId = R.id.symbolDescription;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.symbolDescription);
        if (textView != null) {
            missingId = R.id.symbolIcon;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.symbolIcon);
            if (imageView != null) {
                missingId = R.id.symbolTitle;
                TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.symbolTitle);
                if (textView2 != null) {
                    // A root of any other type, or a child of the wrong widget type, throws
                    // ClassCastException.
                    return new ItemEncyclopediaDetailsBinding((LinearLayout) view, textView, imageView, textView2);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @NonNull
    public static ItemEncyclopediaDetailsBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ItemEncyclopediaDetailsBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Passing false keeps the returned view as the layout root. Attaching happens below
        // instead.
        View inflate = layoutInflater.inflate(R.layout.item_encyclopedia_details, viewGroup, false);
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
