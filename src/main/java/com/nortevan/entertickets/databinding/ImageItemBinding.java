/*
 * Binds an item layout whose FrameLayout root holds a label and an ImageView. inflate inflates the
 * layout without attaching it, optionally adds it to the parent, and passes it to bind. bind finds
 * the label and then the image by id, and builds the binding or throws with the resource name of
 * the first view not found.
 */
package com.nortevan.entertickets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.nortevan.entertickets.EnterTicketsLayoutIds;
import com.nortevan.entertickets.ViewIds;

public final class ImageItemBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView label;

  @NonNull
  public final ImageView image;

  private ImageItemBinding(@NonNull FrameLayout rootView, @NonNull TextView label,
      @NonNull ImageView image) {
    this.rootView = rootView;
    this.label = label;
    this.image = image;
  }

  @NonNull
  public static ImageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root, which bind casts to FrameLayout.
    View root = inflater.inflate(EnterTicketsLayoutIds.itemLayout, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ViewIds.label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = ViewIds.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      return new ImageItemBinding((FrameLayout) rootView, label, image);
    }
    // Reached only through a break; id then holds the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
