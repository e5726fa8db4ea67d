package com.zenvavex.goat.sell.instagram

import android.app.Activity
import android.webkit.WebView
import com.zenvavex.goat.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The Instagram sign-in screen, started as its intent starts it: it opens Instagram's sign-in page with the app's
 * client id (unset in this build), and the page's return to the app's address hands the token back as the result.
 */
@RunWith(RobolectricTestRunner::class)
class InstagramActivityTest {

    @Test
    fun signInPageReturnsTheTokenAsTheResult() {
        val activity = Robolectric.buildActivity(InstagramActivity::class.java).setup().get()
        val webView = activity.findViewById<WebView>(R.id.webView)
        assertEquals(
            "https://api.instagram.com/oauth/authorize/?client_id=&redirect_uri=http://www.sneakerapp.example/iglogin" +
                "&response_type=token&display=touch",
            shadowOf(webView).lastLoadedUrl
        )

        val handled = shadowOf(webView).webViewClient.shouldOverrideUrlLoading(webView, "http://www.sneakerapp.example/iglogin#access_token=t0k3n")
        assertTrue(handled)
        assertTrue(activity.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertEquals("t0k3n", shadowOf(activity).resultIntent.getStringExtra("com.zenvavex.igtoken"))
    }
}
