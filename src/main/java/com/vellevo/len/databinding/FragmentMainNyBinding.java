/*
 * Holds typed references to the eight child views of the fragment_main_ny layout: the same set as
 * the fragment_main binding, minus the promo image view. Both inflate overloads produce the view
 * tree and pass it to bind. bind looks up each child by id in field order and alone calls the
 * private constructor, so every instance has all eight views. The first absent view stops the
 * lookups and raises a NullPointerException naming its id.
 */
package com.vellevo.len.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vellevo.len.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentMainNyBinding implements ViewBinding {
  /**
   * Root returned by getRoot. It is the same view given to bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button adsConsentButton;

  @NonNull
  public final View backgroundPattern;

  @NonNull
  public final LinearLayout browseCardsButton;

  @NonNull
  public final LinearLayout encyclopediaButton;

  @NonNull
  public final LinearLayout journalButton;

  @NonNull
  public final Button moreAppsButton;

  @NonNull
  public final LinearLayout promoButton;

  @NonNull
  public final Button spreadsButton;

  private FragmentMainNyBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button adsConsentButton, @NonNull View backgroundPattern,
      @NonNull LinearLayout browseCardsButton, @NonNull LinearLayout encyclopediaButton,
      @NonNull LinearLayout journalButton, @NonNull Button moreAppsButton,
      @NonNull LinearLayout promoButton, @NonNull Button spreadsButton) {
    this.rootView = rootView;
    this.adsConsentButton = adsConsentButton;
    this.backgroundPattern = backgroundPattern;
    this.browseCardsButton = browseCardsButton;
    this.encyclopediaButton = encyclopediaButton;
    this.journalButton = journalButton;
    this.moreAppsButton = moreAppsButton;
    this.promoButton = promoButton;
    this.spreadsButton = spreadsButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root gets no layout parameters from a
   * container.
   */
  @NonNull
  public static FragmentMainNyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainNyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so this returns the inflated layout root, which bind expects.
    // Attaching is handled by the next step.
    View root = inflater.inflate(R.layout.fragment_main_ny, parent, false);
    // A true flag with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainNyBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id kept for the error message.
    int id;
    // Each step assigns id before its lookup, so on a break id names exactly the view that was
    // missing. For example, an absent journalButton breaks after five assignments, leaving
    // moreAppsButton, promoButton and spreadsButton unchecked.
    missingId: {
      id = R.id.adsConsentButton;
      Button adsConsentButton = ViewBindings.findChildViewById(rootView, id);
      if (adsConsentButton == null) {
        break missingId;
      }

      id = R.id.backgroundPattern;
      View backgroundPattern = ViewBindings.findChildViewById(rootView, id);
      if (backgroundPattern == null) {
        break missingId;
      }

      id = R.id.browseCardsButton;
      LinearLayout browseCardsButton = ViewBindings.findChildViewById(rootView, id);
      if (browseCardsButton == null) {
        break missingId;
      }

      id = R.id.encyclopediaButton;
      LinearLayout encyclopediaButton = ViewBindings.findChildViewById(rootView, id);
      if (encyclopediaButton == null) {
        break missingId;
      }

      id = R.id.journalButton;
      LinearLayout journalButton = ViewBindings.findChildViewById(rootView, id);
      if (journalButton == null) {
        break missingId;
      }

      id = R.id.moreAppsButton;
      Button moreAppsButton = ViewBindings.findChildViewById(rootView, id);
      if (moreAppsButton == null) {
        break missingId;
      }

      id = R.id.promoButton;
      LinearLayout promoButton = ViewBindings.findChildViewById(rootView, id);
      if (promoButton == null) {
        break missingId;
      }

      id = R.id.spreadsButton;
      Button spreadsButton = ViewBindings.findChildViewById(rootView, id);
      if (spreadsButton == null) {
        break missingId;
      }

      // Reached only after all eight lookups returned views. A root that is not a ConstraintLayout
      // makes the cast throw ClassCastException.
      return new FragmentMainNyBinding((ConstraintLayout) rootView, adsConsentButton,
          backgroundPattern, browseCardsButton, encyclopediaButton, journalButton, moreAppsButton,
          promoButton, spreadsButton);
    }
    // The message carries the full resource name of the failed id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
