/*
 * Binds one country row's child views to typed fields. bind runs five id lookups in a fixed order
 * inside a labeled block. The first lookup that finds nothing breaks out with id still holding
 * that child's id, which is turned into a resource name for the NullPointerException message. When
 * all five are found, the root is cast to RegionalSettingsCountriesItemView, so a root of another
 * type throws ClassCastException only after the children are found.
 */
package com.zenvavex.goat.regional.settings.ui.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

import com.zenvavex.goat.regional.settings.ui.RegionalSettingsViewIds;
import com.zenvavex.goat.regional.settings.ui.epoxy.RegionalSettingsCountriesItemView;

public final class CountriesItemViewBinding {
  @NonNull
  private final RegionalSettingsCountriesItemView rootView;
  
  @NonNull
  public final ImageView flagImage;
  
  @NonNull
  public final TextView nameText;
  
  @NonNull
  public final TextView codeText;

  /**
   * A TextView found under countryFlagText, separate from the flagImage ImageView.
   */
  @NonNull
  public final TextView regionalSettingsItemCountryFlag;

  @NonNull
  public final ImageView regionalSettingsItemChosenIcon;

  private CountriesItemViewBinding(
      @NonNull RegionalSettingsCountriesItemView rootView,
      @NonNull ImageView flagImage,
      @NonNull TextView nameText,
      @NonNull TextView codeText,
      @NonNull TextView regionalSettingsItemCountryFlag,
      @NonNull ImageView regionalSettingsItemChosenIcon) {
    this.rootView = rootView;
    this.flagImage = flagImage;
    this.nameText = nameText;
    this.codeText = codeText;
    this.regionalSettingsItemCountryFlag = regionalSettingsItemCountryFlag;
    this.regionalSettingsItemChosenIcon = regionalSettingsItemChosenIcon;
  }

  @NonNull
  public static CountriesItemViewBinding bind(@NonNull View rootView) {
    // Left set to the id of the lookup that just ran, so after a break it names the missing view.
    int id;
    missingId: {
      id = RegionalSettingsViewIds.flagImage;
      ImageView flagImage = ViewBindings.findChildViewById(rootView, id);
      if (flagImage == null) {
        break missingId;
      }

      // Example: if nameText is absent, the break skips codeText and every later lookup, and the
      // message names nameText's id.
      id = RegionalSettingsViewIds.nameText;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = RegionalSettingsViewIds.codeText;
      TextView codeText = ViewBindings.findChildViewById(rootView, id);
      if (codeText == null) {
        break missingId;
      }

      id = RegionalSettingsViewIds.countryFlagText;
      TextView regionalSettingsItemCountryFlag = ViewBindings.findChildViewById(rootView, id);
      if (regionalSettingsItemCountryFlag == null) {
        break missingId;
      }

      id = RegionalSettingsViewIds.chosenIcon;
      ImageView regionalSettingsItemChosenIcon = ViewBindings.findChildViewById(rootView, id);
      if (regionalSettingsItemChosenIcon == null) {
        break missingId;
      }

      return new CountriesItemViewBinding((RegionalSettingsCountriesItemView) rootView, flagImage,
          nameText, codeText, regionalSettingsItemCountryFlag, regionalSettingsItemChosenIcon);
    }
    // getResourceName yields the package:type/entry form, and an id unknown to the resources
    // throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
