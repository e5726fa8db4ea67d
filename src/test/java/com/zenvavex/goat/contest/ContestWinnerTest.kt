/*
 * Drives the contest entry deep link end to end against a local server. The server is seeded from
 * the start data and given a round r7 whose winning prize is credits. DeepLinkResolver is created
 * with the marketplace link, and the WinnerActivity intent it starts is picked out and set up. The
 * test then polls the stats label until it matches the winner credits title formatted with the won
 * amount, because the label fills in only after the round arrives from the server. Both tests
 * follow this path and differ only in the cents and the expected text.
 */
package com.zenvavex.goat.contest

import android.content.Intent
import android.net.Uri
import android.widget.TextView
import com.google.gson.JsonParser
import com.zenvavex.goat.R
import com.zenvavex.goat.contest.helper.formatCents
import com.zenvavex.goat.contest.ui.roundend.winner.WinnerActivity
import com.zenvavex.goat.dagger.AppConstants
import com.zenvavex.goat.deeplink.DeepLinkResolver
import com.zenvavex.goat.standin.StandInServer
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/** The contest winner screen that the deep link marketplace://contest/entry/{roundId} opens: the prize that the user won in the round. */
@RunWith(RobolectricTestRunner::class)
class ContestWinnerTest {

    /**
     * The server listens on the port of the app's API base URL, so the app's requests reach it,
     * and use closes the server when the test ends.
     */
    @Test
    fun entryLinkShowsTheWonPrize() = StandInServer(java.net.URI(AppConstants.getApiBaseUrl()).port).use { server ->
        server.load(java.nio.file.Paths.get("stubs/server/data/start.json"))
        // There are two prizes and only p2 is flagged as the winner, so the screen must pick the
        // winning one, 2500 cents of credits, and not the product listed first.
        server.put("api/v1/contest/rounds/r7", JsonParser.parseString("""{"startTime":"2030-11-24T10:00:00Z","endTime":"2030-11-25T10:00:00Z",
            "prizes":[{"prizeId":"p1","prizeType":"PRODUCT","prizeName":"Other","sortOrder":1,"displayWidth":"DISPLAY_WIDTH_FULL","isWinner":false},
            {"prizeId":"p2","prizeType":"CREDITS","prizePriceCents":2500,"sortOrder":2,"displayWidth":"DISPLAY_WIDTH_FULL","isWinner":true}]}"""))
        val app = RuntimeEnvironment.getApplication()
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("marketplace://contest/entry/r7")).setClass(app, DeepLinkResolver::class.java)
        val resolver = Robolectric.buildActivity(DeepLinkResolver::class.java, link).create().get()
        // Drains every started intent from both the resolver and the application until both queues
        // give null, because the resolver may start its target from either context.
        val started = generateSequence { shadowOf(resolver).nextStartedActivity ?: shadowOf(app).nextStartedActivity }.toList()
        val winner = Robolectric.buildActivity(WinnerActivity::class.java,
            started.single { it.component?.className == WinnerActivity::class.java.name }).setup().get()
        val expected = app.getString(R.string.winner_credits_title, formatCents(2500))
        val label = { winner.findViewById<TextView>(R.id.statsLabel)?.text?.toString() }
        // Polls for up to ten seconds, idling the main looper on each 20 ms pass, and the final
        // assert reports the last label seen.
        val deadline = System.currentTimeMillis() + 10_000
        while (label() != expected && System.currentTimeMillis() < deadline) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(20)
        }
        assertEquals(expected, label())
    }

    /** Won credits whose cents are not whole show both decimal digits: 150 cents are "$1.50". */
    @Test
    fun wonCreditsShowTwoDecimals() = StandInServer(java.net.URI(AppConstants.getApiBaseUrl()).port).use { server ->
        server.load(java.nio.file.Paths.get("stubs/server/data/start.json"))
        server.put("api/v1/contest/rounds/r7", JsonParser.parseString("""{"startTime":"2030-11-24T10:00:00Z","endTime":"2030-11-25T10:00:00Z",
            "prizes":[{"prizeId":"p2","prizeType":"CREDITS","prizePriceCents":150,"sortOrder":1,"displayWidth":"DISPLAY_WIDTH_FULL","isWinner":true}]}"""))
        val app = RuntimeEnvironment.getApplication()
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("marketplace://contest/entry/r7")).setClass(app, DeepLinkResolver::class.java)
        val resolver = Robolectric.buildActivity(DeepLinkResolver::class.java, link).create().get()
        val started = generateSequence { shadowOf(resolver).nextStartedActivity ?: shadowOf(app).nextStartedActivity }.toList()
        val winner = Robolectric.buildActivity(WinnerActivity::class.java,
            started.single { it.component?.className == WinnerActivity::class.java.name }).setup().get()
        // The expected "$1.50" is written out here instead of coming from formatCents, so the test
        // checks the two-digit form directly.
        val expected = app.getString(R.string.winner_credits_title, "\$1.50")
        val label = { winner.findViewById<TextView>(R.id.statsLabel)?.text?.toString() }
        val deadline = System.currentTimeMillis() + 10_000
        while (label() != expected && System.currentTimeMillis() < deadline) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(20)
        }
        assertEquals(expected, label())
    }
}
