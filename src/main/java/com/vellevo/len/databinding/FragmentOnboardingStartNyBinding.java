/*
 * Holds typed references to four child views of the fragment_onboarding_start_ny layout. Its
 * fields, ids and lookup order match the fragment_onboarding_start binding; only the inflated
 * layout resource differs. Both inflate overloads end in bind, which alone calls the private
 * constructor. An instance therefore exists only when the scroll view, background, skip button and
 * start button are all found.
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

public final class FragmentOnboardingStartNyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ScrollView OnboardingFragmentScrollView;

  @NonNull
  public final View backgroundPattern;

  @NonNull
  public final ImageButton skipButton;

  @NonNull
  public final Button startButton;

  private FragmentOnboardingStartNyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ScrollView OnboardingFragmentScrollView, @NonNull View backgroundPattern,
      @NonNull ImageButton skipButton, @NonNull Button startButton) {
    this.rootView = rootView;
    this.OnboardingFragmentScrollView = OnboardingFragmentScrollView;
    this.backgroundPattern = backgroundPattern;
    this.skipButton = skipButton;
    this.startButton = startButton;
  }

  /**
   * Returns the same root view that bind received.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * The root is created without a parent, so it gets no layout parameters from a container and
   * stays detached.
   */
  @NonNull
  public static FragmentOnboardingStartNyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnboardingStartNyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout root itself. Attaching, when asked for,
    // follows via addView, which fails for a null parent.
    View root = inflater.inflate(R.layout.fragment_onboarding_start_ny, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnboardingStartNyBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id kept for the error message.
    int id;
    // Checks run in field order, and the first null ends the block with id naming that view. For
    // example, an absent backgroundPattern stops the block before skipButton and startButton are
    // looked up.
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

      // Runs only once all four views were found. A root that is not a ConstraintLayout throws
      // ClassCastException here.
      return new FragmentOnboardingStartNyBinding((ConstraintLayout) rootView,
          OnboardingFragmentScrollView, backgroundPattern, skipButton, startButton);
    }
    // The exception text ends with the full resource name of the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
