/*
 * A Robolectric test that opens the contest share menu from the intent the router builds, checks
 * the share points the menu shows, and checks that its close icon finishes it. The contest is put
 * into a StandInServer and loaded through contestRepository before the intent is built, so the
 * contest is already loaded, as it is on the contest screen. idleUntil pumps the main looper until
 * texts finds the expected title.
 */
package com.zenvavex.goat.contest.sharemenu

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.google.gson.JsonParser
import com.zenvavex.goat.App
import com.zenvavex.goat.R
import com.zenvavex.goat.dagger.AppConstants
import com.zenvavex.goat.repo.contest.model.Content
import com.zenvavex.goat.standin.StandInServer
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper

/**
 * The contest's share menu (ShareMenuActivity2) that a prize's share button opens through Router.createBFShareIntent
 * once the contest screen has loaded the contest: the points a share earns follow from whether the contest has begun.
 */
@RunWith(RobolectricTestRunner::class)
class ContestShareMenuTest {
    /**
     * Depth-first collection of every TextView's text, with an empty list for a tree that has no
     * text.
     */
    private fun texts(v: View): List<String> = when (v) {
        is TextView -> listOf(v.text.toString())
        is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Ten-second poll that ends quietly on timeout, leaving the failure to the assertions.
     */
    private fun idleUntil(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < deadline) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(20)
        }
    }

    @Test
    fun showsSharePointsOfAStartedContest_closeEndsTheMenu() = StandInServer(java.net.URI(AppConstants.getApiBaseUrl()).port).use { server ->
        server.load(java.nio.file.Paths.get("stubs/server/data/start.json"))
        com.zenvavex.goat.HostVideoDecoder.install()
        // The start time is in the past and the end time is far ahead, so the contest has begun
        // when the menu opens.
        server.put("api/v1/contest", JsonParser.parseString("""{"totalEntriesCount":10,"availableEntriesCount":4,
            "contestStartTime":"2020-11-24T10:00:00Z","contestEndTime":"2099-11-30T10:00:00Z",
            "rounds":[{"roundId":"r1","startTime":"2020-11-24T10:00:00Z","endTime":"2099-11-25T10:00:00Z"}]}"""))
        val app = RuntimeEnvironment.getApplication() as App
        // Must run before createBFShareIntent, so the contest is loaded when the intent is built.
        app.appComponent.contestRepository.getContest(true).blockingGet()
        val intent = app.appComponent.router.createBFShareIntent(app, Content.Raffle("p1", "Win a pair", "http://127.0.0.1/l", "", ""), null)
        // The activity class is taken from the intent's component, so the test builds whichever
        // screen the router chose. A class that is not an Activity fails asSubclass.
        val activity = Robolectric.buildActivity(Class.forName(intent.component!!.className).asSubclass(android.app.Activity::class.java), intent).setup().get()
        // The title and explanation are formatted from resources with 125 and 25, the values the
        // test expects for a contest that has begun.
        val expected = app.getString(R.string.share_menu_title, "125")
        idleUntil { expected in texts(activity.window.decorView) }
        assertTrue(texts(activity.window.decorView).toString(), expected in texts(activity.window.decorView))
        assertTrue(app.getString(R.string.share_menu_explanation, "25", "125") in texts(activity.window.decorView))

        // scrollFeedIconView is clicked as the menu's close control, which should finish the
        // activity.
        activity.findViewById<View>(R.id.scrollFeedIconView).performClick()
        idleUntil { activity.isFinishing }
        assertTrue(activity.isFinishing)
    }
}
