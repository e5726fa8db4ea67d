/*
 * Robolectric tests that drive the prize screens against a StandInServer listening on the port of
 * the app's API base URL. Each test seeds the server with start data plus a contest and a round
 * holding one prize, loads both through the app's contestRepository, and builds the screen from
 * that prize's intent. Loading and clicks finish asynchronously, so idleUntil pumps the main
 * looper until a condition holds, and texts gathers every rendered label for the assertions. What
 * the app sends to a path is read back through the server's get.
 */
package com.zenvavex.goat.contest.enter

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.google.gson.JsonParser
import com.zenvavex.goat.App
import com.zenvavex.goat.HostVideoDecoder
import com.zenvavex.goat.R
import com.zenvavex.goat.contest.ui.enter.EnterTicketsActivity
import com.zenvavex.goat.contest.ui.enter.InteractiveVideoActivity
import com.zenvavex.goat.dagger.AppConstants
import com.zenvavex.goat.repo.contest.model.ContestRoundEntity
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
 * A contest prize as the contest screen (BlackFridayContainerFragment) enters it: the mega prize's video
 * (InteractiveVideoActivity.createMegaPrizeIntent), whose button hands the prize back, and the ticket entry
 * (Router.createEnterTicketsIntent), which spends the user's tickets on the prize.
 */
@RunWith(RobolectricTestRunner::class)
class PrizeEntryTest {
    /**
     * A getter rather than a stored value, so every access returns the application of the test
     * that is running.
     */
    private val app get() = RuntimeEnvironment.getApplication() as App

    /**
     * Walks the view tree depth-first and returns each TextView's text in child order. Leaves that
     * are not TextViews add nothing, so a layout without text yields an empty list.
     */
    private fun texts(v: View): List<String> = when (v) {
        is TextView -> listOf(v.text.toString())
        is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Polls done for at most ten seconds. It returns quietly on timeout, so a failure shows up in
     * the assertion that follows the wait.
     */
    private fun idleUntil(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < deadline) {
            ShadowLooper.idleMainLooper()
            // The short sleep gives background work, such as the HTTP calls to the server, time to
            // finish before the looper is idled again.
            Thread.sleep(20)
        }
    }

    /** The contest and its round as the contest screen loads them before a prize is tapped. */
    private fun loadPrize(server: StandInServer): ContestRoundEntity.Prize {
        // The base data is loaded first, and the contest and round entries put below are added on
        // top of it.
        server.load(java.nio.file.Paths.get("stubs/server/data/start.json"))
        HostVideoDecoder.install()
        // The contest reports 7 available entries out of 9 in total. The ticket tests look for
        // that 7.
        server.put("api/v1/contest", JsonParser.parseString("""{"totalEntriesCount":9,"availableEntriesCount":7,"activeRoundId":"r7",
            "contestStartTime":"2020-11-24T10:00:00Z","contestEndTime":"2099-11-30T10:00:00Z",
            "rounds":[{"roundId":"r7","startTime":"2020-11-24T10:00:00Z","endTime":"2099-11-25T10:00:00Z"}]}"""))
        // Round r7 has exactly one prize, p2. It carries one image asset and one video asset.
        server.put("api/v1/contest/rounds/r7", JsonParser.parseString("""{"startTime":"2020-11-24T10:00:00Z","endTime":"2099-11-25T10:00:00Z",
            "prizes":[{"prizeId":"p2","prizeType":"GRAND_PRIZE","prizeName":"Gold Pair","prizePriceCents":25000,"sortOrder":1,
            "displayWidth":"DISPLAY_WIDTH_FULL","shareText":"Enter","shareLink":"http://127.0.0.1/p2",
            "mediaAssets":[{"imageUrl":"http://127.0.0.1/a.png"},{"videoUrl":"http://127.0.0.1/mega.mp4"}]}]}"""))
        val repository = app.appComponent.contestRepository
        // Blocking here means the contest has loaded before the round is requested, in the same
        // order the contest screen uses.
        repository.getContest(true).blockingGet()
        // single() fails the test unless the round yields exactly one prize, and !! fails it if
        // prizes is null.
        return repository.getContestRound("r7").blockingGet().prizes!!.single()
    }

