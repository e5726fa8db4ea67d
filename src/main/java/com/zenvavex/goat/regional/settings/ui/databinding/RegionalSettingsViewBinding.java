/*
 * Binds the regional settings screen's views: loading icon, empty container, country list, search
 * bar and close button, looked up in that order. As in the row binding, the first missing child
 * breaks out of the labeled block and its id becomes the NullPointerException message. The search
 * bar child is bound again through SearchBarViewBinding.bind, so its own missing children fail
 * there, before the close button is checked. The root must be a RegionalSettingsView for the final
 * cast.
 */
package com.zenvavex.goat.regional.settings.ui.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.zenvavex.goat.regional.settings.ui.RegionalSettingsView;
import com.zenvavex.goat.regional.settings.ui.RegionalSettingsViewIds;

public final class RegionalSettingsViewBinding {
  @NonNull
  private final RegionalSettingsView rootView;
  
  @NonNull
  public final ImageView loadingIcon;
  
  @NonNull
  public final LinearLayout emptyContainer;
  
  @NonNull
  public final RecyclerView countriesList;
  
  @NonNull
  public final SearchBarViewBinding searchBar;

  @NonNull
  public final ImageView regionalSettingsCloseButton;

  private RegionalSettingsViewBinding(
      @NonNull RegionalSettingsView rootView, @NonNull ImageView loadingIcon,
      @NonNull LinearLayout emptyContainer, @NonNull RecyclerView countriesList,
      @NonNull SearchBarViewBinding searchBar, @NonNull ImageView regionalSettingsCloseButton) {
    this.rootView = rootView;
    this.loadingIcon = loadingIcon;
    this.emptyContainer = emptyContainer;
    this.countriesList = countriesList;
    this.searchBar = searchBar;
    this.regionalSettingsCloseButton = regionalSettingsCloseButton;
  }

  @NonNull
  public static RegionalSettingsViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = RegionalSettingsViewIds.loadingIcon;
      ImageView loadingIcon = ViewBindings.findChildViewById(rootView, id);
      if (loadingIcon == null) {
        break missingId;
      }

      id = RegionalSettingsViewIds.emptyContainer;
      LinearLayout emptyContainer = ViewBindings.findChildViewById(rootView, id);
      if (emptyContainer == null) {
        break missingId;
      }

      id = RegionalSettingsViewIds.countriesList;
      RecyclerView countriesList = ViewBindings.findChildViewById(rootView, id);
      if (countriesList == null) {
        break missingId;
      }

      // Found as a plain View because SearchBarViewBinding casts and binds it next.
      id = RegionalSettingsViewIds.searchBar;
      View searchBar = ViewBindings.findChildViewById(rootView, id);
      if (searchBar == null) {
        break missingId;
      }
      // Throws its own NullPointerException for a missing search input or clear button, naming
      // that id rather than any later one.
      SearchBarViewBinding binding_searchBar = SearchBarViewBinding.bind(searchBar);

      id = RegionalSettingsViewIds.closeButton;
      ImageView regionalSettingsCloseButton = ViewBindings.findChildViewById(rootView, id);
      if (regionalSettingsCloseButton == null) {
        break missingId;
      }

      // Reached only when all lookups succeed, and the cast fails with ClassCastException for any
      // other root type.
      return new RegionalSettingsViewBinding((RegionalSettingsView) rootView, loadingIcon,
          emptyContainer, countriesList, binding_searchBar, regionalSettingsCloseButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
