/*
 * Binds a FrameLayout root that must contain a FrameLayout child with ID viewIdLowA. bind performs
 * the one lookup, throws NullPointerException naming the ID if it fails, and then casts the root,
 * so a binding only exists once both views are present.
 */
package com.zenvavex.goat.checkout.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBindings;

import com.zenvavex.goat.checkout.ViewIds;

public final class FrameLayoutBinding {
  private final FrameLayout rootFrame;

  public final FrameLayout contentFrame;

  public final FrameLayout containerFrame;

  private FrameLayoutBinding(FrameLayout rootView, FrameLayout contentFrame,
      FrameLayout containerFrame) {
    this.rootFrame = rootView;
    this.contentFrame = contentFrame;
    this.containerFrame = containerFrame;
  }

  public static FrameLayoutBinding bind(View rootView) {
    int id = ViewIds.viewIdLowA;
    // Searches below the root; a view type other than FrameLayout under this ID throws
    // ClassCastException.
    FrameLayout contentFrame = ViewBindings.findChildViewById(rootView, id);
    if (contentFrame == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // Casting after the lookup means a missing child is reported before a wrong root type.
    FrameLayout containerFrame = (FrameLayout) rootView;

    return new FrameLayoutBinding((FrameLayout) rootView, contentFrame, containerFrame);
  }
}
