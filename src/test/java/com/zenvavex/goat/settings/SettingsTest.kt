/*
 * Drives the settings screen under Robolectric against a StandInServer on the port of the app's
 * API base URL, seeded from start.json plus a country list and an empty region preference, with a
 * user saved so the screen opens signed in. Every test goes through withSettings, directly or
 * through tapRow, which opens SettingsActivity and waits for the Profile row. Rows are found by
 * their shown text and tapped through their nearest clickable ancestor. Asynchronous work is
 * advanced by waitFor, and the server's stored bodies are read back to check what the app sent.
 */
package com.zenvavex.goat.settings

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.bluelinelabs.conductor.Controller
import com.zenvavex.goat.App
import com.zenvavex.goat.R
import com.zenvavex.goat.dagger.AppConstants
import com.zenvavex.goat.settings.conductor.SettingsActivity
import com.zenvavex.goat.standin.StandInServer
import com.zenvavex.goat.user.models.User
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/** The settings screen that the main screen's settings button opens for a signed-in user: its list and its rows. */
@RunWith(RobolectricTestRunner::class)
class SettingsTest {

    /**
     * Polls the condition: each pass runs the queued main-looper tasks, then sleeps 20 ms so
     * background threads can post results. After the 10 000 ms deadline it returns without
     * failing, so a condition that never holds is caught only by the assertion that follows.
     */
    private fun waitFor(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < deadline) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(20)
        }
    }

    /**
     * Depth-first search for a TextView whose text equals the given text and which is shown.
     * Children are searched in index order and the first match wins, so with duplicate labels the
     * earliest in the tree is returned. Returns null when nothing matches.
     */
    private fun find(view: View, text: CharSequence): View? = when {
        view is TextView && view.text.toString() == text.toString() && view.isShown -> view
        view is ViewGroup -> (0 until view.childCount).asSequence().mapNotNull { find(view.getChildAt(it), text) }.firstOrNull()
        else -> null
    }

    /**
     * Row titles are usually plain text inside a clickable row, so this climbs parents until one
     * has a click listener and clicks that. If no ancestor has one, the topmost View reached is
     * clicked instead.
     */
    private fun tap(view: View) {
        var v = view
        while (!v.hasOnClickListeners() && v.parent is View) v = v.parent as View
        v.performClick()
    }

    /** Opens settings for a signed-in user and waits for its list. */
    private fun <T> withSettings(block: (StandInServer, Activity) -> T): T =
        StandInServer(java.net.URI(AppConstants.getApiBaseUrl()).port).use { server ->
            server.load(java.nio.file.Paths.get("stubs/server/data/start.json"))
            // These puts override the loaded start data: the countries endpoint answers with the
            // two entries in COUNTRIES.
            server.put("api/v1/countries", com.google.gson.JsonParser.parseString(COUNTRIES))
            server.put("api/v1/region_preferences", com.google.gson.JsonParser.parseString("{}")) // the user's region preference: none yet
            // The user is saved before the activity is built, so the screen starts signed in. The
            // saved name is the text the Profile tests later look for.
            val app = RuntimeEnvironment.getApplication()
            (app as App).appComponent.sharedPrefs.saveUser(User().apply { id = 7; name = "Kim Lee"; username = "kim"; email = "kim@example.com" }, true)
            // setup() takes the activity through create, start and resume, so its views exist once
            // get() returns.
            val activity = Robolectric.buildActivity(SettingsActivity::class.java, SettingsActivity.createIntent(app)).setup().get()
            // The Profile row serves as the sign that the list has loaded. If it never appears,
            // the block still runs after ten seconds and fails on its own checks.
            waitFor { find(activity.window.decorView, app.getString(R.string.profile)) != null }
            // The block's result becomes withSettings' result, and use closes the server after the
            // block returns or throws.
            block(server, activity)
        }

    /** Opens settings, taps the row titled [row] and hands on to [check]. */
    private fun <T> tapRow(row: Int, check: (StandInServer, Activity) -> T): T = withSettings { server, activity ->
        val item = find(activity.window.decorView, activity.getString(row))
        // Fails with the row's title in the message when the row is missing, so the !! below is
        // reached only with a found view.
        assertNotNull("row ${activity.getString(row)} shown", item)
        tap(item!!)
        // check gets the same server and activity, so it can read back whatever the tap sent.
        check(server, activity)
    }

    @Test
    fun logOutSignsOutAndReturnsToWelcome() = withSettings { server, activity ->
        var signedOut: String? = null
        // Records the HTTP method of the sign-out request; the test expects DELETE.
        server.observe("api/v1/users/sign_out") { method, _ -> signedOut = method }
        val list = activity.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.recyclerView)
        // itemCount needs the adapter, so the wait for it comes before the scroll. Scrolling to
        // the last position binds the log-out row.
        waitFor { list?.adapter != null }
        list.scrollToPosition(list.adapter!!.itemCount - 1)
        // the row as a user finds it: by the words it shows
        waitFor { find(list, activity.getString(R.string.logOut)) != null }
        tap(find(list, activity.getString(R.string.logOut))!!)
        // peekNextStartedActivity leaves the intent in place, so the same intent can be read again
        // in the last assertion.
        waitFor { shadowOf(activity).peekNextStartedActivity() != null }
        assertEquals("DELETE", signedOut)
        assertEquals("com.zenvavex.goat.welcome.region.conductor.RegionalSettingsWelcomeActivity", shadowOf(activity).peekNextStartedActivity()?.component?.className)
    }

    /**
     * RESTOCKS is interpolated into PREFERENCES and also used to find the switch, so the label in
     * the JSON and the searched text always match. The PREFERENCES values true, false, false,
     * true, in order 1 to 4, are the states the push test expects first.
     */
    private companion object {
        /** The backend's country list (GET countries). */
        const val COUNTRIES = """{"countries":[
            {"isoCode":"US","name":"United States","flag":"","countryCode":"US","shipsTo":true,"taxIncluded":false,"returnsFrom":true,"zipRequired":true,"currency":"USD","sizeUnit":"us"},
            {"isoCode":"CA","name":"Canada","flag":"","countryCode":"CA","shipsTo":true,"taxIncluded":false,"returnsFrom":true,"zipRequired":true,"currency":"CAD","sizeUnit":"us"}]}"""
        const val RESTOCKS = "Restocks of sizes you follow"
        /** The user's push settings as the backend keeps them (GET users/notification_preferences). */
        const val PREFERENCES = """{"order_updates":{"message":"Order updates","order":1,"value":true},
            "restocks":{"message":"$RESTOCKS","order":2,"value":false},"price_drops":{"message":"Price drops","order":3,"value":false},
            "new_releases":{"message":"New releases","order":4,"value":true}}"""
    }

    /** The title that the settings toolbar shows for the content controller on top. */
    private fun toolbarTitle(activity: Activity): String? =
        (activity.findViewById<androidx.appcompat.widget.Toolbar>(R.id.authSettingsSecondaryView))?.title?.toString()

    /**
     * Tapping Profile swaps the toolbar title to Profile, then the edit-profile page shows the
     * saved user's name.
     */
    @Test
    fun profileRowOpensEditProfile() = tapRow(R.string.profile) { _, activity ->
        waitFor { toolbarTitle(activity) == activity.getString(R.string.profile) }
        assertEquals(activity.getString(R.string.profile), toolbarTitle(activity))
        // the edit-profile list shows the signed-in user's details
        waitFor { find(activity.window.decorView, "Kim Lee") != null }
        assertNotNull(find(activity.window.decorView, "Kim Lee"))
    }

    @Test
    fun shoppingRegionRowListsCountriesAndSavesTheChoice() = tapRow(R.string.shoppingRegion) { server, activity ->
        waitFor { toolbarTitle(activity) == activity.getString(R.string.regional_settings) }
        assertEquals(activity.getString(R.string.regional_settings), toolbarTitle(activity))
        waitFor { find(activity.window.decorView, "Canada") != null }
        tap(find(activity.window.decorView, "Canada")!!)
        // server.get returns the body the server now holds for the path; it contains "CA" once the
        // app has written the pick.
        waitFor { server.get("api/v1/region_preferences").toString().contains("CA") }
        // settings, opened again, shows the region that the backend answered
        val again = Robolectric.buildActivity(SettingsActivity::class.java, SettingsActivity.createIntent(activity)).setup().get()
        // The second SettingsActivity shares the same server and saved user, so its row can show
        // Canada only from the stored preference.
        waitFor { find(again.window.decorView, "Canada") != null }
        assertNotNull(find(again.window.decorView, "Canada"))
    }

    @Test
    fun upFromShoppingRegionShowsTheListAgain() = tapRow(R.string.shoppingRegion) { server, activity ->
        val toolbar = activity.findViewById<androidx.appcompat.widget.Toolbar>(R.id.authSettingsSecondaryView)
        // The Up button is the single toolbar child whose content description equals the toolbar's
        // navigation description; single throws if none or several match, failing the test.
        val up = { (0 until toolbar.childCount).map { toolbar.getChildAt(it) }.single { it.contentDescription == toolbar.navigationContentDescription }.performClick() }
        // the list, with the region page gone from the screen
        val atList = { toolbarTitle(activity) == activity.getString(R.string.settings) && activity.findViewById<View>(R.id.regional_settings_close_button) == null &&
            find(activity.window.decorView, activity.getString(R.string.shoppingRegion)) != null }
        // The region page is loaded before Up is pressed, so Up leaves a fully shown page.
        waitFor { find(activity.window.decorView, "Canada") != null }
        up()
        // Up shows the list again, whose rows still open their pages
        waitFor { atList() }
        // Both flags sit in one list so a failure shows which one differs. No region has been
        // picked yet, so Canada must not appear on the list.
        assertEquals(listOf(true, false), listOf(atList(), find(activity.window.decorView, "Canada") != null))
        tap(find(activity.window.decorView, activity.getString(R.string.shoppingRegion))!!)
        waitFor { toolbarTitle(activity) == activity.getString(R.string.regional_settings) && find(activity.window.decorView, "Canada") != null }
        // This time the pick itself, with no Up, should store the region and return to the list.
        tap(find(activity.window.decorView, "Canada")!!)
        // the pick is stored and leads back to the list, whose row names the new region
        waitFor { server.get("api/v1/region_preferences").toString().contains("CA") && atList() && find(activity.window.decorView, "Canada") != null }
        // After the pick, the list row now shows Canada.
        assertEquals(listOf(true, true), listOf(atList(), find(activity.window.decorView, "Canada") != null))
        // Up on the top-level list finishes the activity.
        up()
        waitFor { activity.isFinishing }
        assertTrue(activity.isFinishing)
    }

    @Test
    fun upFromFullNameShowsTheProfileListAgain() = tapRow(R.string.profile) { _, activity ->
        val toolbar = activity.findViewById<androidx.appcompat.widget.Toolbar>(R.id.authSettingsSecondaryView)
        val up = { (0 until toolbar.childCount).map { toolbar.getChildAt(it) }.single { it.contentDescription == toolbar.navigationContentDescription }.performClick() }
        // Gives false when the view is absent (null) and true only when it exists and is shown.
        val shown = { id: Int -> activity.findViewById<View>(id)?.isShown == true }
        // the Profile list with its rows, the name page gone from the screen
        val atProfile = { toolbarTitle(activity) == activity.getString(R.string.profile) && shown(R.id.editProfileFullNameButton) && !shown(R.id.secondInputEdit) }
        // Waiting for the user's name as well makes sure the profile data has arrived before the
        // name row is tapped.
        waitFor { atProfile() && find(activity.window.decorView, "Kim Lee") != null }
        tap(activity.findViewById(R.id.editProfileFullNameButton))
        // The name page shows the second input and hides the profile row.
        waitFor { shown(R.id.secondInputEdit) && !shown(R.id.editProfileFullNameButton) }
        assertTrue(shown(R.id.secondInputEdit))
        // The first Up returns to Profile and the second to the settings list, one level each.
        up()
        waitFor { atProfile() }
        assertTrue(atProfile())
        up()
        // the settings list, its rows shown again
        waitFor { toolbarTitle(activity) == activity.getString(R.string.settings) && find(activity.window.decorView, activity.getString(R.string.shoppingRegion)) != null }
        // The profile row must be gone from the screen once the settings list is back.
        assertEquals(listOf(true, false), listOf(find(activity.window.decorView, activity.getString(R.string.shoppingRegion)) != null, shown(R.id.editProfileFullNameButton)))
    }

    @Test
    fun pushRowOpensNotificationSettings() = tapRow(R.string.push) { server, activity ->
        waitFor { shadowOf(activity).peekNextStartedActivity() != null }
        // The push preferences are put after the tap but before PushActivity is built, so the
        // activity loads them during setup.
        assertEquals("com.zenvavex.goat.user.push.activity.view.PushActivity", shadowOf(activity).peekNextStartedActivity()?.component?.className)
        // the user's four push settings, Restocks off: turned on, it stays on when Push is opened again
        server.put("api/v1/users/notification_preferences", com.google.gson.JsonParser.parseString(PREFERENCES))
        // Builds a fresh PushActivity from the captured intent each time it is called; it is
        // called twice to see what a reopened screen loads.
        val open = { Robolectric.buildActivity(com.zenvavex.goat.user.push.activity.view.PushActivity::class.java, shadowOf(activity).peekNextStartedActivity()).setup() }
        // Waits for the Restocks label, then reads each switch's checked state in order. as? gives
        // null for a label that is not a CompoundButton, so such a row shows as null in the list.
        val switches = { push: Activity -> waitFor { find(push.window.decorView, RESTOCKS) != null }
            listOf("Order updates", RESTOCKS, "Price drops", "New releases").map { (find(push.window.decorView, it) as? android.widget.CompoundButton)?.isChecked } }
        val push = open()
        assertEquals(listOf(true, false, false, true), switches(push.get()))
        find(push.get().window.decorView, RESTOCKS)!!.performClick()
        // Expected is PREFERENCES with only restocks.value set to true. Comparing whole JSON
        // objects means any other change to the stored body also fails.
        val expected = com.google.gson.JsonParser.parseString(PREFERENCES).asJsonObject.apply { getAsJsonObject("restocks").addProperty("value", true) }
        waitFor { server.get("api/v1/users/notification_preferences") == expected }
        // The first instance is torn down before the second opens, so the second reads its state
        // from the server.
        push.pause().stop().destroy()
        assertEquals(listOf(true, true, false, true), switches(open().get()))
        assertEquals(expected, server.get("api/v1/users/notification_preferences"))
    }

    @Test
    fun pushSwitchStaysOnWhenItsRowScrollsBack() = tapRow(R.string.push) { server, activity ->
        waitFor { shadowOf(activity).peekNextStartedActivity() != null }
        // Restocks off and 29 more settings, more rows than the screen shows
        val preferences = com.google.gson.JsonParser.parseString("{" + (listOf("\"restocks\":{\"message\":\"$RESTOCKS\",\"order\":1,\"value\":false}") +
            (2..30).map { "\"alert_$it\":{\"message\":\"Alert $it\",\"order\":$it,\"value\":false}" }).joinToString(",") + "}")
        server.put("api/v1/users/notification_preferences", preferences)
        val push = Robolectric.buildActivity(com.zenvavex.goat.user.push.activity.view.PushActivity::class.java, shadowOf(activity).peekNextStartedActivity()).setup().get()
        // Waits for the label, then casts; the cast throws if the view is not a CompoundButton.
        val restocks = { waitFor { find(push.window.decorView, RESTOCKS) != null }; find(push.window.decorView, RESTOCKS) as android.widget.CompoundButton }
        // Reads restocks.value from the server's body, or null if any step along the path is
        // missing.
        val stored = { server.get("api/v1/users/notification_preferences")?.asJsonObject?.getAsJsonObject("restocks")?.get("value")?.asBoolean }
        restocks().performClick()
        waitFor { stored() == true }
        // turned on, scrolled off the screen and back: it still shows on, and stays on
        val list = push.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rec_push)
        // Scrolls out to position 29, the last of 30 rows, and back to 0, idling after each scroll
        // so rows are recycled and rebound before Restocks is read again.
        listOf(10, 20, 29, 20, 10, 0).forEach { list.scrollToPosition(it); ShadowLooper.idleMainLooper() }
        assertEquals(listOf(true, true), listOf(restocks().isChecked, stored()))
    }
}
