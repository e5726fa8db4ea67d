/*
 * Runs a PayPal sign-in page inside a WebView and returns its outcome as this activity's result.
 * onCreate reads the base URL and client id from the application config, builds the authorization
 * URL and loads it. The WebView client checks every navigation, and one aimed at the storefront
 * host is handed to deliverRedirect. deliverRedirect parses that URL's query, sets the result and
 * finishes the activity.
 */
package com.zenvavex.goat.checkout.ui.payment.paypal

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.app.AppCompatActivity
import com.zenvavex.goat.GoatApplication
import com.zenvavex.goat.checkout.databinding.WebToolbarBinding
import timber.log.Timber

class PayPalWebViewActivity : AppCompatActivity() {

    companion object {
        /**
         * Builds an explicit intent with no extras, because every input is read from the
         * application config in onCreate.
         */
        @JvmStatic
        fun newIntent(context:Context):Intent {
            return Intent(context, PayPalWebViewActivity::class.java)
        }
    }
    private lateinit var binding: WebToolbarBinding
    /**
     * Reads binding on every access, so it is only usable after onCreate has assigned binding.
     */
    private val webView get() =binding.webView
    /**
     * Compared against each navigation's host, so it has to match the host encoded in redirect_uri
     * below.
     */
    private val host ="www.storefront.example"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = WebToolbarBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        val ab = supportActionBar
        ab?.setDisplayHomeAsUpEnabled(true)
        // Routes the toolbar up arrow through back handling; setResult is not called on this path,
        // so the default cancelled result is returned.
        binding.toolbar.setNavigationOnClickListener {
            onBackPressed()
        }

        // Throws ClassCastException unless the application object is a GoatApplication.
        val appConfig = (applicationContext as GoatApplication).appConfig
        val clientId = appConfig.payPalClientId

        val paypalBaseUrl = appConfig.payPalBaseUrl

        webView.settings.javaScriptEnabled = true
        webView.webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
                // Only an exact host match triggers delivery; every other navigation goes straight
                // to the default handling.
                if (request?.url?.host == host) {
                    deliverRedirect(request.url)
                }
                return super.shouldOverrideUrlLoading(view, request)
            }
        }

        // redirect_uri is the percent-encoded https form of the storefront host, which makes the
        // final redirect's host equal `host`.
        val url = "$paypalBaseUrl/connect/?response_type=code&scope=openid%20email%20https://uri.paypal.com/services/payments/futurepayments%20https://uri.paypal.com/services/paypalattributes" +
                "&client_id=$clientId" +
                "&redirect_uri=https%3A%2F%2Fwww.storefront.example"
        webView.loadUrl(url)
    }

    /**
     * Parses the redirect query and returns the authorization code or the error as the activity result.
     */
    private fun deliverRedirect(uri: Uri) {
        // For a query "code=abc&state=x" the map becomes code→abc and state→x; a pair like "a=b=c"
        // splits into three parts and is dropped, and so is "x=" because its value is empty.
        val response = uri.query?.split("&")
        val extras = mutableMapOf<String, String>()
        response?.forEach { str ->
            val data = str.split("=")
            if (data.size == 2 && data.first().isNotEmpty() && data.last().isNotEmpty()) {
                extras[data.first()] = data.last()
            }
        }
        val intent = Intent()
        val token = extras["code"]
        // Both branches report RESULT_OK, so the caller tells success from failure by which extra
        // is present.
        if (token != null && token.isNotEmpty()) {
            intent.putExtra("paypal.authorization", token)
        } else {
            extras["error_description"].also {
                intent.putExtra("paypal.error", it)
                Timber.e("PayPal error: $it")
            }
        }
        setResult(Activity.RESULT_OK, intent)
        finish()
    }
}
