/*
 * Binds a ConstraintLayout root holding a WebView and a ProgressBar, looked up under the progress
 * ids. Apart from those ids, it follows the same steps as WebViewLoaderBinding.
 */
package com.zenvavex.goat.checkout.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.zenvavex.goat.checkout.CheckoutIds;

public final class WebViewProgressBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final WebView webView;

  private WebViewProgressBinding(@NonNull ConstraintLayout rootView, @NonNull WebView webView,
      @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.webView = webView;
    this.progressBar = progressBar;
  }

  @NonNull
  public static WebViewProgressBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search, so a missing bar yields a message naming
    // CheckoutIds.progressWebViewBar after the WebView has already been found.
    missingId: {
      id = CheckoutIds.progressWebView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      id = CheckoutIds.progressWebViewBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // Because the root is cast last, a wrong root type is noticed only after both children have
      // been found.
      return new WebViewProgressBinding((ConstraintLayout) rootView, webView, progressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
