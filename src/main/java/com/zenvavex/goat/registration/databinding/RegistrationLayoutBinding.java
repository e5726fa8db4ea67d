/*
 * Binds the registration layout's root view to typed fields: a content container, the root itself,
 * a toolbar and an included frame binding. bind looks up each required child by id. It either
 * returns the filled binding or throws an exception that names the first id it could not find.
 */
package com.zenvavex.goat.registration.databinding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBindings;

import com.zenvavex.goat.commons.databinding.FrameBinding;
import com.zenvavex.goat.registration.RegistrationViewIds;
import com.bluelinelabs.conductor.ChangeHandlerFrameLayout;

public final class RegistrationLayoutBinding {
  private final ChangeHandlerFrameLayout rootView;

  public final ChangeHandlerFrameLayout contentContainer;

  public final ChangeHandlerFrameLayout rootLayout;

  public final Toolbar toolbar;

  public final FrameBinding includedLayout;

  private RegistrationLayoutBinding(ChangeHandlerFrameLayout rootView,
      ChangeHandlerFrameLayout contentContainer, ChangeHandlerFrameLayout rootLayout,
      Toolbar toolbar, FrameBinding includedLayout) {

    this.rootView = rootView;
    this.contentContainer = contentContainer;
    this.rootLayout = rootLayout;
    this.toolbar = toolbar;
    this.includedLayout = includedLayout;
  }

  public static RegistrationLayoutBinding bind(View rootView) {
    int id;
    // The labeled block gives all lookups one shared failure path: each missing view breaks out
    // while id still holds the id that was just searched.
    missingId: {
      id = RegistrationViewIds.containerId;
      ChangeHandlerFrameLayout contentContainer = (ChangeHandlerFrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }
      // The root view doubles as the public root layout field.
      ChangeHandlerFrameLayout rootLayout = (ChangeHandlerFrameLayout) rootView;

      id = RegistrationViewIds.toolbarId;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = RegistrationViewIds.includedId;
      View includedLayout = ViewBindings.findChildViewById(rootView, id);
      if (includedLayout == null) {
        break missingId;
      }
      // The included view is wrapped in its own binding only after all three lookups have
      // succeeded.
      FrameBinding binding = FrameBinding.bind(includedLayout);

      // rootLayout fills both the private rootView and the public rootLayout field, so the two
      // refer to one object.
      return new RegistrationLayoutBinding(rootLayout, contentContainer, rootLayout, toolbar, binding);
    }
    // Reached only through a break; for example, when the toolbar is absent, id still equals
    // RegistrationViewIds.toolbarId, so the message names the toolbar's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
