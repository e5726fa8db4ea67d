/*
 * Gives typed access to the four child views of a location list item whose root is a
 * BfUpdateLocationItemView. inflate builds the item from its layout resource and hands the root to
 * bind. bind resolves each child by id and throws on the first missing one, so any binding it
 * returns has every field set.
 */
package com.nortevan.blackfriday.onboarding.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBindings;

import com.nortevan.blackfriday.onboarding.location.BfUpdateLocationItemView;
import com.nortevan.blackfriday.onboarding.ui.R;

public final class BfUpdateLocationItemViewBinding {
  @NonNull
  private final BfUpdateLocationItemView rootView;

  @NonNull
  public final CheckBox bfUpdateLocationCityCheckbox;

  @NonNull
  public final TextView bfUpdateLocationCityName;

  @NonNull
  public final LinearLayoutCompat bfUpdateLocationCityNameLayout;

  @NonNull
  public final TextView bfUpdateLocationCountryName;

  private BfUpdateLocationItemViewBinding(@NonNull BfUpdateLocationItemView rootView,
      @NonNull CheckBox bfUpdateLocationCityCheckbox,
      @NonNull TextView bfUpdateLocationCityName,
      @NonNull LinearLayoutCompat bfUpdateLocationCityNameLayout,
      @NonNull TextView bfUpdateLocationCountryName) {
    this.rootView = rootView;
    this.bfUpdateLocationCityCheckbox = bfUpdateLocationCityCheckbox;
    this.bfUpdateLocationCityName = bfUpdateLocationCityName;
    this.bfUpdateLocationCityNameLayout = bfUpdateLocationCityNameLayout;
    this.bfUpdateLocationCountryName = bfUpdateLocationCountryName;
  }

  @NonNull
  public BfUpdateLocationItemView getRoot() {
    return rootView;
  }

  @NonNull
  public static BfUpdateLocationItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BfUpdateLocationItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but attach false gives the item parent's layout params without adding
    // it; the addView step below handles attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.bf_update_location_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BfUpdateLocationItemViewBinding bind(@NonNull View rootView) {
    int id;
    // Because id is set before each search, a break carries the failing id out of the block; for
    // instance, a layout without bfUpdateLocationCityNameLayout leaves id at that value even
    // though the checkbox and city name were found.
    missingId: {
      id = R.id.bfUpdateLocationCityCheckbox;
      CheckBox bfUpdateLocationCityCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (bfUpdateLocationCityCheckbox == null) {
        break missingId;
      }

      id = R.id.bfUpdateLocationCityName;
      TextView bfUpdateLocationCityName = ViewBindings.findChildViewById(rootView, id);
      if (bfUpdateLocationCityName == null) {
        break missingId;
      }

      // The city name layout is looked up separately from the city name text, so both must exist
      // in the layout under their own ids.
      id = R.id.bfUpdateLocationCityNameLayout;
      LinearLayoutCompat bfUpdateLocationCityNameLayout = ViewBindings.findChildViewById(rootView,
          id);
      if (bfUpdateLocationCityNameLayout == null) {
        break missingId;
      }

      id = R.id.bfUpdateLocationCountryName;
      TextView bfUpdateLocationCountryName = ViewBindings.findChildViewById(rootView, id);
      if (bfUpdateLocationCountryName == null) {
        break missingId;
      }

      // The cast requires the root to be a BfUpdateLocationItemView and throws ClassCastException
      // for any other type.
      return new BfUpdateLocationItemViewBinding((BfUpdateLocationItemView) rootView,
          bfUpdateLocationCityCheckbox, bfUpdateLocationCityName, bfUpdateLocationCityNameLayout,
          bfUpdateLocationCountryName);
    }
    // getResourceName converts the failing id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
