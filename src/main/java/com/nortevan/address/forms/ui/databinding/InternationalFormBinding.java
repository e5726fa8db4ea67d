/*
 * Binds an InternationalAddressFormView to its four required children: a RadioGroup, its two
 * RadioButtons and an EpoxyRecyclerView. bind() checks them in order and throws
 * NullPointerException naming the first missing id.
 */
package com.nortevan.address.forms.ui.databinding;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.nortevan.address.forms.ui.ViewIds;
import com.nortevan.address.forms.ui.international.InternationalAddressFormView;

public final class InternationalFormBinding {

  @NonNull
  private final InternationalAddressFormView rootView;

  @NonNull
  public final RadioButton firstOption;

  @NonNull
  public final RadioGroup optionGroup;

  /**
   * The binding only holds this list view. Nothing here supplies its items.
   */
  @NonNull
  public final EpoxyRecyclerView recyclerView;

  @NonNull
  public final RadioButton secondOption;

  private InternationalFormBinding(@NonNull InternationalAddressFormView rootView,
      @NonNull RadioButton firstOption, @NonNull RadioGroup optionGroup,
      @NonNull EpoxyRecyclerView recyclerView, @NonNull RadioButton secondOption) {
    this.rootView = rootView;
    this.firstOption = firstOption;
    this.optionGroup = optionGroup;
    this.recyclerView = recyclerView;
    this.secondOption = secondOption;
  }

  @NonNull
  public static InternationalFormBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // Any break exits this block with id still holding the lookup that failed, for use in the
    // message below.
    missingId: {
      // These ids carry an international_ prefix, separate from the China form's option ids.
      id = ViewIds.international_first_option;
      RadioButton firstOption = ViewBindings.findChildViewById(rootView, id);
      if (firstOption == null) {
        break missingId;
      }

      id = ViewIds.international_option_group;
      RadioGroup optionGroup = ViewBindings.findChildViewById(rootView, id);
      if (optionGroup == null) {
        break missingId;
      }

      id = ViewIds.recycler_view;
      EpoxyRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = ViewIds.international_second_option;
      RadioButton secondOption = ViewBindings.findChildViewById(rootView, id);
      if (secondOption == null) {
        break missingId;
      }

      // The root cast comes after all four lookups succeed, so a root of the wrong type throws
      // ClassCastException, not the missing-view error.
      return new InternationalFormBinding((InternationalAddressFormView) rootView, firstOption,
          optionGroup, recyclerView, secondOption);
    }
    // getResourceName converts the failing numeric id into a readable resource name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
