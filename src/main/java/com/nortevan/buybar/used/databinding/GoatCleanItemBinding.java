/*
 * Looks up four required child views of a GoatCleanItemView (the title, price and subtitle text
 * views and an action button) and holds them in public final fields. bind checks them in that
 * order and stops at the first one it cannot find.
 */
package com.nortevan.buybar.used.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

import com.nortevan.buybar.used.UsedViewIds;
import com.nortevan.buybar.used.epoxy.GoatCleanItemView;

public final class GoatCleanItemBinding {
  @NonNull
  private final GoatCleanItemView rootView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView priceView;

  @NonNull
  public final TextView subtitleView;

  @NonNull
  public final Button actionButton;

  private GoatCleanItemBinding(@NonNull GoatCleanItemView rootView, @NonNull TextView titleView,
      @NonNull TextView priceView, @NonNull TextView subtitleView, @NonNull Button actionButton) {
    this.rootView = rootView;
    this.titleView = titleView;
    this.priceView = priceView;
    this.subtitleView = subtitleView;
    this.actionButton = actionButton;
  }

  @NonNull
  public static GoatCleanItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before every lookup, so after a break it still holds the ID that failed.
    // For example, if the title is found but the price is not, id equals
    // UsedViewIds.goatCleanPrice and the message names that resource.
    missingId: {
      id = UsedViewIds.goatCleanTitle;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = UsedViewIds.goatCleanPrice;
      TextView priceView = ViewBindings.findChildViewById(rootView, id);
      if (priceView == null) {
        break missingId;
      }

      id = UsedViewIds.goatCleanSubtitle;
      TextView subtitleView = ViewBindings.findChildViewById(rootView, id);
      if (subtitleView == null) {
        break missingId;
      }

      id = UsedViewIds.goatCleanButton;
      Button actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the view is not a GoatCleanItemView; it runs
      // only after all four children are found.
      return new GoatCleanItemBinding((GoatCleanItemView) rootView, titleView, priceView,
          subtitleView, actionButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
