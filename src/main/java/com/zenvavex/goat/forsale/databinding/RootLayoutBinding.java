/*
 * Binds a root ChangeHandlerFrameLayout whose one required child is another
 * ChangeHandlerFrameLayout under IdRes.rootContainer. The root is cast before the lookup, and a
 * missing child throws a NullPointerException carrying the child's resource name. With a single
 * lookup, no labelled block is needed. The root and rootLayout fields hold the same view.
 */
package com.zenvavex.goat.forsale.databinding;

import android.view.View;

import androidx.viewbinding.ViewBindings;

import com.zenvavex.goat.forsale.IdRes;
import com.bluelinelabs.conductor.ChangeHandlerFrameLayout;

public final class RootLayoutBinding {
  private final ChangeHandlerFrameLayout root;

  public final ChangeHandlerFrameLayout rootLayout;

  public final ChangeHandlerFrameLayout container;

  private RootLayoutBinding(ChangeHandlerFrameLayout root,
      ChangeHandlerFrameLayout rootLayout, ChangeHandlerFrameLayout container) {
    this.root = root;
    this.rootLayout = rootLayout;
    this.container = container;
  }

  public static RootLayoutBinding bind(View rootView) {
    ChangeHandlerFrameLayout rootLayout = (ChangeHandlerFrameLayout) rootView;

    int id = IdRes.rootContainer;
    ChangeHandlerFrameLayout container = ViewBindings.findChildViewById(rootView, id);
    if (container == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new RootLayoutBinding((ChangeHandlerFrameLayout) rootView, rootLayout, container);
  }
}
