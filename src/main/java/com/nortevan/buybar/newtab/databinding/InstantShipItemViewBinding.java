/*
 * Binds an InstantShipItemView root to eleven required children: an action button and texts for
 * title, price, size, status, date, detail, shipping description, retail price and retail label.
 * bind looks each one up under the root and hands back a binding only when all are present; the
 * first absent one ends the search with a NullPointerException naming its ID.
 */
package com.nortevan.buybar.newtab.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.nortevan.buybar.newtab.NewTabIds;
import com.nortevan.buybar.newtab.epoxy.InstantShipItemView;

public final class InstantShipItemViewBinding {
  private final InstantShipItemView rootView;

  public final Button actionButton;

  public final TextView titleText;

  public final TextView priceText;

  public final TextView sizeText;

  public final TextView statusText;

  public final TextView dateText;

  public final TextView detailText;

  public final TextView newTabInstantShippingDescriptionTextView;

  public final TextView newTabInstantRetailPriceTextView;

  public final TextView newTabInstantRetailLabelTextView;

  /**
   * Private, so instances come only from bind, which guarantees that no argument is null.
   */
  private InstantShipItemViewBinding(InstantShipItemView rootView,
                                     Button actionButton, TextView titleText,
                                     TextView priceText, TextView sizeText,
                                     TextView statusText, TextView dateText,
                                     TextView detailText, TextView newTabInstantShippingDescriptionTextView, TextView newTabInstantRetailPriceTextView, TextView newTabInstantRetailLabelTextView) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.titleText = titleText;
    this.priceText = priceText;
    this.sizeText = sizeText;
    this.statusText = statusText;
    this.dateText = dateText;
    this.detailText = detailText;
    this.newTabInstantShippingDescriptionTextView = newTabInstantShippingDescriptionTextView;
    this.newTabInstantRetailPriceTextView = newTabInstantRetailPriceTextView;
    this.newTabInstantRetailLabelTextView = newTabInstantRetailLabelTextView;
  }

  /**
   * Checks proceed in this order: action, title, price, size, status, date, detail, shipping
   * description, retail price, retail label. Because view is overwritten just before each lookup,
   * it holds the failing ID when the nested ifs are left. For example, with the first seven found
   * and instant_ship_shipping_description_text missing, the exception names that ID and the two
   * retail views are never looked up.
   */
  public static InstantShipItemViewBinding bind(View viewIn) {
    int view = NewTabIds.instant_ship_action_button;
    Button actionButton = (Button) ViewBindings.findChildViewById(viewIn, view);
    if (actionButton != null) {
      view = NewTabIds.instant_ship_title_text;
      TextView titleText = (TextView) ViewBindings.findChildViewById(viewIn, view);
      if (titleText != null) {
        view = NewTabIds.instant_ship_price_text;
        TextView priceText = (TextView) ViewBindings.findChildViewById(viewIn, view);
        if (priceText != null) {
          view = NewTabIds.instant_ship_size_text;
          TextView sizeText = (TextView) ViewBindings.findChildViewById(viewIn, view);
          if (sizeText != null) {
            view = NewTabIds.instant_ship_status_text;
            TextView statusText = (TextView) ViewBindings.findChildViewById(viewIn, view);
            if (statusText != null) {
              view = NewTabIds.instant_ship_date_text;
              TextView dateText = (TextView) ViewBindings.findChildViewById(viewIn, view);
              if (dateText != null) {
                view = NewTabIds.instant_ship_detail_text;
                TextView detailText = (TextView) ViewBindings.findChildViewById(viewIn, view);
                if (detailText != null) {
                  view = NewTabIds.instant_ship_shipping_description_text;
                  TextView newTabInstantShippingDescriptionTextView = (TextView) ViewBindings.findChildViewById(viewIn, view);
                  if (newTabInstantShippingDescriptionTextView != null) {
                    view = NewTabIds.instant_ship_retail_price_text;
                    TextView newTabInstantRetailPriceTextView = (TextView) ViewBindings.findChildViewById(viewIn, view);
                    if (newTabInstantRetailPriceTextView != null) {
                      view = NewTabIds.instant_ship_retail_label_text;
                      TextView newTabInstantRetailLabelTextView = (TextView) ViewBindings.findChildViewById(viewIn, view);
                      if (newTabInstantRetailLabelTextView != null) {
                        // Only this path returns; the cast to InstantShipItemView throws
                        // ClassCastException if the root has another type.
                        return new InstantShipItemViewBinding((InstantShipItemView) viewIn, actionButton,
                      titleText, priceText, sizeText, statusText, dateText, detailText, newTabInstantShippingDescriptionTextView, newTabInstantRetailPriceTextView, newTabInstantRetailLabelTextView);
                      }
                    }
                  }
                }
              }
            }
          }
        }
      }
    }
    // Builds the message from the resource name of the ID held in view, so a rename in the layout
    // shows up directly in the error text.
    String missingId = viewIn.getResources().getResourceName(view);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
