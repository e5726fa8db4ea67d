/*
 * Binds a ChangeHandlerFrameLayout root to a nested ChangeHandlerFrameLayout child and a Toolbar.
 * The root is stored twice, as rootView and as layout, while frameLayout is a separate child found
 * by ViewIds.frameLayout. bind checks frameLayout, casts the root, then checks the toolbar,
 * throwing a NullPointerException with the resource name of the first missing child.
 */
package com.zenvavex.goat.zendesk.databinding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBindings;

import com.zenvavex.goat.zendesk.ViewIds;
import com.bluelinelabs.conductor.ChangeHandlerFrameLayout;

/**
 * Holds the child views of a layout with a toolbar above a content container.
 */
public final class ToolbarLayoutBinding {
  private final ChangeHandlerFrameLayout rootView;

  public final ChangeHandlerFrameLayout frameLayout;

  public final ChangeHandlerFrameLayout layout;

  public final Toolbar toolbar;

  private ToolbarLayoutBinding(ChangeHandlerFrameLayout rootView,
      ChangeHandlerFrameLayout frameLayout, ChangeHandlerFrameLayout layout,
      Toolbar toolbar) {
    this.rootView = rootView;
    this.frameLayout = frameLayout;
    this.layout = layout;
    this.toolbar = toolbar;
  }

  public static ToolbarLayoutBinding bind(View rootView) {
    int id;
    missingId: {
      id = ViewIds.frameLayout;
      ChangeHandlerFrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      // Cast after the frameLayout lookup, so a root of another type throws ClassCastException
      // before the toolbar is checked.
      ChangeHandlerFrameLayout layout = (ChangeHandlerFrameLayout) rootView;

      id = ViewIds.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Passing layout as both the first and third argument makes rootView and layout the same
      // object, distinct from frameLayout.
      return new ToolbarLayoutBinding(layout, frameLayout, layout, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
