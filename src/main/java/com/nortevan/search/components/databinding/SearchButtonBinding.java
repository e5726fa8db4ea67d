/*
 * Binds an inflated view tree to a holder by finding its one required Button child. A missing
 * child falls out of the labeled block to a single error path that throws NullPointerException.
 */
package com.nortevan.search.components.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

import com.nortevan.search.components.SearchViewIds;

public final class SearchButtonBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final Button searchButton;

  private SearchButtonBinding(@NonNull View rootView, @NonNull Button searchButton) {
    this.rootView = rootView;
    this.searchButton = searchButton;
  }

  @NonNull
  public static SearchButtonBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = SearchViewIds.searchButton;
      Button searchButton = ViewBindings.findChildViewById(rootView, id);
      if (searchButton == null) {
        break missingId;
      }

      return new SearchButtonBinding(rootView, searchButton);
    }
    // id still holds the ID of the failed lookup, so the message names that exact resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
