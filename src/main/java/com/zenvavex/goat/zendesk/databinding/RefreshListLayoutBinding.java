/*
 * Binds a ConstraintLayout-rooted list screen to a progress bar, a SwipeRefreshLayout, an
 * empty-state text and an Epoxy list. bind resolves the four children in that order from the ids
 * loadingProgressBar, refreshLayout, emptyText and listRecyclerView. The first lookup that returns
 * null ends the labeled block and produces a NullPointerException carrying that id's resource
 * name.
 */
package com.zenvavex.goat.zendesk.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.zenvavex.goat.zendesk.ViewIds;

/**
 * Holds the child views of a list layout with pull-to-refresh.
 */
public final class RefreshListLayoutBinding {
  private final ConstraintLayout rootView;

  public final TextView emptyText;

  public final ProgressBar progressBar;

  public final EpoxyRecyclerView recyclerView;

  public final SwipeRefreshLayout refreshLayout;

  private RefreshListLayoutBinding(ConstraintLayout rootView, ProgressBar progressBar,
      SwipeRefreshLayout refreshLayout, TextView emptyText,
      EpoxyRecyclerView recyclerView) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.refreshLayout = refreshLayout;
    this.emptyText = emptyText;
    this.recyclerView = recyclerView;
  }

  public static RefreshListLayoutBinding bind(View rootView) {
    int id;
    missingId: {
      // Uses loadingProgressBar and later listRecyclerView, not the progressBar and recyclerView
      // ids that the other list bindings use, so the layout must define these particular ids.
      id = ViewIds.loadingProgressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = ViewIds.refreshLayout;
      SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = ViewIds.emptyText;
      TextView emptyText = ViewBindings.findChildViewById(rootView, id);
      if (emptyText == null) {
        break missingId;
      }

      id = ViewIds.listRecyclerView;
      EpoxyRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Reached only with all four references non-null; the root cast can still fail with
      // ClassCastException.
      return new RefreshListLayoutBinding((ConstraintLayout) rootView, progressBar, refreshLayout,
          emptyText, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
