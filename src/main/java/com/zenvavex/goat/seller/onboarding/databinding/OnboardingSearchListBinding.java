/*
 * Gives typed access to the onboarding search list layout: a RelativeLayout root holding a header
 * view, a GoatEditText search field, a RecyclerView and a ProgressBar. inflate produces the view
 * tree and bind looks up the four children in order, throwing NullPointerException that names the
 * first missing id. The binding only holds view references, so it stays valid while the inflated
 * tree does.
 */
package com.zenvavex.goat.seller.onboarding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.zenvavex.goat.seller.onboarding.LayoutIds;
import com.zenvavex.goat.seller.onboarding.ViewIds;
import com.zenvavex.goat.view.GoatEditText;

public final class OnboardingSearchListBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Kept as a plain View, so binding does not check its concrete class.
   */
  @NonNull
  public final View headerView;

  @NonNull
  public final GoatEditText searchInput;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ProgressBar progressBar;

  private OnboardingSearchListBinding(@NonNull RelativeLayout rootView, @NonNull View headerView,
      @NonNull GoatEditText searchInput, @NonNull RecyclerView recyclerView,
      @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.headerView = headerView;
    this.searchInput = searchInput;
    this.recyclerView = recyclerView;
    this.progressBar = progressBar;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnboardingSearchListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached so bind gets this layout's root; attachToParent true needs a
    // non-null parent for addView.
    View root = inflater.inflate(LayoutIds.onboardingSearchList, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnboardingSearchListBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its id.
    int id;
    missingId: {
      // id is updated before every lookup; if the recycler is absent, the break leaves
      // ViewIds.listRecycler for the error message.
      id = ViewIds.listHeader;
      View headerView = ViewBindings.findChildViewById(rootView, id);
      if (headerView == null) {
        break missingId;
      }

      id = ViewIds.listSearchInput;
      GoatEditText searchInput = ViewBindings.findChildViewById(rootView, id);
      if (searchInput == null) {
        break missingId;
      }

      id = ViewIds.listRecycler;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = ViewIds.listProgressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException even after every
      // child was found.
      return new OnboardingSearchListBinding((RelativeLayout) rootView, headerView, searchInput, recyclerView, progressBar);
    }
    // Converts the failing id into its package:type/entry name; an unknown id throws
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
