/*
 * Binds the fragment_spread_browse_cards layout, whose four required children bind looks up in a
 * fixed order and stores in final fields. inflate builds the tree and delegates to bind, and the
 * private constructor only stores references. A missing id ends in an exception naming that id,
 * never in a binding with null fields.
 */
package com.vellevo.len.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vellevo.len.R;

public final class FragmentSpreadBrowseCardsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as RadioGroup, so the id must name a RadioGroup or a subclass; a view of another type
   * gives ClassCastException in bind.
   */
  @NonNull
  public final RadioGroup SpreadFragmentCardsRangeRadioGroup;

  /**
   * These ids match two FrameLayouts in FragmentSpreadBinding, but each lookup searches only below
   * the root passed to bind, so the two bindings never share views.
   */
  @NonNull
  public final FrameLayout SpreadFragmentFieldLayout;

  @NonNull
  public final FrameLayout SpreadFragmentHintLayout;

  @NonNull
  public final View backgroundPattern;

  private FragmentSpreadBrowseCardsBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadioGroup SpreadFragmentCardsRangeRadioGroup,
      @NonNull FrameLayout SpreadFragmentFieldLayout,
      @NonNull FrameLayout SpreadFragmentHintLayout, @NonNull View backgroundPattern) {
    this.rootView = rootView;
    this.SpreadFragmentCardsRangeRadioGroup = SpreadFragmentCardsRangeRadioGroup;
    this.SpreadFragmentFieldLayout = SpreadFragmentFieldLayout;
    this.SpreadFragmentHintLayout = SpreadFragmentHintLayout;
    this.backgroundPattern = backgroundPattern;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSpreadBrowseCardsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSpreadBrowseCardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. Attaching, when requested, happens in the next step, so
    // bind receives the layout root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_spread_browse_cards, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSpreadBrowseCardsBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id still set, so the error can name it.
    int id;
    missingId: {
      // If this first lookup fails, the error names SpreadFragment_CardsRangeRadioGroup even when
      // later views are missing too.
      id = R.id.SpreadFragment_CardsRangeRadioGroup;
      RadioGroup SpreadFragmentCardsRangeRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (SpreadFragmentCardsRangeRadioGroup == null) {
        break missingId;
      }

      id = R.id.SpreadFragment_FieldLayout;
      FrameLayout SpreadFragmentFieldLayout = ViewBindings.findChildViewById(rootView, id);
      if (SpreadFragmentFieldLayout == null) {
        break missingId;
      }

      id = R.id.SpreadFragment_HintLayout;
      FrameLayout SpreadFragmentHintLayout = ViewBindings.findChildViewById(rootView, id);
      if (SpreadFragmentHintLayout == null) {
        break missingId;
      }

      id = R.id.backgroundPattern;
      View backgroundPattern = ViewBindings.findChildViewById(rootView, id);
      if (backgroundPattern == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new FragmentSpreadBrowseCardsBinding((ConstraintLayout) rootView,
          SpreadFragmentCardsRangeRadioGroup, SpreadFragmentFieldLayout, SpreadFragmentHintLayout,
          backgroundPattern);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
