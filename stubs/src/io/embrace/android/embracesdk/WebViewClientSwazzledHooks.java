// Stand-in for the Embrace SDK (not served by the registry): only the members this app calls.
package io.embrace.android.embracesdk;

import android.graphics.Bitmap;
import android.webkit.WebView;

/** Page-load hook that the app calls from its WebViewClients; nothing is recorded in this build. */
public final class WebViewClientSwazzledHooks {
    private WebViewClientSwazzledHooks() {
    }

    public static void _preOnPageStarted(WebView view, String url, Bitmap favicon) {
    }
}
