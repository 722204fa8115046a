/*
 * Binds the fragment_spread_details_ny layout, which has the same six children as the details
 * layout plus an included subtree exposed as a nested BackgroundBordersNyBinding. bind finds each
 * child under the root in order, calls BackgroundBordersNyBinding.bind on the included view, and
 * reuses the root as spreadNameTextView. A missing child, the include container among them, stops
 * the call with an exception naming that id.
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

public final class FragmentSpreadDetailsNyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View backgroundPattern;

  @NonNull
  public final TextView descriptionTextView;

  /**
   * Holds a nested binding rather than a view; it is built from the view found under R.id.include,
   * and its own fields reach into that included subtree.
   */
  @NonNull
  public final BackgroundBordersNyBinding include;

  @NonNull
  public final ImageView lockImageView;

  @NonNull
  public final TextView nameTextView;

  @NonNull
  public final ImageView schemaImageView;

  @NonNull
  public final Button showSpreadButton;

  /**
   * The same object getRoot returns, typed ConstraintLayout despite the name.
   */
  @NonNull
  public final ConstraintLayout spreadNameTextView;

  private FragmentSpreadDetailsNyBinding(@NonNull ConstraintLayout rootView,
      @NonNull View backgroundPattern, @NonNull TextView descriptionTextView,
      @NonNull BackgroundBordersNyBinding include, @NonNull ImageView lockImageView,
      @NonNull TextView nameTextView, @NonNull ImageView schemaImageView,
      @NonNull Button showSpreadButton, @NonNull ConstraintLayout spreadNameTextView) {
    this.rootView = rootView;
    this.backgroundPattern = backgroundPattern;
    this.descriptionTextView = descriptionTextView;
    this.include = include;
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
  public static FragmentSpreadDetailsNyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSpreadDetailsNyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that bind receives the layout root, not the parent. Attaching
    // follows only when attachToParent is true, and then parent must not be null.
    View root = inflater.inflate(R.layout.fragment_spread_details_ny, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSpreadDetailsNyBinding bind(@NonNull View rootView) {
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

      id = R.id.include;
      // Looked up as a plain View because only the nested binding needs its concrete type.
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      // Runs right after the null check and before lockImageView is looked up, so the nested
      // binding is built from the include container ahead of the remaining lookups; id still holds
      // R.id.include at this point.
      BackgroundBordersNyBinding binding_include = BackgroundBordersNyBinding.bind(include);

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

      // The root is reused instead of searched for, because the child lookup never matches
      // rootView itself; a root that is not a ConstraintLayout fails this cast.
      ConstraintLayout spreadNameTextView = (ConstraintLayout) rootView;

      return new FragmentSpreadDetailsNyBinding((ConstraintLayout) rootView, backgroundPattern,
          descriptionTextView, binding_include, lockImageView, nameTextView, schemaImageView,
          showSpreadButton, spreadNameTextView);
    }
    // id still holds the value set just before the failing lookup, so the name reported is the
    // first missing view in the order above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
