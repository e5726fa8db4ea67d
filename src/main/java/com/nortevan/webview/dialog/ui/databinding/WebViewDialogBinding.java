/*
 * Wraps an inflated WebViewDialogView and exposes its title, subtitle, divider and web view as
 * typed fields. bind looks up each id below the root in a fixed order and throws with the resource
 * name of the first id that finds no view. The root itself serves both as the private root and as
 * the public dialogRoot field, so it must be a WebViewDialogView.
 */
package com.nortevan.webview.dialog.ui.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.nortevan.vebview.dialog.ui.WebViewDialogView;
import com.nortevan.webview.dialog.ui.WebViewDialogIds;

public final class WebViewDialogBinding {
  @NonNull
  private final WebViewDialogView rootView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final View divider;

  @NonNull
  public final WebViewDialogView dialogRoot;

  @NonNull
  public final WebView webView;

  private WebViewDialogBinding(@NonNull WebViewDialogView rootView, @NonNull TextView titleText,
      @NonNull TextView subtitleText, @NonNull View divider,
      @NonNull WebViewDialogView dialogRoot, @NonNull WebView webView) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.divider = divider;
    this.dialogRoot = dialogRoot;
    this.webView = webView;
  }

  @NonNull
  public static WebViewDialogBinding bind(@NonNull View rootView) {
    int id;
    // Leaves the block with the id of the first missing child view.
    missingId: {
      id = WebViewDialogIds.titleTextId;
      TextView titleText = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = WebViewDialogIds.subtitleTextId;
      TextView subtitleText = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = WebViewDialogIds.dividerId;
      View divider = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // Casts before the web view lookup, so a root that is not a WebViewDialogView fails here
      // with a ClassCastException, even when the web view exists.
      WebViewDialogView dialogRoot = (WebViewDialogView) rootView;

      id = WebViewDialogIds.webViewId;
      WebView webView = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      return new WebViewDialogBinding((WebViewDialogView) rootView, titleText, subtitleText,
          divider, dialogRoot, webView);
    }
    // id holds the last id tried, which is the one that failed, so the message names exactly the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
