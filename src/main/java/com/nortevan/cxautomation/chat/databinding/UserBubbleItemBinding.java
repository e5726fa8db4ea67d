/*
 * Binds the user message bubble: a UserBubbleItemView root, also exposed as bubbleView, and its
 * one required message text. bind casts the root before the lookup and throws a
 * NullPointerException naming the message text resource when it is missing.
 */
package com.nortevan.cxautomation.chat.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

import com.nortevan.cxautomation.chat.ChatViewIds;
import com.nortevan.cxautomation.chat.epoxy.UserBubbleItemView;

public final class UserBubbleItemBinding {
   @NonNull
   private final UserBubbleItemView rootView;
   @NonNull
   public final UserBubbleItemView bubbleView;
   @NonNull
   public final TextView messageText;

   private UserBubbleItemBinding(@NonNull UserBubbleItemView rootView, @NonNull UserBubbleItemView bubbleView, @NonNull TextView messageText) {
      super();
      this.rootView = rootView;
      this.bubbleView = bubbleView;
      this.messageText = messageText;
   }

   @NonNull
   public static UserBubbleItemBinding bind(@NonNull View view) {
      // Casting first means a root of the wrong type fails with ClassCastException even when the
      // message text is present.
      UserBubbleItemView itemView = (UserBubbleItemView)view;
      int id = ChatViewIds.userBubbleMessageText;
      TextView messageTextView = (TextView)ViewBindings.findChildViewById(view, id);
      if (messageTextView != null) {
         return new UserBubbleItemBinding(itemView, itemView, messageTextView);
      } else {
         String resourceName = view.getResources().getResourceName(id);
         throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
      }
   }
}
