/*
 * Binds the multi-option item layout: a MultiOptionItemView root, also exposed as optionView, a
 * left container with label text and icon, and a right container with value text and icon. bind
 * casts the root first, then looks up the six children, left side before right. It builds the
 * binding only when every child is present. A missing child stops the search with a
 * NullPointerException naming that child.
 */
package com.nortevan.cxautomation.chat.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

import com.nortevan.cxautomation.chat.ChatViewIds;
import com.nortevan.cxautomation.chat.epoxy.MultiOptionItemView;

public final class MultiOptionItemBinding {
   @NonNull
   private final MultiOptionItemView rootView;
   @NonNull
   public final LinearLayout leftContainer;
   @NonNull
   public final ImageView leftIcon;
   @NonNull
   public final TextView labelText;
   @NonNull
   public final TextView valueText;
   @NonNull
   public final ImageView rightIcon;
   @NonNull
   public final LinearLayout rightContainer;
   /**
    * Same object as rootView, since bind passes the cast root for both.
    */
   @NonNull
   public final MultiOptionItemView optionView;

   /**
    * Parameters follow the lookup order in bind, with the label before the left icon, which
    * differs from the field declaration order.
    */
   private MultiOptionItemBinding(@NonNull MultiOptionItemView rootView, @NonNull MultiOptionItemView optionView, @NonNull LinearLayout leftContainer, @NonNull TextView labelText, @NonNull ImageView leftIcon, @NonNull LinearLayout rightContainer, @NonNull TextView valueText, @NonNull ImageView rightIcon) {
      super();
      this.rootView = rootView;
      this.optionView = optionView;
      this.leftContainer = leftContainer;
      this.labelText = labelText;
      this.leftIcon = leftIcon;
      this.rightContainer = rightContainer;
      this.valueText = valueText;
      this.rightIcon = rightIcon;
   }

   @NonNull
   public static MultiOptionItemBinding bind(@NonNull View view) {
      // Casting before the lookups means a root of the wrong type fails with ClassCastException
      // before any child is checked.
      MultiOptionItemView itemView = (MultiOptionItemView)view;
      int id = ChatViewIds.optionLeftContainer;
      LinearLayout leftLayout = (LinearLayout)ViewBindings.findChildViewById(view, id);
      if (leftLayout != null) {
         id = ChatViewIds.optionLabelText;
         TextView labelTextView = (TextView)ViewBindings.findChildViewById(view, id);
         if (labelTextView != null) {
            id = ChatViewIds.optionLeftIcon;
            ImageView leftIconView = (ImageView)ViewBindings.findChildViewById(view, id);
            if (leftIconView != null) {
               id = ChatViewIds.optionRightContainer;
               LinearLayout rightLayout = (LinearLayout)ViewBindings.findChildViewById(view, id);
               if (rightLayout != null) {
                  id = ChatViewIds.optionValueText;
                  TextView valueTextView = (TextView)ViewBindings.findChildViewById(view, id);
                  if (valueTextView != null) {
                     id = ChatViewIds.optionRightIcon;
                     ImageView rightIconView = (ImageView)ViewBindings.findChildViewById(view, id);
                     if (rightIconView != null) {
                        return new MultiOptionItemBinding(itemView, itemView, leftLayout, labelTextView, leftIconView, rightLayout, valueTextView, rightIconView);
                     }
                  }
               }
            }
         }
      }

      // id is updated before each lookup, so it names the child that was missing. For example, if
      // both left views and the right container are found but the value text is absent, the
      // message ends with the optionValueText resource name.
      String resourceName = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }
}
