/*
 * Drives the promo-code screen reached from settings, against a StandInServer. promoCodes stubs
 * the active and detail lists and saves a user. It then opens SettingsActivity, finds the
 * promo-code label, clicks its nearest clickable ancestor, and waits until the screen's title
 * matches the number of detail entries. Only then does it pass the server and activity to the
 * test's check. find walks the view tree for a shown TextView with exact text. One test types a
 * code and waits for the server's active list to contain it; the other waits for a code's title
 * and formatted expiration to show.
 */
package com.zenvavex.goat.promocode

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import com.google.gson.JsonParser
import com.pelnotra.goat.promo_codes.PromoCodeResourceIds
import com.zenvavex.goat.App
import com.zenvavex.goat.android.TimeFormatter
import com.zenvavex.goat.R
import com.zenvavex.goat.dagger.AppConstants
import com.zenvavex.goat.settings.conductor.SettingsActivity
import com.zenvavex.goat.standin.StandInServer
import com.zenvavex.goat.user.models.User
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.joda.time.DateTime
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper

/** The promo-code screen that the settings list opens (SettingsController.openPromoCode): the user's codes and redeeming a new one. */
@RunWith(RobolectricTestRunner::class)
class PromoCodesTest {

    /**
     * Polls for up to 10 seconds, running the main looper and sleeping 20 ms between checks; a
     * timeout returns silently.
     */
    private fun waitFor(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < deadline) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(20)
        }
    }

    /**
     * Depth-first, returning the first match in child order. Text is compared as strings so spans
     * don't matter, and hidden views never match.
     */
    private fun find(view: View, text: CharSequence): View? = when {
        view is TextView && view.text.toString() == text.toString() && view.isShown -> view
        view is ViewGroup -> (0 until view.childCount).asSequence().mapNotNull { find(view.getChildAt(it), text) }.firstOrNull()
        else -> null
    }

    /** Opens settings, taps the promo-code row and runs [check] once the screen has loaded the user's codes ([active], [details]). */
    private fun promoCodes(active: String = "[]", details: String = "[]", check: (StandInServer, Activity) -> Unit) =
        StandInServer(java.net.URI(AppConstants.getApiBaseUrl()).port).use { server ->
            server.load(java.nio.file.Paths.get("stubs/server/data/start.json"))
            // Both lists are wrapped in a promoCodes object; the defaults are empty arrays.
            server.put("api/v1/promo_codes/active", JsonParser.parseString("""{"promoCodes":$active}"""))
            server.put("api/v1/promo_codes", JsonParser.parseString("""{"promoCodes":$details}"""))
            val app = RuntimeEnvironment.getApplication()
            (app as App).appComponent.sharedPrefs.saveUser(User().apply { id = 7; name = "Kim Lee" }, true)
            // The user is saved before the activity is built.
            val activity = Robolectric.buildActivity(SettingsActivity::class.java, SettingsActivity.createIntent(app)).setup().get()
            waitFor { find(activity.window.decorView, app.getString(R.string.promoCode)) != null }
            var row = find(activity.window.decorView, app.getString(R.string.promoCode))!!
            // The label is usually inside the clickable row, so this climbs parents until one has
            // a click listener, stopping when a parent is not a View.
            while (!row.hasOnClickListeners() && row.parent is View) row = row.parent as View
            row.performClick()
            // The expected title depends only on details. Zero entries gives the hint text;
            // otherwise it is the plural resource with the count, so one entry selects the
            // quantity string for 1.
            val count = JsonParser.parseString(details).asJsonArray.size()
            val title = if (count == 0) app.getString(R.string.promo_codes_hint)
                else app.resources.getQuantityString(PromoCodeResourceIds.promoCodeResourceId, count, count)
            // Waiting on the title confirms the promo-code screen replaced settings and loaded its
            // codes.
            waitFor { activity.findViewById<TextView>(R.id.titleText)?.text?.toString() == title }
            assertEquals(title, activity.findViewById<TextView>(R.id.titleText)?.text?.toString())
            check(server, activity)
        }

    @Test
    fun applyActivatesTheTypedCode() = promoCodes(details = """[{"promoCodeId":12,"title":"Five off","code":"NEW5","expiration":"2032-06-01T10:00:00.000Z"}]""") { server, activity ->
        activity.findViewById<EditText>(R.id.promoCodeInput).setText("NEW5")
        activity.findViewById<View>(R.id.applyButton).performClick()
        // Reads the server's current active list on each call, so the poll sees changes made by
        // the app's apply request.
        val active = { server.get("api/v1/promo_codes/active").asJsonObject.getAsJsonArray("promoCodes") }
        waitFor { active().size() > 0 }
        assertEquals("NEW5", active()[0].asJsonObject["code"].asString)
    }

    @Test
    fun aCodeShowsWithItsExpiration() = promoCodes(
        active = """[{"promoCodeId":11,"promoCodeLedgerId":21,"code":"SAVE10","activatedAt":"2030-01-02T10:00:00.000Z","isActive":true}]""",
        details = """[{"promoCodeId":11,"title":"Ten off","code":"SAVE10","expiration":"2031-05-01T10:00:00.000Z"}]"""
    ) { _, activity ->
        val expires = TimeFormatter.formatExpirationDate(activity, DateTime.parse("2031-05-01T10:00:00.000Z"))
        // The expected text comes from the same TimeFormatter.formatExpirationDate call, so the
        // check doesn't depend on the locale's date format.
        waitFor { find(activity.window.decorView, expires) != null }
        assertNotNull(find(activity.window.decorView, "Ten off"))
        assertNotNull(find(activity.window.decorView, expires))
    }
}
