/*
 * Declares an empty final class with no fields or methods.
 */
package com.nortevan.webview;

public final class WebViewReserved {
}
