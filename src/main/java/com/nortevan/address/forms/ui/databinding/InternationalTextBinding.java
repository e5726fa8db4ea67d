/*
 * Binds an InternationalAddressTextView to an AutoCompleteTextView input, an ImageButton and a
 * TextInputLayout. bind() finds them in the order input, button, layout. It reports the first
 * missing one by resource name in a NullPointerException, otherwise it casts the root and builds
 * the binding.
 */
package com.nortevan.address.forms.ui.databinding;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

import com.nortevan.address.forms.ui.ViewIds;
import com.nortevan.address.forms.ui.international.epoxy.InternationalAddressTextView;
import com.google.android.material.textfield.TextInputLayout;

public final class InternationalTextBinding {

  @NonNull
  private final InternationalAddressTextView rootView;

  /**
   * An AutoCompleteTextView rather than a TextInputEditText, so it can show a dropdown of
   * suggestions from an adapter.
   */
  @NonNull
  public final AutoCompleteTextView input;

  @NonNull
  public final ImageButton button;

  @NonNull
  public final TextInputLayout layout;

  private InternationalTextBinding(@NonNull InternationalAddressTextView rootView,
      @NonNull AutoCompleteTextView input, @NonNull ImageButton button,
      @NonNull TextInputLayout layout) {
    this.rootView = rootView;
    this.input = input;
    this.button = button;
    this.layout = layout;
  }

  @NonNull
  public static InternationalTextBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // Lookup order shapes the error: if both the button and the layout are missing, only
    // text_button is named.
    missingId: {
      id = ViewIds.text_input;
      AutoCompleteTextView input = ViewBindings.findChildViewById(rootView, id);
      if (input == null) {
        break missingId;
      }

      id = ViewIds.text_button;
      ImageButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = ViewIds.text_layout;
      TextInputLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      // The cast runs last, so a root of another view type throws ClassCastException even when all
      // three children exist.
      return new InternationalTextBinding((InternationalAddressTextView) rootView, input, button,
          layout);
    }
    // getResourceName turns the failing id into its resource name, and it throws
    // Resources.NotFoundException if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
