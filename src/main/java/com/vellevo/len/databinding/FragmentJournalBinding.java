/*
 * Holds typed references to the views of the fragment_journal layout. Both inflate overloads build
 * the view tree and pass its root to bind. bind is also the sole caller of the private
 * constructor, so an instance exists only after all three child views were found. The fields are
 * final and set once in the constructor.
 */
package com.vellevo.len.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.vellevo.len.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentJournalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View backgroundPattern;

  @NonNull
  public final LinearLayout noSavedSpreadsView;

  @NonNull
  public final RecyclerView recyclerView;

  private FragmentJournalBinding(@NonNull ConstraintLayout rootView,
      @NonNull View backgroundPattern, @NonNull LinearLayout noSavedSpreadsView,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.backgroundPattern = backgroundPattern;
    this.noSavedSpreadsView = noSavedSpreadsView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentJournalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The view is always inflated with attachToRoot false. When a parent is given, it only supplies
   * layout parameters, and attaching is done afterwards by addView. attachToParent true therefore
   * needs a non-null parent.
   */
  @NonNull
  public static FragmentJournalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_journal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentJournalBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.backgroundPattern;
      View backgroundPattern = ViewBindings.findChildViewById(rootView, id);
      if (backgroundPattern == null) {
        break missingId;
      }

      id = R.id.noSavedSpreadsView;
      LinearLayout noSavedSpreadsView = ViewBindings.findChildViewById(rootView, id);
      if (noSavedSpreadsView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded. The cast throws ClassCastException if
      // rootView is not a ConstraintLayout.
      return new FragmentJournalBinding((ConstraintLayout) rootView, backgroundPattern,
          noSavedSpreadsView, recyclerView);
    }
    // id holds the lookup that failed. For example, if noSavedSpreadsView is absent, the message
    // names that id and recyclerView is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
