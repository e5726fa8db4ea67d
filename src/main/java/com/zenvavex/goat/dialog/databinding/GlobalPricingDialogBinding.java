/*
 * Binds a GlobalPricingDialogView root to its confirm button, cancel button and price text. It
 * also exposes the root a second time as contentView. The three children are searched in that
 * order, and the first one missing ends bind with an error naming its resource.
 */
package com.zenvavex.goat.dialog.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

import com.zenvavex.goat.dialog.DialogIds;
import com.zenvavex.goat.dialog.globalpricing.GlobalPricingDialogView;

public final class GlobalPricingDialogBinding {
  @NonNull
  private final GlobalPricingDialogView rootView;

  @NonNull
  public final Button confirmButton;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final TextView priceText;

  /**
   * Same object as rootView, the root cast to GlobalPricingDialogView; it is public while rootView
   * is private.
   */
  @NonNull
  public final GlobalPricingDialogView contentView;

  private GlobalPricingDialogBinding(@NonNull GlobalPricingDialogView rootView,
      @NonNull Button confirmButton, @NonNull Button cancelButton, @NonNull TextView priceText,
      @NonNull GlobalPricingDialogView contentView) {
    this.rootView = rootView;
    this.confirmButton = confirmButton;
    this.cancelButton = cancelButton;
    this.priceText = priceText;
    this.contentView = contentView;
  }

  @NonNull
  public static GlobalPricingDialogBinding bind(@NonNull View rootView) {
    // On a missing child view, breaks out with id holding that view's id.
    int id;
    missingId: {
      // Confirm is checked before cancel and price. If several are missing, only the first in this
      // order is reported.
      id = DialogIds.globalPricingConfirmButton;
      Button confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = DialogIds.globalPricingCancelButton;
      Button cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = DialogIds.globalPricingPriceText;
      TextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      // No search is needed here: the root is reused, and a root of another type throws
      // ClassCastException.
      GlobalPricingDialogView contentView = (GlobalPricingDialogView) rootView;

      return new GlobalPricingDialogBinding((GlobalPricingDialogView) rootView, confirmButton, cancelButton,
          priceText, contentView);
    }
    // Example: with both buttons present but no price text, id holds globalPricingPriceText, and
    // the message ends with that resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
