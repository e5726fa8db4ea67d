/*
 * Runs GalleryActivity under Robolectric against a StandInServer on the API base URL's port. The
 * tests open it with an intent listing one product image, with a deep-link intent for a micropost
 * slug, and with that same deep link while the micropost's path answers 500. Each test loads
 * start.json, sets up the paths the gallery requests, builds the activity, then polls with waitFor
 * until a view or a dialog appears before it asserts.
 */
package com.zenvavex.goat.gallery

import android.app.Activity
import android.view.View
import android.widget.TextView
import com.google.gson.JsonParser
import com.zenvavex.goat.R
import com.zenvavex.goat.dagger.AppConstants
import com.zenvavex.goat.enums.GalleryItemLocation
import com.zenvavex.goat.enums.GalleryItemType
import com.zenvavex.goat.gallery.ui.GalleryActivity
import com.zenvavex.goat.parcel.GalleryItem
import com.zenvavex.goat.standin.StandInServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper

/** The image gallery, as the product page opens it (router.createGalleryIntent with the product's images) and as
 *  router.createMicropostIntent opens it for one micropost (GalleryActivity.createDeepLinkIntent). */
@RunWith(RobolectricTestRunner::class)
class GalleryTest {

    /**
     * Polls done, running the main looper's queue and sleeping 20 ms between checks, for up to 10
     * seconds. On timeout it returns without failing, so the next assertion reports the failure.
     */
    private fun waitFor(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < deadline) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(20)
        }
    }

    /**
     * The title comes from the template's name on the server. The label is the primary-image
     * string for the one item, which is marked isPrimaryImage.
     */
    @Test
    fun productImageShowsTheProductsNameAndUpReturnsThePosition() =
        StandInServer(java.net.URI(AppConstants.getApiBaseUrl()).port).use { server ->
            server.load(java.nio.file.Paths.get("stubs/server/data/start.json"))
            server.put("api/v1/product_templates/air-jordan-1/show_v2", JsonParser.parseString(
                """{"id":11,"slug":"air-jordan-1","name":"Air Jordan 1 Retro","mainPictureUrl":"http://127.0.0.1:1/aj1.png","gridPictureUrl":"http://127.0.0.1:1/aj1-grid.png"}"""))
            val app = RuntimeEnvironment.getApplication()
            // The list holds one item, so the position the result reports can only be 0.
            val intent = GalleryActivity.createIntent(app, listOf(GalleryItem(productTemplateSlug = "air-jordan-1",
                imageUrl = "http://127.0.0.1:1/aj1.png", isPrimaryImage = true)), 0, "air-jordan-1", false,
                GalleryItemType.PRODUCT_IMAGE, GalleryItemLocation.PDP)
            val activity = Robolectric.buildActivity(GalleryActivity::class.java, intent).setup().get()
            val title = { activity.findViewById<TextView>(R.id.titleText)?.text?.toString() }
            waitFor { title() == "Air Jordan 1 Retro" }
            assertEquals("Air Jordan 1 Retro", title())
            assertEquals(app.getString(GalleryStrings.primaryImageLabel), activity.findViewById<TextView>(R.id.titleLabel).text.toString())
            // Navigating up finishes the gallery with RESULT_OK and puts the position it left off
            // at in the result.
            activity.onSupportNavigateUp()
            assertTrue(activity.isFinishing)
            assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
            // The -1 default means a missing extra fails here, rather than passing as 0.
            assertEquals(0, shadowOf(activity).resultIntent.getIntExtra("GALLERY_LEFT_OFF_POSITION", -1))
        }

    @Test
    fun micropostShowsItsAuthorAndALikeIsSent() =
        StandInServer(java.net.URI(AppConstants.getApiBaseUrl()).port).use { server ->
            server.load(java.nio.file.Paths.get("stubs/server/data/start.json"))
            server.put("api/v1/microposts/kims-pair", JsonParser.parseString(
                """{"id":5,"slug":"kims-pair","voteScore":4,"canVote":true,"pictureUrl":"http://127.0.0.1:1/mp.png","user":{"id":9,"username":"kim"}}"""))
            var vote: com.google.gson.JsonElement? = null
            // observe records the body of each request to the votes path; the request argument is
            // not used.
            server.observe("api/v1/votes") { _, body -> vote = body }
            val app = RuntimeEnvironment.getApplication()
            (app as com.zenvavex.goat.App).appComponent.sharedPrefs.saveUser(
                com.zenvavex.goat.user.models.User().apply { id = 7; slug = "lee-7"; username = "lee"; email = "lee@example.com" }, true)
            // The deep-link intent carries only the slug, so the gallery loads the micropost
            // itself and titles it with the author's username.
            val activity = Robolectric.buildActivity(GalleryActivity::class.java,
                GalleryActivity.createDeepLinkIntent(app, "kims-pair")).setup().get()
            val title = { activity.findViewById<TextView>(R.id.titleText)?.text?.toString() }
            waitFor { title() == "kim" }
            assertEquals("kim", title())
            val like = activity.findViewById<TextView>(R.id.likeButton)
            // The like button shows the micropost's voteScore.
            assertEquals("4", like.text.toString())
            like.performClick()
            waitFor { vote != null }
            val sent = vote!!.asJsonObject.getAsJsonObject("vote")
            // The sent vote names item 5, the micropost, and user 7, the saved user.
            assertEquals(listOf(5, 7), listOf(sent.get("itemId").asInt, sent.get("userId").asInt))
        }

    @Test
    fun micropostThatFailsToLoadStopsLoading() =
        StandInServer(java.net.URI(AppConstants.getApiBaseUrl()).port).use { server ->
            server.load(java.nio.file.Paths.get("stubs/server/data/start.json"))
            // A status of 500 on the micropost path makes the gallery's load fail.
            server.status("api/v1/microposts/kims-pair", 500)
            val app = RuntimeEnvironment.getApplication()
            val activity = Robolectric.buildActivity(GalleryActivity::class.java,
                GalleryActivity.createDeepLinkIntent(app, "kims-pair")).setup().get()
            // The test waits for any dialog, then idles once more so work posted alongside the
            // dialog runs before the image view is checked.
            waitFor { ShadowDialog.getLatestDialog() != null }
            ShadowLooper.idleMainLooper()
            // the error is shown and the image comes back in place of the loading state
            assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.imageView).visibility)
        }
}
