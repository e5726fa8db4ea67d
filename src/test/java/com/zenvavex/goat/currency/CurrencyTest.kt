/*
 * Drives the currency screen under Robolectric against a StandInServer on the API base URL's port.
 * Each test loads the start data, replaces the currencies body, opens CurrencyActivity and polls
 * the window's view tree for row texts. The first test taps a row, then checks what the server
 * holds for the preferred-currency path and what the selected-currency cache holds. The second
 * test checks that a list lacking the selected currency still renders. The screen only advances
 * while the main looper is pumped, so every wait goes through waitFor.
 */
package com.zenvavex.goat.currency

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.google.gson.JsonParser
import com.zenvavex.goat.currency.ui.CurrencyActivity
import com.zenvavex.goat.dagger.AppConstants
import com.zenvavex.goat.inject.core.AppHost
import com.zenvavex.goat.standin.StandInServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper

/**
 * The currency screen that the main screen's currency prompt opens (MainFragment.openSettingsAndCurrency through
 * IntentRouter.createCurrencyActivityIntent): it lists the backend's currencies; a tap sets the preferred currency and
 * closes the screen.
 */
@RunWith(RobolectricTestRunner::class)
class CurrencyTest {

    /**
     * Pumps the main looper and sleeps 20 ms until done() holds or 10 seconds pass. It returns
     * quietly on timeout, so the assertion after each wait is what reports a failure.
     */
    private fun waitFor(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < deadline) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(20)
        }
    }

    /**
     * Depth-first search for the first TextView whose text equals text exactly. The lazy sequence
     * stops at the first hit in child order, and isShown is not checked, so hidden views match
     * too.
     */
    private fun find(view: View, text: String): View? = when {
        view is TextView && view.text.toString() == text -> view
        view is ViewGroup -> (0 until view.childCount).asSequence().mapNotNull { find(view.getChildAt(it), text) }.firstOrNull()
        else -> null
    }

    @Test
    fun listsTheCurrenciesAndATapSetsThePreferredOne() {
        val app = RuntimeEnvironment.getApplication()
        // use closes the server when the block ends, including when an assertion throws.
        StandInServer(java.net.URI(AppConstants.getApiBaseUrl()).port).use { server ->
            server.load(java.nio.file.Paths.get("stubs/server/data/start.json"))
            server.put("api/v1/currencies", JsonParser.parseString("""{"rateExpirationDate":"2099-01-01","currencies":[
                {"isoCode":"USD","name":"US Dollar","symbol":"$","symbolFirst":true,"thousandsSeparator":",","decimalMark":".","hasNoCents":false,"rate":1},
                {"isoCode":"EUR","name":"Euro","symbol":"€","symbolFirst":false,"thousandsSeparator":".","decimalMark":",","hasNoCents":false,"rate":0.9}]}"""))
            // The screens the user passed before resolve the selected currency (no currency cookie: US dollars).
            AppHost.getComponent().getCurrencyRepo().observeSelectedCurrency().blockingFirst()
            // setup() runs create, start and resume, so loading begins at once; the rows arrive
            // later, hence the wait for the Euro text.
            val activity: Activity = Robolectric.buildActivity(CurrencyActivity::class.java, CurrencyActivity.createIntent(app)).setup().get()
            waitFor { find(activity.window.decorView, "Euro") != null }
            assertNotNull(find(activity.window.decorView, "Currency")) // the toolbar's title
            assertNotNull(find(activity.window.decorView, "US Dollar"))
            assertNotNull(find(activity.window.decorView, "EUR (€)"))
            var row = find(activity.window.decorView, "Euro")!!
            // The matched text view has no listener of its own, so this climbs to the nearest
            // ancestor that handles the tap.
            while (!row.hasOnClickListeners()) row = row.parent as View
            row.performClick()
            waitFor { activity.isFinishing }
            // After the tap, the server's entry for set_preferred_currency must name EUR.
            assertEquals("EUR", server.get("api/v1/currencies/set_preferred_currency")?.asJsonObject?.get("currency")?.asString)
            // The selected-currency cache must hold EUR as well, so the choice is kept on the
            // device as well as on the server.
            assertEquals("EUR", AppHost.getComponent().getSelectedCurrencyCache().read().blockingGet().isoCode)
            assertTrue(activity.isFinishing)
        }
    }

    /** A selected currency that the backend's list lacks (the US dollar here) leaves the list as it is. */
    @Test
    fun listsTheCurrenciesWithoutTheSelectedOne() {
        StandInServer(java.net.URI(AppConstants.getApiBaseUrl()).port).use { server ->
            server.load(java.nio.file.Paths.get("stubs/server/data/start.json"))
            server.put("api/v1/currencies", JsonParser.parseString("""{"rateExpirationDate":"2099-01-01","currencies":[
                {"isoCode":"EUR","name":"Euro","symbol":"€","symbolFirst":false,"thousandsSeparator":".","decimalMark":",","hasNoCents":false,"rate":0.9}]}"""))
            // Nothing has been chosen yet, so the selected currency resolves to USD, which this
            // one-entry list lacks. The Euro row must still appear.
            assertEquals("USD", AppHost.getComponent().getCurrencyRepo().observeSelectedCurrency().blockingFirst().isoCode)
            val activity: Activity = Robolectric.buildActivity(CurrencyActivity::class.java, CurrencyActivity.createIntent(RuntimeEnvironment.getApplication())).setup().get()
            waitFor { find(activity.window.decorView, "Euro") != null }
            assertNotNull(find(activity.window.decorView, "Euro"))
        }
    }
}
