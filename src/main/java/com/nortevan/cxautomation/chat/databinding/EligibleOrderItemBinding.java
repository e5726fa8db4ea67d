/*
 * Binds an eligible-order item layout: the EligibleOrderItemView root plus a required icon and two
 * required texts, found by id. bind checks icon, title and detail in that order and throws on the
 * first one absent. getRootView returns the root for callers that need the item view itself.
 */
package com.nortevan.cxautomation.chat.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

import com.nortevan.cxautomation.chat.ChatViewIds;
import com.nortevan.cxautomation.chat.epoxy.EligibleOrderItemView;

public final class EligibleOrderItemBinding {
   @NonNull
   private final EligibleOrderItemView rootView;
   @NonNull
   public final ImageView iconImage;
   @NonNull
   public final TextView titleText;
   @NonNull
   public final TextView detailText;

   private EligibleOrderItemBinding(@NonNull EligibleOrderItemView rootView, @NonNull ImageView iconImage, @NonNull TextView titleText, @NonNull TextView detailText) {
      super();
      this.rootView = rootView;
      this.iconImage = iconImage;
      this.titleText = titleText;
      this.detailText = detailText;
   }

   @NonNull
   public static EligibleOrderItemBinding bind(@NonNull View view) {
      int id = ChatViewIds.orderIconImage;
      ImageView iconImageView = (ImageView)ViewBindings.findChildViewById(view, id);
      if (iconImageView != null) {
         id = ChatViewIds.orderTitleText;
         TextView titleTextView = (TextView)ViewBindings.findChildViewById(view, id);
         if (titleTextView != null) {
            id = ChatViewIds.orderDetailText;
            TextView detailTextView = (TextView)ViewBindings.findChildViewById(view, id);
            if (detailTextView != null) {
               // The root is cast only after all three children are found, so a wrong root type
               // surfaces here as a ClassCastException.
               return new EligibleOrderItemBinding((EligibleOrderItemView)view, iconImageView, titleTextView, detailTextView);
            }
         }
      }

      // id holds the first id not found. With the icon present but the title missing, the message
      // ends with the orderTitleText resource name.
      String resourceName = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   @NonNull
   public EligibleOrderItemView getRootView() {
      return this.rootView;
   }
}
