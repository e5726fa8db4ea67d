/*
 * Inflates or binds a FrameLayout layout that holds a WebView and a Toolbar, both required.
 * inflate builds the view tree from CheckoutLayouts.webToolbar and hands its root to bind. bind
 * finds the two children and throws with the name of the first missing id, and getRoot returns the
 * FrameLayout.
 */
package com.zenvavex.goat.checkout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBindings;

import com.zenvavex.goat.checkout.CheckoutIds;
import com.zenvavex.goat.checkout.CheckoutLayouts;

public final class WebToolbarBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final WebView webView;

  private WebToolbarBinding(@NonNull FrameLayout rootView, @NonNull WebView webView,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.webView = webView;
    this.toolbar = toolbar;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WebToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflated root gets no layout params from a container and is not
    // attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WebToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout's own root rather than parent,
    // which is what bind needs. Attaching is then done by hand, so a true attachToParent requires
    // a non-null parent.
    View root = inflater.inflate(CheckoutLayouts.webToolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WebToolbarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = CheckoutIds.toolbarWebView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      id = CheckoutIds.webToolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new WebToolbarBinding((FrameLayout) rootView, webView, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
