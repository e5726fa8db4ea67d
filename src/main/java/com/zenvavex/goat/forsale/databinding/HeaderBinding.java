/*
 * Binds a header view tree to typed references. bind casts the given root to a ConstraintLayout,
 * then looks up the icon, guideline, subtitle and title children by id, in that order, and returns
 * one binding holding them all. The first lookup that finds nothing ends the search and throws a
 * NullPointerException naming that id's resource, so the caller learns which view is absent. The
 * root and rootLayout fields refer to the same passed-in view.
 */
package com.zenvavex.goat.forsale.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBindings;

import com.zenvavex.goat.forsale.IdRes;

public final class HeaderBinding {
  private final ConstraintLayout root;

  public final ConstraintLayout rootLayout;

  public final ImageView icon;

  public final Guideline guideline;

  public final TextView subtitle;

  public final TextView title;

  private HeaderBinding(ConstraintLayout root, ConstraintLayout rootLayout,
      ImageView icon, Guideline guideline, TextView subtitle,
      TextView title) {
    this.root = root;
    this.rootLayout = rootLayout;
    this.icon = icon;
    this.guideline = guideline;
    this.subtitle = subtitle;
    this.title = title;
  }

  public static HeaderBinding bind(View rootView) {
    int id;
    // Each step stores its id in id before searching, so a break out of this labelled block leaves
    // id naming the view that failed. For example, if the icon is found but the guideline is not,
    // the message carries the resource name of IdRes.headerGuideline.
    missingId: {
      // The cast runs before any lookup, so a root that is not a ConstraintLayout fails with
      // ClassCastException rather than the missing-view error.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = IdRes.headerIcon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = IdRes.headerGuideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = IdRes.headerSubtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = IdRes.headerTitle;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new HeaderBinding((ConstraintLayout) rootView, rootLayout, icon, guideline, subtitle,
          title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public ConstraintLayout getRoot() {
    return root;
  }
}
