/*
 * Binds a layout rooted at a ChangeHandlerFrameLayout that holds an app bar, toolbar, title, inner
 * content frame and an included loading view. bind looks these up in a fixed order, each through
 * ViewIds and findChildViewById, and throws NullPointerException naming the first missing ID. The
 * included view is wrapped by FrameBinding.bind before the private constructor receives all parts.
 * Any binding that is built therefore has every field set.
 */
package com.zenvavex.goat.checkout.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBindings;

import com.zenvavex.goat.checkout.ViewIds;
import com.zenvavex.goat.commons.databinding.FrameBinding;
import com.bluelinelabs.conductor.ChangeHandlerFrameLayout;
import com.google.android.material.appbar.AppBarLayout;

public final class ToolbarBinding {
  /**
   * Same object as footerFrame; bind casts the passed root for both.
   */
  private final ChangeHandlerFrameLayout rootView;

  public final AppBarLayout appBar;

  public final ChangeHandlerFrameLayout contentFrame;

  /**
   * The root itself, not a looked-up child, so it has no ID of its own here.
   */
  public final ChangeHandlerFrameLayout footerFrame;

  public final Toolbar toolbar;

  public final TextView titleText;

  /**
   * Holds the nested FrameBinding built from the included view, not that view itself.
   */
  public final FrameBinding loadingBinding;

  private ToolbarBinding(ChangeHandlerFrameLayout rootView, AppBarLayout appBar,
      ChangeHandlerFrameLayout contentFrame, ChangeHandlerFrameLayout footerFrame, Toolbar toolbar,
      TextView titleText, FrameBinding loadingBinding) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.contentFrame = contentFrame;
    this.footerFrame = footerFrame;
    this.toolbar = toolbar;
    this.titleText = titleText;
    this.loadingBinding = loadingBinding;
  }

  /**
   * Order matters for error reporting: appBar and contentFrame are checked before the root cast,
   * so a root of the wrong type with one of those missing throws NullPointerException rather than
   * ClassCastException.
   */
  public static ToolbarBinding bind(View rootView) {
    int id = ViewIds.viewIdCapN;
    AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
    if (appBar == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    id = ViewIds.viewIdCapT;
    ChangeHandlerFrameLayout contentFrame = ViewBindings.findChildViewById(rootView, id);
    if (contentFrame == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // Throws ClassCastException if the root is not a ChangeHandlerFrameLayout.
    ChangeHandlerFrameLayout footerFrame = (ChangeHandlerFrameLayout) rootView;
    id = ViewIds.viewIdCapN0;
    Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
    if (toolbar == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    id = ViewIds.viewIdLowN1;
    TextView titleText = ViewBindings.findChildViewById(rootView, id);
    if (titleText == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    id = ViewIds.viewIdCapQ1;
    // Fetched as a plain View since FrameBinding.bind decides what the included layout must hold.
    View loadingBinding = ViewBindings.findChildViewById(rootView, id);
    if (loadingBinding == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    FrameBinding loadingBinding1 = FrameBinding.bind(loadingBinding);

    // The root is cast again for the private rootView field, the same object as footerFrame.
    return new ToolbarBinding((ChangeHandlerFrameLayout) rootView, appBar, contentFrame, footerFrame, toolbar, titleText, loadingBinding1);
  }
}
