/*
 * Tests the collection screen against a local server. open serves the start data plus the given
 * collection, search records and wants, launches CollectionsActivity for a slug, and idles the
 * main looper until a given text appears or five seconds pass. It then runs a check on the view
 * tree while the server is still up and returns the texts. The tests assert on names, prices, want
 * states and the error dialog.
 */
package com.nortevan.collections

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.nortevan.collections.epoxy.CollectionProductView
import com.zenvavex.goat.App
import com.zenvavex.goat.HostVideoDecoder
import com.zenvavex.goat.dagger.AppConstants
import com.zenvavex.goat.inject.core.AppHost
import com.zenvavex.goat.standin.StandInServer
import com.zenvavex.goat.user.models.User
import com.zenvavex.goat.user.repo.android.toUserRepoComponent
import org.junit.Assert.assertEquals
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

    /**
     * Reads TextViews through nested ViewGroups only; Compose content yields nothing here.
     */
    private fun texts(v: View): List<String> = when (v) {
        is TextView -> listOf(v.text.toString())
        is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Opens the collection [slug] with [collection] stored, if any, and the search service's [records] (by object id),
     * and the user's [wants], if any, until [text] shows; runs [check] on the screen and returns the texts shown.
     */
    private fun open(slug: String, collection: String?, text: String, records: Map<String, String> = emptyMap(),
                     wants: String? = null, check: (View) -> Unit = {}): List<String> =
        StandInServer(java.net.URI(AppConstants.getApiBaseUrl()).port).use { server ->
            server.load(java.nio.file.Paths.get("stubs/server/data/start.json"))
            // A null collection leaves its path unserved, which the error test relies on.
            collection?.let { server.put("api/v1/collections/$slug", com.google.gson.JsonParser.parseString(it)) }
            wants?.let { server.put("api/v1/wants", com.google.gson.JsonParser.parseString(it)) }
            // Each record is served under the search index path, keyed by object id.
            records.forEach { (id, json) -> server.put("algolia/product_variants_v2/$id", com.google.gson.JsonParser.parseString(json)) }
            HostVideoDecoder.install()
            val intent = CollectionsActivity.createIntent(RuntimeEnvironment.getApplication(), slug, "collection", null, null, null)
            val activity = Robolectric.buildActivity(CollectionsActivity::class.java, intent).setup().get()
            // The loop ends silently on timeout, leaving the callers' assertions to report what is
            // missing.
            val deadline = System.currentTimeMillis() + 5_000
            while (text !in texts(activity.window.decorView) && System.currentTimeMillis() < deadline) {
                ShadowLooper.idleMainLooper()
                Thread.sleep(20)
            }
            // Runs inside use, so the server still answers while check inspects the screen.
            check(activity.window.decorView)
            texts(activity.window.decorView)
        }

    @Test
    fun showsCollectionFromBackend() {
        // A worked price: lowest_price_cents_usd 12000 is divided by 100 and shown as "$120", with
        // no fraction.
        val shown = open("spring-drops",
            """{"id":12,"slug":"spring-drops","name":"Spring Drops","title":"Spring Drops","description":"The new season's releases"}""",
            "Air Runner",
            mapOf("1" to """{"objectID":"1","id":1,"product_template_id":101,"name":"Air Runner","slug":"air-runner",
                "grid_picture_url":"${AppConstants.getApiBaseUrl()}img/1.png","status":"active","lowest_price_cents_usd":12000}"""))
        assertTrue("Spring Drops" in shown)
        // the collection's products come from the search service, through the search hosts the app's settings name
        assertTrue("Air Runner" in shown && "$120" in shown)
    }

    /** A signed-in user's wanted templates (wants stored as wants/bulk_process stores them) show their want button selected. */
    @Test
    fun marksTheProductsTheUserWants() {
        // Saved both to shared prefs and to the user cache, so the screen sees a signed-in user.
        val user = User().apply { id = 1 }
        (RuntimeEnvironment.getApplication() as App).appComponent.sharedPrefs.saveUser(user, true)
        AppHost.getComponent().toUserRepoComponent().getUserCache().write(user)
        // Builds id-to-JSON pairs whose template id equals the object id, so record 101 matches
        // the want for template 101.
        fun record(id: Int, name: String) = "$id" to """{"objectID":"$id","id":$id,"product_template_id":$id,"name":"$name",
            "slug":"r$id","grid_picture_url":"${AppConstants.getApiBaseUrl()}img/$id.png","status":"active","is_wantable":true}"""
        // Collects every product card, depth first.
        fun cards(v: View): List<View> = if (v is CollectionProductView) listOf(v)
            else (v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { cards(g.getChildAt(it)) } } ?: emptyList()
        // Waits for the second record's name, then maps each card's title to its want button's
        // selected state. Only template 101 is wanted, so only that card is selected.
        open("spring-drops", """{"id":12,"slug":"spring-drops","name":"Spring Drops","title":"Spring Drops"}""", "Sky Runner",
            mapOf(record(101, "Air Runner"), record(102, "Sky Runner")),
            """{"wants":[{"id":5,"product_template_id":101,"size":10.0}]}""") { root ->
            assertEquals(mapOf("Air Runner" to true, "Sky Runner" to false), cards(root).associate {
                it.findViewById<TextView>(R.id.productTitleTextView).text.toString() to it.findViewById<View>(R.id.wantButton).isSelected })
        }
    }

    @Test
    fun unknownCollectionShowsErrorDialog() {
        // No collection is served for this slug, so the screen must show an Error text.
        assertTrue("Error" in open("no-such-collection", null, "Error"))
    }
}
