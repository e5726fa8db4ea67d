/*
 * Binds an OutOfStockItemView root to its two required texts, a title and a message.
 */
package com.nortevan.buybar.newtab.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.nortevan.buybar.newtab.NewTabIds;
import com.nortevan.buybar.newtab.epoxy.OutOfStockItemView;

public final class OutOfStockItemViewBinding {
  private final OutOfStockItemView rootView;

  public final TextView titleText;

  public final TextView messageText;

  private OutOfStockItemViewBinding(OutOfStockItemView rootView,
                                    TextView titleText, TextView messageText) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.messageText = messageText;
  }

  /**
   * The title is checked first, so if it is missing, view still holds out_of_stock_title_text and
   * the message text is never looked up. Only when both are present is viewIn cast to
   * OutOfStockItemView and the binding returned. Otherwise a NullPointerException carries the
   * resource name of the ID that failed.
   */
  public static OutOfStockItemViewBinding bind(View viewIn) {
    int view = NewTabIds.out_of_stock_title_text;
    TextView titleText = (TextView) ViewBindings.findChildViewById(viewIn, view);
    if (titleText != null) {
      view = NewTabIds.out_of_stock_message_text;
      TextView messageText = (TextView) ViewBindings.findChildViewById(viewIn, view);
      if (messageText != null) {
        return new OutOfStockItemViewBinding((OutOfStockItemView) viewIn, titleText, messageText);
      }
    }
    String missingId = viewIn.getResources().getResourceName(view);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
