/*
 * Binds a list-item view tree. bind looks up divider, image, label, caption and container among
 * the root's children, in that order, and only once all five are found casts the root to a
 * LinearLayout and wraps everything in one binding. A failed lookup jumps out of the labelled
 * block with id still holding the failed id. That id is turned into a resource name for the
 * NullPointerException message. No getter exposes the root of this binding.
 */
package com.zenvavex.goat.forsale.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.zenvavex.goat.forsale.IdRes;

public final class ListItemBinding {
  private final LinearLayout root;

  public final View divider;

  public final ImageView image;

  public final TextView label;

  public final TextView caption;

  public final LinearLayout container;

  private ListItemBinding(LinearLayout root, View divider,
      ImageView image, TextView label, TextView caption,
      LinearLayout container) {
    this.root = root;
    this.divider = divider;
    this.image = image;
    this.label = label;
    this.caption = caption;
    this.container = container;
  }

  public static ListItemBinding bind(View rootView) {
    int id;
    missingId: {
      id = IdRes.itemDivider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = IdRes.itemImage;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = IdRes.itemLabel;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = IdRes.itemCaption;
      TextView caption = ViewBindings.findChildViewById(rootView, id);
      if (caption == null) {
        break missingId;
      }

      id = IdRes.itemContainer;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      // The root cast comes last, so a root that is not a LinearLayout only shows up as a
      // ClassCastException after every child has been found.
      return new ListItemBinding((LinearLayout) rootView, divider, image, label, caption,
          container);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
