/*
 * Binds the user photo bubble: a UserBubblePhotoItemView root, also exposed as bubbleView, with a
 * photo image, a ConstraintLayout content area, a caption text and a progress bar. bind finds the
 * four children in the order photo, content, caption, progress bar. It casts the root only once
 * all are found and otherwise throws a NullPointerException naming the first one missing.
 */
package com.nortevan.cxautomation.chat.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.nortevan.cxautomation.chat.ChatViewIds;
import com.nortevan.cxautomation.chat.epoxy.UserBubblePhotoItemView;

public final class UserBubblePhotoItemBinding {
   @NonNull
   private final UserBubblePhotoItemView rootView;
   @NonNull
   public final UserBubblePhotoItemView bubbleView;
   @NonNull
   public final ConstraintLayout contentLayout;
   @NonNull
   public final TextView captionText;
   @NonNull
   public final ImageView photoImage;
   @NonNull
   public final ProgressBar progressBar;

   /**
    * The photo image comes first in the parameters, matching bind's lookup order, and bubbleView
    * comes last. Both root parameters receive the same object.
    */
   private UserBubblePhotoItemBinding(@NonNull UserBubblePhotoItemView rootView, @NonNull ImageView photoImage, @NonNull ConstraintLayout contentLayout, @NonNull TextView captionText, @NonNull ProgressBar progressBar, @NonNull UserBubblePhotoItemView bubbleView) {
      super();
      this.rootView = rootView;
      this.photoImage = photoImage;
      this.contentLayout = contentLayout;
      this.captionText = captionText;
      this.progressBar = progressBar;
      this.bubbleView = bubbleView;
   }

   @NonNull
   public static UserBubblePhotoItemBinding bind(@NonNull View view) {
      int id = ChatViewIds.userPhotoImage;
      ImageView photoImageView = (ImageView)ViewBindings.findChildViewById(view, id);
      if (photoImageView != null) {
         id = ChatViewIds.userPhotoContentLayout;
         ConstraintLayout content = (ConstraintLayout)ViewBindings.findChildViewById(view, id);
         if (content != null) {
            id = ChatViewIds.userPhotoCaptionText;
            TextView captionTextView = (TextView)ViewBindings.findChildViewById(view, id);
            if (captionTextView != null) {
               id = ChatViewIds.userPhotoProgressBar;
               ProgressBar progress = (ProgressBar)ViewBindings.findChildViewById(view, id);
               if (progress != null) {
                  UserBubblePhotoItemView itemView = (UserBubblePhotoItemView)view;
                  return new UserBubblePhotoItemBinding(itemView, photoImageView, content, captionTextView, progress, itemView);
               }
            }
         }
      }

      // With photo, content and caption found but no progress bar, id is userPhotoProgressBar and
      // its resource name ends the message.
      String resourceName = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }
}
