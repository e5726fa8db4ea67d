/*
 * Opens each web activity from its intent, finds its WebView, and uses Robolectric's shadow to
 * read what that WebView loaded. Each test then hands the WebView's client a hand-built request
 * for a link. It expects the activity to finish, with the link's value as a result extra.
 * request() builds that WebResourceRequest and open() builds the activity and searches its views.
 * The three tests differ only in the intent, the expected address, the client callback used and
 * the extra read back.
 */
package com.nortevan.webview

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.webkit.WebResourceRequest
import android.webkit.WebView
import com.nortevan.blackout.BlackoutWebActivity
import com.nortevan.manifesto.BrandPagesWebActivity
import com.zenvavex.goat.checkout.ui.payment.paypal.PayPalWebViewActivity
import com.zenvavex.goat.dagger.AppConstants
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/**
 * The web pages that other screens open for a result: PayPal's sign-in (the payment list and the seller's add-PayPal
 * screen), the Black Friday blackout page (BaseBlackFridayController.openBlackoutWeb) and the brand pages
 * (BrandPagesWebActivity.createIntent). Each loads its address on the stand-in and hands a link it catches back.
 */
@RunWith(RobolectricTestRunner::class)
class WebPagesTest {

    /**
     * The trailing slash is removed so that "$site/..." addresses have exactly one slash after the
     * host.
     */
    private val site = AppConstants.getApiBaseUrl().trimEnd('/')

    /**
     * Describes a main-frame GET with a user gesture, no redirect and no headers; only the url
     * changes between calls.
     */
    private fun request(url: String) = object : WebResourceRequest {
        override fun getUrl(): Uri = Uri.parse(url)
        override fun isForMainFrame() = true
        override fun isRedirect() = false
        override fun hasGesture() = true
        override fun getMethod() = "GET"
        override fun getRequestHeaders() = emptyMap<String, String>()
    }

    /**
     * The !! throws for an intent without an explicit component, and the unchecked cast lets
     * buildActivity take the class named there.
     */
    private fun open(intent: Intent): Pair<Activity, WebView> {
        val activity = Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).setup().get()
        // Runs the activity's posted main-thread work, such as its first load, before the
        // WebView's shadow is read.
        ShadowLooper.idleMainLooper()
        // Breadth-first walk over the view tree. Each step maps a whole level to its children, and
        // ifEmpty ends the sequence at the leaves. first() throws if the tree holds no WebView.
        val webView = generateSequence(listOf(activity.window.decorView)) { views ->
            views.flatMap { (it as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).map(g::getChildAt) } ?: emptyList() }
                .ifEmpty { null }
        }.flatten().filterIsInstance<WebView>().first()
        return activity to webView
    }

    @Test
    fun payPalLoadsItsSignInAndReturnsTheAuthorizationCode() {
        val app = RuntimeEnvironment.getApplication()
        val (activity, webView) = open(PayPalWebViewActivity.newIntent(app))
        val loaded = shadowOf(webView).lastLoadedUrl
        // The loaded address is the assertion's message, so a failure shows what was actually
        // loaded.
        assertTrue(loaded, loaded.startsWith(AppConstants.getPayPalUrl().trimEnd('/') + "/connect/?response_type=code"))

        // The link carries code=abc123. The activity is expected to finish with RESULT_OK and
        // return abc123 under "paypal.authorization".
        shadowOf(webView).webViewClient.shouldOverrideUrlLoading(webView, request("https://www.storefront.example/?code=abc123&scope=openid"))
        assertTrue(activity.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertEquals("abc123", shadowOf(activity).resultIntent.getStringExtra("paypal.authorization"))
    }

    @Test
    fun blackoutLoadsItsPageSignedInAndReturnsTheWinningSpace() {
        val app = RuntimeEnvironment.getApplication()
        (app as com.zenvavex.goat.App).appComponent.sharedPrefs.saveUser(com.zenvavex.goat.user.models.User(), true)
        val (activity, webView) = open(Intent(app, BlackoutWebActivity::class.java))
        assertTrue(shadowOf(webView).lastLoadedUrl, shadowOf(webView).lastLoadedUrl.startsWith("$site/"))
        assertTrue(shadowOf(webView).lastLoadedUrl.contains("blackfriday?blackout=true"))
        assertTrue(shadowOf(webView).lastAdditionalHttpHeaders["Authorization"]!!.startsWith("Token token="))

        // Unlike the PayPal page, this link is caught through shouldInterceptRequest. The final
        // path segment, 42, is expected back as "spaceId".
        shadowOf(webView).webViewClient.shouldInterceptRequest(webView, request("$site/blackfriday/blackout/winningspace/42"))
        assertTrue(activity.isFinishing)
        assertEquals("42", shadowOf(activity).resultIntent.getStringExtra("spaceId"))
    }

    @Test
    fun brandPageLoadsItsPathAndReturnsACollection() {
        val app = RuntimeEnvironment.getApplication()
        val (activity, webView) = open(BrandPagesWebActivity.createIntent(app, "about"))
        val loaded = shadowOf(webView).lastLoadedUrl
        // The path "about" must end the loaded address, followed by the app=y query.
        assertTrue(loaded, loaded.startsWith("$site/") && loaded.endsWith("/about?app=y"))

        // The last segment of the collections path, summer, is expected back under
        // COLLECTION_SLUG_KEY.
        shadowOf(webView).webViewClient.shouldInterceptRequest(webView, request("$site/collections/summer"))
        assertTrue(activity.isFinishing)
        assertEquals("summer", shadowOf(activity).resultIntent.getStringExtra(BrandPagesWebActivity.COLLECTION_SLUG_KEY))
    }
}
