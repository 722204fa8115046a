/*
 * Holds typed references to four child views of the fragment_onboarding_start layout under a
 * ConstraintLayout root. inflate builds the view tree and passes it to bind. bind finds each child
 * by id in field order and calls the private constructor only when all four exist. Otherwise it
 * throws a NullPointerException that names the first absent id.
 */
package com.vellevo.len.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vellevo.len.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentOnboardingStartBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Filled from the view with id OnboardingFragment_scrollView; the field name drops the
   * underscore.
   */
  @NonNull
  public final ScrollView OnboardingFragmentScrollView;

  @NonNull
  public final View backgroundPattern;

  @NonNull
  public final ImageButton skipButton;

  @NonNull
  public final Button startButton;

  private FragmentOnboardingStartBinding(@NonNull ConstraintLayout rootView,
      @NonNull ScrollView OnboardingFragmentScrollView, @NonNull View backgroundPattern,
      @NonNull ImageButton skipButton, @NonNull Button startButton) {
    this.rootView = rootView;
    this.OnboardingFragmentScrollView = OnboardingFragmentScrollView;
    this.backgroundPattern = backgroundPattern;
    this.skipButton = skipButton;
    this.startButton = startButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOnboardingStartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches. When a parent is given, it only supplies layout parameters.
   * attachToParent true then adds the view with addView, which needs parent to be non-null.
   */
  @NonNull
  public static FragmentOnboardingStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_onboarding_start, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnboardingStartBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id kept for the error message.
    int id;
    // With the scroll view present but skipButton absent, id is skipButton's when the block is
    // left, and startButton is never looked up.
    missingId: {
      id = R.id.OnboardingFragment_scrollView;
      ScrollView OnboardingFragmentScrollView = ViewBindings.findChildViewById(rootView, id);
      if (OnboardingFragmentScrollView == null) {
        break missingId;
      }

      id = R.id.backgroundPattern;
      View backgroundPattern = ViewBindings.findChildViewById(rootView, id);
      if (backgroundPattern == null) {
        break missingId;
      }

      id = R.id.skipButton;
      ImageButton skipButton = ViewBindings.findChildViewById(rootView, id);
      if (skipButton == null) {
        break missingId;
      }

      id = R.id.startButton;
      Button startButton = ViewBindings.findChildViewById(rootView, id);
      if (startButton == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root handed to bind is not a ConstraintLayout.
      return new FragmentOnboardingStartBinding((ConstraintLayout) rootView,
          OnboardingFragmentScrollView, backgroundPattern, skipButton, startButton);
    }
    // Converts the failing numeric id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
