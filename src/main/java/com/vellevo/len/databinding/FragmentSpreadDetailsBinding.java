/*
 * Binds the fragment_spread_details layout. bind looks up six child views below the root, checks
 * each for null in turn, and passes them with the root to the private constructor. The root is
 * stored twice, as the private rootView and as the public spreadNameTextView, so both name one
 * ConstraintLayout object. inflate creates the tree and hands it to bind, and any absent child
 * ends the call with an exception naming the first missing id.
 */
package com.vellevo.len.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vellevo.len.R;

public final class FragmentSpreadDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so a widget of any type under R.id.backgroundPattern passes the lookup.
   */
  @NonNull
  public final View backgroundPattern;

  @NonNull
  public final TextView descriptionTextView;

  @NonNull
  public final ImageView lockImageView;

  @NonNull
  public final TextView nameTextView;

  @NonNull
  public final ImageView schemaImageView;

  @NonNull
  public final Button showSpreadButton;

  /**
   * Despite the name, this is the layout's root ConstraintLayout, the same object getRoot returns,
   * not a TextView.
   */
  @NonNull
  public final ConstraintLayout spreadNameTextView;

  private FragmentSpreadDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull View backgroundPattern, @NonNull TextView descriptionTextView,
      @NonNull ImageView lockImageView, @NonNull TextView nameTextView,
      @NonNull ImageView schemaImageView, @NonNull Button showSpreadButton,
      @NonNull ConstraintLayout spreadNameTextView) {
    this.rootView = rootView;
    this.backgroundPattern = backgroundPattern;
    this.descriptionTextView = descriptionTextView;
    this.lockImageView = lockImageView;
    this.nameTextView = nameTextView;
    this.schemaImageView = schemaImageView;
    this.showSpreadButton = showSpreadButton;
    this.spreadNameTextView = spreadNameTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSpreadDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSpreadDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a non-null parent the inflater derives LayoutParams of the parent's type without
    // attaching, and the attach step below relies on that.
    View root = inflater.inflate(R.layout.fragment_spread_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSpreadDetailsBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id still set, so the error can name it.
    int id;
    missingId: {
      id = R.id.backgroundPattern;
      View backgroundPattern = ViewBindings.findChildViewById(rootView, id);
      if (backgroundPattern == null) {
        break missingId;
      }

      id = R.id.descriptionTextView;
      TextView descriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTextView == null) {
        break missingId;
      }

      id = R.id.lockImageView;
      ImageView lockImageView = ViewBindings.findChildViewById(rootView, id);
      if (lockImageView == null) {
        break missingId;
      }

      id = R.id.nameTextView;
      TextView nameTextView = ViewBindings.findChildViewById(rootView, id);
      if (nameTextView == null) {
        break missingId;
      }

      id = R.id.schemaImageView;
      ImageView schemaImageView = ViewBindings.findChildViewById(rootView, id);
      if (schemaImageView == null) {
        break missingId;
      }

      id = R.id.showSpreadButton;
      Button showSpreadButton = ViewBindings.findChildViewById(rootView, id);
      if (showSpreadButton == null) {
        break missingId;
      }

      // No lookup is made for this field because the child search skips rootView itself, so the
      // root is reused directly. This unchecked cast throws ClassCastException for a root of any
      // other type.
      ConstraintLayout spreadNameTextView = (ConstraintLayout) rootView;

      return new FragmentSpreadDetailsBinding((ConstraintLayout) rootView, backgroundPattern,
          descriptionTextView, lockImageView, nameTextView, schemaImageView, showSpreadButton,
          spreadNameTextView);
    }
    // Reached only through break, so id holds the first missing view's id; for example, it is
    // R.id.lockImageView when the first two lookups succeed and the third fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
