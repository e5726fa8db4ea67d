/*
 * Binds the rating item layout: the RatingItemView root, also exposed as ratingView, with title
 * and subtitle texts, a GoatChatWindowSeekBar with min and max label texts, and a feedback text.
 * bind casts the root up front, then finds the six children in the order title, subtitle, min
 * label, seek bar, max label, feedback. It returns a binding only when all six exist and otherwise
 * throws a NullPointerException naming the first one missing.
 */
package com.nortevan.cxautomation.chat.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

import com.nortevan.cxautomation.chat.ChatViewIds;
import com.nortevan.cxautomation.chat.GoatChatWindowSeekBar;
import com.nortevan.cxautomation.chat.epoxy.RatingItemView;

public final class RatingItemBinding {
   @NonNull
   private final RatingItemView rootView;
   @NonNull
   public final GoatChatWindowSeekBar ratingSeekBar;
   @NonNull
   public final TextView minLabelText;
   @NonNull
   public final TextView titleText;
   @NonNull
   public final TextView subtitleText;
   @NonNull
   public final TextView maxLabelText;
   /**
    * Refers to the same object as rootView.
    */
   @NonNull
   public final RatingItemView ratingView;
   @NonNull
   public final TextView feedbackText;

   /**
    * Parameters follow bind's lookup order rather than the field declaration order.
    */
   private RatingItemBinding(@NonNull RatingItemView rootView, @NonNull RatingItemView ratingView, @NonNull TextView titleText, @NonNull TextView subtitleText, @NonNull TextView minLabelText, @NonNull GoatChatWindowSeekBar ratingSeekBar, @NonNull TextView maxLabelText, @NonNull TextView feedbackText) {
      super();
      this.rootView = rootView;
      this.ratingView = ratingView;
      this.titleText = titleText;
      this.subtitleText = subtitleText;
      this.minLabelText = minLabelText;
      this.ratingSeekBar = ratingSeekBar;
      this.maxLabelText = maxLabelText;
      this.feedbackText = feedbackText;
   }

   @NonNull
   public static RatingItemBinding bind(@NonNull View view) {
      RatingItemView itemView = (RatingItemView)view;
      int id = ChatViewIds.ratingTitleText;
      TextView titleTextView = (TextView)ViewBindings.findChildViewById(view, id);
      if (titleTextView != null) {
         id = ChatViewIds.ratingSubtitleText;
         TextView subtitleTextView = (TextView)ViewBindings.findChildViewById(view, id);
         if (subtitleTextView != null) {
            id = ChatViewIds.ratingMinLabelText;
            TextView minLabelTextView = (TextView)ViewBindings.findChildViewById(view, id);
            if (minLabelTextView != null) {
               id = ChatViewIds.ratingSeekBar;
               // A view with this id that is not a GoatChatWindowSeekBar fails on this cast with
               // ClassCastException rather than the missing-view message.
               GoatChatWindowSeekBar seekBar = (GoatChatWindowSeekBar)ViewBindings.findChildViewById(view, id);
               if (seekBar != null) {
                  id = ChatViewIds.ratingMaxLabelText;
                  TextView maxLabelTextView = (TextView)ViewBindings.findChildViewById(view, id);
                  if (maxLabelTextView != null) {
                     id = ChatViewIds.ratingFeedbackText;
                     TextView feedbackTextView = (TextView)ViewBindings.findChildViewById(view, id);
                     if (feedbackTextView != null) {
                        return new RatingItemBinding(itemView, itemView, titleTextView, subtitleTextView, minLabelTextView, seekBar, maxLabelTextView, feedbackTextView);
                     }
                  }
               }
            }
         }
      }

      // id names the first child not found. With the seek bar found and the max label missing, the
      // message ends with the ratingMaxLabelText resource name.
      String resourceName = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }
}
