/*
 * Hosts a WebView that loads the blackout page with auth headers and closes the screen when the
 * page requests certain paths. The lateinit fields are read only after the inject call at the
 * start of onCreate. The WebView stays hidden behind a progress bar until loading reports 100. A
 * request whose path contains the winning-space segment returns its last path segment as "spaceId"
 * with RESULT_OK, while return and raffle paths just finish. Web contents debugging follows
 * debugEnabled while the screen lives and is switched off in onDestroy.
 */
package com.nortevan.blackout

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.app.AppCompatActivity
import com.zenvavex.goat.sharedprefs.AuthPrefs
import com.nortevan.blackout.activity.R
import com.nortevan.blackout.activity.databinding.ActivityBlackoutWebBinding
import java.util.HashMap
import java.util.Locale

class BlackoutWebActivity : AppCompatActivity() {

    private lateinit var binding: ActivityBlackoutWebBinding

    /**
     * Nothing in this class assigns these fields, and reading a lateinit field before it is set
     * throws, so each use comes after the inject call in onCreate.
     */
    lateinit var sharedPreferencesRepo: AuthPrefs
    lateinit var versionName: String
    @JvmField var debugEnabled: Boolean = false
    lateinit var baseUrl: String

    /**
     * Prefers the first configured locale and falls back to the JVM default when the list is
     * empty; its toString, such as en_US, ends up in the user agent.
     */
    private fun resolveLocale(): Locale =
        if (!resources.configuration.locales.isEmpty) {
            resources.configuration.locales.get(0)
        } else {
            Locale.getDefault()
        }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before the token, versionName and baseUrl are read further down.
        BlackoutInjector.component().inject(this)

        binding = ActivityBlackoutWebBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // It is shown again only by the chrome client once progress reaches 100, and the progress
        // bar is hidden at that point.
        binding.webView.visibility = View.GONE
        binding.webView.settings.apply {
            javaScriptEnabled = true
            domStorageEnabled = true
        }

        // This flag is process-wide for every WebView, which is why onDestroy resets it.
        WebView.setWebContentsDebuggingEnabled(debugEnabled)

        binding.webView.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView, newProgress: Int) {
                // Progress can report 100 more than once, and repeating the visibility changes has
                // no further effect.
                if (newProgress >= 100) {
                    binding.webView.visibility = View.VISIBLE
                    binding.webViewProgressBar.visibility = View.GONE
                }
            }
        }

        // Keeps the token inside literal double quotes, for example Token token="abc".
        val keyToken = "Token token=\"${sharedPreferencesRepo.authToken}\""

        val appName = resources.getString(R.string.app_name)
        // Gives the shape <app>/<versionName> (Android <release>; <model>) Locale/<locale>.
        val userAgent = "$appName/$versionName" +
            " (Android ${Build.VERSION.RELEASE}; ${Build.MODEL})" +
            " Locale/${resolveLocale()}"

        binding.webView.settings.userAgentString = userAgent

        // These headers are passed only to the single loadUrl call at the end of onCreate.
        val headerMap: MutableMap<String, String> = HashMap()
        headerMap["Authorization"] = keyToken
        headerMap["is_goat_automation"] = "true"

        binding.webView.webViewClient = object : WebViewClient() {
            // Path substrings are tested in order and the first match wins, and returning null
            // lets the WebView fetch the request as usual.
            override fun shouldInterceptRequest(
                view: WebView?,
                request: WebResourceRequest?
            ): WebResourceResponse? {
                val requestUri = request?.url

                // This is a substring match, so a path ending in
                // blackfriday/blackout/winningspace/42 returns spaceId "42".
                if (requestUri?.path?.contains("blackfriday/blackout/winningspace") == true) {
                    val intent = Intent().apply {
                        putExtra("spaceId", requestUri.lastPathSegment)
                    }

                    setResult(RESULT_OK, intent)
                    finish()

                    return null
                } else if (request?.url?.path?.contains("blackfriday/blackout/return") == true) {
                    finish()
                    return null
                } else if (request?.url?.path?.contains("blackfriday/blackout/raffle") == true) {
                    finish()
                    return null
                }

                return super.shouldInterceptRequest(view, request)
            }
        }

        // The suffix is appended after a slash, so a baseUrl that ends in a slash produces a
        // double slash.
        binding.webView.loadUrl("$baseUrl/blackfriday?blackout=true/", headerMap)
    }

    override fun onDestroy() {
        super.onDestroy()
        WebView.setWebContentsDebuggingEnabled(false)
    }

    companion object
}
