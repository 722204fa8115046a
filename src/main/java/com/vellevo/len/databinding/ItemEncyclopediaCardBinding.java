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
 * Holds the views of item_encyclopedia_card. The root must be a LinearLayout containing cardImage,
 * cardName and lockImageView.
 */
public final class ItemEncyclopediaCardBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView cardImage;

    @NonNull
    public final TextView cardName;

    @NonNull
    public final ImageView lockImageView;

    private ItemEncyclopediaCardBinding(@NonNull LinearLayout linearLayout, @NonNull ImageView imageView, @NonNull TextView textView, @NonNull ImageView imageView2) {
        this.rootView = linearLayout;
        this.cardImage = imageView;
        this.cardName = textView;
        this.lockImageView = imageView2;
    }

    @NonNull
    public static ItemEncyclopediaCardBinding bind(@NonNull View view) {
        // missingId is set before each lookup, so the exception names the first view that was not
        // found. Later lookups never run.
        int missingId = R.id.cardImage;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.cardImage);
        if (imageView != null) {
            missingId = R.id.cardName;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.cardName);
            if (textView != null) {
                missingId = R.id.lockImageView;
                ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, R.id.lockImageView);
                if (imageView2 != null) {
                    // Throws ClassCastException if the layout root is not a LinearLayout.
                    return new ItemEncyclopediaCardBinding((LinearLayout) view, imageView, textView, imageView2);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @NonNull
    public static ItemEncyclopediaCardBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ItemEncyclopediaCardBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Inflated with attachToParent false so that the layout root is returned rather than the
        // parent. viewGroup still supplies the layout params.
        View inflate = layoutInflater.inflate(R.layout.item_encyclopedia_card, viewGroup, false);
        if (attachToParent) {
            // viewGroup must be non-null whenever attachToParent is true.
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
