package com.nortevan.collections

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.zenvavex.goat.HostVideoDecoder
import com.zenvavex.goat.dagger.AppConstants
import com.zenvavex.goat.standin.StandInServer
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper

/** The collection screen that a home feed collection opens (MainNavigationController.onCollectionClicked). */
@RunWith(RobolectricTestRunner::class)
class CollectionsActivityTest {

    private fun texts(v: View): List<String> = when (v) {
        is TextView -> listOf(v.text.toString())
        is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Opens the collection [slug] with [collection] stored, if any, and the search service's [records] (by object id),
     * until [text] shows; returns the texts shown.
     */
    private fun open(slug: String, collection: String?, text: String, records: Map<String, String> = emptyMap()): List<String> =
        StandInServer(java.net.URI(AppConstants.getApiBaseUrl()).port).use { server ->
            server.load(java.nio.file.Paths.get("stubs/server/data/start.json"))
            collection?.let { server.put("api/v1/collections/$slug", com.google.gson.JsonParser.parseString(it)) }
            records.forEach { (id, json) -> server.put("algolia/product_variants_v2/$id", com.google.gson.JsonParser.parseString(json)) }
            HostVideoDecoder.install()
            val intent = CollectionsActivity.createIntent(RuntimeEnvironment.getApplication(), slug, "collection", null, null, null)
            val activity = Robolectric.buildActivity(CollectionsActivity::class.java, intent).setup().get()
            val deadline = System.currentTimeMillis() + 5_000
            while (text !in texts(activity.window.decorView) && System.currentTimeMillis() < deadline) {
                ShadowLooper.idleMainLooper()
                Thread.sleep(20)
            }
            texts(activity.window.decorView)
        }

    @Test
    fun showsCollectionFromBackend() {
        val shown = open("spring-drops",
            """{"id":12,"slug":"spring-drops","name":"Spring Drops","title":"Spring Drops","description":"The new season's releases"}""",
            "Air Runner",
            mapOf("1" to """{"objectID":"1","id":1,"product_template_id":101,"name":"Air Runner","slug":"air-runner",
                "grid_picture_url":"${AppConstants.getApiBaseUrl()}img/1.png","status":"active","lowest_price_cents_usd":12000}"""))
        assertTrue("Spring Drops" in shown)
        // the collection's products come from the search service, through the search hosts the app's settings name
        assertTrue("Air Runner" in shown && "$120" in shown)
    }

    @Test
    fun unknownCollectionShowsErrorDialog() {
        assertTrue("Error" in open("no-such-collection", null, "Error"))
    }
}
