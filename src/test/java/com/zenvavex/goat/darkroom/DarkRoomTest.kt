/*
 * Opens the dark room under Robolectric with a one-item picture list and a saved signed-in user,
 * against a StandInServer whose shoppable_photos body sets the photo's author, like count and
 * products. The first test likes the photo, checks the counter and the vote that was posted, then
 * closes and checks the result handed back. The second test taps the image and reads the product
 * sheet from the most recently shown dialog. Waits pump the main looper, and text checks flatten
 * the whole view tree into strings.
 */
package com.zenvavex.goat.darkroom

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.app.Activity
import com.google.gson.JsonParser
import com.zenvavex.goat.App
import com.zenvavex.goat.R
import com.zenvavex.goat.user.models.User
import org.junit.Assert.assertEquals
import org.robolectric.Shadows.shadowOf
import com.nortevan.inspiration.InspirationSection
import com.zenvavex.goat.cms.feedmodels.PictureItem
import com.zenvavex.goat.dagger.AppConstants
import com.zenvavex.goat.darkroom.activity.DarkRoomActivity
import com.zenvavex.goat.standin.StandInServer
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper

/** The dark room, as the main screen's inspiration rail opens it (DarkRoomActivity.createInspirationIntent). */
@RunWith(RobolectricTestRunner::class)
class DarkRoomTest {

    /**
     * Pumps the main looper every 20 ms until done() holds or 10 seconds pass, returning without
     * error on timeout; the next assertion reports the failure.
     */
    private fun waitFor(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < deadline) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(20)
        }
    }

    /**
     * Collects every TextView's text, depth first and in child order. Hidden views are included,
     * so a hit shows that the text was bound, not that it is visible.
     */
    private fun texts(v: View): List<String> = when (v) {
        is TextView -> listOf(v.text.toString())
        is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun showsThePickedPhotoAndALikeIsSentAndHandedBack() =
        StandInServer(java.net.URI(AppConstants.getApiBaseUrl()).port).use { server ->
            server.load(java.nio.file.Paths.get("stubs/server/data/start.json"))
            // voteScore 12 with currentUserHasLiked false gives the starting label "12 likes". The
            // id 31 is what the vote must carry after the like.
            server.put("api/v1/shoppable_photos", JsonParser.parseString("""{"id":31,"type":"Micropost","pictureAspect":1.0,
                "thumbUrl":"http://127.0.0.1:1/t.png","smallUrl":"http://127.0.0.1:1/s.png","mediumUrl":"http://127.0.0.1:1/m.png","largeUrl":"http://127.0.0.1:1/l.png",
                "containedProductTemplates":[],"relatedProductTemplates":[],"voteScore":12,"currentUserHasLiked":false,"isMyPhoto":false,"author":"kim"}"""))
            var vote: com.google.gson.JsonElement? = null
            // The callback overwrites vote with each body posted to api/v1/votes, so after the
            // like it holds the latest one.
            server.observe("api/v1/votes") { _, body -> vote = body }
            val app = RuntimeEnvironment.getApplication()
            (app as App).appComponent.sharedPrefs.saveUser(User().apply { id = 7; slug = "kim-7"; username = "kim"; email = "kim@example.com" }, true)
            // The picture item carries 31, the same number as the photo body's id above.
            val pictures = listOf(PictureItem(1, 31, "Micropost", 1f, "http://127.0.0.1:1/t.png", "http://127.0.0.1:1/s.png", "http://127.0.0.1:1/m.png", "http://127.0.0.1:1/l.png"))
            // setup() brings the activity to resumed, so it starts fetching the photo right away.
            val activity = Robolectric.buildActivity(DarkRoomActivity::class.java,
                DarkRoomActivity.createInspirationIntent(app, 0, pictures, InspirationSection.values()[0], "inspiration")).setup().get()
            // The author line appears only once the photo body has loaded and been bound, so it
            // marks the screen as ready.
            waitFor { texts(activity.window.decorView).any { it.contains("kim") } }
            assertEquals("By kim", activity.findViewById<TextView>(R.id.pictureAuthor).text.toString())
            val likes = activity.findViewById<TextView>(R.id.styleLikesCount)
            assertEquals("12 likes", likes.text.toString())
            // liking sends the vote and counts it
            likes.performClick()
            // A single tap must move the count from 12 to 13.
            waitFor { likes.text.toString() == "13 likes" }
            assertEquals("13 likes", likes.text.toString())
            // The vote body nests the photo id under vote.itemId.
            assertEquals(31, vote?.asJsonObject?.getAsJsonObject("vote")?.get("itemId")?.asInt)
            // closing hands the like change back to the inspiration rail
            activity.findViewById<View>(R.id.closeButton).performClick()
            // Idling lets work posted by the close click run before the finish and result checks.
            ShadowLooper.idleMainLooper()
            assertTrue(activity.isFinishing)
            assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
            // Besides RESULT_OK, the result intent must carry the is_micropost extra.
            assertTrue(shadowOf(activity).resultIntent.hasExtra("is_micropost"))
        }
    @Test
    fun tappingAPhotoWithProductsOpensTheirList() =
        StandInServer(java.net.URI(AppConstants.getApiBaseUrl()).port).use { server ->
            server.load(java.nio.file.Paths.get("stubs/server/data/start.json"))
            // This body lists one contained product template, whose name and brand the sheet must
            // show.
            server.put("api/v1/shoppable_photos", JsonParser.parseString("""{"id":32,"type":"Micropost","pictureAspect":1.0,
                "thumbUrl":"http://127.0.0.1:1/t.png","smallUrl":"http://127.0.0.1:1/s.png","mediumUrl":"http://127.0.0.1:1/m.png","largeUrl":"http://127.0.0.1:1/l.png",
                "containedProductTemplates":[{"id":4,"slug":"air-runner","name":"Air Runner","brandName":"Runr","type":"ProductTemplate",
                "thumbUrl":"http://127.0.0.1:1/p.png","smallUrl":"http://127.0.0.1:1/p.png","isFashionProduct":false}],
                "relatedProductTemplates":[],"voteScore":0,"currentUserHasLiked":false,"isMyPhoto":false,"author":"kim"}"""))
            val app = RuntimeEnvironment.getApplication()
            (app as App).appComponent.sharedPrefs.saveUser(User().apply { id = 7; slug = "kim-7"; username = "kim"; email = "kim@example.com" }, true)
            val pictures = listOf(PictureItem(1, 32, "Micropost", 1f, "http://127.0.0.1:1/t.png", "http://127.0.0.1:1/s.png", "http://127.0.0.1:1/m.png", "http://127.0.0.1:1/l.png"))
            val activity = Robolectric.buildActivity(DarkRoomActivity::class.java,
                DarkRoomActivity.createInspirationIntent(app, 0, pictures, InspirationSection.values()[0], "inspiration")).setup().get()
            waitFor { texts(activity.window.decorView).any { it.contains("kim") } }
            activity.findViewById<View>(R.id.styleImage).performClick()
            // The product list opens as a dialog. getLatestDialog() returns the most recent one
            // and may be null until it is created, hence the safe call.
            waitFor { ShadowDialog.getLatestDialog()?.isShowing == true }
            val sheet = texts(ShadowDialog.getLatestDialog().window!!.decorView)
            // The sheet's texts are the failure message, so a miss prints what the sheet did hold.
            assertTrue(sheet.toString(), "In This Photo" in sheet && "Air Runner" in sheet && "Runr" in sheet)
        }
}
