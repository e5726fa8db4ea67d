/*
 * Holds two fixed int constants, named as color resource identifiers.
 */
package com.nortevan.webview.activity;

public final class WebViewColors {
  public static final int colorAccent = 2131099888;

  public static final int colorBackground = 2131099862;
}
