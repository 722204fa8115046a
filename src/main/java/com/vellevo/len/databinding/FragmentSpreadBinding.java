/*
 * Holds typed references to the views of the fragment_spread layout, so callers reach each widget
 * through a field instead of repeated lookups. Calls run inflate, then bind, then the private
 * constructor. inflate builds the tree from R.layout.fragment_spread and can attach it to a
 * parent. bind looks up 29 child ids in a fixed order and builds a binding only when every lookup
 * succeeds, so every public field is non-null for the object's lifetime. Otherwise bind throws,
 * naming the first id it did not find, and the root must be a ConstraintLayout because bind casts
 * it without a check.
 */
package com.vellevo.len.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vellevo.len.R;

public final class FragmentSpreadBinding implements ViewBinding {
  /**
   * Root of the inflated tree; it is kept private and exposed only through getRoot, which returns
   * it already typed as ConstraintLayout so callers need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field below is final and set once in the constructor, and bind constructs only
   * after every lookup succeeds, so none is ever null. Field names drop the underscore and
   * capitalise the id's next letter, so R.id.SpreadFragment_combosRecyclerView is held in
   * SpreadFragmentCombosRecyclerView.
   */
  @NonNull
  public final FrameLayout SpreadFragmentAppPromoButton;

  @NonNull
  public final ImageView SpreadFragmentAppPromoImage;

  @NonNull
  public final LinearLayout SpreadFragmentBottomMenu;

  @NonNull
  public final FrameLayout SpreadFragmentCombosButton;

  @NonNull
  public final Space SpreadFragmentCombosButtonSpace;

  @NonNull
  public final TextView SpreadFragmentCombosCountTextView;

  @NonNull
  public final FrameLayout SpreadFragmentCombosMenu;

  @NonNull
  public final ImageButton SpreadFragmentCombosMenuCloseButton;

  @NonNull
  public final RecyclerView SpreadFragmentCombosRecyclerView;

  @NonNull
  public final Button SpreadFragmentDoneButton;

  @NonNull
  public final FrameLayout SpreadFragmentFieldLayout;

  @NonNull
  public final FrameLayout SpreadFragmentHintLayout;

  @NonNull
  public final Button SpreadFragmentMoreAppsButton;

  @NonNull
  public final Button SpreadFragmentNewButton;

  @NonNull
  public final Button SpreadFragmentNotesButton;

  @NonNull
  public final Button SpreadFragmentPremiumButton;

  /**
   * Declared as TextView, so the layout may use any TextView subclass under this id, a Button
   * included.
   */
  @NonNull
  public final TextView SpreadFragmentPromoButton;

  @NonNull
  public final Button SpreadFragmentSaveButton;

  @NonNull
  public final ImageView SpreadFragmentSymbolImageView;

  @NonNull
  public final FrameLayout SpreadFragmentSymbolsButton;

  @NonNull
  public final TextView SpreadFragmentSymbolsCountTextView;

  @NonNull
  public final FrameLayout SpreadFragmentSymbolsMenu;

  @NonNull
  public final ImageButton SpreadFragmentSymbolsMenuCloseButton;

  @NonNull
  public final RecyclerView SpreadFragmentSymbolsRecyclerView;

  @NonNull
  public final TextView SpreadFragmentTooltipTextView;

  @NonNull
  public final TextView appPromoAdTextView;

  /**
   * Typed as plain View, so a widget of any type under R.id.backgroundPattern satisfies the
   * lookup.
   */
  @NonNull
  public final View backgroundPattern;

  @NonNull
  public final TextView tooltipLarge;

  @NonNull
  public final LinearLayout tooltipLargeHolder;

