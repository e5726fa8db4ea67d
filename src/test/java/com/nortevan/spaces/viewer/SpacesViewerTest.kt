package com.nortevan.spaces.viewer

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.bluelinelabs.conductor.Router
import com.google.gson.JsonParser
import com.nortevan.featureflag.GoatFeatureFlag
import com.zenvavex.goat.App
import com.zenvavex.goat.HostVideoDecoder
import com.zenvavex.goat.R
import com.zenvavex.goat.dagger.AppConstants
import com.zenvavex.goat.main.home.view.MainActivity
import com.zenvavex.goat.standin.StandInServer
import com.zenvavex.goat.tab.lookup.service.android.TabSelector
import com.zenvavex.goat.user.models.User
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper

/**
 * The space viewer, opened the way a space's link opens it (marketplace://user/spaces/{id} starts the main screen
 * on the profile tab with the space's id): the space's owner and likes from the backend, and its close button
 * taking the viewer away again.
 */
@RunWith(RobolectricTestRunner::class)
class SpacesViewerTest {

    private val app get() = RuntimeEnvironment.getApplication() as App

    private fun texts(v: View): List<String> = when (v) {
        is TextView -> listOf(v.text.toString())
        is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Pumps the main looper every 20 ms for up to ten seconds of wall clock and never throws, so
     * the assertions that follow report a timeout.
     */
    private fun idleUntil(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < deadline) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(20)
        }
    }

    @Test
    fun spaceLinkShowsTheSpaceAndCloseTakesTheViewerAway() {
        StandInServer(java.net.URI(AppConstants.getApiBaseUrl()).port).use { server ->
            server.load(java.nio.file.Paths.get("stubs/server/data/start.json"))
            // The owner's username, sam, and the like count, 12, are the values the header and
            // count fields are later expected to show.
            server.put("api/v1/spaces/s1", JsonParser.parseString(
                """{"data":{"id":"s1","likes":12,"hasLikedSpace":false,"deviceWidth":1080,"deviceHeight":1920,"userId":"7",
                "groupId":"g1","username":"sam","items":[],
                "background":{"asset":{"imageUrl":"${AppConstants.getApiBaseUrl()}img/bg.jpg","videoUrl":"${AppConstants.getApiBaseUrl()}video/bg.mp4"}}}}"""))
            // The share message comes from the active group, not the space, and is found among all
            // texts rather than by view id.
            server.put("api/v1/spaces/active_group", JsonParser.parseString("""{"data":{"id":"g1","shareMessage":"Show your space"}}"""))
            HostVideoDecoder.install()
            app.appComponent.sharedPrefs.saveUser(User(), true)
            app.appComponent.featureFlagManager().enableFeatureFlag(GoatFeatureFlag.RefactoredMainScreenEnabled)
            // the extras that marketplace://user/spaces/s1 puts
            val intent = Intent(app, MainActivity::class.java).putExtra("EXTRA_FROM_DEEPLINK", true)
                .putExtra("EXTRA_STARTING_TAB", TabSelector.Tab.USER).putExtra("EXTRA_SPACE_ID", "s1")
            val activity = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
            val router = MainActivity::class.java.getDeclaredField("router").apply { isAccessible = true }.get(activity) as Router
            // The viewer is looked up as the top of the main router itself, not inside the
            // profile's child router; the lambda re-reads it on each poll.
            val viewer = { router.backstack.lastOrNull()?.controller as? SpacesViewerController }
            idleUntil { viewer()?.view?.let { "12" in texts(it) } == true }

            val view = viewer()!!.view!!
            assertEquals("sam", view.findViewById<TextView>(R.id.header_text).text.toString())
            assertEquals("12", view.findViewById<TextView>(R.id.count_text).text.toString())
            assertTrue("Show your space" in texts(view))

            view.findViewById<View>(R.id.close_button).performClick()
            // viewer() is null both when the backstack is empty and when its top is another
            // controller type, so this poll passes on either.
            idleUntil { viewer() == null }
            assertNull(viewer())
        }
    }
}