    /**
     * The button click must finish the activity with RESULT_OK and a "prize" extra equal to the
     * prize the screen was opened with.
     */
    @Test
    fun megaPrizeVideoButtonHandsThePrizeBack() = StandInServer(java.net.URI(AppConstants.getApiBaseUrl()).port).use { server ->
        val prize = loadPrize(server)
        val activity = Robolectric.buildActivity(InteractiveVideoActivity::class.java,
            InteractiveVideoActivity.createMegaPrizeIntent(app, prize)).setup().get()
        // A lambda, so each call looks the button up again, because the button may not exist until
        // the screen has laid out its content.
        val button = { activity.findViewById<View>(R.id.image_button) }
        idleUntil { button() != null }
        button().performClick()
        idleUntil { activity.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertEquals(prize, shadowOf(activity).resultIntent.getParcelableExtra<ContestRoundEntity.Prize>("prize"))
    }

    @Test
    fun enterAllTicketsPostsThemAndOpensTheShareMenu() = StandInServer(java.net.URI(AppConstants.getApiBaseUrl()).port).use { server ->
        val prize = loadPrize(server)
        // Registers the entry path for p2 before the post. After the enter click, the test reads
        // entriesCount back from this same path.
        server.put("api/v1/contest/entries/prizes/p2", JsonParser.parseString("{}"))
        val activity = Robolectric.buildActivity(EnterTicketsActivity::class.java,
            app.appComponent.router.createEnterTicketsIntent(app, prize)).setup().get()
        // Expects availableEntriesCount, 7, formatted through the tickets_remaining string.
        val remaining = app.getString(R.string.tickets_remaining, "7")
        idleUntil { remaining in texts(activity.window.decorView) }
        // The whole text list is the failure message, so a failure shows what did render.
        assertTrue(texts(activity.window.decorView).toString(), remaining in texts(activity.window.decorView))

        activity.findViewById<View>(R.id.enterAllTickets).performClick()
        // Enter-all should put the full available count, 7, into the subtitle before the enter
        // button is pressed.
        idleUntil { activity.findViewById<TextView>(R.id.contestSubtitle).text.toString() == "7" }
        activity.findViewById<View>(R.id.enterTicketsEnterButton).performClick()
        var next: android.content.Intent? = null
        // Keeps the first intent once it is seen, because nextStartedActivity removes it from the
        // shadow's queue and a later poll would return null.
        idleUntil { next = next ?: shadowOf(activity).nextStartedActivity; next != null }
        // Seven entries were posted, which is every available ticket.
        assertEquals(7L, server.get("api/v1/contest/entries/prizes/p2").asJsonObject["entriesCount"].asLong)
        assertEquals("com.zenvavex.goat.contest.ui.sharemenu.ShareMenuActivity2", next?.component?.className)
    }

    /**
     * Unlike the previous test, nothing is put at the entry path, and the enter click is expected
     * to bring up a dialog with a secondary_button.
     */
    @Test
    fun anEntryErrorDialogClosesBackToTheEntry() = StandInServer(java.net.URI(AppConstants.getApiBaseUrl()).port).use { server ->
        val activity = Robolectric.buildActivity(EnterTicketsActivity::class.java,
            app.appComponent.router.createEnterTicketsIntent(app, loadPrize(server))).setup().get()
        val dialogButton = { activity.findViewById<View>(R.id.secondary_button) }
        idleUntil { activity.findViewById<View>(R.id.enterTicketsEnterButton) != null }
        activity.findViewById<View>(R.id.enterTicketsEnterButton).performClick()
        idleUntil { dialogButton() != null }
        dialogButton().performClick()
        // Waits until the dialog has left the view tree before checking the screen behind it.
        idleUntil { dialogButton() == null }
        assertEquals(null, dialogButton())
        val remaining = app.getString(R.string.tickets_remaining, "7")
        // Seven tickets still remaining shows that the failed entry spent none.
        assertTrue(texts(activity.window.decorView).toString(), remaining in texts(activity.window.decorView))
    }
}
