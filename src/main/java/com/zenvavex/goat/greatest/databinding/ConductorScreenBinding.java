/*
 * Finds the six child views of a screen layout by id and returns them together as one binding.
 * bind looks each one up in a fixed order and stops at the first that is missing, naming its
 * resource in a NullPointerException. A binding is only created when all six views are found.
 */
package com.zenvavex.goat.greatest.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.zenvavex.goat.greatest.ViewIds;
import com.bluelinelabs.conductor.ChangeHandlerFrameLayout;

public final class ConductorScreenBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ChangeHandlerFrameLayout container;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final ProgressBar progressBar;

  private ConductorScreenBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageView,
      @NonNull ChangeHandlerFrameLayout container, @NonNull RecyclerView recyclerView,
      @NonNull Toolbar toolbar, @NonNull TextView titleView, @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.container = container;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
    this.titleView = titleView;
    this.progressBar = progressBar;
  }

  @NonNull
  public static ConductorScreenBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so after a break it still names the view that
    // failed.
    int id;
    // Breaking out of this labeled block skips the return and falls through to the error. For
    // example, if imageView and container are found but recyclerView is not, id equals
    // ViewIds.recyclerView when the block exits, and the message names that resource.
    missingId: {
      id = ViewIds.imageView;
      // findChildViewById searches below rootView rather than rootView itself, and returns null
      // when no view matches.
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = ViewIds.container;
      ChangeHandlerFrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = ViewIds.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = ViewIds.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = ViewIds.titleView;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = ViewIds.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout here; any other root type throws ClassCastException.
      return new ConductorScreenBinding((ConstraintLayout) rootView, imageView, container,
          recyclerView, toolbar, titleView, progressBar);
    }
    // getResourceName turns the numeric id into its full package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}
