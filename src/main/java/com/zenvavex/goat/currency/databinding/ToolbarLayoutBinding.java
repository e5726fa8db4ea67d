/*
 * Binds the toolbar layout. bind() requires a container and a Toolbar under a
 * ChangeHandlerFrameLayout root, and also exposes the root itself as rootContainer.
 */
package com.zenvavex.goat.currency.databinding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBindings;

import com.zenvavex.goat.currency.ViewIds;
import com.bluelinelabs.conductor.ChangeHandlerFrameLayout;

public final class ToolbarLayoutBinding {
  private final ChangeHandlerFrameLayout rootView;

  public final ChangeHandlerFrameLayout container;

  public final ChangeHandlerFrameLayout rootContainer;

  public final Toolbar toolbar;

  private ToolbarLayoutBinding(ChangeHandlerFrameLayout rootView,
      ChangeHandlerFrameLayout container, ChangeHandlerFrameLayout rootContainer,
      Toolbar toolbar) {
    this.rootView = rootView;
    this.container = container;
    this.rootContainer = rootContainer;
    this.toolbar = toolbar;
  }

  public static ToolbarLayoutBinding bind(View rootView) {
    int id;
    missingId: {
      // container is checked first, so if both container and toolbar are missing, the message
      // names container.
      id = ViewIds.container;
      ChangeHandlerFrameLayout container = (ChangeHandlerFrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      // This cast runs only after container is found, so a root of the wrong type throws
      // ClassCastException only when container exists. rootContainer and rootView are the same
      // object.
      ChangeHandlerFrameLayout rootContainer_ = (ChangeHandlerFrameLayout) rootView;

      id = ViewIds.toolbar;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ToolbarLayoutBinding((ChangeHandlerFrameLayout) rootView, container,
          rootContainer_, toolbar);
    }
    // Reached only through a break, with id holding whichever of container or toolbar failed its
    // lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
