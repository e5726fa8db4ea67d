/*
 * Hosts a web checkout page in a WebView and turns its redirects into a result for the controller
 * that opened it. The URL travels in args and the listener is kept as the target controller, so
 * both can be restored with the controller. onViewCreated sets up the WebView and loads the URL.
 * The WebView client then reads a status query parameter from each navigation and reports success,
 * cancellation or failure before popping this controller. The attach, detach and destroy hooks
 * resume, pause and tear down the WebView along with the view.
 */
package com.zenvavex.goat.checkout.ui.afterpay

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.os.Message
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebView
import com.zenvavex.goat.checkout.CheckoutLayouts
import com.zenvavex.goat.checkout.CheckoutResourceIds
import com.zenvavex.goat.checkout.databinding.WebViewProgressBinding
import com.zenvavex.goat.conductor.BaseLceController
import com.zenvavex.goat.webView.CheckoutWebViewClient
import com.bluelinelabs.conductor.Controller
import io.embrace.android.embracesdk.WebViewClientSwazzledHooks

internal class AfterPayController : BaseLceController {

  companion object {
    private const val EXTRA_URL = "EXTRA_URL"
  }

  interface ResultListener {
    fun onSuccess(token: String)
    fun onCancelled()
    fun onFailure(message: String)
  }

  override val layoutRes = CheckoutLayouts.AFTERPAY

  private lateinit var binding: WebViewProgressBinding

  private val webView: WebView get() = binding.webView

  @Suppress("unused")
  constructor(): super()

  constructor(args: Bundle): super(args)

  /**
   * Puts the URL into args and keeps the listener as targetController, so both can be read back
   * after the router recreates this controller; a listener that is not a Controller throws at
   * construction.
   */
  constructor(url: String, afterpayCheckoutResultReceiver: ResultListener): this(
      args = Bundle().apply {
        putString(EXTRA_URL, url)
      }
  ) {
    (afterpayCheckoutResultReceiver as? Controller)?.let {
      targetController = it
    } ?: throw IllegalArgumentException("Container must be a Controller")
  }

  /**
   * resumeTimers and pauseTimers act on the JavaScript timers of every WebView in the process, not
   * only this one, so they are paired with attach and detach here.
   */
  override fun onAttach(view: View) {
    webView.apply {
      onResume()
      resumeTimers()
    }
  }

  /**
   * The WebView is destroyed before the base class drops the view, while the binding still refers
   * to it.
   */
  override fun onDestroyView(view: View) {
    webView.destroy()
    super.onDestroyView(view)
  }

  override fun onDetach(view: View) {
    webView.apply {
      onPause()
      pauseTimers()
    }
  }

  @SuppressLint("SetJavaScriptEnabled")
  override fun onViewCreated(view: View) {
    binding = WebViewProgressBinding.bind(view)

    val url = args.getString(EXTRA_URL) ?:
        throw IllegalArgumentException("Url must not be null")

    // The listener is read back from targetController rather than held in a field, so a controller
    // recreated from its Bundle still reports to the right parent.
    val listener = targetController as? ResultListener ?:
         throw IllegalArgumentException("listener must not be null")


    webView.apply {
      settings.apply {
        // This replaces the default user agent entirely rather than appending to it.
        userAgentString = "Android/${baseAppComponent.versionName}"
        javaScriptEnabled = true
        setSupportMultipleWindows(true)
      }

      webChromeClient = object : WebChromeClient() {
        override fun onCreateWindow(
          view: WebView?,
          isDialog: Boolean,
          isUserGesture: Boolean,
          resultMsg: Message?
        ): Boolean {
          // Pages that ask for a new window have their tapped link opened in an external activity;
          // returning false means no second WebView window is created.
          val link = view?.hitTestResult?.extra

          if (link != null) {
            this@AfterPayController.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(link)))
          }

          return false
        }

        // The progress bar is hidden and the page shown only once loading reaches 100; nothing
        // shows the bar again on later navigations.
        override fun onProgressChanged(view: WebView, newProgress: Int) {
          if (newProgress >= 100) {
            webView.visibility = View.VISIBLE
            binding.progressBar.visibility = View.GONE
          }
        }
      }

      webViewClient = object : CheckoutWebViewClient(this@AfterPayController) {

        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            WebViewClientSwazzledHooks._preOnPageStarted( view, url, favicon );
            super.onPageStarted( view, url, favicon );
        }

        override fun handleUrlLoading(
            view: WebView,
            request: WebResourceRequest
         ): Boolean {
          // Status is lowercased, so "?status=SUCCESS&orderToken=abc" reports onSuccess("abc") and
          // pops, while a success without orderToken reports the checkout error string instead.
          // Any other status, or none, is loaded in this same WebView, and true is always
          // returned, marking every URL as handled here.
          val status = request.url.getQueryParameter("status")?.lowercase()
          val token = request.url.getQueryParameter("orderToken")


          if (status == "success") {
            if (token == null) {
              listener.onFailure(getString(CheckoutResourceIds.AFTERPAY_ERROR))
              router.popController(this@AfterPayController)
            } else {
              listener.onSuccess(token)
              router.popController(this@AfterPayController)
            }
          } else if (status == "cancelled") {
            listener.onCancelled()
            router.popController(this@AfterPayController)
          } else {
            view.loadUrl(request.url.toString())
          }

          return true
        }
      }

      loadUrl(url)
    }
  }

}
