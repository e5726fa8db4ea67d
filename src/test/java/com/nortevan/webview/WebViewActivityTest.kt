/*
 * Builds WebViewActivity from newIntent, passing the terms title and path strings, while a
 * StandInServer listens on the API base port. It idles the main looper once, then checks two
 * things: the layout holds the WebView, and the toolbar shows the title that was passed in.
 */
package com.nortevan.webview

import android.webkit.WebView
import androidx.appcompat.widget.Toolbar
import com.zenvavex.goat.R
import com.zenvavex.goat.dagger.AppConstants
import com.zenvavex.goat.standin.StandInServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper

/** The web page screen that the settings list's terms row opens (WebViewActivity.newIntent with a title and path). */
@RunWith(RobolectricTestRunner::class)
class WebViewActivityTest {

    @Test
    fun termsPageOpensWithTitleAndWebView() =
        StandInServer(java.net.URI(AppConstants.getApiBaseUrl()).port).use { server ->
            server.load(java.nio.file.Paths.get("stubs/server/data/start.json"))
            val app = RuntimeEnvironment.getApplication()
            val intent = WebViewActivity.newIntent(app, title = app.getString(R.string.termsOfService), webPath = app.getString(R.string.termsOfServiceUrl))
            val activity = Robolectric.buildActivity(WebViewActivity::class.java, intent).setup().get()
            ShadowLooper.idleMainLooper()
            assertNotNull(activity.findViewById<WebView>(R.id.web_view_web))
            // Toolbar.title may be null, so it is converted through ?. and a missing title
            // compares as null against the expected string.
            assertEquals(app.getString(R.string.termsOfService), activity.findViewById<Toolbar>(R.id.web_view_toolbar).title?.toString())
        }
}
