/*
 * Holds the title, price and subtitle text views and the action button of a UsedItemView, found by
 * ID under the given root. bind looks them up in that order and throws on the first one absent, so
 * a returned binding never has a null field.
 */
package com.nortevan.buybar.used.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

import com.nortevan.buybar.used.UsedViewIds;
import com.nortevan.buybar.used.epoxy.UsedItemView;

public final class UsedItemBinding {
  @NonNull
  private final UsedItemView rootView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView priceView;

  @NonNull
  public final TextView subtitleView;

  @NonNull
  public final Button actionButton;

  private UsedItemBinding(@NonNull UsedItemView rootView, @NonNull TextView titleView,
      @NonNull TextView priceView, @NonNull TextView subtitleView, @NonNull Button actionButton) {
    this.rootView = rootView;
    this.titleView = titleView;
    this.priceView = priceView;
    this.subtitleView = subtitleView;
    this.actionButton = actionButton;
  }

  @NonNull
  public static UsedItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the ID of the latest lookup. If, say, the subtitle lookup fails, id is left
    // at UsedViewIds.usedSubtitle, which the error message then names.
    missingId: {
      id = UsedViewIds.usedTitle;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = UsedViewIds.usedPrice;
      TextView priceView = ViewBindings.findChildViewById(rootView, id);
      if (priceView == null) {
        break missingId;
      }

      id = UsedViewIds.usedSubtitle;
      TextView subtitleView = ViewBindings.findChildViewById(rootView, id);
      if (subtitleView == null) {
        break missingId;
      }

      id = UsedViewIds.usedButton;
      Button actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      // The root cast comes last, after all four children are found, and throws ClassCastException
      // if the view is not a UsedItemView.
      return new UsedItemBinding((UsedItemView) rootView, titleView, priceView, subtitleView,
          actionButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
