/*
 * Binds the thinking bubble layout to its one required child, an image found by id. The root is
 * cast to ThinkingBubbleItemView only after the image is found, and a missing image raises a
 * NullPointerException naming the thinkingImage resource.
 */
package com.nortevan.cxautomation.chat.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

import com.nortevan.cxautomation.chat.ChatViewIds;
import com.nortevan.cxautomation.chat.epoxy.ThinkingBubbleItemView;

public final class ThinkingBubbleItemBinding {
   @NonNull
   private final ThinkingBubbleItemView rootView;
   @NonNull
   public final ImageView thinkingImage;

   private ThinkingBubbleItemBinding(@NonNull ThinkingBubbleItemView rootView, @NonNull ImageView thinkingImage) {
      super();
      this.rootView = rootView;
      this.thinkingImage = thinkingImage;
   }

   @NonNull
   public static ThinkingBubbleItemBinding bind(@NonNull View view) {
      int id = ChatViewIds.thinkingImage;
      // A non-null result that is not an ImageView fails on this cast with ClassCastException
      // instead of the missing-view message.
      ImageView thinkingImageView = (ImageView)ViewBindings.findChildViewById(view, id);
      if (thinkingImageView != null) {
         return new ThinkingBubbleItemBinding((ThinkingBubbleItemView)view, thinkingImageView);
      } else {
         String resourceName = view.getResources().getResourceName(id);
         throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
      }
   }
}
