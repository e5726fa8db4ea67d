package com.nortevan.spaces

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.bluelinelabs.conductor.Router
import com.google.gson.JsonParser
import com.nortevan.blackfriday.spacesoverview.conductor.SpacesOverviewController
import com.nortevan.featureflag.GoatFeatureFlag
import com.zenvavex.goat.App
import com.zenvavex.goat.HostVideoDecoder
import com.zenvavex.goat.R
import com.zenvavex.goat.dagger.AppConstants
import com.zenvavex.goat.main.home.view.MainActivity
import com.zenvavex.goat.main.reworked.controller.MainController
import com.zenvavex.goat.profile.container.conductor.UserProfileContainerController
import com.zenvavex.goat.standin.StandInServer
import com.zenvavex.goat.tab.lookup.service.android.TabSelector
import com.zenvavex.goat.user.models.User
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
 * The profile's spaces overview, opened the way the spaces link opens it (the main screen on the profile tab with the
 * overview flag): the user's spaces from the backend, and "new space" starting the space builder.
 */
@RunWith(RobolectricTestRunner::class)
class SpacesOverviewTest {

    private val app get() = RuntimeEnvironment.getApplication() as App

    /**
     * Collects the text of every TextView under v, depth first; views that are neither TextViews
     * nor groups add nothing, so image-only views leave no entry.
     */
    private fun texts(v: View): List<String> = when (v) {
        is TextView -> listOf(v.text.toString())
        is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Pumps the main looper and sleeps 20 ms between checks until done() holds or ten seconds of
     * wall clock pass; it never throws on timeout, so the assertion after each call is what fails
     * a test whose condition never came true.
     */
    private fun idleUntil(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < deadline) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(20)
        }
    }

    @Test
    fun overviewShowsTheUsersSpacesAndNewSpaceOpensTheBuilder() {
        StandInServer(java.net.URI(AppConstants.getApiBaseUrl()).port).use { server ->
            server.load(java.nio.file.Paths.get("stubs/server/data/start.json"))
            val space = """"deviceWidth":1080,"deviceHeight":1920,"userId":"1","groupId":"g1","username":"sam","items":[],
                "background":{"asset":{"imageUrl":"${AppConstants.getApiBaseUrl()}img/bg.jpg","videoUrl":"${AppConstants.getApiBaseUrl()}video/bg.mp4"}}"""
            server.put("api/v1/spaces/list_by_user", JsonParser.parseString(
                """{"data":[{"id":"s1","likes":12,$space},{"id":"s2","likes":7,$space}]}"""))
            server.put("api/v1/spaces/active_group", JsonParser.parseString("""{"data":{"id":"g1"}}"""))
            // The count stays under the limit here, 2 of 5, and the test below expects the
            // new-space button to be visible.
            server.put("api/v1/spaces/get_active_spaces_count_by_user", JsonParser.parseString(
                """{"userSpaceCount":2,"maxSpaceLimit":5}"""))
            HostVideoDecoder.install()
            app.appComponent.sharedPrefs.saveUser(User(), true)
            app.appComponent.featureFlagManager().enableFeatureFlag(GoatFeatureFlag.RefactoredMainScreenEnabled)
            // the extras that marketplace://user/spaces puts (SpacesLinkTest)
            val intent = Intent(app, MainActivity::class.java).putExtra("EXTRA_STARTING_TAB", TabSelector.Tab.USER)
                .putExtra("EXTRA_SPACES_OVERVIEW", true)
            val activity = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
            // The router field is private to MainActivity, so it is read by reflection;
            // getDeclaredField finds only fields declared on that class itself, not inherited
            // ones.
            val router = MainActivity::class.java.getDeclaredField("router").apply { isAccessible = true }.get(activity) as Router
            // These lookups are lambdas so each poll sees controllers pushed or replaced since the
            // last one; every step uses as? or ?., so a missing or different controller gives
            // null, which idleUntil treats as not done yet.
            val profile = { (router.backstack.firstOrNull()?.controller as? MainController)?.currentController as? UserProfileContainerController }
            val overview = { profile()?.childRouter?.backstack?.lastOrNull()?.controller as? SpacesOverviewController }
            // The first space's like count, 12, showing in any TextView is taken as the sign that
            // the list has loaded.
            idleUntil { overview()?.view?.let { "12" in texts(it) } == true }

            val view = overview()!!.view!!
            assertTrue(texts(view).containsAll(listOf("12", "7")))
            val newSpace = view.findViewById<View>(R.id.tvNewSpace)
            assertEquals(View.VISIBLE, newSpace.visibility)

            // performClick runs the listener at once, but the start may be posted; the shadow
            // hands out each recorded start once and null when none is left, hence the poll.
            newSpace.performClick()
            var started: Intent? = null
            idleUntil { started = shadowOf(activity).nextStartedActivity; started != null }
            assertEquals("com.nortevan.spaces.SpacesActivity", started!!.component?.className)
        }
    }

    @Test
    fun profileSpacesSectionOpensTheOverviewAndNewSpaceTheBuilder() {
        StandInServer(java.net.URI(AppConstants.getApiBaseUrl()).port).use { server ->
            server.load(java.nio.file.Paths.get("stubs/server/data/start.json"))
            val space = """"deviceWidth":1080,"deviceHeight":1920,"userId":"1","groupId":"g1","username":"sam","items":[],
                "background":{"asset":{"imageUrl":"${AppConstants.getApiBaseUrl()}img/bg.jpg","videoUrl":"${AppConstants.getApiBaseUrl()}video/bg.mp4"}}"""
            // A single space with a count of 1 of 5.
            server.put("api/v1/spaces/list_by_user", JsonParser.parseString("""{"data":[{"id":"s1","likes":12,$space}]}"""))
            server.put("api/v1/spaces/get_active_spaces_count_by_user", JsonParser.parseString("""{"userSpaceCount":1,"maxSpaceLimit":5}"""))
            // the profile's pricing state reads the countries and the region preference
            server.put("api/v1/countries", JsonParser.parseString(
                """{"countries":[{"isoCode":"US","name":"United States","flag":"","countryCode":"US","shipsTo":true,"taxIncluded":false,"returnsFrom":true,"zipRequired":true,"currency":"USD","sizeUnit":"us"}]}"""))
            server.put("api/v1/region_preferences", JsonParser.parseString("{}"))
            HostVideoDecoder.install()
            app.appComponent.sharedPrefs.saveUser(User(), true)
            app.appComponent.featureFlagManager().enableFeatureFlag(GoatFeatureFlag.RefactoredMainScreenEnabled)
            app.appComponent.featureFlagManager().enableFeatureFlag(GoatFeatureFlag.Spaces22Enabled)
            // Unlike the first test, no overview extra is passed, so the child router's top is
            // expected to be the profile's home rather than the overview.
            val intent = Intent(app, MainActivity::class.java).putExtra("EXTRA_STARTING_TAB", TabSelector.Tab.USER)
            val activity = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
            val router = MainActivity::class.java.getDeclaredField("router").apply { isAccessible = true }.get(activity) as Router
            val profile = { (router.backstack.firstOrNull()?.controller as? MainController)?.currentController as? UserProfileContainerController }
            // The top controller of the profile's child router is read untyped, since only views
            // found by id in it are checked.
            val home = { profile()?.childRouter?.backstack?.lastOrNull()?.controller?.view }
            // The spaces section turning visible is taken as the sign that the home has loaded its
            // spaces.
            idleUntil { home()?.findViewById<View>(R.id.spacesView)?.visibility == View.VISIBLE }
            assertEquals(View.VISIBLE, home()!!.findViewById<View>(R.id.newSpaceButton).visibility)

            home()!!.findViewById<View>(R.id.newSpaceButton).performClick()
            var started: Intent? = null
            idleUntil { started = shadowOf(activity).nextStartedActivity; started != null }
            assertEquals("com.nortevan.spaces.SpacesActivity", started?.component?.className)

            // home() is looked up again after the builder start; clicking the spaces container
            // must push the overview onto the profile's child router, checked by the type of its
            // top controller.
            home()!!.findViewById<View>(R.id.spacesContainer).performClick()
            idleUntil { profile()?.childRouter?.backstack?.lastOrNull()?.controller is SpacesOverviewController }
            assertTrue(profile()?.childRouter?.backstack?.lastOrNull()?.controller is SpacesOverviewController)
        }
    }
}
