/*
 * Binds the updates_tab_view layout, whose root is an UpdatesTabView holding a RecyclerView of
 * messages and a ProgressBar. bind() finds the two children by id and throws a
 * NullPointerException naming the first one that is missing. It exposes the root twice, through
 * getRoot() and through the updatesTabView field.
 */
package com.nortevan.blackfriday.announcements.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.nortevan.announcements.UpdatesTabView;
import com.nortevan.blackfriday.announcements.R;

public final class UpdatesTabViewBinding {
  private final UpdatesTabView rootView;

  public final RecyclerView messages;

  public final ProgressBar progressBar;

  /**
   * The same object as rootView, so no lookup is done for it and it can never be missing.
   */
  public final UpdatesTabView updatesTabView;

  private UpdatesTabViewBinding(UpdatesTabView rootView, RecyclerView messages,
      ProgressBar progressBar, UpdatesTabView updatesTabView) {
    this.rootView = rootView;
    this.messages = messages;
    this.progressBar = progressBar;
    this.updatesTabView = updatesTabView;
  }

  public UpdatesTabView getRoot() {
    return rootView;
  }

  public static UpdatesTabViewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static UpdatesTabViewBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.updates_tab_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks messages before progressBar, so if both are absent the exception names messages.
   */
  public static UpdatesTabViewBinding bind(View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      id = R.id.messages;
      RecyclerView messages = ViewBindings.findChildViewById(rootView, id);
      if (messages == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // Taken from the root by a cast rather than a child search. A root of any other type throws
      // ClassCastException here.
      UpdatesTabView updatesTabView = (UpdatesTabView) rootView;

      return new UpdatesTabViewBinding((UpdatesTabView) rootView, messages, progressBar,
          updatesTabView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
