/*
 * Robolectric tests of the ticket history screen, run against a StandInServer seeded with start
 * data, a contest with entry counts and a one-item credits history. Each test builds the activity
 * from the router's intent, then polls with idleUntil, which pumps the main looper, until texts
 * finds the expected strings. The first test checks the formatted counts and the history, then
 * checks that the how-to-earn button pushes HowToEarnFragment onto the Conductor router. The
 * second makes the contest call fail, closes the error dialog and checks that refresh loads the
 * count.
 */
package com.zenvavex.goat.contest.history

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.bluelinelabs.conductor.Router
import com.google.gson.JsonParser
import com.zenvavex.goat.App
import com.zenvavex.goat.R
import com.zenvavex.goat.contest.ui.history.TicketHistoryActivity
import com.zenvavex.goat.contest.ui.howto.HowToEarnFragment
import com.zenvavex.goat.dagger.AppConstants
import com.zenvavex.goat.standin.StandInServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper

/** The ticket history that the contest screen's tickets button opens (Router.createTicketHistoryIntent). */
@RunWith(RobolectricTestRunner::class)
class TicketHistoryTest {
    /**
     * Depth-first list of every TextView's text. Leaves that are not TextViews add nothing.
     */
    private fun texts(v: View): List<String> = when (v) {
        is TextView -> listOf(v.text.toString())
        is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Polls for up to ten seconds and returns without failing on timeout. The assertion that
     * follows reports any failure.
     */
    private fun idleUntil(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < deadline) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(20)
        }
    }

    @Test
    fun showsTicketCountsAndEarnings_howToEarnOpensTheGuide() = StandInServer(java.net.URI(AppConstants.getApiBaseUrl()).port).use { server ->
        server.load(java.nio.file.Paths.get("stubs/server/data/start.json"))
        // Counts above a thousand let the test check the grouped forms 1,234 and 5,678.
        server.put("api/v1/contest", JsonParser.parseString("""{"totalEntriesCount":5678,"availableEntriesCount":1234,
            "contestStartTime":"2030-11-24T10:00:00Z","contestEndTime":"2030-11-30T10:00:00Z"}"""))
        // One history item whose description should appear among the screen's texts.
        server.put("api/v1/contest/credits", JsonParser.parseString("""{"history":[{"description":"Bought a pair","count":3}]}"""))
        val app = RuntimeEnvironment.getApplication() as App
        val activity = Robolectric.buildActivity(TicketHistoryActivity::class.java,
            app.appComponent.router.createTicketHistoryIntent(app)).setup().get()
        val shown = { texts(activity.window.decorView) }
        // Waits for both counts and the description together, because the contest and the credits
        // come from separate paths.
        idleUntil { shown().containsAll(listOf("1,234", "5,678", "Bought a pair")) }
        assertTrue(shown().toString(), shown().containsAll(listOf("1,234", "5,678", "Bought a pair")))

        activity.findViewById<View>(R.id.how_to_earn_tickets_button).performClick()
        // The router is read reflectively from the field named router declared on
        // ConductorActivity, since the test holds only the activity.
        val router = com.zenvavex.goat.conductor.ConductorActivity::class.java.getDeclaredField("router")
            .apply { isAccessible = true }.get(activity) as Router
        // firstOrNull keeps the poll from throwing while the backstack is still empty.
        idleUntil { router.backstack.firstOrNull()?.controller is HowToEarnFragment }
        assertEquals(HowToEarnFragment::class.java, router.backstack.first().controller.javaClass)
    }

    @Test
    fun refreshAfterAFailedCountLoadsTheCount() = StandInServer(java.net.URI(AppConstants.getApiBaseUrl()).port).use { server ->
        server.load(java.nio.file.Paths.get("stubs/server/data/start.json"))
        server.put("api/v1/contest", JsonParser.parseString("""{"totalEntriesCount":5678,"availableEntriesCount":1234,
            "contestStartTime":"2030-11-24T10:00:00Z","contestEndTime":"2030-11-30T10:00:00Z"}"""))
        server.put("api/v1/contest/credits", JsonParser.parseString("""{"history":[{"description":"Bought a pair","count":3}]}"""))
        // The status is set after the data is put, so the contest path answers 500 while its body
        // stays in place for the later retry.
        server.status("api/v1/contest", 500)
        val app = RuntimeEnvironment.getApplication() as App
        val activity = Robolectric.buildActivity(TicketHistoryActivity::class.java,
            app.appComponent.router.createTicketHistoryIntent(app)).setup().get()
        val dialogButton = { activity.findViewById<View>(R.id.secondary_button) }
        idleUntil { dialogButton() != null }
        dialogButton().performClick()
        idleUntil { dialogButton() == null }
        // Restored only after the dialog is gone, so the refresh is the call that succeeds.
        server.status("api/v1/contest", 200)
        activity.findViewById<View>(R.id.refresh_button).performClick()
        idleUntil { "1,234" in texts(activity.window.decorView) }
        assertTrue(texts(activity.window.decorView).toString(), "1,234" in texts(activity.window.decorView))
        // Once the count has loaded, the refresh button is expected to be gone.
        assertEquals(View.GONE, activity.findViewById<View>(R.id.refresh_button).visibility)
    }
}
