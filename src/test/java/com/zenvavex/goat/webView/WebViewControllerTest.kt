/*
 * Roots a WebViewController in a ConductorActivity and checks the address its WebView loads and
 * how its WebViewClient handles two kinds of link. open() builds the screen and returns the
 * activity with its WebView. request() builds a WebResourceRequest for a given URL so that
 * shouldOverrideUrlLoading can be called directly.
 */
package com.zenvavex.goat.webView

import android.content.Intent
import android.net.Uri
import android.view.ViewGroup
import android.webkit.WebResourceRequest
import android.webkit.WebView
import com.bluelinelabs.conductor.Conductor
import com.bluelinelabs.conductor.RouterTransaction
import com.zenvavex.goat.R
import com.zenvavex.goat.conductor.ConductorActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/** The web page screen as the settings and help screens push it: it loads its address and hands mailto links to a mail app. */
@RunWith(RobolectricTestRunner::class)
class WebViewControllerTest {

  /**
   * Only getUrl varies; the other answers describe a main-frame GET made by a user gesture, with
   * no redirect and no headers.
   */
  private fun request(url: String) = object : WebResourceRequest {
    override fun getUrl(): Uri = Uri.parse(url)
    override fun isForMainFrame() = true
    override fun isRedirect() = false
    override fun hasGesture() = true
    override fun getMethod() = "GET"
    override fun getRequestHeaders() = emptyMap<String, String>()
  }

  private fun open(): Pair<ConductorActivity, WebView> {
    val activity = Robolectric.buildActivity(ConductorActivity::class.java).setup().get()
    val router = Conductor.attachRouter(activity, activity.findViewById<ViewGroup>(R.id.layout_container), null)
    router.setRoot(RouterTransaction.with(WebViewController("https://example.test/help", null, false)))
    ShadowLooper.idleMainLooper()
    return activity to activity.findViewById(R.id.webView)
  }

  @Test
  fun loadsItsAddressAndSendsMailtoLinksToAMailApp() {
    val (activity, webView) = open()
    assertEquals("https://example.test/help", shadowOf(webView).lastLoadedUrl)
    val client = shadowOf(webView).webViewClient

    // False means the WebView loads an ordinary web address itself.
    assertFalse(client.shouldOverrideUrlLoading(webView, request("https://example.test/other")))
    // True means the client took the link over: the mailto address and its subject query become
    // the EXTRA_EMAIL array and EXTRA_SUBJECT of an ACTION_SEND intent.
    assertTrue(client.shouldOverrideUrlLoading(webView, request("mailto:help@example.test?subject=Order")))
    val sent = shadowOf(activity).nextStartedActivity
    assertEquals(Intent.ACTION_SEND, sent.action)
    assertEquals(listOf("help@example.test"), sent.getStringArrayExtra(Intent.EXTRA_EMAIL)!!.toList())
    assertEquals("Order", sent.getStringExtra(Intent.EXTRA_SUBJECT))
  }

  @Test
  fun aMailtoLinkWithNoMailAppInstalledKeepsTheScreen() {
    val (activity, webView) = open()
    // With activity checking on and no mail app registered, an ACTION_SEND intent resolves to
    // nothing; the client still returns true and no activity is recorded as started.
    shadowOf(activity.application).checkActivities(true)

    assertTrue(shadowOf(webView).webViewClient.shouldOverrideUrlLoading(webView, request("mailto:help@example.test")))
    assertEquals(null, shadowOf(activity).nextStartedActivity)
  }
}
