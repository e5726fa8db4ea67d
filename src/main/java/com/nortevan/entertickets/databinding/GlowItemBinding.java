/*
 * Binds an item layout whose LinearLayout root holds a label and a GlowImageView. inflate builds
 * the view tree and hands it to bind, which looks up both children by id inside a labelled block
 * and throws with the missing view's resource name if either is absent. getRoot returns the root
 * kept by the private constructor.
 */
package com.nortevan.entertickets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.nortevan.entertickets.EnterTicketsLayoutIds;
import com.nortevan.entertickets.GlowImageView;
import com.nortevan.entertickets.ViewIds;

public final class GlowItemBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView label;

  @NonNull
  public final GlowImageView glowImage;

  private GlowItemBinding(@NonNull LinearLayout rootView, @NonNull TextView label,
      @NonNull GlowImageView glowImage) {
    this.rootView = rootView;
    this.label = label;
    this.glowImage = glowImage;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GlowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so bind always receives the layout's own root rather than the
    // parent.
    View root = inflater.inflate(EnterTicketsLayoutIds.screenLayout, parent, false);
    if (attachToParent) {
      // Attaching is done by hand; parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GlowItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The label is looked up first, so when both views are missing the label's id is the one
      // reported.
      id = ViewIds.label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = ViewIds.image;
      GlowImageView glowImage = ViewBindings.findChildViewById(rootView, id);
      if (glowImage == null) {
        break missingId;
      }

      // The root must be a LinearLayout, otherwise this cast throws ClassCastException.
      return new GlowItemBinding((LinearLayout) rootView, label, glowImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
