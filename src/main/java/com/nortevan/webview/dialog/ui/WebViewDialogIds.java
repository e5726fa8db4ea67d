package com.nortevan.webview.dialog.ui;

/**
 * View ids of this feature, as plain int constants.
 */
public final class WebViewDialogIds {
    public static final int dividerId = R.id.dividerId;
    public static final int subtitleTextId = R.id.subtitleTextId;
    public static final int titleTextId = R.id.titleTextId;
    public static final int webViewId = R.id.webViewId;
}
