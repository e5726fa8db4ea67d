/*
 * Binds the user-bubble form of an eligible-order item: a UserBubbleEligibleOrderItemView root,
 * also exposed as bubbleView, with an icon and two texts found by id. It looks up the same three
 * child ids in the same order as EligibleOrderItemBinding; only the root type differs. bind throws
 * on the first absent child and casts the root last.
 */
package com.nortevan.cxautomation.chat.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

import com.nortevan.cxautomation.chat.ChatViewIds;
import com.nortevan.cxautomation.chat.epoxy.UserBubbleEligibleOrderItemView;

public final class UserBubbleEligibleOrderItemBinding {
   @NonNull
   private final UserBubbleEligibleOrderItemView rootView;
   @NonNull
   public final UserBubbleEligibleOrderItemView bubbleView;
   @NonNull
   public final ImageView iconImage;
   @NonNull
   public final TextView titleText;
   @NonNull
   public final TextView detailText;

   /**
    * bubbleView comes last in the parameter list, and bind passes the same root object for it and
    * rootView.
    */
   private UserBubbleEligibleOrderItemBinding(@NonNull UserBubbleEligibleOrderItemView rootView, @NonNull ImageView iconImage, @NonNull TextView titleText, @NonNull TextView detailText, @NonNull UserBubbleEligibleOrderItemView bubbleView) {
      super();
      this.rootView = rootView;
      this.iconImage = iconImage;
      this.titleText = titleText;
      this.detailText = detailText;
      this.bubbleView = bubbleView;
   }

   @NonNull
   public static UserBubbleEligibleOrderItemBinding bind(@NonNull View view) {
      int id = ChatViewIds.orderIconImage;
      ImageView iconImageView = (ImageView)ViewBindings.findChildViewById(view, id);
      if (iconImageView != null) {
         id = ChatViewIds.orderTitleText;
         TextView titleTextView = (TextView)ViewBindings.findChildViewById(view, id);
         if (titleTextView != null) {
            id = ChatViewIds.orderDetailText;
            TextView detailTextView = (TextView)ViewBindings.findChildViewById(view, id);
            if (detailTextView != null) {
               // The cast happens only after all children are found, so a root of another type
               // fails here rather than before the lookups.
               UserBubbleEligibleOrderItemView itemView = (UserBubbleEligibleOrderItemView)view;
               return new UserBubbleEligibleOrderItemBinding(itemView, iconImageView, titleTextView, detailTextView, itemView);
            }
         }
      }

      // id names the first missing child. For example, when icon and title were found, the message
      // ends with the orderDetailText resource name.
      String resourceName = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }
}
