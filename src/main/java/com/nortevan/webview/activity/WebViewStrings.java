package com.nortevan.webview.activity;

/**
 * Holds fixed int string ids, plus app_name, which copies the R.string.app_name constant from the
 * R class of this package.
 */
public final class WebViewStrings {
  public static final int backString = 2131888067;

  public static final int errorString = 2131887033;

  public static final int loadingString = 2131887175;

  public static final int titleString = 2131887011;

  public static final int app_name = R.string.app_name;
}
