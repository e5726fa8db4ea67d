/*
 * Binds a ChangeHandlerFrameLayout root that holds a toolbar and a nested fragment container. bind
 * finds the toolbar, casts the root to serve as contentLayout, then finds the fragment container.
 * The first absent id becomes a NullPointerException with that id's resource name.
 */
package com.zenvavex.goat.editprofile.databinding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBindings;

import com.zenvavex.goat.editprofile.EditProfileIds;
import com.bluelinelabs.conductor.ChangeHandlerFrameLayout;

public final class ToolbarBinding {
  private final ChangeHandlerFrameLayout rootView;

  public final ChangeHandlerFrameLayout contentLayout;

  public final ChangeHandlerFrameLayout fragmentContainer;

  public final Toolbar toolbar;

  private ToolbarBinding(ChangeHandlerFrameLayout rootView,
      Toolbar toolbar, ChangeHandlerFrameLayout contentLayout,
      ChangeHandlerFrameLayout fragmentContainer) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.contentLayout = contentLayout;
    this.fragmentContainer = fragmentContainer;
  }

  public static ToolbarBinding bind(View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      id = EditProfileIds.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // contentLayout is the root itself. This cast runs after the toolbar check, so a missing
      // toolbar is reported first. A wrong root type throws a ClassCastException before
      // fragmentContainer is looked up.
      ChangeHandlerFrameLayout contentLayout = (ChangeHandlerFrameLayout) rootView;

      id = EditProfileIds.fragmentContainer;
      // A second ChangeHandlerFrameLayout found as a descendant, distinct from the root.
      ChangeHandlerFrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      return new ToolbarBinding((ChangeHandlerFrameLayout) rootView, toolbar, contentLayout,
          fragmentContainer);
    }
    // id is toolbar or fragmentContainer, whichever lookup failed, since the cast never changes
    // it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
