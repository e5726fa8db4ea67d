/*
 * Binds an inflated alias-sell layout to typed view references. bind looks up six child views by
 * id in a fixed order and stops at the first one that is absent. It then throws a
 * NullPointerException naming that id's resource name. When all six exist, it casts the root to
 * AliasSellView and returns a binding that holds them.
 */
package com.nortevan.alias.sell.ui.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.bluelinelabs.conductor.ChangeHandlerFrameLayout;
import com.nortevan.alias.sell.AliasSellView;
import com.nortevan.alias.sell.ui.AliasSellViewIds;

public final class AliasSellBinding {
  private final AliasSellView rootView;

  public final Button actionButton;

  public final ChangeHandlerFrameLayout container;

  public final TextView description;

  public final ImageView icon;

  public final TextView subtitle;

  public final TextView title;

  private AliasSellBinding(AliasSellView rootView, Button actionButton,
      ChangeHandlerFrameLayout container, TextView description,
      ImageView icon, TextView subtitle, TextView title) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.container = container;
    this.description = description;
    this.icon = icon;
    this.subtitle = subtitle;
    this.title = title;
  }

  public static AliasSellBinding bind(View rootView) {
    // Each lookup records its id so the error can name the first missing view.
    int id;
    // Breaking out of this labelled block skips the successful return. Reaching the code after the
    // block therefore always means that some lookup returned null.
    missingId: {
      id = AliasSellViewIds.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = AliasSellViewIds.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = AliasSellViewIds.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = AliasSellViewIds.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = AliasSellViewIds.actionButton;
      Button actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = AliasSellViewIds.container;
      ChangeHandlerFrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      // The cast assumes the root passed in is an AliasSellView. Any other View type throws
      // ClassCastException here, even when all six children are found.
      return new AliasSellBinding((AliasSellView) rootView, actionButton, container, description,
          icon, subtitle, title);
    }
    // If the id is unknown to the resources, getResourceName throws its own NotFoundException in
    // place of the message built below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
