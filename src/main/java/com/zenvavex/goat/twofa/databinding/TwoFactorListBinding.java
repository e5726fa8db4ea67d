/*
 * Binds a LinearLayout root that holds a GoatEditText, a RecyclerView and a Toolbar. The inflate
 * overloads build the tree and pass its root to bind. bind resolves the three children in that
 * order and either returns a binding or throws an error naming the first missing id.
 */
package com.zenvavex.goat.twofa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.zenvavex.goat.twofa.TwoFactorLayouts;
import com.zenvavex.goat.twofa.TwoFactorViewIds;
import com.zenvavex.goat.view.GoatEditText;

public final class TwoFactorListBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GoatEditText searchField;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private, so a binding exists only after bind has found all three children.
   */
  private TwoFactorListBinding(@NonNull LinearLayout rootView, @NonNull GoatEditText searchField,
      @NonNull RecyclerView recyclerView, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.searchField = searchField;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TwoFactorListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is created without container layout params and left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TwoFactorListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with the attach flag false so the returned view is the layout's root; a true flag
    // with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(TwoFactorLayouts.twoFactorList, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwoFactorListBinding bind(@NonNull View rootView) {
    // Look up each required child in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      id = TwoFactorViewIds.searchField;
      GoatEditText searchField = ViewBindings.findChildViewById(rootView, id);
      if (searchField == null) {
        break missingId;
      }

      id = TwoFactorViewIds.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Uses listToolbar rather than the full-screen binding's toolbar id, so this layout's
      // toolbar is looked up under its own id.
      id = TwoFactorViewIds.listToolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, after all three children
      // were found.
      return new TwoFactorListBinding((LinearLayout) rootView, searchField, recyclerView, toolbar);
    }
    // Reached only after a break: with searchField found but no RecyclerView, id holds
    // TwoFactorViewIds.recyclerView and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
