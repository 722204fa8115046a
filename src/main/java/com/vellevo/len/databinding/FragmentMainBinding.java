/*
 * Holds typed references to the nine child views of the fragment_main layout under a
 * ConstraintLayout root. inflate turns the layout resource into a view tree and hands its root to
 * bind. bind looks up each child by id in the order the fields are declared, and it is the only
 * caller of the private constructor, so an instance exists only when every view was found. A
 * failed lookup ends in a NullPointerException naming the first absent id. References are final
 * and fixed for the life of the binding.
 */
package com.vellevo.len.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vellevo.len.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentMainBinding implements ViewBinding {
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
  public final ImageView promoImageView;

  @NonNull
  public final Button spreadsButton;

  /**
   * Only bind calls this, and every argument has already been checked non-null.
   */
  private FragmentMainBinding(@NonNull ConstraintLayout rootView, @NonNull Button adsConsentButton,
      @NonNull View backgroundPattern, @NonNull LinearLayout browseCardsButton,
      @NonNull LinearLayout encyclopediaButton, @NonNull LinearLayout journalButton,
      @NonNull Button moreAppsButton, @NonNull LinearLayout promoButton,
      @NonNull ImageView promoImageView, @NonNull Button spreadsButton) {
    this.rootView = rootView;
    this.adsConsentButton = adsConsentButton;
    this.backgroundPattern = backgroundPattern;
    this.browseCardsButton = browseCardsButton;
    this.encyclopediaButton = encyclopediaButton;
    this.journalButton = journalButton;
    this.moreAppsButton = moreAppsButton;
    this.promoButton = promoButton;
    this.promoImageView = promoImageView;
    this.spreadsButton = spreadsButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * The root gets no layout parameters from a parent and is not attached.
   */
  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the inflater returns the layout root itself rather than the
    // parent. Attaching, if requested, is done below.
    View root = inflater.inflate(R.layout.fragment_main, parent, false);
    // With attachToParent true, a null parent fails here, so callers passing true must also pass a
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id kept for the error message.
    int id;
    // Lookup order sets which id is reported. If both promoButton and spreadsButton are absent, id
    // still holds promoButton when the block is left, and the later lookups do not run.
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

      id = R.id.promoImageView;
      ImageView promoImageView = ViewBindings.findChildViewById(rootView, id);
      if (promoImageView == null) {
        break missingId;
      }

      id = R.id.spreadsButton;
      Button spreadsButton = ViewBindings.findChildViewById(rootView, id);
      if (spreadsButton == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view handed to bind is not a ConstraintLayout.
      return new FragmentMainBinding((ConstraintLayout) rootView, adsConsentButton,
          backgroundPattern, browseCardsButton, encyclopediaButton, journalButton, moreAppsButton,
          promoButton, promoImageView, spreadsButton);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
