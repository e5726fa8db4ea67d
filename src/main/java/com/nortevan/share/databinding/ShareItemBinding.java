/*
 * Binds a share list item view to its two icons and two text children, and the root view serves as
 * the item. The first missing child stops binding with a NullPointerException naming its resource
 * id.
 */
package com.nortevan.share.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.nortevan.share.R;
import com.nortevan.share.epoxy.ShareItemView;

public final class ShareItemBinding {
  private final ShareItemView rootView;

  public final ShareItemView item;

  public final ImageView leftIcon;

  public final ImageView rightIcon;

  public final TextView primaryText;

  public final TextView secondaryText;

  private ShareItemBinding(ShareItemView rootView, ShareItemView item, ImageView leftIcon,
      ImageView rightIcon, TextView primaryText, TextView secondaryText) {
    this.rootView = rootView;
    this.item = item;
    this.leftIcon = leftIcon;
    this.rightIcon = rightIcon;
    this.primaryText = primaryText;
    this.secondaryText = secondaryText;
  }

  public static ShareItemBinding bind(View rootView) {
    // The cast runs before any lookup, so a wrong root type fails with ClassCastException even
    // when children are missing.
    ShareItemView item = (ShareItemView) rootView;
    int id;
    // The children are checked in the order left icon, right icon, primary text, secondary text;
    // when several are missing, only the first is reported, because id is left set to it when the
    // block is exited.
    missingId: {
      id = R.id.leftIcon;
      ImageView leftIcon = ViewBindings.findChildViewById(rootView, id);
      if (leftIcon == null) {
        break missingId;
      }
      id = R.id.rightIcon;
      ImageView rightIcon = ViewBindings.findChildViewById(rootView, id);
      if (rightIcon == null) {
        break missingId;
      }
      id = R.id.primaryText;
      TextView primaryText = ViewBindings.findChildViewById(rootView, id);
      if (primaryText == null) {
        break missingId;
      }
      id = R.id.secondaryText;
      TextView secondaryText = ViewBindings.findChildViewById(rootView, id);
      if (secondaryText == null) {
        break missingId;
      }
      return new ShareItemBinding((ShareItemView) rootView, item, leftIcon, rightIcon, primaryText, secondaryText);
    }
    // getResourceName turns the numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
