/*
 * Binds a FashionItemView root to seven required children: an action button and texts for title,
 * price, brand, size, retail price and retail label. bind finds them by ID under the root and
 * either returns a binding with every field non-null or throws naming the first ID it could not
 * find.
 */
package com.nortevan.buybar.newtab.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.nortevan.buybar.newtab.NewTabIds;
import com.nortevan.buybar.newtab.epoxy.FashionItemView;

public final class FashionItemViewBinding {
  private final FashionItemView rootView;

  public final Button actionButton;

  public final TextView titleText;

  public final TextView priceText;

  public final TextView brandText;

  public final TextView sizeText;

  public final TextView newTabFashionRetailPriceTextView;

  public final TextView newTabFashionRetailLabelTextView;

  private FashionItemViewBinding(FashionItemView rootView, Button actionButton,
                                 TextView titleText, TextView priceText,
                                 TextView brandText, TextView sizeText, TextView newTabFashionRetailPriceTextView, TextView newTabFashionRetailLabelTextView) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.titleText = titleText;
    this.priceText = priceText;
    this.brandText = brandText;
    this.sizeText = sizeText;
    this.newTabFashionRetailPriceTextView = newTabFashionRetailPriceTextView;
    this.newTabFashionRetailLabelTextView = newTabFashionRetailLabelTextView;
  }

  /**
   * The lookup order is action, title, price, brand, size, retail price, retail label, and view is
   * updated before each lookup. For example, if everything up to the size text exists but
   * fashion_retail_price_text does not, the loop stops there. The message names that ID, and
   * fashion_retail_label_text is never searched for.
   */
  public static FashionItemViewBinding bind(View viewIn) {
    int view = NewTabIds.fashion_action_button;
    Button actionButton = (Button) ViewBindings.findChildViewById(viewIn, view);
    if (actionButton != null) {
      view = NewTabIds.fashion_title_text;
      TextView titleText = (TextView) ViewBindings.findChildViewById(viewIn, view);
      if (titleText != null) {
        view = NewTabIds.fashion_price_text;
        TextView priceText = (TextView) ViewBindings.findChildViewById(viewIn, view);
        if (priceText != null) {
          view = NewTabIds.fashion_brand_text;
          TextView brandText = (TextView) ViewBindings.findChildViewById(viewIn, view);
          if (brandText != null) {
            view = NewTabIds.fashion_size_text;
            TextView sizeText = (TextView) ViewBindings.findChildViewById(viewIn, view);
            if (sizeText != null) {
              view = NewTabIds.fashion_retail_price_text;
              TextView newTabFashionRetailPriceTextView = (TextView) ViewBindings.findChildViewById(viewIn, view);
              if (newTabFashionRetailPriceTextView != null) {
                view = NewTabIds.fashion_retail_label_text;
                TextView newTabFashionRetailLabelTextView = (TextView) ViewBindings.findChildViewById(viewIn, view);
                if (newTabFashionRetailLabelTextView != null) {
                  // The cast to FashionItemView happens only after every child is found, so a
                  // wrong root type surfaces as ClassCastException, not as a missing-view error.
                  return new FashionItemViewBinding((FashionItemView) viewIn, actionButton, titleText,
                  priceText, brandText, sizeText, newTabFashionRetailPriceTextView, newTabFashionRetailLabelTextView);
                }
              }
            }
          }
        }
      }
    }
    // The thrown text is the fixed prefix followed by the resource name of the last ID tried.
    String missingId = viewIn.getResources().getResourceName(view);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
