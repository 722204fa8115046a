/*
 * Binds the fragment_detailed_card layout to typed fields. The same three-step path applies:
 * inflate builds the tree, attaches it if asked, and hands the new root to bind. bind looks up
 * eighteen required children in a fixed order, sixteen DetailedCard_ IDs followed by
 * backgroundPattern, and casts each to its declared type. The first missing ID stops the search
 * and is reported by resource name. Every view held here belongs to the inflated tree, so the
 * binding is only as current as that tree.
 */
package com.vellevo.len.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vellevo.len.R;
import com.vellevo.len.common.NoScrollListView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentDetailedCardBinding implements ViewBinding {

    /**
     * getRoot returns this view, and every lookup in bind searches beneath it.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Declared with the project's NoScrollListView type, so bind's cast requires the layout to use
     * that class, or a subclass of it, under this ID.
     */
    @NonNull
    public final NoScrollListView DetailedCardAssociatedSymbolsListView;

    @NonNull
    public final TextView DetailedCardAssociatedSymbolsTextView;

    @NonNull
    public final TextView DetailedCardCardDescription1TextView;

    @NonNull
    public final TextView DetailedCardCardDescription2TextView;

    @NonNull
    public final ImageView DetailedCardCardImageView;

    @NonNull
    public final TextView DetailedCardCardNameTextView;

    @NonNull
    public final TextView DetailedCardCardShortDescription1TextView;

    @NonNull
    public final TextView DetailedCardHateAdsTextView;

    @NonNull
    public final TextView DetailedCardHintDescriptionTextView;

    @NonNull
    public final TextView DetailedCardHintTitleTextView;

    @NonNull
    public final TextView DetailedCardKeywordsTextView;

    @NonNull
    public final FrameLayout DetailedCardReadMoreBannerHolder;

    @NonNull
    public final Button DetailedCardReadMoreButton;

    @NonNull
    public final FrameLayout DetailedCardReadMoreShortBannerHolder;

    @NonNull
    public final Button DetailedCardReadMoreShortButton;

    /**
     * Like the other children, this is found by ID beneath the root instead of being reached
     * through its own parent, so its place in the layout's nesting does not matter to bind.
     */
    @NonNull
    public final ScrollView DetailedCardScrollView;

    @NonNull
    public final Button DetailedCardUpgradeButton;

    /**
     * This is filled last in bind and is the only child kept as a plain View without a cast.
     */
    @NonNull
    public final View backgroundPattern;

    /**
     * Only bind calls this, and only after all eighteen lookups have succeeded, so no field is
     * null. Many parameters share the TextView type, so an argument out of order in bind's call
     * would still compile; keep that call in the same order as this list.
     */
    private FragmentDetailedCardBinding(@NonNull ConstraintLayout rootView,
            @NonNull NoScrollListView DetailedCardAssociatedSymbolsListView,
            @NonNull TextView DetailedCardAssociatedSymbolsTextView,
            @NonNull TextView DetailedCardCardDescription1TextView,
            @NonNull TextView DetailedCardCardDescription2TextView,
            @NonNull ImageView DetailedCardCardImageView,
            @NonNull TextView DetailedCardCardNameTextView,
            @NonNull TextView DetailedCardCardShortDescription1TextView,
            @NonNull TextView DetailedCardHateAdsTextView,
            @NonNull TextView DetailedCardHintDescriptionTextView,
            @NonNull TextView DetailedCardHintTitleTextView,
            @NonNull TextView DetailedCardKeywordsTextView,
            @NonNull FrameLayout DetailedCardReadMoreBannerHolder,
            @NonNull Button DetailedCardReadMoreButton,
            @NonNull FrameLayout DetailedCardReadMoreShortBannerHolder,
            @NonNull Button DetailedCardReadMoreShortButton,
            @NonNull ScrollView DetailedCardScrollView, @NonNull Button DetailedCardUpgradeButton,
            @NonNull View backgroundPattern) {
        this.rootView = rootView;
        this.DetailedCardAssociatedSymbolsListView = DetailedCardAssociatedSymbolsListView;
        this.DetailedCardAssociatedSymbolsTextView = DetailedCardAssociatedSymbolsTextView;
        this.DetailedCardCardDescription1TextView = DetailedCardCardDescription1TextView;
        this.DetailedCardCardDescription2TextView = DetailedCardCardDescription2TextView;
        this.DetailedCardCardImageView = DetailedCardCardImageView;
        this.DetailedCardCardNameTextView = DetailedCardCardNameTextView;
        this.DetailedCardCardShortDescription1TextView = DetailedCardCardShortDescription1TextView;
        this.DetailedCardHateAdsTextView = DetailedCardHateAdsTextView;
        this.DetailedCardHintDescriptionTextView = DetailedCardHintDescriptionTextView;
        this.DetailedCardHintTitleTextView = DetailedCardHintTitleTextView;
        this.DetailedCardKeywordsTextView = DetailedCardKeywordsTextView;
        this.DetailedCardReadMoreBannerHolder = DetailedCardReadMoreBannerHolder;
        this.DetailedCardReadMoreButton = DetailedCardReadMoreButton;
        this.DetailedCardReadMoreShortBannerHolder = DetailedCardReadMoreShortBannerHolder;
        this.DetailedCardReadMoreShortButton = DetailedCardReadMoreShortButton;
        this.DetailedCardScrollView = DetailedCardScrollView;
        this.DetailedCardUpgradeButton = DetailedCardUpgradeButton;
        this.backgroundPattern = backgroundPattern;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentDetailedCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentDetailedCardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent may be null here. Because attachToParent is false, the call returns the layout's
        // own root, and the parent, when present, only shapes the layout parameters.
        View root = inflater.inflate(R.layout.fragment_detailed_card, parent, false);
        // Requesting attachment with a null parent throws NullPointerException at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentDetailedCardBinding bind(@NonNull View rootView) {
        int id;
        // Before each search, id is set to the ID being sought, and a null result breaks out of
        // this block to the error below. For example, if DetailedCard_hintTitleTextView is absent,
        // the nine lookups before it succeed, the tenth breaks, and views such as the upgrade
        // button are never searched.
        missingId: {
            id = R.id.DetailedCard_associatedSymbolsListView;
            // A view found under this ID with a different class throws ClassCastException here,
            // not NullPointerException; the same holds for every cast lookup below.
            NoScrollListView DetailedCardAssociatedSymbolsListView = (NoScrollListView) ViewBindings.findChildViewById(
                    rootView, id);
            if (DetailedCardAssociatedSymbolsListView == null) {
                break missingId;
            }

            id = R.id.DetailedCard_associatedSymbolsTextView;
            TextView DetailedCardAssociatedSymbolsTextView = (TextView) ViewBindings.findChildViewById(
                    rootView, id);
            if (DetailedCardAssociatedSymbolsTextView == null) {
                break missingId;
            }

            id = R.id.DetailedCard_cardDescription1TextView;
            TextView DetailedCardCardDescription1TextView = (TextView) ViewBindings.findChildViewById(rootView,
                    id);
            if (DetailedCardCardDescription1TextView == null) {
                break missingId;
            }

            id = R.id.DetailedCard_cardDescription2TextView;
            TextView DetailedCardCardDescription2TextView = (TextView) ViewBindings.findChildViewById(rootView,
                    id);
            if (DetailedCardCardDescription2TextView == null) {
                break missingId;
            }

            id = R.id.DetailedCard_cardImageView;
            ImageView DetailedCardCardImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (DetailedCardCardImageView == null) {
                break missingId;
            }

            id = R.id.DetailedCard_cardNameTextView;
            TextView DetailedCardCardNameTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (DetailedCardCardNameTextView == null) {
                break missingId;
            }

            id = R.id.DetailedCard_cardShortDescription1TextView;
            TextView DetailedCardCardShortDescription1TextView = (TextView) ViewBindings.findChildViewById(
                    rootView, id);
            if (DetailedCardCardShortDescription1TextView == null) {
                break missingId;
            }

            id = R.id.DetailedCard_hateAdsTextView;
            TextView DetailedCardHateAdsTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (DetailedCardHateAdsTextView == null) {
                break missingId;
            }

            id = R.id.DetailedCard_hintDescriptionTextView;
            TextView DetailedCardHintDescriptionTextView = (TextView) ViewBindings.findChildViewById(rootView,
                    id);
            if (DetailedCardHintDescriptionTextView == null) {
                break missingId;
            }

            id = R.id.DetailedCard_hintTitleTextView;
            TextView DetailedCardHintTitleTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (DetailedCardHintTitleTextView == null) {
                break missingId;
            }

            id = R.id.DetailedCard_keywordsTextView;
            TextView DetailedCardKeywordsTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (DetailedCardKeywordsTextView == null) {
                break missingId;
            }

            // The banner holders are cast to FrameLayout and the read-more views to Button, so the
            // layout must declare those types under these IDs.
            id = R.id.DetailedCard_readMoreBannerHolder;
            FrameLayout DetailedCardReadMoreBannerHolder = (FrameLayout) ViewBindings.findChildViewById(rootView,
                    id);
            if (DetailedCardReadMoreBannerHolder == null) {
                break missingId;
            }

            id = R.id.DetailedCard_readMoreButton;
            Button DetailedCardReadMoreButton = (Button) ViewBindings.findChildViewById(rootView, id);
            if (DetailedCardReadMoreButton == null) {
                break missingId;
            }

            id = R.id.DetailedCard_readMoreShortBannerHolder;
            FrameLayout DetailedCardReadMoreShortBannerHolder = (FrameLayout) ViewBindings.findChildViewById(
                    rootView, id);
            if (DetailedCardReadMoreShortBannerHolder == null) {
                break missingId;
            }

            id = R.id.DetailedCard_readMoreShortButton;
            Button DetailedCardReadMoreShortButton = (Button) ViewBindings.findChildViewById(rootView, id);
            if (DetailedCardReadMoreShortButton == null) {
                break missingId;
            }

            id = R.id.DetailedCard_scrollView;
            ScrollView DetailedCardScrollView = (ScrollView) ViewBindings.findChildViewById(rootView, id);
            if (DetailedCardScrollView == null) {
                break missingId;
            }

            id = R.id.DetailedCard_upgradeButton;
            Button DetailedCardUpgradeButton = (Button) ViewBindings.findChildViewById(rootView, id);
            if (DetailedCardUpgradeButton == null) {
                break missingId;
            }

            // backgroundPattern is searched only after all sixteen DetailedCard_ views have been
            // found, so a missing pattern is reported only when everything else is present.
            id = R.id.backgroundPattern;
            View backgroundPattern = ViewBindings.findChildViewById(rootView, id);
            if (backgroundPattern == null) {
                break missingId;
            }

            // The root cast requires a ConstraintLayout; any other root throws ClassCastException
            // even after every child has been found.
            return new FragmentDetailedCardBinding((ConstraintLayout) rootView,
                    DetailedCardAssociatedSymbolsListView, DetailedCardAssociatedSymbolsTextView,
                    DetailedCardCardDescription1TextView, DetailedCardCardDescription2TextView,
                    DetailedCardCardImageView, DetailedCardCardNameTextView,
                    DetailedCardCardShortDescription1TextView, DetailedCardHateAdsTextView,
                    DetailedCardHintDescriptionTextView, DetailedCardHintTitleTextView,
                    DetailedCardKeywordsTextView, DetailedCardReadMoreBannerHolder,
                    DetailedCardReadMoreButton, DetailedCardReadMoreShortBannerHolder,
                    DetailedCardReadMoreShortButton, DetailedCardScrollView,
                    DetailedCardUpgradeButton, backgroundPattern);
        }
        // This line is reached only by a break, with id holding the failed ID; getResourceName
        // turns it into a readable name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
