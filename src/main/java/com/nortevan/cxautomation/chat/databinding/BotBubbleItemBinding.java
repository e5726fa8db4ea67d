/*
 * Binds the bot bubble layout: the BotBubbleItemView root plus its two required text children,
 * found by id. bind casts the root first, then checks each child in turn and throws on the first
 * one absent.
 */
package com.nortevan.cxautomation.chat.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

import com.nortevan.cxautomation.chat.ChatViewIds;
import com.nortevan.cxautomation.chat.epoxy.BotBubbleItemView;

public final class BotBubbleItemBinding {
   @NonNull
   private final BotBubbleItemView rootView;
   @NonNull
   public final BotBubbleItemView bubble;
   @NonNull
   public final TextView primaryText;
   @NonNull
   public final TextView secondaryText;

   private BotBubbleItemBinding(@NonNull BotBubbleItemView rootView, @NonNull BotBubbleItemView bubble, @NonNull TextView primaryText, @NonNull TextView secondaryText) {
      super();
      this.rootView = rootView;
      this.bubble = bubble;
      this.primaryText = primaryText;
      this.secondaryText = secondaryText;
   }

   @NonNull
   public static BotBubbleItemBinding bind(@NonNull View view) {
      // The cast comes before any lookup, so a root of another type fails with ClassCastException
      // even when both children exist. rootView and bubble end up as the same object.
      BotBubbleItemView bubbleView = (BotBubbleItemView)view;
      int id = ChatViewIds.botBubblePrimaryText;
      TextView primaryTextView = (TextView)ViewBindings.findChildViewById(view, id);
      if (primaryTextView != null) {
         id = ChatViewIds.botBubbleSecondaryText;
         TextView secondaryTextView = (TextView)ViewBindings.findChildViewById(view, id);
         if (secondaryTextView != null) {
            return new BotBubbleItemBinding(bubbleView, bubbleView, primaryTextView, secondaryTextView);
         }
      }

      // id still holds the last id tried, so the message names the first missing child. For
      // example, when only the primary text was found, it ends with the botBubbleSecondaryText
      // resource name.
      String resourceName = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }
}
