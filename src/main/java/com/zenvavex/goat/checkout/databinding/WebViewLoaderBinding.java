/*
 * Binds a ConstraintLayout root holding a WebView and a ProgressBar, both required. bind finds the
 * WebView first and then the bar, throwing with the resource name of whichever is missing first.
 * It follows the same steps as WebViewProgressBinding, but with the loader ids.
 */
package com.zenvavex.goat.checkout.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.zenvavex.goat.checkout.CheckoutIds;

public final class WebViewLoaderBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final WebView webView;

  private WebViewLoaderBinding(@NonNull ConstraintLayout rootView, @NonNull WebView webView,
      @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.webView = webView;
    this.progressBar = progressBar;
  }

  @NonNull
  public static WebViewLoaderBinding bind(@NonNull View rootView) {
    int id;
    // If both views are absent, only CheckoutIds.loaderWebView is reported, because the break
    // happens before id moves on to the bar.
    missingId: {
      id = CheckoutIds.loaderWebView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      id = CheckoutIds.loaderWebViewBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new WebViewLoaderBinding((ConstraintLayout) rootView, webView, progressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
