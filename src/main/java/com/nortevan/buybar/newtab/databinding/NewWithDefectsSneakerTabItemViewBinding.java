/*
 * Binds a NewWithDefectsSneakerTabItemView root to its title, price and size texts and its action
 * button, returning the binding only when all four are found under the root.
 */
package com.nortevan.buybar.newtab.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.nortevan.buybar.newtab.NewTabIds;
import com.nortevan.buybar.newtab.epoxy.NewWithDefectsSneakerTabItemView;

public final class NewWithDefectsSneakerTabItemViewBinding {
  private final NewWithDefectsSneakerTabItemView rootView;

  public final TextView titleText;

  public final TextView priceText;

  public final TextView sizeText;

  public final Button actionButton;

  private NewWithDefectsSneakerTabItemViewBinding(
      NewWithDefectsSneakerTabItemView rootView, TextView titleText,
      TextView priceText, TextView sizeText, Button actionButton) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.priceText = priceText;
    this.sizeText = sizeText;
    this.actionButton = actionButton;
  }

  /**
   * Looks up the texts before the button: title, price, size, then action. view holds the ID being
   * tried, so if the size text is missing the exception names new_with_defects_size_text and the
   * action button is never searched for. If all four exist, the root is cast and the binding
   * returned.
   */
  public static NewWithDefectsSneakerTabItemViewBinding bind(View viewIn) {
    int view = NewTabIds.new_with_defects_title_text;
    TextView titleText = (TextView) ViewBindings.findChildViewById(viewIn, view);
    if (titleText != null) {
      view = NewTabIds.new_with_defects_price_text;
      TextView priceText = (TextView) ViewBindings.findChildViewById(viewIn, view);
      if (priceText != null) {
        view = NewTabIds.new_with_defects_size_text;
        TextView sizeText = (TextView) ViewBindings.findChildViewById(viewIn, view);
        if (sizeText != null) {
          view = NewTabIds.new_with_defects_action_button;
          Button actionButton = (Button) ViewBindings.findChildViewById(viewIn, view);
          if (actionButton != null) {
            return new NewWithDefectsSneakerTabItemViewBinding(
                (NewWithDefectsSneakerTabItemView) viewIn, titleText, priceText, sizeText,
                actionButton);
          }
        }
      }
    }
    // Reached on any missing child; the message appends the resource name of the ID that failed.
    String missingId = viewIn.getResources().getResourceName(view);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
