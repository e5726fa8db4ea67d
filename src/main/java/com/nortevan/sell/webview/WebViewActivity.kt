/*
 * Shows a web page inside a Conductor router. The companion packs the URL and title into the
 * launch intent, and onCreate reads them back to build the root WebViewController.
 */
package com.nortevan.sell.webview

import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.bluelinelabs.conductor.RouterTransaction
import com.nortevan.utils.conductor.ConductorActivity

class WebViewActivity : ConductorActivity() {
    companion object {
        private const val EXTRA_URL = "EXTRA_URL"
        private const val EXTRA_TITLE = "EXTRA_TITLE"

        fun createIntent(context: Context, url: String, title: String): Intent =
            Intent(context, WebViewActivity::class.java).apply {
                putExtra(EXTRA_URL, url)
                putExtra(EXTRA_TITLE, title)
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Missing extras fall back to empty strings, so the controller never receives null values.
        val url = intent.extras?.getString(EXTRA_URL) ?: ""
        val title = intent.extras?.getString(EXTRA_TITLE) ?: ""

        // When the router already has a root, such as after Conductor restores its state, the
        // existing controller is kept rather than set again.
        if (!router().hasRootController()) {
            router().setRoot(RouterTransaction.with(WebViewController(url, title)))
        }
    }
}
