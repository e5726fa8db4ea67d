/*
 * Builds a small in-app browser from an inflated toolbar, progress bar and WebView.
 * onFinishInflate binds the views, sends toolbar navigation clicks to the optional backHandler,
 * and installs two clients. One client shows the progress bar until loading completes and opens
 * new-window links in a custom tab. The other turns mailto links into an email intent and loads
 * every other URL in place. All view getters depend on the binding, so they work only after
 * onFinishInflate.
 */
package com.nortevan.utils.conductor.web

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.net.MailTo
import android.net.Uri
import android.os.Message
import android.util.AttributeSet
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ProgressBar
import androidx.appcompat.widget.Toolbar
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.browser.customtabs.c
import androidx.core.content.ContextCompat
import com.nortevan.utils.android.content.openBrowser
import com.nortevan.utils.conductor.ColorResources
import com.nortevan.utils.conductor.DrawableResources
import com.nortevan.utils.conductor.BackHandler
import com.nortevan.utils.conductor.databinding.SimpleWebViewBinding

class SimpleWebView(context: Context, attrs: AttributeSet?) : LinearLayoutCompat(context, attrs), View.OnClickListener {
    /**
     * This is assigned in onFinishInflate, and reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: SimpleWebViewBinding
    var backHandler: BackHandler? = null

    private val progressBar: ProgressBar
        get() = binding.simpleWebViewProgressBar

    private val toolbar: Toolbar
        get() = binding.simpleWebViewToolbar

    private val webView: WebView
        get() = binding.simpleWebView

    fun setTitle(title: Int) = toolbar.setTitle(title)

    fun setTitle(title: String) {
        toolbar.setTitle(title)
    }

    fun loadUrl2(url: String) = webView.loadUrl(url)

    override fun onClick(v: View) {
        // With no backHandler set, a toolbar navigation click does nothing.
        backHandler?.handleBack()
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        binding = SimpleWebViewBinding.bind(this)
        toolbar.setNavigationOnClickListener(this@SimpleWebView)

        with(webView.settings) {
            javaScriptEnabled = true
            domStorageEnabled = true
            // This setting is required for onCreateWindow below to be called for links that ask
            // for a new window.
            setSupportMultipleWindows(true)
        }

        webView.webViewClient = MailToWebViewClient()
        webView.webChromeClient = ProgressWebChromeClient(progressBar)
    }

    fun setNavigationIcon(icon: Int) = toolbar.setNavigationIcon(icon)

    private class ProgressWebChromeClient(private val progressBar: ProgressBar) : WebChromeClient() {

        companion object {
            /**
             * This is called from the openBrowser lambda with that lambda's receiver as the
             * builder, passes it the resolved color and decoded icon, and returns the builder's
             * b() result.
             */
            private fun buildCustomTab(context: Context, view: WebView, builder: c.b): c.b {
                builder.i(ContextCompat.getColor(context, ColorResources.customTabColor))
                builder.c(BitmapFactory.decodeResource(view.resources, DrawableResources.customTabIcon))
                return builder.b()
            }
        }

        // Opens links that would create a new window in a custom tab instead
        override fun onCreateWindow(
            view: WebView, isDialog: Boolean, isUserGesture: Boolean, message: Message?
        ): Boolean {
            // The tapped element's hit-test extra is parsed as the URI to open, and if it is null
            // nothing opens.
            view.hitTestResult.extra?.let {
                val context = view.context
                val uri = Uri.parse(it)
                context.openBrowser(uri) { buildCustomTab(context, view, this) }
            }
            // Returning false reports that no window was created, so the message is never sent and
            // the current page stays.
            return false
        }

        override fun onProgressChanged(view: WebView, newProgress: Int) {
            // The bar hides only at 100 or above; a progress of 99, for example, keeps it visible.
            if (newProgress >= 100) {
                progressBar.visibility = View.GONE
            } else {
                progressBar.visibility = View.VISIBLE
            }
        }
    }

    private class MailToWebViewClient : WebViewClient() {
        private fun createEmailIntent(email: String?, subject: String?, text: String?, cc: String?) =
            Intent(Intent.ACTION_SEND).apply {
                putExtra(Intent.EXTRA_EMAIL, arrayOf(email))
                putExtra(Intent.EXTRA_SUBJECT, subject)
                putExtra(Intent.EXTRA_TEXT, text)
                // A cc of "a@x, b@y" becomes ["a@x", "b@y"], while a null cc stores a null extra.
                putExtra(Intent.EXTRA_CC, cc?.split(",")?.map { it.trim() }?.toTypedArray())
                type = "message/rfc822"
            }

        override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
            with(request.url.toString()) {
                if (startsWith("mailto:")) {
                    val mailTo = MailTo.parse(this)
                    try {
                        view.context.startActivity(
                            createEmailIntent(
                                mailTo.to, mailTo.subject, mailTo.body, mailTo.cc
                            )
                        )
                    } catch (e: ActivityNotFoundException) {
                        // No app on the device handles email; the link is ignored.
                    }
                    // The current page reloads after the mailto hand-off, whether or not an email
                    // app was found.
                    view.reload()
                } else {
                    // Returning true below cancels the WebView's own handling, so every non-mailto
                    // URL is loaded here explicitly.
                    view.loadUrl(this)
                }
            }
            return true
        }
    }
}
