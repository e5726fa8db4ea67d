/*
 * Binds the search bar's input field and clear button, and exposes the root itself as
 * searchBarView. bind casts the root to SearchBarView before any lookup. It then finds the two
 * children in order and reports the first missing one by resource name.
 */
package com.zenvavex.goat.regional.settings.ui.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

import com.zenvavex.goat.regional.settings.ui.RegionalSettingsViewIds;
import com.zenvavex.goat.regional.settings.ui.SearchBarView;

public final class SearchBarViewBinding {
  @NonNull
  private final SearchBarView rootView;
  
  /**
   * Same object as rootView, because the constructor receives the cast root twice.
   */
  @NonNull
  public final SearchBarView searchBarView;
  
  @NonNull
  public final EditText searchInput;
  
  @NonNull
  public final ImageButton clearButton;

  private SearchBarViewBinding(
      @NonNull SearchBarView rootView,
      @NonNull SearchBarView searchBarView,
      @NonNull EditText searchInput,
      @NonNull ImageButton clearButton) {
    this.rootView = rootView;
    this.searchBarView = searchBarView;
    this.searchInput = searchInput;
    this.clearButton = clearButton;
  }

  @NonNull
  public static SearchBarViewBinding bind(@NonNull View rootView) {
    // The cast comes first, so a wrong root type throws ClassCastException even when its children
    // exist.
    SearchBarView searchBarView = (SearchBarView) rootView;

    int id;
    missingId: {
      id = RegionalSettingsViewIds.searchInput;
      EditText searchInput = ViewBindings.findChildViewById(rootView, id);
      if (searchInput == null) {
        break missingId;
      }

      // Checked only after searchInput was found, so a root lacking both views reports
      // searchInput.
      id = RegionalSettingsViewIds.clearButton;
      ImageButton clearButton = ViewBindings.findChildViewById(rootView, id);
      if (clearButton == null) {
        break missingId;
      }

      return new SearchBarViewBinding(searchBarView, searchBarView, searchInput,
          clearButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
