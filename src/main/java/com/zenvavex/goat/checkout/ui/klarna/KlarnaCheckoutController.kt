/*
 * Shows a Klarna checkout page in a WebView and reports its outcome to a listener. The URL travels
 * in the args Bundle, and the listener is the target controller set by the url constructor.
 * onViewCreated binds the layout, configures the WebView and loads the URL. Each later navigation
 * is inspected for a "status" query parameter, which selects a listener callback and pops this
 * controller. The attach, detach and destroy hooks resume, pause and destroy the WebView.
 */
package com.zenvavex.goat.checkout.ui.klarna

import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Message
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebView

import com.zenvavex.goat.checkout.CheckoutLayouts
import com.zenvavex.goat.checkout.databinding.WebViewLoaderBinding
import com.zenvavex.goat.conductor.BaseLceController
import com.zenvavex.goat.webView.CheckoutWebViewClient
import com.bluelinelabs.conductor.Controller

internal class KlarnaCheckoutController : BaseLceController {

    override val layoutRes: Int = CheckoutLayouts.webViewLoader

    private val requireWebView get() = binding.webView
    /**
     * Assigned only in onViewCreated, so requireWebView throws if it is used before the view
     * exists.
     */
    private lateinit var binding: WebViewLoaderBinding

    constructor()
    /**
     * Used to recreate the controller from its saved args, for example after a restore.
     */
    constructor(args: Bundle?) : super(args)
    constructor(url: String, klarnaCheckoutResultReceiver: KlarnaCheckoutResultListener) : this(
        Bundle().apply {
            putString(EXTRA_URL, url)
        }
    ) {
        // The target controller is read back in onViewCreated as the listener. A receiver that is
        // not a Controller fails right away here.
        targetController = klarnaCheckoutResultReceiver as? Controller
            ?: throw IllegalArgumentException("Container must be a Controller")
    }

    override fun onAttach(view: View) {
        requireWebView.onResume()
        requireWebView.resumeTimers()
    }

    override fun onDestroyView(view: View) {
        // The WebView is destroyed before super tears down the view.
        requireWebView.destroy()
        super.onDestroyView(view)
    }

    override fun onDetach(view: View) {
        // pauseTimers affects all WebViews in the process, so it is paired with resumeTimers in
        // onAttach.
        requireWebView.onPause()
        requireWebView.pauseTimers()
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onViewCreated(view: View) {
        binding = WebViewLoaderBinding.bind(view)
        val url = requireNotNull(args.getString(EXTRA_URL)) { "Url must not be null" }
        val listener =
            requireNotNull(targetController as? KlarnaCheckoutResultListener?) { "listener must not be null" }
        val webView = requireWebView
        webView.apply {
            settings.apply {
                // This replaces the default user agent string completely instead of appending to
                // it.
                userAgentString = "Android/${baseAppComponent.versionName}"
                javaScriptEnabled = true
                // Enabling multiple windows makes pages that open new windows go through
                // onCreateWindow below.
                setSupportMultipleWindows(true)
            }
            webChromeClient = object : WebChromeClient() {
                override fun onCreateWindow(
                    view: WebView?,
                    isDialog: Boolean,
                    isUserGesture: Boolean,
                    resultMsg: Message?
                ): Boolean {
                    // Takes the URL of the link under the touch point and opens it with
                    // ACTION_VIEW. Returning false means no new WebView window is created.
                    view?.hitTestResult?.extra?.let {
                        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(it))
                        startActivity(intent)
                    }
                    return false
                }

                override fun onProgressChanged(view: WebView, newProgress: Int) {
                    // The page stays hidden behind the progress bar until loading reaches 100.
                    if (newProgress >= 100) {
                        webView.visibility = View.VISIBLE
                        binding.progressBar.visibility = View.GONE
                    }
                }
            }
            webViewClient = object : CheckoutWebViewClient(this@KlarnaCheckoutController) {
                override fun overrideUrlLoading(webView: WebView, req: WebResourceRequest): Boolean {
                    // For example, a redirect ending in "?status=error" calls onFailure and closes
                    // this screen. A missing or unrecognised status falls through to the load
                    // below.
                    req.url.getQueryParameter("status")?.let {
                        when (it) {
                            "success" -> {
                                listener.onSuccess()
                                router.popController(this@KlarnaCheckoutController)
                                return true
                            }
                            "failure", "error" -> {
                                listener.onFailure()
                                router.popController(this@KlarnaCheckoutController)
                                return true
                            }
                            "cancelled", "back" -> {
                                listener.onCancelled()
                                router.popController(this@KlarnaCheckoutController)
                                return true
                            }
                        }
                    }
                    // Other URLs are loaded in this same WebView, and returning true marks the
                    // navigation as handled here.
                    webView.loadUrl(req.url.toString())
                    return true
                }
            }
            loadUrl(url)
        }
    }

    companion object {
        /**
         * Bundle key that holds the checkout URL between construction and onViewCreated.
         */
        private const val EXTRA_URL = "EXTRA_URL"
    }


    /**
     * Must be implemented by the target controller. Exactly one method is called per recognised
     * status before this controller is popped.
     */
    interface KlarnaCheckoutResultListener {
        fun onSuccess()

        fun onFailure()

        fun onCancelled()
    }
}
