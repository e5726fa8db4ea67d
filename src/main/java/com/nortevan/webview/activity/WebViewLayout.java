/*
 * Holds the layout resource id that WebViewActivityBinding.inflate passes to LayoutInflater.
 */
package com.nortevan.webview.activity;

public final class WebViewLayout {
  public static final int activityLayout = 2131558461;
}
