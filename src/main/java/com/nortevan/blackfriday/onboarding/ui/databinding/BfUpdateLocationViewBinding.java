/*
 * Holds typed references to the five child views of the location update screen, a layout rooted at
 * a BFUpdateLocationView. inflate builds the layout and passes its root to bind. bind searches for
 * each child by id in declared order and stops at the first missing one with an exception. Any
 * binding it returns therefore has all fields non-null, pointing into the same tree as getRoot.
 */
package com.nortevan.blackfriday.onboarding.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.nortevan.blackfriday.onboarding.BFOnboardingToolbar;
import com.nortevan.blackfriday.onboarding.location.BFUpdateLocationView;
import com.nortevan.blackfriday.onboarding.ui.R;

public final class BfUpdateLocationViewBinding {
  @NonNull
  private final BFUpdateLocationView rootView;

  @NonNull
  public final Button bfUpdateLocationBtnConfirm;

  @NonNull
  public final RecyclerView bfUpdateLocationItems;

  @NonNull
  public final FrameLayout bfUpdateLocationProgressLayout;

  @NonNull
  public final AppCompatEditText bfUpdateLocationSearch;

  @NonNull
  public final BFOnboardingToolbar bfUpdateLocationToolbar;

  private BfUpdateLocationViewBinding(@NonNull BFUpdateLocationView rootView,
      @NonNull Button bfUpdateLocationBtnConfirm, @NonNull RecyclerView bfUpdateLocationItems,
      @NonNull FrameLayout bfUpdateLocationProgressLayout,
      @NonNull AppCompatEditText bfUpdateLocationSearch,
      @NonNull BFOnboardingToolbar bfUpdateLocationToolbar) {
    this.rootView = rootView;
    this.bfUpdateLocationBtnConfirm = bfUpdateLocationBtnConfirm;
    this.bfUpdateLocationItems = bfUpdateLocationItems;
    this.bfUpdateLocationProgressLayout = bfUpdateLocationProgressLayout;
    this.bfUpdateLocationSearch = bfUpdateLocationSearch;
    this.bfUpdateLocationToolbar = bfUpdateLocationToolbar;
  }

  @NonNull
  public BFUpdateLocationView getRoot() {
    return rootView;
  }

  @NonNull
  public static BfUpdateLocationViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BfUpdateLocationViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params during inflation; attaching happens through addView when
    // attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.bf_update_location_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BfUpdateLocationViewBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before searching, so leaving the block by break keeps the failing id: if
    // the confirm button, item list and progress layout resolve but bfUpdateLocationSearch does
    // not, id is R.id.bfUpdateLocationSearch and the toolbar is never searched.
    missingId: {
      id = R.id.bfUpdateLocationBtnConfirm;
      Button bfUpdateLocationBtnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (bfUpdateLocationBtnConfirm == null) {
        break missingId;
      }

      id = R.id.bfUpdateLocationItems;
      RecyclerView bfUpdateLocationItems = ViewBindings.findChildViewById(rootView, id);
      if (bfUpdateLocationItems == null) {
        break missingId;
      }

      id = R.id.bfUpdateLocationProgressLayout;
      FrameLayout bfUpdateLocationProgressLayout = ViewBindings.findChildViewById(rootView, id);
      if (bfUpdateLocationProgressLayout == null) {
        break missingId;
      }

      id = R.id.bfUpdateLocationSearch;
      AppCompatEditText bfUpdateLocationSearch = ViewBindings.findChildViewById(rootView, id);
      if (bfUpdateLocationSearch == null) {
        break missingId;
      }

      id = R.id.bfUpdateLocationToolbar;
      BFOnboardingToolbar bfUpdateLocationToolbar = ViewBindings.findChildViewById(rootView, id);
      if (bfUpdateLocationToolbar == null) {
        break missingId;
      }

      // The cast requires the layout root to be a BFUpdateLocationView; any other root type throws
      // ClassCastException.
      return new BfUpdateLocationViewBinding((BFUpdateLocationView) rootView,
          bfUpdateLocationBtnConfirm, bfUpdateLocationItems, bfUpdateLocationProgressLayout,
          bfUpdateLocationSearch, bfUpdateLocationToolbar);
    }
    // getResourceName maps the id to its resource name so the exception identifies the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
