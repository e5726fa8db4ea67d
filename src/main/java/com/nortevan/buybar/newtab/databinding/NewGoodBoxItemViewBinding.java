/*
 * Binds a NewGoodBoxItemView root to ten required children: an action button and texts for title,
 * price, size, status, date, detail, retail price and retail label. bind returns a binding only
 * when every one is found under the root and otherwise throws, naming the first missing ID.
 */
package com.nortevan.buybar.newtab.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.nortevan.buybar.newtab.NewTabIds;
import com.nortevan.buybar.newtab.epoxy.NewGoodBoxItemView;

public final class NewGoodBoxItemViewBinding {
  private final NewGoodBoxItemView rootView;

  public final Button actionButton;

  public final TextView titleText;

  public final TextView priceText;

  public final TextView sizeText;

  public final TextView statusText;

  public final TextView dateText;

  public final TextView detailText;

  public final TextView newTabRetailPriceTextView;

  public final TextView newTabRetailLabelTextView;

  /**
   * Private; bind is the only caller and passes only non-null views.
   */
  private NewGoodBoxItemViewBinding(NewGoodBoxItemView rootView,
                                    Button actionButton, TextView titleText,
                                    TextView priceText, TextView sizeText,
                                    TextView statusText, TextView dateText,
                                    TextView detailText, TextView newTabRetailPriceTextView, TextView newTabRetailLabelTextView) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.titleText = titleText;
    this.priceText = priceText;
    this.sizeText = sizeText;
    this.statusText = statusText;
    this.dateText = dateText;
    this.detailText = detailText;
    this.newTabRetailPriceTextView = newTabRetailPriceTextView;
    this.newTabRetailLabelTextView = newTabRetailLabelTextView;
  }

  /**
   * The lookups run action, title, price, size, status, date, detail, retail price, retail label,
   * and view tracks the current ID. For example, if new_good_box_status_text is absent, the search
   * stops after the size text and the exception names the status ID, leaving the date, detail and
   * retail views unsearched.
   */
  public static NewGoodBoxItemViewBinding bind(View viewIn) {
    int view = NewTabIds.new_good_box_action_button;
    Button actionButton = (Button) ViewBindings.findChildViewById(viewIn, view);
    if (actionButton != null) {
      view = NewTabIds.new_good_box_title_text;
      TextView titleText = (TextView) ViewBindings.findChildViewById(viewIn, view);
      if (titleText != null) {
        view = NewTabIds.new_good_box_price_text;
        TextView priceText = (TextView) ViewBindings.findChildViewById(viewIn, view);
        if (priceText != null) {
          view = NewTabIds.new_good_box_size_text;
          TextView sizeText = (TextView) ViewBindings.findChildViewById(viewIn, view);
          if (sizeText != null) {
            view = NewTabIds.new_good_box_status_text;
            TextView statusText = (TextView) ViewBindings.findChildViewById(viewIn, view);
            if (statusText != null) {
              view = NewTabIds.new_good_box_date_text;
              TextView dateText = (TextView) ViewBindings.findChildViewById(viewIn, view);
              if (dateText != null) {
                view = NewTabIds.new_good_box_detail_text;
                TextView detailText = (TextView) ViewBindings.findChildViewById(viewIn, view);
                if (detailText != null) {
                  view = NewTabIds.new_good_box_retail_price_text;
                  TextView newTabRetailPriceTextView = (TextView) ViewBindings.findChildViewById(viewIn, view);
                  if (newTabRetailPriceTextView != null) {
                    view = NewTabIds.new_good_box_retail_label_text;
                    TextView newTabRetailLabelTextView = (TextView) ViewBindings.findChildViewById(viewIn, view);
                    if (newTabRetailLabelTextView != null) {
                      // Reached only with all ten children found; the root is cast to
                      // NewGoodBoxItemView here, which throws ClassCastException for any other
                      // root type.
                      return new NewGoodBoxItemViewBinding((NewGoodBoxItemView) viewIn, actionButton,
                      titleText, priceText, sizeText, statusText, dateText, detailText, newTabRetailPriceTextView, newTabRetailLabelTextView);
                    }
                  }
                }
              }
            }
          }
        }
      }
    }
    // getResourceName converts the ID held in view into its resource name for the exception text.
    String missingId = viewIn.getResources().getResourceName(view);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
