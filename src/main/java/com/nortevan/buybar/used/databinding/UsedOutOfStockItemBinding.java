/*
 * Finds a title and a message text view under a UsedOutOfStockItemView and stores them with the
 * root; bind checks the title first and throws when either one is missing.
 */
package com.nortevan.buybar.used.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

import com.nortevan.buybar.used.UsedViewIds;
import com.nortevan.buybar.used.epoxy.UsedOutOfStockItemView;

public final class UsedOutOfStockItemBinding {
  @NonNull
  private final UsedOutOfStockItemView rootView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView messageView;

  private UsedOutOfStockItemBinding(@NonNull UsedOutOfStockItemView rootView,
      @NonNull TextView titleView, @NonNull TextView messageView) {
    this.rootView = rootView;
    this.titleView = titleView;
    this.messageView = messageView;
  }

  @NonNull
  public static UsedOutOfStockItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If both views are absent, only the title is reported, because the block exits at the first
    // failed lookup with id still set to that view's ID.
    missingId: {
      id = UsedViewIds.outOfStockTitle;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = UsedViewIds.outOfStockMessage;
      TextView messageView = ViewBindings.findChildViewById(rootView, id);
      if (messageView == null) {
        break missingId;
      }

      // The root cast throws ClassCastException for a view that is not a UsedOutOfStockItemView.
      return new UsedOutOfStockItemBinding((UsedOutOfStockItemView) rootView, titleView,
          messageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
