/*
 * Gives typed access to a layout with a FrameLayout root, four TextViews and a Toolbar. Both
 * inflate overloads inflate ProductInventoryLayouts.toolbarText and hand the resulting root to
 * bind, which looks up every child and throws on the first one missing. getRoot returns that root
 * so callers can place it in or return it to a view hierarchy.
 */
package com.zenvavex.goat.productinventory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBindings;

import com.zenvavex.goat.productinventory.ProductInventoryIds;
import com.zenvavex.goat.productinventory.ProductInventoryLayouts;

public final class ToolbarTextBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final TextView thirdText;

  @NonNull
  public final TextView fourthText;

  @NonNull
  public final Toolbar toolbar;

  private ToolbarTextBinding(@NonNull FrameLayout rootView, @NonNull TextView firstText,
      @NonNull TextView secondText, @NonNull TextView thirdText, @NonNull TextView fourthText,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
    this.fourthText = fourthText;
    this.toolbar = toolbar;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attachment, so the root receives no layout
   * params from a parent.
   */
  @NonNull
  public static ToolbarTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attaching false lets the parent supply layout params for the root,
    // keeping attachment under this method's control; inflate then returns the layout's own root
    // rather than parent.
    View root = inflater.inflate(ProductInventoryLayouts.toolbarText, parent, false);
    // When attachToParent is true, parent is dereferenced, so it must be non-null in that case;
    // the view is added before bind runs, so a missing child throws only after the root is already
    // attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarTextBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its id.
    int id;
    // break jumps past the return to the error path, and id still holds the last lookup attempted;
    // for example, with the first two texts present and thirdText absent, the message names
    // thirdText's id.
    missingId: {
      id = ProductInventoryIds.firstText;
      TextView firstText = ViewBindings.findChildViewById(rootView, id);
      if (firstText == null) {
        break missingId;
      }

      id = ProductInventoryIds.secondText;
      TextView secondText = ViewBindings.findChildViewById(rootView, id);
      if (secondText == null) {
        break missingId;
      }

      id = ProductInventoryIds.thirdText;
      TextView thirdText = ViewBindings.findChildViewById(rootView, id);
      if (thirdText == null) {
        break missingId;
      }

      id = ProductInventoryIds.fourthText;
      TextView fourthText = ViewBindings.findChildViewById(rootView, id);
      if (fourthText == null) {
        break missingId;
      }

      id = ProductInventoryIds.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The FrameLayout cast happens only once all five children are found, so a root of another
      // type fails with ClassCastException.
      return new ToolbarTextBinding((FrameLayout) rootView, firstText, secondText, thirdText,
          fourthText, toolbar);
    }
    // getResourceName converts the int id into its "package:type/entry" name and throws
    // Resources.NotFoundException if the id matches no resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
