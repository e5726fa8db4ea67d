/*
 * Holds the four int view ids that WebViewActivityBinding.bind passes to findChildViewById.
 */
package com.nortevan.webview.activity;

public final class WebViewIds {
  public static final int containerId = 2131366226;

  public static final int progressBarId = 2131366222;

  public static final int toolbarId = 2131362978;

  public static final int webViewId = 2131366218;
}
