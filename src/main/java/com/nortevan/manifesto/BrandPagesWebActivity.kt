/*
 * Shows a brand web page chosen by a path in the launch intent and hands some navigations back to
 * the caller. After injection supplies the base URL and the debug flag, the page loads with the
 * WebView hidden until loading finishes. When the main frame navigates to a collection or
 * editorial path, the activity returns that path's last segment as its result and closes.
 */
package com.nortevan.manifesto

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.app.AppCompatActivity
import com.nortevan.manifesto.activity.databinding.ActivityBrandPagesBinding
import javax.inject.Inject
import kotlin.jvm.JvmField
import kotlin.jvm.JvmStatic

class BrandPagesWebActivity : AppCompatActivity() {

  private lateinit var binding: ActivityBrandPagesBinding

  @Inject
  @JvmField
  var debuggingEnabled: Boolean = false

  @Inject
  lateinit var baseUrl: String

  @SuppressLint("SetJavaScriptEnabled")
  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    // Must run before either field is read, because baseUrl is lateinit and debuggingEnabled
    // drives the debug switch below.
    BrandPagesComponent.create().inject(this)

    binding = ActivityBrandPagesBinding.inflate(layoutInflater)
    setContentView(binding.root)

    // If the extra is missing, the page name is empty and the loaded URL becomes baseUrl followed
    // by "/?app=y".
    val pageName =
        intent.extras
            ?.getString(WEBVIEW_BRAND_PAGE_PATH) ?: ""

    binding.webView.apply {
      // The view stays hidden while the progress bar shows, until onProgressChanged reports
      // completion.
      visibility = View.GONE

      settings.javaScriptEnabled = true
      settings.domStorageEnabled = true

      // may expose network requests
      // check if enabled to see if it's possible to see requests
      WebView.setWebContentsDebuggingEnabled(debuggingEnabled)

      webChromeClient = object : WebChromeClient() {

        override fun onProgressChanged(webView: WebView, progress: Int) {
          // Only a report of 100 swaps the progress bar for the page.
          if (progress >= 100) {
            visibility = View.VISIBLE
            binding.progressBar.visibility = View.GONE
          }
        }
      }

      webViewClient = object : WebViewClient() {
        override fun shouldInterceptRequest(
            view: WebView?,
            request: WebResourceRequest?
        ): WebResourceResponse? {
          // WebView calls this method off the main thread, which is why setResult and finish go
          // through runOnUiThread.
          when {
            // Matches main frame requests whose path contains "collections/" anywhere. For
            // example, the path /collections/summer-sale gives the slug summer-sale.
            request?.isForMainFrame == true && request.url?.path?.contains("collections/") == true -> {
              val grid = Intent()
              grid.putExtra(COLLECTION_SLUG_KEY, request.url?.lastPathSegment)

              runOnUiThread {
                setResult(Activity.RESULT_OK, grid)

                finish()
              }

              // Returning null lets the WebView carry on with the request normally while the
              // finish is queued.
              return null
            }

            // This is checked after the collections branch, so a path that contains both segments
            // gives a collection result.
            request?.isForMainFrame == true && request.url?.path?.contains("editorial/") == true -> {
              val grid = Intent()
              grid.putExtra(EDITORIAL_SLUG_KEY, request.url?.lastPathSegment)

              runOnUiThread {
                setResult(Activity.RESULT_OK, grid)

                finish()
              }

              return null
            }

            else -> return super.shouldInterceptRequest(view, request)
          }
        }
      }

      // For example, a base of B and a page name of shoes load "B/shoes?app=y".
      loadUrl("$baseUrl/$pageName?app=y")
    }
  }

  override fun onDestroy() {
    super.onDestroy()
    // Web contents debugging is a process-wide static switch, so it is turned off here instead of
    // being left as onCreate set it.
    WebView.setWebContentsDebuggingEnabled(false)
  }

  companion object {
    private const val WEBVIEW_BRAND_PAGE_PATH = "WEBVIEW_BRAND_PAGE_PATH"

    /**
     * Result extra keys for the caller to read after RESULT_OK. Each result sets only one of the
     * two.
     */
    const val COLLECTION_SLUG_KEY = "collectionSlug"

    const val EDITORIAL_SLUG_KEY = "editorialSlug"

    @JvmStatic
    fun createIntent(
        context: Context,
        urlPath: String
    ) = Intent(context, BrandPagesWebActivity::class.java).apply {
      // The key is private, so code outside this class supplies the path through this factory.
      putExtra(WEBVIEW_BRAND_PAGE_PATH, urlPath)
    }
  }
}