  /**
   * Private so that bind is the only way to build an instance, which is what guarantees the
   * non-null fields; it only stores the references and checks nothing itself.
   */
  private FragmentSpreadBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout SpreadFragmentAppPromoButton,
      @NonNull ImageView SpreadFragmentAppPromoImage,
      @NonNull LinearLayout SpreadFragmentBottomMenu,
      @NonNull FrameLayout SpreadFragmentCombosButton,
      @NonNull Space SpreadFragmentCombosButtonSpace,
      @NonNull TextView SpreadFragmentCombosCountTextView,
      @NonNull FrameLayout SpreadFragmentCombosMenu,
      @NonNull ImageButton SpreadFragmentCombosMenuCloseButton,
      @NonNull RecyclerView SpreadFragmentCombosRecyclerView, @NonNull Button SpreadFragmentDoneButton,
      @NonNull FrameLayout SpreadFragmentFieldLayout, @NonNull FrameLayout SpreadFragmentHintLayout,
      @NonNull Button SpreadFragmentMoreAppsButton, @NonNull Button SpreadFragmentNewButton,
      @NonNull Button SpreadFragmentNotesButton, @NonNull Button SpreadFragmentPremiumButton,
      @NonNull TextView SpreadFragmentPromoButton, @NonNull Button SpreadFragmentSaveButton,
      @NonNull ImageView SpreadFragmentSymbolImageView,
      @NonNull FrameLayout SpreadFragmentSymbolsButton,
      @NonNull TextView SpreadFragmentSymbolsCountTextView,
      @NonNull FrameLayout SpreadFragmentSymbolsMenu,
      @NonNull ImageButton SpreadFragmentSymbolsMenuCloseButton,
      @NonNull RecyclerView SpreadFragmentSymbolsRecyclerView,
      @NonNull TextView SpreadFragmentTooltipTextView, @NonNull TextView appPromoAdTextView,
      @NonNull View backgroundPattern, @NonNull TextView tooltipLarge,
      @NonNull LinearLayout tooltipLargeHolder) {
    this.rootView = rootView;
    this.SpreadFragmentAppPromoButton = SpreadFragmentAppPromoButton;
    this.SpreadFragmentAppPromoImage = SpreadFragmentAppPromoImage;
    this.SpreadFragmentBottomMenu = SpreadFragmentBottomMenu;
    this.SpreadFragmentCombosButton = SpreadFragmentCombosButton;
    this.SpreadFragmentCombosButtonSpace = SpreadFragmentCombosButtonSpace;
    this.SpreadFragmentCombosCountTextView = SpreadFragmentCombosCountTextView;
    this.SpreadFragmentCombosMenu = SpreadFragmentCombosMenu;
    this.SpreadFragmentCombosMenuCloseButton = SpreadFragmentCombosMenuCloseButton;
    this.SpreadFragmentCombosRecyclerView = SpreadFragmentCombosRecyclerView;
    this.SpreadFragmentDoneButton = SpreadFragmentDoneButton;
    this.SpreadFragmentFieldLayout = SpreadFragmentFieldLayout;
    this.SpreadFragmentHintLayout = SpreadFragmentHintLayout;
    this.SpreadFragmentMoreAppsButton = SpreadFragmentMoreAppsButton;
    this.SpreadFragmentNewButton = SpreadFragmentNewButton;
    this.SpreadFragmentNotesButton = SpreadFragmentNotesButton;
    this.SpreadFragmentPremiumButton = SpreadFragmentPremiumButton;
    this.SpreadFragmentPromoButton = SpreadFragmentPromoButton;
    this.SpreadFragmentSaveButton = SpreadFragmentSaveButton;
    this.SpreadFragmentSymbolImageView = SpreadFragmentSymbolImageView;
    this.SpreadFragmentSymbolsButton = SpreadFragmentSymbolsButton;
    this.SpreadFragmentSymbolsCountTextView = SpreadFragmentSymbolsCountTextView;
    this.SpreadFragmentSymbolsMenu = SpreadFragmentSymbolsMenu;
    this.SpreadFragmentSymbolsMenuCloseButton = SpreadFragmentSymbolsMenuCloseButton;
    this.SpreadFragmentSymbolsRecyclerView = SpreadFragmentSymbolsRecyclerView;
    this.SpreadFragmentTooltipTextView = SpreadFragmentTooltipTextView;
    this.appPromoAdTextView = appPromoAdTextView;
    this.backgroundPattern = backgroundPattern;
    this.tooltipLarge = tooltipLarge;
    this.tooltipLargeHolder = tooltipLargeHolder;
  }

  /**
   * Returns the object that was passed to bind, narrowed to ConstraintLayout; the tree is neither
   * re-inflated nor looked up again.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the layout root gets no LayoutParams from a container and whoever
   * adds it later must supply them.
   */
  @NonNull
  public static FragmentSpreadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null when attachToParent is true, because the attach step
   * calls parent.addView directly and a null parent there throws NullPointerException.
   */
  @NonNull
  public static FragmentSpreadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes attachToRoot false so the call returns the layout's own root. Passing parent
    // still lets the inflater build LayoutParams of the parent's type from the layout attributes.
    View root = inflater.inflate(R.layout.fragment_spread, parent, false);
    // Attaching is a separate step after inflation, so getRoot on the returned binding is the
    // layout root in both cases, never the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after the attach step, so if a lookup fails in bind, the new view has already
    // been added to parent.
    return bind(root);
  }

  /**
   * Accepts any view already inflated from this layout. The lookups run in the order below and the
   * first id not found decides the error, so reordering them changes which name a broken layout
   * reports.
   */
  @NonNull
  public static FragmentSpreadBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id still set, so the error can name it.
    int id;
    // Leaving this block by break skips the return and falls through to the throw below; the only
    // normal exit is the return after the last lookup.
    missingId: {
      // ViewBindings.findChildViewById searches the descendants of rootView but not rootView
      // itself. Its generic result is cast to the declared type at the assignment, so a view of
      // the wrong type under a correct id throws ClassCastException here rather than the
      // missing-view error.
      id = R.id.SpreadFragment_AppPromoButton;
      FrameLayout SpreadFragmentAppPromoButton = ViewBindings.findChildViewById(rootView, id);
      if (SpreadFragmentAppPromoButton == null) {
        break missingId;
      }

      id = R.id.SpreadFragment_AppPromoImage;
      ImageView SpreadFragmentAppPromoImage = ViewBindings.findChildViewById(rootView, id);
      if (SpreadFragmentAppPromoImage == null) {
        break missingId;
      }

      id = R.id.SpreadFragment_BottomMenu;
      LinearLayout SpreadFragmentBottomMenu = ViewBindings.findChildViewById(rootView, id);
      if (SpreadFragmentBottomMenu == null) {
        break missingId;
      }

      id = R.id.SpreadFragment_CombosButton;
      FrameLayout SpreadFragmentCombosButton = ViewBindings.findChildViewById(rootView, id);
      if (SpreadFragmentCombosButton == null) {
        break missingId;
      }

      id = R.id.SpreadFragment_CombosButtonSpace;
      Space SpreadFragmentCombosButtonSpace = ViewBindings.findChildViewById(rootView, id);
      if (SpreadFragmentCombosButtonSpace == null) {
        break missingId;
      }

      id = R.id.SpreadFragment_CombosCountTextView;
      TextView SpreadFragmentCombosCountTextView = ViewBindings.findChildViewById(rootView, id);
      if (SpreadFragmentCombosCountTextView == null) {
        break missingId;
      }

      id = R.id.SpreadFragment_CombosMenu;
      FrameLayout SpreadFragmentCombosMenu = ViewBindings.findChildViewById(rootView, id);
      if (SpreadFragmentCombosMenu == null) {
        break missingId;
      }

      id = R.id.SpreadFragment_CombosMenuCloseButton;
      ImageButton SpreadFragmentCombosMenuCloseButton = ViewBindings.findChildViewById(rootView, id);
      if (SpreadFragmentCombosMenuCloseButton == null) {
        break missingId;
      }

      // Id spelling mixes cases (combosRecyclerView here, CombosMenu above), so renaming an id in
      // the layout means matching the exact R.id name on this line, not the field name.
      id = R.id.SpreadFragment_combosRecyclerView;
      RecyclerView SpreadFragmentCombosRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (SpreadFragmentCombosRecyclerView == null) {
        break missingId;
      }

      id = R.id.SpreadFragment_DoneButton;
      Button SpreadFragmentDoneButton = ViewBindings.findChildViewById(rootView, id);
      if (SpreadFragmentDoneButton == null) {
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

      id = R.id.SpreadFragment_MoreAppsButton;
      Button SpreadFragmentMoreAppsButton = ViewBindings.findChildViewById(rootView, id);
      if (SpreadFragmentMoreAppsButton == null) {
        break missingId;
      }

      id = R.id.SpreadFragment_NewButton;
      Button SpreadFragmentNewButton = ViewBindings.findChildViewById(rootView, id);
      if (SpreadFragmentNewButton == null) {
        break missingId;
      }

      id = R.id.SpreadFragment_NotesButton;
      Button SpreadFragmentNotesButton = ViewBindings.findChildViewById(rootView, id);
      if (SpreadFragmentNotesButton == null) {
        break missingId;
      }

      id = R.id.SpreadFragment_PremiumButton;
      Button SpreadFragmentPremiumButton = ViewBindings.findChildViewById(rootView, id);
      if (SpreadFragmentPremiumButton == null) {
        break missingId;
      }

      id = R.id.SpreadFragment_PromoButton;
      TextView SpreadFragmentPromoButton = ViewBindings.findChildViewById(rootView, id);
      if (SpreadFragmentPromoButton == null) {
        break missingId;
      }

      id = R.id.SpreadFragment_SaveButton;
      Button SpreadFragmentSaveButton = ViewBindings.findChildViewById(rootView, id);
      if (SpreadFragmentSaveButton == null) {
        break missingId;
      }

      // The symbol ids also differ in case: symbolImageView, symbolsButton and
      // symbolsCountTextView are lower-case after the prefix, while SymbolsMenu and
      // SymbolsMenuCloseButton are not.
      id = R.id.SpreadFragment_symbolImageView;
      ImageView SpreadFragmentSymbolImageView = ViewBindings.findChildViewById(rootView, id);
      if (SpreadFragmentSymbolImageView == null) {
        break missingId;
      }

      id = R.id.SpreadFragment_symbolsButton;
      FrameLayout SpreadFragmentSymbolsButton = ViewBindings.findChildViewById(rootView, id);
      if (SpreadFragmentSymbolsButton == null) {
        break missingId;
      }

      id = R.id.SpreadFragment_symbolsCountTextView;
      TextView SpreadFragmentSymbolsCountTextView = ViewBindings.findChildViewById(rootView, id);
      if (SpreadFragmentSymbolsCountTextView == null) {
        break missingId;
      }

      id = R.id.SpreadFragment_SymbolsMenu;
      FrameLayout SpreadFragmentSymbolsMenu = ViewBindings.findChildViewById(rootView, id);
      if (SpreadFragmentSymbolsMenu == null) {
        break missingId;
      }

      id = R.id.SpreadFragment_SymbolsMenuCloseButton;
      ImageButton SpreadFragmentSymbolsMenuCloseButton = ViewBindings.findChildViewById(rootView, id);
      if (SpreadFragmentSymbolsMenuCloseButton == null) {
        break missingId;
      }

      id = R.id.SpreadFragment_symbolsRecyclerView;
      RecyclerView SpreadFragmentSymbolsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (SpreadFragmentSymbolsRecyclerView == null) {
        break missingId;
      }

      id = R.id.SpreadFragment_TooltipTextView;
      TextView SpreadFragmentTooltipTextView = ViewBindings.findChildViewById(rootView, id);
      if (SpreadFragmentTooltipTextView == null) {
        break missingId;
      }

      // The last four ids carry no SpreadFragment_ prefix, and their fields keep the id's spelling
      // unchanged.
      id = R.id.appPromoAdTextView;
      TextView appPromoAdTextView = ViewBindings.findChildViewById(rootView, id);
      if (appPromoAdTextView == null) {
        break missingId;
      }

      id = R.id.backgroundPattern;
      View backgroundPattern = ViewBindings.findChildViewById(rootView, id);
      if (backgroundPattern == null) {
        break missingId;
      }

      id = R.id.tooltipLarge;
      TextView tooltipLarge = ViewBindings.findChildViewById(rootView, id);
      if (tooltipLarge == null) {
        break missingId;
      }

      id = R.id.tooltipLargeHolder;
      LinearLayout tooltipLargeHolder = ViewBindings.findChildViewById(rootView, id);
      if (tooltipLargeHolder == null) {
        break missingId;
      }

      // Reached only when all 29 lookups found a view. The unchecked cast of rootView throws
      // ClassCastException if the layout root is any other type than ConstraintLayout.
      return new FragmentSpreadBinding((ConstraintLayout) rootView,
          SpreadFragmentAppPromoButton, SpreadFragmentAppPromoImage, SpreadFragmentBottomMenu,
          SpreadFragmentCombosButton, SpreadFragmentCombosButtonSpace, SpreadFragmentCombosCountTextView,
          SpreadFragmentCombosMenu, SpreadFragmentCombosMenuCloseButton, SpreadFragmentCombosRecyclerView,
          SpreadFragmentDoneButton, SpreadFragmentFieldLayout, SpreadFragmentHintLayout,
          SpreadFragmentMoreAppsButton, SpreadFragmentNewButton, SpreadFragmentNotesButton,
          SpreadFragmentPremiumButton, SpreadFragmentPromoButton, SpreadFragmentSaveButton,
          SpreadFragmentSymbolImageView, SpreadFragmentSymbolsButton, SpreadFragmentSymbolsCountTextView,
          SpreadFragmentSymbolsMenu, SpreadFragmentSymbolsMenuCloseButton, SpreadFragmentSymbolsRecyclerView,
          SpreadFragmentTooltipTextView, appPromoAdTextView, backgroundPattern, tooltipLarge,
          tooltipLargeHolder);
    }
    // Turns the numeric id into its full resource name in package:type/entry form; for a missing
    // done button the message ends in com.vellevo.len:id/SpreadFragment_DoneButton.
    String missingId = rootView.getResources().getResourceName(id);
    // An absent view always surfaces to callers as this NullPointerException; no partial binding
    // is returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
