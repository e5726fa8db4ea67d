/*
 * Binds an InternationalAddressSelectorView to its TextInputLayout and TextInputEditText. bind()
 * looks up the layout first and the input second. It throws NullPointerException with the resource
 * name of the first id it cannot find; otherwise it casts the root and builds the binding.
 */
package com.nortevan.address.forms.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

import com.nortevan.address.forms.ui.ViewIds;
import com.nortevan.address.forms.ui.international.epoxy.InternationalAddressSelectorView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class InternationalSelectorBinding {

  /**
   * Held with the concrete selector view type that the cast in bind() produces.
   */
  @NonNull
  private final InternationalAddressSelectorView rootView;

  @NonNull
  public final TextInputLayout layout;

  @NonNull
  public final TextInputEditText input;

  private InternationalSelectorBinding(@NonNull InternationalAddressSelectorView rootView,
      @NonNull TextInputLayout layout, @NonNull TextInputEditText input) {
    this.rootView = rootView;
    this.layout = layout;
    this.input = input;
  }

  @NonNull
  public static InternationalSelectorBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // A break leaves this block with id set to whichever of the two selector ids was not found.
    missingId: {
      id = ViewIds.selector_layout;
      TextInputLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = ViewIds.selector_input;
      TextInputEditText input = ViewBindings.findChildViewById(rootView, id);
      if (input == null) {
        break missingId;
      }

      // A root of another view type throws ClassCastException here, and only after both children
      // were found.
      return new InternationalSelectorBinding((InternationalAddressSelectorView) rootView, layout,
          input);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
