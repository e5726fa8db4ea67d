/*
 * Inflates or wraps the web view activity layout and exposes its children as typed fields. Both
 * inflate overloads load WebViewLayout.activityLayout and end in bind. bind looks up four ids
 * below the root in a fixed order and throws on the first id that yields no view. It uses the root
 * itself as both the private root and the public contentLayout, so the root must be a
 * ConstraintLayout, since bind casts it twice.
 */
package com.nortevan.webview.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bluelinelabs.conductor.ChangeHandlerFrameLayout;
import com.nortevan.webview.activity.WebViewIds;
import com.nortevan.webview.activity.WebViewLayout;

public final class WebViewActivityBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ChangeHandlerFrameLayout container;

  @NonNull
  public final WebView webView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final Toolbar toolbar;

  private WebViewActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ChangeHandlerFrameLayout container, @NonNull WebView webView,
      @NonNull ProgressBar progressBar, @NonNull ConstraintLayout contentLayout,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.container = container;
    this.webView = webView;
    this.progressBar = progressBar;
    this.contentLayout = contentLayout;
    this.toolbar = toolbar;
  }

  @NonNull
  public static WebViewActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so nothing is attached and the root's layout params are not
    // resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WebViewActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag passed to inflate is always false, so inflation never attaches the view
    // itself; the explicit addView does it. When attachToParent is true, parent must be non-null,
    // or that call throws a NullPointerException.
    View root = inflater.inflate(WebViewLayout.activityLayout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WebViewActivityBinding bind(@NonNull View rootView) {
    int id;
    // Leaves the block with the id of the first missing child view.
    missingId: {
      id = WebViewIds.toolbarId;
      ChangeHandlerFrameLayout container = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = WebViewIds.webViewId;
      WebView webView = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      id = WebViewIds.progressBarId;
      ProgressBar progressBar = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // The root doubles as contentLayout. This cast runs before the toolbar lookup, so a root of
      // the wrong type fails with a ClassCastException rather than the missing-view exception.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = WebViewIds.containerId;
      Toolbar toolbar = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new WebViewActivityBinding((ConstraintLayout) rootView, container, webView,
          progressBar, contentLayout, toolbar);
    }
    // After a break, id still holds the id of the failed lookup, and getResourceName turns it into
    // a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
