package com.zenvavex.goat.webView

import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import com.bluelinelabs.conductor.Controller

/**
 * WebViewClient of the web payment pages (Klarna, Afterpay) hosted by [controller]. Subclasses
 * decide per URL through either hook: [overrideUrlLoading] or [handleUrlLoading] (the first, unless
 * overridden, asks the second). Returning true keeps the WebView from loading the URL itself.
 * Once the hosting controller is being destroyed (it pops itself after a result), no further URL
 * reaches the hooks, so a late redirect cannot report a second result.
 *
 * Written from its callers (AfterPayController, KlarnaCheckoutController); the class was missing
 * from the first commit.
 */
open class CheckoutWebViewClient(private val controller: Controller) : WebViewClient() {

    final override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
        if (controller.isBeingDestroyed || controller.isDestroyed) {
            return true
        }
        return overrideUrlLoading(view, request)
    }

    open fun overrideUrlLoading(webView: WebView, req: WebResourceRequest): Boolean {
        return handleUrlLoading(webView, req)
    }

    open fun handleUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
        return false
    }
}
