/*
 * Binds one orders list row: bind looks up the title, subtitle, image and status views inside the
 * given view and returns a binding that holds them along with the row view itself. The lookups run
 * in that fixed order and stop at the first missing view.
 */
package com.nortevan.user.orders.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.nortevan.user.orders.OrdersLayoutIds;
import com.nortevan.user.orders.epoxy.OrdersListItemView;

public final class OrdersListItemBinding {
   private final OrdersListItemView rootView;
   public final TextView titleView;
   public final TextView subtitleView;
   public final ImageView imageView;
   public final TextView statusView;
   public final OrdersListItemView ordersListItem;

   private OrdersListItemBinding(OrdersListItemView rootView, TextView titleView, TextView subtitleView, ImageView imageView, TextView statusView, OrdersListItemView ordersListItem) {
      this.rootView = rootView;
      this.titleView = titleView;
      this.subtitleView = subtitleView;
      this.imageView = imageView;
      this.statusView = statusView;
      this.ordersListItem = ordersListItem;
   }

   public static OrdersListItemBinding bind(View view) {
      // id is set before each lookup, so after a failed lookup it names the missing view; for
      // example, a found title with no subtitle leaves id at subtitleId for the error below.
      int id = OrdersLayoutIds.titleId;
      TextView titleView = (TextView) ViewBindings.findChildViewById(view, id);
      if (titleView != null) {
         id = OrdersLayoutIds.subtitleId;
         TextView subtitleView = (TextView) ViewBindings.findChildViewById(view, id);
         if (subtitleView != null) {
            id = OrdersLayoutIds.imageId;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, id);
            if (imageView != null) {
               id = OrdersLayoutIds.statusId;
               TextView statusView = (TextView) ViewBindings.findChildViewById(view, id);
               if (statusView != null) {
                  // The root must be an OrdersListItemView, or this cast throws
                  // ClassCastException; the same object is stored as both rootView and
                  // ordersListItem.
                  OrdersListItemView ordersListItem = (OrdersListItemView) view;
                  return new OrdersListItemBinding(ordersListItem, titleView, subtitleView, imageView, statusView, ordersListItem);
               }
            }
         }
      }
      // Reached only when a lookup returned null; getResourceName turns the id into its resource
      // name for the message.
      String missingId = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
