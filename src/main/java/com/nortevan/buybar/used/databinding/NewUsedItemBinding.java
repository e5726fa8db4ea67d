/*
 * Resolves the title and price text views and the thumbnail and badge images inside a
 * NewUsedItemView, and keeps them with the root in final fields. bind searches in that order and
 * fails on the first missing view; getRoot returns the root the binding was made from.
 */
package com.nortevan.buybar.used.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

import com.nortevan.buybar.used.UsedViewIds;
import com.nortevan.buybar.used.epoxy.NewUsedItemView;

public final class NewUsedItemBinding {
  @NonNull
  private final NewUsedItemView rootView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView priceView;

  @NonNull
  public final ImageView thumbnailView;

  @NonNull
  public final ImageView badgeView;

  private NewUsedItemBinding(@NonNull NewUsedItemView rootView, @NonNull TextView titleView,
      @NonNull TextView priceView, @NonNull ImageView thumbnailView, @NonNull ImageView badgeView) {
    this.rootView = rootView;
    this.titleView = titleView;
    this.priceView = priceView;
    this.thumbnailView = thumbnailView;
    this.badgeView = badgeView;
  }

  @NonNull
  public NewUsedItemView getRoot() {
    return rootView;
  }

  @NonNull
  public static NewUsedItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Because id is updated before each lookup, breaking out leaves it on the missing view. A
    // layout that lacks only the badge produces a message naming the resource of
    // UsedViewIds.newUsedBadge.
    missingId: {
      id = UsedViewIds.newUsedTitle;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = UsedViewIds.newUsedPrice;
      TextView priceView = ViewBindings.findChildViewById(rootView, id);
      if (priceView == null) {
        break missingId;
      }

      id = UsedViewIds.newUsedThumbnail;
      ImageView thumbnailView = ViewBindings.findChildViewById(rootView, id);
      if (thumbnailView == null) {
        break missingId;
      }

      id = UsedViewIds.newUsedBadge;
      ImageView badgeView = ViewBindings.findChildViewById(rootView, id);
      if (badgeView == null) {
        break missingId;
      }

      // All four children were found; the root cast throws ClassCastException if the view is some
      // other type.
      return new NewUsedItemBinding((NewUsedItemView) rootView, titleView, priceView, thumbnailView,
          badgeView);
    }
    // getResourceName turns the numeric id into its resource name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
