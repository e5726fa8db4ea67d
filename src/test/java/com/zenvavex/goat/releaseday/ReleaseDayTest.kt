/*
 * Opens ReleaseDayActivity against a StandInServer holding two product-variant records. One
 * releases a day from now, and the other has a release time long past. texts flattens every
 * TextView's text in the window. The test waits for the upcoming name to appear and checks that
 * the past one is absent. It then clicks the first child of the first RecyclerView found and
 * checks that the started intent opens ProductDisplayActivity for that product's slug.
 */
package com.zenvavex.goat.releaseday

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonParser
import com.zenvavex.goat.dagger.AppConstants
import com.zenvavex.goat.standin.StandInServer
import com.zenvavex.goat.forsale.pdp.ProductDisplayActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/** The release calendar, as the router's createReleaseDayMainIntent opens it. */
@RunWith(RobolectricTestRunner::class)
class ReleaseDayTest {

    /**
     * Polls for up to 10 seconds, running the main looper and sleeping 20 ms between checks.
     */
    private fun waitFor(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < deadline) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(20)
        }
    }

    /**
     * Depth-first over the whole tree, including hidden views, so the absence check also covers
     * text that isn't visible.
     */
    private fun texts(v: View): List<String> = when (v) {
        is TextView -> listOf(v.text.toString())
        is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun calendarShowsTheUpcomingShoeReleasesAndOpensTheTappedOne() =
        StandInServer(java.net.URI(AppConstants.getApiBaseUrl()).port).use { server ->
            server.load(java.nio.file.Paths.get("stubs/server/data/start.json"))
            // Current epoch seconds plus 86,400, one day ahead; the other record's value of 1000
            // is seconds after the epoch, long past.
            val soon = System.currentTimeMillis() / 1000 + 86_400
            // Each record is stored under the index path followed by its objectID.
            server.put("algolia/product_variants_v2_by_newest_asc/1", JsonParser.parseString(
                """{"objectID":"1","id":1,"name":"Air Jordan 4 Retro","slug":"air-jordan-4-retro","product_template_id":41,"grid_picture_url":"http://127.0.0.1:1/aj4.png","product_category":"shoes","status":"active","release_date_unix":$soon,"lowest_price_cents_usd":21000}"""))
            server.put("algolia/product_variants_v2_by_newest_asc/2", JsonParser.parseString(
                """{"objectID":"2","id":2,"name":"Old Runner","slug":"old-runner","product_template_id":42,"grid_picture_url":"http://127.0.0.1:1/old.png","product_category":"shoes","status":"active","release_date_unix":1000}"""))
            val activity = Robolectric.buildActivity(ReleaseDayActivity::class.java,
                ReleaseDayActivity.newIntent(RuntimeEnvironment.getApplication())).setup().get()
            waitFor { texts(activity.window.decorView).any { it.contains("Air Jordan 4 Retro") } }
            val shown = texts(activity.window.decorView)
            assertTrue("upcoming release shown: $shown", shown.any { it.contains("Air Jordan 4 Retro") })
            assertTrue("past release left out: $shown", shown.none { it.contains("Old Runner") })
            // tapping the release opens its product page
            fun list(v: View): RecyclerView? = v as? RecyclerView
                ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { list(g.getChildAt(it)) } }
            // Takes the first RecyclerView in depth-first order; its child 0 is expected to be the
            // upcoming release, the only one shown.
            list(activity.window.decorView)!!.getChildAt(0).performClick()
            ShadowLooper.idleMainLooper()
            // nextStartedActivity is the intent started by the tap, or null; the safe calls let
            // assertEquals report a mismatch instead of throwing.
            val next = shadowOf(activity).nextStartedActivity
            assertEquals(ProductDisplayActivity::class.java.name, next?.component?.className)
            // The slug reaches the product page through the ARG_BASE_SLUG extra.
            assertEquals("air-jordan-4-retro", next?.getStringExtra("ARG_BASE_SLUG"))
        }
}
