/*
 * Binds a verify-CVV layout to typed view references. bind looks up seven child views by resource
 * ID under the given root and returns a binding that holds them together with the root, cast to
 * VerifyCvvView. The lookups run in a fixed order and stop at the first view that is absent, so an
 * error names only the first missing ID.
 */
package com.zenvavex.goat.checkout.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.zenvavex.goat.checkout.R;
import com.zenvavex.goat.checkout.ui.verifycvv.VerifyCvvView;
import com.google.android.material.textfield.TextInputEditText;

public final class VerifyCvvViewBinding {
  private final VerifyCvvView rootView;

  public final ImageView image;

  public final LinearLayout container;

  public final Button submitButton;

  public final TextInputEditText cvvInput;

  public final TextView errorText;

  public final TextView subtitle;

  public final TextView title;

  private VerifyCvvViewBinding(VerifyCvvView rootView, ImageView image, TextView title,
      TextView subtitle, TextInputEditText cvvInput,
      LinearLayout container, TextView errorText, Button submitButton) {
    this.rootView = rootView;
    this.image = image;
    this.title = title;
    this.subtitle = subtitle;
    this.cvvInput = cvvInput;
    this.container = container;
    this.errorText = errorText;
    this.submitButton = submitButton;
  }

  /**
   * Each lookup stores its ID in id before searching. When a lookup returns null, the break leaves
   * id pointing at exactly that view, and the code after the block uses it for the error message.
   */
  public static VerifyCvvViewBinding bind(View rootView) {
    int id;
    // Every break in this labeled block jumps past the return to the error path below. Reaching
    // the return means all seven views were found.
    missingId: {
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.cvvInput;
      TextInputEditText cvvInput = ViewBindings.findChildViewById(rootView, id);
      if (cvvInput == null) {
        break missingId;
      }

      id = R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.errorText;
      TextView errorText = ViewBindings.findChildViewById(rootView, id);
      if (errorText == null) {
        break missingId;
      }

      id = R.id.submitButton;
      Button submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      // The cast assumes the root itself is a VerifyCvvView. Any other root type throws
      // ClassCastException here, even when all the child views exist.
      return new VerifyCvvViewBinding((VerifyCvvView) rootView, image, title, subtitle, cvvInput, container,
          errorText, submitButton);
    }
    // getResourceName turns the numeric ID into its readable package:type/name form for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
