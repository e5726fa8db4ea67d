package com.zenvavex.goat.common

import android.view.View
import android.webkit.WebView
import com.zenvavex.goat.IntentRouter
import com.zenvavex.goat.R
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
 * The web page pop-up that the offer price screen's learn-more opens (IntentRouter.createLearnMoreOfferIntent,
 * OfferPriceFragment.showOffersLearnMore): it loads the page it was given; its close button finishes it.
 */
@RunWith(RobolectricTestRunner::class)
class WebViewPopupTest {

    @Test
    fun loadsTheGivenPageAndCloses() {
        val app = RuntimeEnvironment.getApplication()
        val intent = IntentRouter().createLearnMoreOfferIntent(app)
        val activity = Robolectric.buildActivity(WebViewPopupActivity::class.java, intent).setup().get()
        ShadowLooper.idleMainLooper()
        val webView = activity.findViewById<WebView>(R.id.webView)
        assertEquals(app.getString(R.string.WebURLOffersLearn), shadowOf(webView).lastLoadedUrl)
        activity.findViewById<View>(R.id.closeButton).performClick()
        assertTrue(activity.isFinishing)
    }
}
