/*
 * Binds a ConstraintLayout-rooted view to its progress bar, Epoxy list, status text and a plain
 * empty view. bind searches for them in that order and stops at the first absent one, throwing a
 * NullPointerException that names that view's resource. Only when all four are present is the root
 * cast and the binding built.
 */
package com.zenvavex.goat.zendesk.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.zenvavex.goat.zendesk.ViewIds;

/**
 * Holds the child views of a list layout with a loading indicator.
 */
public final class ListLoadingLayoutBinding {
  private final ConstraintLayout rootView;

  /**
   * Typed only as View, so any widget may fill this slot, but bind still requires it.
   */
  public final View emptyView;

  public final ProgressBar progressBar;

  public final EpoxyRecyclerView recyclerView;

  public final TextView statusText;

  private ListLoadingLayoutBinding(ConstraintLayout rootView, ProgressBar progressBar,
      EpoxyRecyclerView recyclerView, TextView statusText, View emptyView) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.statusText = statusText;
    this.emptyView = emptyView;
  }

  public static ListLoadingLayoutBinding bind(View rootView) {
    // Updated before each lookup so the error path reports the id being searched when the block
    // was left.
    int id;
    missingId: {
      id = ViewIds.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = ViewIds.recyclerView;
      EpoxyRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = ViewIds.statusText;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      id = ViewIds.emptyView;
      View emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      return new ListLoadingLayoutBinding((ConstraintLayout) rootView, progressBar, recyclerView,
          statusText, emptyView);
    }
    // Turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
