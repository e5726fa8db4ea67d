/*
 * Runs SharingActivity for space 55 against a StandInServer. The space's background video URL and
 * that URL's response are stubbed, and a picture file is written to filesDir before launch. One
 * test polls the view tree for the share channel label, checks that the generate-video request
 * carried the background URL, and presses done. The other saves the activity's state, destroys it
 * and rebuilds it from the bundle, then expects a second generate request while the screen stays
 * open.
 */
package com.nortevan.sharing

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.google.gson.JsonElement
import com.google.gson.JsonParser
import com.nortevan.sharing.activity.SharingActivity
import com.zenvavex.goat.HostVideoDecoder
import com.zenvavex.goat.R
import com.zenvavex.goat.dagger.AppConstants
import com.zenvavex.goat.standin.StandInServer
import java.io.File
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper

/**
 * The space sharing screen that the spaces builder's share action opens (SpacesActivity: SharingActivity.createIntent
 * with the space's id): it has the share video made from the space's picture and background video, shows the share
 * channels, and its done button closes it.
 */
@RunWith(RobolectricTestRunner::class)
class SpaceSharingTest {

    /**
     * Collects the text of every TextView depth-first, buttons included since they are TextViews;
     * any other leaf view contributes nothing.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun makesTheShareVideoShowsTheChannelsAndDoneCloses() =
        StandInServer(java.net.URI(AppConstants.getApiBaseUrl()).port).use { server ->
            server.load(java.nio.file.Paths.get("stubs/server/data/start.json"))
            // Built from the API base URL, the video URL points back at this same server.
            val base = AppConstants.getApiBaseUrl()
            server.put("api/v1/spaces/55", JsonParser.parseString("""{"data":{"id":"55","background":{"asset":{"videoUrl":"${base}media/bg.mp4"}}}}"""))
            var generated: JsonElement? = null
            // generated holds the body of the last generate request.
            server.observe("api/v1/go-video/generate-bf21-video") { _, body -> generated = body }
            // Stubs the media path so the background video URL gets an answer.
            server.put("media/bg.mp4", JsonParser.parseString("{}"))
            HostVideoDecoder.install()
            val app = RuntimeEnvironment.getApplication()
            // The spaces builder saves the space's picture before it opens the share screen.
            File(app.filesDir, "spaces_share_55.png").writeBytes(byteArrayOf(1, 2, 3))

            val activity = Robolectric.buildActivity(SharingActivity::class.java, SharingActivity.createIntent(app, "55")).setup().get()
            val snapchat = app.getString(R.string.share_snapchat)
            // The 8 s deadline covers building the video and listing the channels.
            val deadline = System.currentTimeMillis() + 8_000
            // Polls until the share channel label's string appears anywhere under the decor view.
            while (snapchat !in texts(activity.window.decorView) && System.currentTimeMillis() < deadline) {
                ShadowLooper.idleMainLooper()
                Thread.sleep(20)
            }
            assertTrue(snapchat in texts(activity.window.decorView))
            // The generate request must name the space's background video.
            assertTrue("the space's background video went with the picture", generated.toString().contains("media/bg.mp4"))

            activity.findViewById<View>(R.id.doneButton).performClick()
            // Done gets a shorter, 2 s wait, since only finishing is checked.
            val end = System.currentTimeMillis() + 2_000
            while (!activity.isFinishing && System.currentTimeMillis() < end) {
                ShadowLooper.idleMainLooper()
                Thread.sleep(20)
            }
            assertTrue(activity.isFinishing)
        }

    @Test
    fun theScreenMadeAgainFromItsSavedStateSharesTheSameSpace() =
        StandInServer(java.net.URI(AppConstants.getApiBaseUrl()).port).use { server ->
            server.load(java.nio.file.Paths.get("stubs/server/data/start.json"))
            val base = AppConstants.getApiBaseUrl()
            server.put("api/v1/spaces/55", JsonParser.parseString("""{"data":{"id":"55","background":{"asset":{"videoUrl":"${base}media/bg.mp4"}}}}"""))
            // Counts generate requests so that a recreated screen must trigger exactly one more.
            var generated = 0
            server.observe("api/v1/go-video/generate-bf21-video") { _, _ -> generated++ }
            server.put("media/bg.mp4", JsonParser.parseString("{}"))
            HostVideoDecoder.install()
            val app = RuntimeEnvironment.getApplication()
            File(app.filesDir, "spaces_share_55.png").writeBytes(byteArrayOf(1, 2, 3))
            fun idleUntil(done: () -> Boolean) {
                val deadline = System.currentTimeMillis() + 8_000
                while (!done() && System.currentTimeMillis() < deadline) {
                    ShadowLooper.idleMainLooper()
                    Thread.sleep(20)
                }
            }

            // The controller is kept so the lifecycle can be driven step by step.
            val first = Robolectric.buildActivity(SharingActivity::class.java, SharingActivity.createIntent(app, "55")).setup()
            idleUntil { generated == 1 }
            // the system keeps the screen's state, ends it and makes it again from that state
            val saved = Bundle()
            // Pause, stop, save into the bundle, then destroy, in the order the system uses.
            first.pause().stop().saveInstanceState(saved).destroy()
            // setup(saved) restores the new activity from the saved bundle.
            val again = Robolectric.buildActivity(SharingActivity::class.java, SharingActivity.createIntent(app, "55")).setup(saved)
            // Also stops when the screen is finishing, so a failed restore does not wait out the
            // full deadline.
            idleUntil { generated == 2 || again.get().isFinishing }
            assertFalse("the screen stays open", again.get().isFinishing)
            assertTrue("the share video is made again for space 55", generated == 2)
        }
}
