/*
 * Opens ShareMenuActivity the way the success screen does: Navigator.shareSurpriseDrop is called
 * from a bare Activity, and the menu is built from the intent that call started. The first test
 * waits until every ShareOption title shows, then checks that tapping close finishes the menu. The
 * second taps the first option's row once it is enabled, with an empty image URL, and checks that
 * close still finishes the menu. Both load a StandInServer from start.json and install
 * HostVideoDecoder before building screens.
 */
package com.nortevan.legacysharing

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.nortevan.navigation.Navigator
import com.zenvavex.goat.App
import com.zenvavex.goat.HostVideoDecoder
import com.zenvavex.goat.R
import com.zenvavex.goat.dagger.AppConstants
import com.zenvavex.goat.standin.StandInServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/**
 * The share menu that the order success screen opens for a surprise drop (Navigator.shareSurpriseDrop): it lists
 * the share channels, and its close button ends the share flow.
 */
@RunWith(RobolectricTestRunner::class)
class ShareMenuTest {

    /**
     * Flattens a subtree into every TextView's text in depth-first order, hidden ones included.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun listsTheShareChannelsAndCloseEndsTheFlow() =
        StandInServer(java.net.URI(AppConstants.getApiBaseUrl()).port).use { server ->
            server.load(java.nio.file.Paths.get("stubs/server/data/start.json"))
            HostVideoDecoder.install()
            val app = RuntimeEnvironment.getApplication() as App
            // A plain Activity is enough, since only the intents started from it are read.
            val success = Robolectric.buildActivity(Activity::class.java).setup().get()
            (app.appComponent.router as Navigator).shareSurpriseDrop(success, id = "31", shareText = "I got the drop",
                shareLink = AppConstants.getWebsiteUrl() + "drops/31", imageUrl = "", videoUrl = null, name = "spring-drop")
            // shareSurpriseDrop must start exactly this activity from the activity passed in.
            val intent = shadowOf(success).nextStartedActivity
            assertEquals(ShareMenuActivity::class.java.name, intent.component?.className)

            val menu = Robolectric.buildActivity(ShareMenuActivity::class.java, intent).setup().get()
            // Every enum value's title string, so each ShareOption added must also show.
            val channels = ShareOption.values().map { app.getString(it.title) }
            val deadline = System.currentTimeMillis() + 5_000
            // Polls up to five seconds until all channel titles appear somewhere in the window.
            while (!texts(menu.window.decorView).containsAll(channels) && System.currentTimeMillis() < deadline) {
                ShadowLooper.idleMainLooper()
                Thread.sleep(20)
            }
            assertTrue(texts(menu.window.decorView).containsAll(channels))

            // close must finish the menu, which sets isFinishing once finish() is called.
            menu.findViewById<View>(R.id.close).performClick()
            ShadowLooper.idleMainLooper()
            assertTrue(menu.isFinishing)
        }

    /**
     * Lists a view and all its descendants, each parent before its children.
     */
    private fun views(view: View): List<View> =
        listOf(view) + ((view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    @Test
    fun anOptionTappedWithoutTheImageLeavesCloseWorking() =
        StandInServer(java.net.URI(AppConstants.getApiBaseUrl()).port).use { server ->
            server.load(java.nio.file.Paths.get("stubs/server/data/start.json"))
            HostVideoDecoder.install()
            val app = RuntimeEnvironment.getApplication() as App
            val success = Robolectric.buildActivity(Activity::class.java).setup().get()
            (app.appComponent.router as Navigator).shareSurpriseDrop(success, id = "31", shareText = "I got the drop",
                shareLink = AppConstants.getWebsiteUrl() + "drops/31", imageUrl = "", videoUrl = null, name = "spring-drop")
            val menu = Robolectric.buildActivity(ShareMenuActivity::class.java, shadowOf(success).nextStartedActivity).setup().get()
            // Title of the first ShareOption, the row tapped below.
            val channel = app.getString(ShareOption.values().first().title)
            // Searched again on each call, so a row built after an earlier check is still found.
            // It matches the first share_option_container whose texts include the channel.
            fun row() = views(menu.window.decorView).firstOrNull { it.id == R.id.share_option_container && channel in texts(it) }
            val deadline = System.currentTimeMillis() + 5_000
            // A null row keeps the loop going, as does a row that is not yet enabled.
            while (row()?.isEnabled != true && System.currentTimeMillis() < deadline) {
                ShadowLooper.idleMainLooper()
                Thread.sleep(20)
            }
            // The image ("") does not load, so the option is tapped while the menu holds no image.
            row()!!.performClick()
            // Runs what the tap posted before close is tried.
            ShadowLooper.idleMainLooper()

            // After the option tap with no image held, close must still finish the menu.
            menu.findViewById<View>(R.id.close).performClick()
            ShadowLooper.idleMainLooper()
            assertTrue(menu.isFinishing)
        }
}
