/*
 * Gives typed access to an onboarding list layout with a RelativeLayout root: a header view, a
 * GoatEditText search field, a ProgressBar and a RecyclerView. inflate creates the tree and hands
 * its root to bind, which looks up the four children in a fixed order and throws
 * NullPointerException naming the first missing id. The binding holds no state beyond these view
 * references.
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

public final class OnboardingRecyclerBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Kept as a plain View, so its concrete class is not checked during binding.
   */
  @NonNull
  public final View headerView;

  @NonNull
  public final GoatEditText searchInput;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  private OnboardingRecyclerBinding(@NonNull RelativeLayout rootView, @NonNull View headerView,
      @NonNull GoatEditText searchInput, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.headerView = headerView;
    this.searchInput = searchInput;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnboardingRecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind gets this layout's root; with attachToParent true, a null parent
    // throws NullPointerException at addView.
    View root = inflater.inflate(LayoutIds.onboardingRecycler, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnboardingRecyclerBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its id.
    int id;
    missingId: {
      // Setting id before each lookup means a failed lookup leaves id naming that child; for
      // example, a missing list leaves ViewIds.recyclerList for the message.
      id = ViewIds.recyclerHeader;
      View headerView = ViewBindings.findChildViewById(rootView, id);
      if (headerView == null) {
        break missingId;
      }

      id = ViewIds.recyclerSearchInput;
      GoatEditText searchInput = ViewBindings.findChildViewById(rootView, id);
      if (searchInput == null) {
        break missingId;
      }

      id = ViewIds.recyclerProgressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = ViewIds.recyclerList;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root must be a RelativeLayout or this cast throws ClassCastException, even after all
      // four children were found.
      return new OnboardingRecyclerBinding((RelativeLayout) rootView, headerView, searchInput, progressBar, recyclerView);
    }
    // getResourceName turns the id into a package:type/entry name for the message; an id unknown
    // to the resources throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
