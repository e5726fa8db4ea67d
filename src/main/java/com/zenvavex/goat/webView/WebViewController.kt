/*
 * Shows a WebView that loads a URL taken from the controller's argument bundle, with an optional
 * toolbar and title. onViewCreated binds the layout, enables JavaScript, DOM storage and multiple
 * windows, and installs both clients before loading. Requests for a new window are handed to an
 * external viewer, and mailto: links become a send-email intent. The attach, detach and destroy
 * callbacks resume, pause and destroy the WebView.
 */
package com.zenvavex.goat.webView

import android.annotation.SuppressLint
import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Bitmap
import android.net.MailTo
import android.net.Uri
import android.os.Bundle
import android.os.Message
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatActivity
import com.zenvavex.goat.commons.R
import com.zenvavex.goat.commons.databinding.WebPageBinding
import com.zenvavex.goat.conductor.BaseLceController
import io.embrace.android.embracesdk.WebViewClientSwazzledHooks

class WebViewController : BaseLceController {

    companion object {
        private const val ARG_URL = "com.zenvavex.goat.extra.WebViewUrl"
        private const val ARG_TITLE = "com.zenvavex.goat.extra.WebViewTitle"
        private const val ARG_SHOW_TOOLBAR = "com.zenvavex.goat.extra.WebViewToolbar"
    }

    constructor()

    constructor(args: Bundle) : super(args)

    /**
     * Packs the arguments into the bundle. The title is a string resource id and is stored only
     * when given, so a missing title reads back as 0 and is skipped.
     */
    constructor(url: String, title: Int? = null, showToolbar: Boolean = true) : this(
        Bundle().apply {
            putString(ARG_URL, url)
            title?.let {
                putInt(ARG_TITLE, it)
            }
            putBoolean(ARG_SHOW_TOOLBAR, showToolbar)
        }
    )

    @LayoutRes
    override val layoutRes: Int = R.layout.web_page

    private lateinit var binding: WebPageBinding

    private val webChromeClient: WebChromeClient = object : WebChromeClient() {
        override fun onCreateWindow(
            view: WebView?,
            isDialog: Boolean,
            isUserGesture: Boolean,
            resultMsg: Message?
        ): Boolean {
            // The hit-test extra holds the link target of the tapped element. When present, it is
            // opened with ACTION_VIEW, and returning false tells the WebView that no new window
            // was created.
            val hitTestResult = view?.hitTestResult
            val data = hitTestResult?.extra
            if (data != null) {
                val browserIntent = Intent(Intent.ACTION_VIEW, Uri.parse(data))
                startActivity(browserIntent)
            }
            return false
        }

        override fun onProgressChanged(view: WebView, newProgress: Int) {
            // The bar is hidden once loading reaches 100 and is not shown again here for later
            // loads.
            if (newProgress >= 100)
                binding.webViewProgressBar.visibility = View.GONE
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onViewCreated(view: View) {
        binding = WebPageBinding.bind(view)

        // getBoolean defaults to false, so the toolbar shows only when the flag was stored as
        // true. The cast requires the hosting activity to be an AppCompatActivity.
        if (args.getBoolean(ARG_SHOW_TOOLBAR)) {
            binding.webViewAppBarLayout.visibility = View.VISIBLE
            (activity as AppCompatActivity).run {
                setSupportActionBar(binding.webViewToolbar)
                supportActionBar?.setDisplayHomeAsUpEnabled(true)
            }
        }

        val titleRes = args.getInt(ARG_TITLE)
        if (titleRes != 0) {
            activity?.title = getString(titleRes)
        }

        val webView = getWebView().apply {
            settings.javaScriptEnabled = true
            settings.domStorageEnabled = true
            settings.setSupportMultipleWindows(true)
            // The clients are set before loadUrl so that the first navigation already goes through
            // them.
            webViewClient = createWebViewClient()
            webChromeClient = this@WebViewController.webChromeClient
        }

        // Open the url from extras
        val url = args.getString(ARG_URL) ?: throw IllegalArgumentException("missing url extra")
        webView.loadUrl(url)
    }

    /**
     * pauseTimers affects every WebView in the process, not only this one, and onAttach undoes it.
     */
    override fun onDetach(view: View) {
        getWebView().apply {
            onPause()
            pauseTimers()
        }
    }

    override fun onAttach(view: View) {
        getWebView().apply {
            onResume()
            resumeTimers()
        }
    }

    override fun onDestroyView(view: View) {
        getWebView().destroy()
        super.onDestroyView(view)
    }

    private fun createWebViewClient(): WebViewClient {
        return object : WebViewClient() {
            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                // Lets the Embrace SDK record the page start before the default handling runs.
                WebViewClientSwazzledHooks._preOnPageStarted(view, url, favicon);
                super.onPageStarted(view, url, favicon)
            }

            override fun shouldOverrideUrlLoading(
                view: WebView,
                request: WebResourceRequest
            ): Boolean {
                return when {
                    // Returning true keeps the WebView from loading the mailto: URL itself. The
                    // page is reloaded afterwards, and when no app handles the intent, nothing is
                    // opened.
                    request.url.toString().startsWith("mailto:") -> {
                        val email: MailTo = MailTo.parse(request.url.toString())
                        try {
                            startActivity(
                                createMailIntent(
                                    email.to,
                                    email.subject,
                                    body = email.body,
                                    cc = email.cc
                                )
                            )
                        } catch (e: ActivityNotFoundException) {
                            // No app on the device handles email; the link is ignored.
                        }
                        view.reload()
                        true
                    }
                    else -> false
                }
            }
        }
    }

    private fun getWebView(): WebView {
        return binding.webView
    }

    private fun createMailIntent(
        address: String?,
        subject: String?,
        body: String?,
        cc: String?
    ): Intent {
        val mailIntent = Intent(Intent.ACTION_SEND)
        mailIntent.putExtra(Intent.EXTRA_EMAIL, arrayOf(address))
        mailIntent.putExtra(Intent.EXTRA_TEXT, body)
        mailIntent.putExtra(Intent.EXTRA_SUBJECT, subject)
        // The cc string is split on commas and trimmed, so "x, y" becomes ["x", "y"]. A null cc
        // leaves the extra null.
        mailIntent.putExtra(Intent.EXTRA_CC, cc?.split(",")?.map { it.trim() }?.toTypedArray())
        // The message/rfc822 type marks the intent as an email message for matching apps.
        mailIntent.type = "message/rfc822"
        return mailIntent
    }
}
