/*
 * Binds a BadBoxItemView root to its four required children, an action button and title, price and
 * detail texts, and exposes them as public final fields.
 */
package com.nortevan.buybar.newtab.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.nortevan.buybar.newtab.NewTabIds;
import com.nortevan.buybar.newtab.epoxy.BadBoxItemView;

public final class BadBoxItemViewBinding {
  private final BadBoxItemView rootView;

  public final Button actionButton;

  public final TextView titleText;

  public final TextView priceText;

  public final TextView detailText;

  private BadBoxItemViewBinding(BadBoxItemView rootView, Button actionButton,
                                TextView titleText, TextView priceText,
                                TextView detailText) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.titleText = titleText;
    this.priceText = priceText;
    this.detailText = detailText;
  }

  /**
   * Looks the children up in a fixed order, reusing view for the ID currently sought. On the first
   * null lookup control drops to the throw, so the message names that ID. For example, if the
   * title is found but the price is not, view still holds bad_box_price_text and the exception
   * reports its resource name. The root is cast only after all four are found.
   */
  public static BadBoxItemViewBinding bind(View viewIn) {
    int view = NewTabIds.bad_box_action_button;
    Button actionButton = (Button) ViewBindings.findChildViewById(viewIn, view);
    if (actionButton != null) {
      view = NewTabIds.bad_box_title_text;
      TextView titleText = (TextView) ViewBindings.findChildViewById(viewIn, view);
      if (titleText != null) {
        view = NewTabIds.bad_box_price_text;
        TextView priceText = (TextView) ViewBindings.findChildViewById(viewIn, view);
        if (priceText != null) {
          view = NewTabIds.bad_box_detail_text;
          TextView detailText = (TextView) ViewBindings.findChildViewById(viewIn, view);
          if (detailText != null) {
            return new BadBoxItemViewBinding((BadBoxItemView) viewIn, actionButton, titleText,
                priceText, detailText);
          }
        }
      }
    }
    String missingId = viewIn.getResources().getResourceName(view);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
