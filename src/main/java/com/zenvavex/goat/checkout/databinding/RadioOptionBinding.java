/*
 * Binds a ConstraintLayout-rooted option row with a label, a RadioButton, a description and a
 * price. bind requires all four and checks them in that order, throwing with the resource name of
 * the first missing id. The holder is built only once every lookup succeeds.
 */
package com.zenvavex.goat.checkout.databinding;

import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.zenvavex.goat.checkout.CheckoutIds;

public final class RadioOptionBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final RadioButton optionRadio;

  @NonNull
  public final TextView priceText;

  /**
   * Arguments arrive in lookup order. labelText, descriptionText and priceText share a type, so
   * reordering them compiles but mislabels the row.
   */
  private RadioOptionBinding(@NonNull ConstraintLayout rootView, @NonNull TextView labelText,
      @NonNull RadioButton optionRadio, @NonNull TextView descriptionText,
      @NonNull TextView priceText) {
    this.rootView = rootView;
    this.descriptionText = descriptionText;
    this.labelText = labelText;
    this.optionRadio = optionRadio;
    this.priceText = priceText;
  }

  @NonNull
  public static RadioOptionBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out with id still naming that view, for example
    // CheckoutIds.optionDescription when the description is absent. The code after the block
    // reports that id.
    missingId: {
      id = CheckoutIds.optionLabel;
      TextView labelText = ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      id = CheckoutIds.optionRadio;
      RadioButton optionRadio = ViewBindings.findChildViewById(rootView, id);
      if (optionRadio == null) {
        break missingId;
      }

      id = CheckoutIds.optionDescription;
      TextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = CheckoutIds.optionPrice;
      TextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      return new RadioOptionBinding((ConstraintLayout) rootView, labelText, optionRadio,
          descriptionText, priceText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
