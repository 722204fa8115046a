/*
 * Binds the views of the upgrade layout to typed fields once, so screens reach the close button,
 * price area, list and upgrade button without further lookups. inflate builds the view tree and
 * hands it to bind. bind looks up each child by id in a fixed order and either returns a full
 * binding or throws for the first view it cannot find. The binding keeps references only and does
 * not change the views.
 */
package com.vellevo.len.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vellevo.len.R;

/**
 * Binding for fragment_upgrade. fragment_upgrade_ny has the same views and is bound with it too.
 */
public final class FragmentUpgradeBinding implements ViewBinding {
  /**
   * The layout's top view. bind casts the view it is given to ConstraintLayout, so binding a root
   * of another type throws ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final LinearLayout priceInfo;

  @NonNull
  public final TextView priceTextView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Button upgradeButton;

  /**
   * Private, so instances come only from bind, after every view has been found.
   */
  private FragmentUpgradeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton closeButton, @NonNull LinearLayout priceInfo,
      @NonNull TextView priceTextView, @NonNull RecyclerView recyclerView,
      @NonNull Button upgradeButton) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.priceInfo = priceInfo;
    this.priceTextView = priceTextView;
    this.recyclerView = recyclerView;
    this.upgradeButton = upgradeButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUpgradeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater gives the root no layout params from the XML.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUpgradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and adds the root by hand, so the binding's root is always the inflated
    // view itself. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_upgrade, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUpgradeBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id still set, so the error can name it.
    int id;
    missingId: {
      id = R.id.closeButton;
      ImageButton closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.priceInfo;
      LinearLayout priceInfo = ViewBindings.findChildViewById(rootView, id);
      if (priceInfo == null) {
        break missingId;
      }

      id = R.id.priceTextView;
      TextView priceTextView = ViewBindings.findChildViewById(rootView, id);
      if (priceTextView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.upgradeButton;
      Button upgradeButton = ViewBindings.findChildViewById(rootView, id);
      if (upgradeButton == null) {
        break missingId;
      }

      return new FragmentUpgradeBinding((ConstraintLayout) rootView, closeButton, priceInfo,
          priceTextView, recyclerView, upgradeButton);
    }
    // Reached only through a break, with id holding the first missing view. getResourceName gives
    // that view's full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
