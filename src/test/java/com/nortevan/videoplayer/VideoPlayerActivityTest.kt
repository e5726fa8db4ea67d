/*
 * Runs VideoPlayerActivity under Robolectric while a StandInServer listens on the API base
 * address's port. A plain activity calls VideoPlayerActivity.launch, and the intent that launch
 * records is then used to build the player. The tests check three things: the LongFormVideoView
 * gets the url, the player requests the video path, and the play button finishes the activity. A
 * further test checks that recreation keeps the url. HostVideoDecoder.install() runs before any
 * player is built, because the player pool needs a listed decoder.
 */
package com.nortevan.videoplayer

import android.app.Activity
import android.view.View
import com.nortevan.videoplayer.container.VideoPlayerActivity
import com.nortevan.videoplayer.statesstorage.VideoStatesStorage
import com.nortevan.videoplayer.view.longform.LongFormVideoView
import com.zenvavex.goat.HostVideoDecoder
import com.zenvavex.goat.R
import com.zenvavex.goat.dagger.AppConstants
import com.zenvavex.goat.standin.StandInServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/**
 * The full-screen player that a feed video's full-screen button opens (FullscreenPlayerContainer.onFullScreenClicked
 * through VideoPlayerActivity.launch): it plays the video's address, and its full-screen button closes it again.
 */
@RunWith(RobolectricTestRunner::class)
class VideoPlayerActivityTest {

    @Test
    fun playsTheVideoAndItsFullScreenButtonClosesIt() =
        StandInServer(java.net.URI(AppConstants.getApiBaseUrl()).port).use { server ->
            server.load(java.nio.file.Paths.get("stubs/server/data/start.json"))
            // Only the server's observer for the video path sets this flag, and the polling loop
            // below reads it.
            var asked = false
            server.observe("videos/drop.mp4") { _, _ -> asked = true }
            HostVideoDecoder.install()
            val feed = Robolectric.buildActivity(Activity::class.java).setup().get()
            val url = AppConstants.getApiBaseUrl() + "videos/drop.mp4"
            VideoPlayerActivity.launch(feed, url, 1.5f, 7, VideoStatesStorage())
            // launch() only records the start on the feed's shadow, so the player is built from
            // exactly the intent that launch filled in.
            val intent = shadowOf(feed).nextStartedActivity
            val player = Robolectric.buildActivity(VideoPlayerActivity::class.java, intent).setup().get()
            val video = player.findViewById<LongFormVideoView>(R.id.longFormVideoView)
            assertEquals(url, video.url)
            // The request comes from background work, so the main looper is idled in 20 ms steps
            // for up to 5 seconds. A timeout is not an error here; the assertTrue after the loop
            // reports it.
            val deadline = System.currentTimeMillis() + 5_000
            while (!asked && System.currentTimeMillis() < deadline) {
                ShadowLooper.idleMainLooper()
                Thread.sleep(20)
            }
            assertTrue("the player asked for the video", asked)

            // The button is looked up inside the LongFormVideoView, and the assertion expects that
            // clicking it finishes the player activity.
            video.findViewById<View>(R.id.play_button_id).performClick()
            assertTrue(player.isFinishing)
        }

    @Test
    fun turningTheScreenKeepsTheVideo() =
        StandInServer(java.net.URI(AppConstants.getApiBaseUrl()).port).use { server ->
            server.load(java.nio.file.Paths.get("stubs/server/data/start.json"))
            HostVideoDecoder.install()
            val feed = Robolectric.buildActivity(Activity::class.java).setup().get()
            val url = AppConstants.getApiBaseUrl() + "videos/drop.mp4"
            VideoPlayerActivity.launch(feed, url, 1.5f, 7, VideoStatesStorage())
            val player = Robolectric.buildActivity(VideoPlayerActivity::class.java, shadowOf(feed).nextStartedActivity).setup()
            // a rotation: the activity is destroyed and made again from the same intent
            player.recreate()
            // After destroy and a fresh create, the checks read the new instance: it is still open
            // and its view holds the same url.
            assertFalse(player.get().isFinishing)
            assertEquals(url, player.get().findViewById<LongFormVideoView>(R.id.longFormVideoView).url)
        }
}
