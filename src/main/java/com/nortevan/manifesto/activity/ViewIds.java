package com.nortevan.manifesto.activity;

/**
 * Provides typed accessors for view IDs.
 */
public final class ViewIds {
  /**
   * Values come from R, so they follow that class rather than literals here.
   */
  public static final int progressBarId = R.id.progressBar;

  public static final int webViewId = R.id.webView;
}
