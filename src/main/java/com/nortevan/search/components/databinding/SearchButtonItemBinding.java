/*
 * Wraps a SearchButtonItemView root and its title and subtitle TextViews after checking that both
 * children exist. The first child that is not found ends binding with a NullPointerException
 * naming its resource.
 */
package com.nortevan.search.components.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

import com.nortevan.search.components.SearchViewIds;
import com.nortevan.search.components.epoxy.SearchButtonItemView;

public final class SearchButtonItemBinding {
  @NonNull
  private final SearchButtonItemView rootView;

  @NonNull
  public final TextView subtitleView;

  @NonNull
  public final TextView titleView;

  private SearchButtonItemBinding(@NonNull SearchButtonItemView rootView,
      @NonNull TextView titleView, @NonNull TextView subtitleView) {
    this.rootView = rootView;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
  }

  @NonNull
  public SearchButtonItemView getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchButtonItemBinding bind(@NonNull View rootView) {
    int id;
    // The title is looked up first, then the subtitle. id is reassigned before each lookup, so
    // after a break it names the child that was missing. A root lacking both children reports
    // titleText.
    missingId: {
      id = SearchViewIds.titleText;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = SearchViewIds.subtitleText;
      TextView subtitleView = ViewBindings.findChildViewById(rootView, id);
      if (subtitleView == null) {
        break missingId;
      }

      // The root itself must be a SearchButtonItemView; any other view type throws
      // ClassCastException here even when both children were found.
      return new SearchButtonItemBinding((SearchButtonItemView) rootView, titleView, subtitleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
