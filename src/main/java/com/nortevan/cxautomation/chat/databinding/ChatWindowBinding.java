/*
 * Holds typed references to the required views of the chat window layout: header image and texts,
 * the Epoxy list, input and footer areas, a coordinator layout, an inner root layout, a history
 * disclaimer, an options bottom-sheet container, a close button and a FAQ text. bind looks up
 * these thirteen children by id in a fixed order, one nested check per child. Only when all are
 * present does it cast the root to ChatWindowView and build the binding. The first absent child
 * stops the search and raises a NullPointerException naming that child's resource.
 */
package com.nortevan.cxautomation.chat.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.nortevan.cxautomation.chat.ChatViewIds;
import com.nortevan.cxautomation.chat.ChatWindowView;

public final class ChatWindowBinding {
   /**
    * Kept privately as the ChatWindowView that bind received.
    */
   @NonNull
   private final ChatWindowView rootView;
   @NonNull
   public final CoordinatorLayout coordinatorLayout;
   @NonNull
   public final LinearLayout footerContainer;
   @NonNull
   public final TextView footerText;
   @NonNull
   public final EpoxyRecyclerView recyclerView;
   @NonNull
   public final ImageView avatarImage;
   @NonNull
   public final TextView titleText;
   @NonNull
   public final TextView subtitleText;
   @NonNull
   public final LinearLayout inputContainer;
   /**
    * A child LinearLayout found by its own id. It is separate from the private rootView, which is
    * the ChatWindowView passed to bind.
    */
   @NonNull
   public final LinearLayout chatWindowRootView;
   @NonNull
   public final TextView chatWindowHistoryDisclaimerTextView;
   @NonNull
   public final LinearLayout optionsBottomSheetContentContainer;
   @NonNull
   public final ImageView chatWindowCloseButtonImageView;
   @NonNull
   public final TextView chatWindowFaqTextView;

   /**
    * Parameters follow the lookup order in bind rather than the field declaration order, so calls
    * to this private constructor must keep that order.
    */
   private ChatWindowBinding(@NonNull ChatWindowView rootView, @NonNull ImageView avatarImage, @NonNull TextView titleText, @NonNull TextView subtitleText, @NonNull EpoxyRecyclerView recyclerView, @NonNull LinearLayout inputContainer, @NonNull TextView footerText, @NonNull LinearLayout footerContainer, @NonNull CoordinatorLayout coordinatorLayout, @NonNull LinearLayout chatWindowRootView, @NonNull TextView chatWindowHistoryDisclaimerTextView, @NonNull LinearLayout optionsBottomSheetContentContainer, @NonNull ImageView chatWindowCloseButtonImageView, @NonNull TextView chatWindowFaqTextView) {
      super();
      this.rootView = rootView;
      this.avatarImage = avatarImage;
      this.titleText = titleText;
      this.subtitleText = subtitleText;
      this.recyclerView = recyclerView;
      this.inputContainer = inputContainer;
      this.footerText = footerText;
      this.footerContainer = footerContainer;
      this.coordinatorLayout = coordinatorLayout;
      this.chatWindowRootView = chatWindowRootView;
      this.chatWindowHistoryDisclaimerTextView = chatWindowHistoryDisclaimerTextView;
      this.optionsBottomSheetContentContainer = optionsBottomSheetContentContainer;
      this.chatWindowCloseButtonImageView = chatWindowCloseButtonImageView;
      this.chatWindowFaqTextView = chatWindowFaqTextView;
   }

   @NonNull
   public static ChatWindowBinding bind(@NonNull View view) {
      // Each lookup reuses id, so on failure it still holds the id that was not found. The order
      // of the checks below therefore decides which name is reported when several children are
      // missing.
      int id = ChatViewIds.chatWindowAvatarImage;
      // ViewBindings.findChildViewById searches the descendants of view, not view itself, and
      // returns null when view is not a ViewGroup. In that case the check fails at the avatar
      // image.
      ImageView avatarImageView = (ImageView)ViewBindings.findChildViewById(view, id);
      if (avatarImageView != null) {
         id = ChatViewIds.chatWindowTitleText;
         TextView titleTextView = (TextView)ViewBindings.findChildViewById(view, id);
         if (titleTextView != null) {
            id = ChatViewIds.chatWindowSubtitleText;
            TextView subtitleTextView = (TextView)ViewBindings.findChildViewById(view, id);
            if (subtitleTextView != null) {
               id = ChatViewIds.chatWindowRecyclerView;
               EpoxyRecyclerView recycler = (EpoxyRecyclerView)ViewBindings.findChildViewById(view, id);
               if (recycler != null) {
                  id = ChatViewIds.chatWindowInputContainer;
                  LinearLayout inputLayout = (LinearLayout)ViewBindings.findChildViewById(view, id);
                  if (inputLayout != null) {
                     id = ChatViewIds.chatWindowFooterText;
                     TextView footerTextView = (TextView)ViewBindings.findChildViewById(view, id);
                     if (footerTextView != null) {
                        id = ChatViewIds.chatWindowFooterContainer;
                        LinearLayout footerLayout = (LinearLayout)ViewBindings.findChildViewById(view, id);
                        if (footerLayout != null) {
                           id = ChatViewIds.chatWindowCoordinatorLayout;
                           CoordinatorLayout coordinator = (CoordinatorLayout)ViewBindings.findChildViewById(view, id);
                           if (coordinator != null) {
                              id = ChatViewIds.chatWindowRootView;
                              LinearLayout chatWindowRootView = (LinearLayout)ViewBindings.findChildViewById(view, id);
                              if (chatWindowRootView != null) {
                                 id = ChatViewIds.chatWindowHistoryDisclaimerTextView;
                                 TextView chatWindowHistoryDisclaimerTextView = (TextView)ViewBindings.findChildViewById(view, id);
                                 if (chatWindowHistoryDisclaimerTextView != null) {
                                    id = ChatViewIds.optionsBottomSheetContentContainer;
                                    LinearLayout optionsBottomSheetContentContainer = (LinearLayout)ViewBindings.findChildViewById(view, id);
                                    if (optionsBottomSheetContentContainer != null) {
                                       id = ChatViewIds.chatWindowCloseButtonImageView;
                                       ImageView chatWindowCloseButtonImageView = (ImageView)ViewBindings.findChildViewById(view, id);
                                       if (chatWindowCloseButtonImageView != null) {
                                          id = ChatViewIds.chatWindowFaqTextView;
                                          TextView chatWindowFaqTextView = (TextView)ViewBindings.findChildViewById(view, id);
                                          if (chatWindowFaqTextView != null) {
                                             // The root is cast only after all thirteen lookups
                                             // succeed. A root of another type with every child
                                             // present therefore fails here with
                                             // ClassCastException rather than with the
                                             // missing-view message.
                                             return new ChatWindowBinding((ChatWindowView)view, avatarImageView, titleTextView, subtitleTextView, recycler, inputLayout, footerTextView, footerLayout, coordinator, chatWindowRootView, chatWindowHistoryDisclaimerTextView, optionsBottomSheetContentContainer, chatWindowCloseButtonImageView, chatWindowFaqTextView);
                                          }
                                       }
                                    }
                                 }
                              }
                           }
                        }
                     }
                  }
               }
            }
         }
      }

      // Reached from any failed check. For example, if everything up to the coordinator is found
      // but the inner root layout is missing, id is chatWindowRootView and its resource name is
      // appended to the message.
      String resourceName = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }
}
