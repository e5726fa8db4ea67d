/*
 * Binds the single-option item layout to its one required child, the label text. The root is cast
 * to SingleOptionItemView only after the label is found, and a NullPointerException naming the
 * label's resource is thrown when it is absent.
 */
package com.nortevan.cxautomation.chat.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

import com.nortevan.cxautomation.chat.ChatViewIds;
import com.nortevan.cxautomation.chat.epoxy.SingleOptionItemView;

public final class SingleOptionItemBinding {
   @NonNull
   private final SingleOptionItemView rootView;
   @NonNull
   public final TextView labelText;

   private SingleOptionItemBinding(@NonNull SingleOptionItemView rootView, @NonNull TextView labelText) {
      super();
      this.rootView = rootView;
      this.labelText = labelText;
   }

   @NonNull
   public static SingleOptionItemBinding bind(@NonNull View view) {
      int id = ChatViewIds.singleOptionLabelText;
      // Only descendants of view are searched, so a root that itself carries this id does not
      // count as the label.
      TextView labelTextView = (TextView)ViewBindings.findChildViewById(view, id);
      if (labelTextView != null) {
         return new SingleOptionItemBinding((SingleOptionItemView)view, labelTextView);
      } else {
         String resourceName = view.getResources().getResourceName(id);
         throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
      }
   }
}
