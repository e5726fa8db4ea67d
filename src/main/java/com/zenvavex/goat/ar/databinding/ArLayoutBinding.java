/*
 * View binding for the AR layout. inflate loads the layout with arLayoutId, and bind looks up five
 * child views by their ArIds entries. The result holds them in public fields, with a FrameLayout
 * as its root. The lookups run in a fixed order inside a labelled block. The first one that finds
 * no view breaks out with id still set to that view's id, which becomes a resource name in the
 * NullPointerException message.
 */
package com.zenvavex.goat.ar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.zenvavex.goat.augmentedreality.ArIds;
import com.zenvavex.goat.augmentedreality.ArLayoutIds;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class ArLayoutBinding {
  private final FrameLayout rootView;

  public final ImageView imageView;

  public final FrameLayout leftContainer;

  public final FloatingActionButton actionButton;

  public final FrameLayout rightContainer;

  public final TextView labelView;

  private ArLayoutBinding(FrameLayout rootView, ImageView imageView,
      FrameLayout leftContainer, FloatingActionButton actionButton,
      FrameLayout rightContainer, TextView labelView) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.leftContainer = leftContainer;
    this.actionButton = actionButton;
    this.rightContainer = rightContainer;
    this.labelView = labelView;
  }

  public FrameLayout getRoot() {
    return rootView;
  }

  public static ArLayoutBinding inflate(LayoutInflater inflater) {
    // With no parent, the root is inflated without layout params from a container.
    return inflate(inflater, null, false);
  }

  public static ArLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and adds the view itself when asked, so bind gets
    // the layout's own root and not the parent. parent must be non-null when attachToParent is
    // true.
    View root = inflater.inflate(ArLayoutIds.arLayoutId, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ArLayoutBinding bind(View rootView) {
    // Holds the id being looked up; after a break it is still the id of the first view that was
    // missing.
    int id;
    missingId: {
      id = ArIds.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = ArIds.leftContainer;
      FrameLayout leftContainer = ViewBindings.findChildViewById(rootView, id);
      if (leftContainer == null) {
        break missingId;
      }

      id = ArIds.actionButton;
      FloatingActionButton actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = ArIds.rightContainer;
      FrameLayout rightContainer = ViewBindings.findChildViewById(rootView, id);
      if (rightContainer == null) {
        break missingId;
      }

      id = ArIds.labelView;
      TextView labelView = ViewBindings.findChildViewById(rootView, id);
      if (labelView == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a FrameLayout; any other root type throws
      // ClassCastException here.
      return new ArLayoutBinding((FrameLayout) rootView, imageView, leftContainer, actionButton,
          rightContainer, labelView);
    }
    // Reached only through a break. If imageView and leftContainer are found but actionButton is
    // not, the message names actionButton's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
