package com.zenvavex.goat.greatest

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.google.gson.JsonParser
import com.zenvavex.goat.HostVideoDecoder
import com.zenvavex.goat.dagger.AppConstants
import com.zenvavex.goat.greatest.ui.GreatestActivity
import com.zenvavex.goat.standin.StandInServer
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper

/** The article screen that the greatest and editorial deep links open over the main screen. */
@RunWith(RobolectricTestRunner::class)
class GreatestActivityTest {

    /**
     * Collects the text of every TextView under a view, depth first; views that are neither text
     * views nor groups add nothing.
     */
    private fun texts(v: View): List<String> = when (v) {
        is TextView -> listOf(v.text.toString())
        is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun showsArticleFromBackend() = StandInServer(java.net.URI(AppConstants.getApiBaseUrl()).port).use { server ->
        server.load(java.nio.file.Paths.get("stubs/server/data/start.json"))
        // The article is stored under the path built from its slug. Its single TextSection carries
        // the text the test waits for.
        server.put("api/v1/cms/cms_articles/best-of-year", JsonParser.parseString(
            """{"id":4,"slug":"best-of-year","subject":"Best of the Year","category":"sneakers",
               "sections":[{"id":1,"type":"TextSection","text":"Ten pairs that defined the year"}]}"""))
        // The article's votes path is given an empty pictures list as well.
        server.put("api/v1/cms/cms_articles/best-of-year/votes", JsonParser.parseString("""{"pictures":[]}"""))
        HostVideoDecoder.install()
        val intent = GreatestActivity.createIntent(RuntimeEnvironment.getApplication(), "best-of-year")
        val activity = Robolectric.buildActivity(GreatestActivity::class.java, intent).setup().get()
        // Polls for up to 5 seconds. Each round runs queued main-looper work and then sleeps 20
        // ms, so work on other threads can deliver the answer.
        val deadline = System.currentTimeMillis() + 5_000
        while ("Ten pairs that defined the year" !in texts(activity.window.decorView) && System.currentTimeMillis() < deadline) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(20)
        }
        // The failure message lists every text found, showing what the screen held instead.
        assertTrue(texts(activity.window.decorView).toString(), "Ten pairs that defined the year" in texts(activity.window.decorView))
    }
}
