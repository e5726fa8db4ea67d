/*
 * Opens CountryPickerActivity under Robolectric with a StandInServer serving two countries, then
 * checks the listed names, search filtering and the result returned on a tap. waitFor idles the
 * main looper until a condition holds or ten seconds pass. names reads the titles of the rows
 * currently attached to the RecyclerView.
 */
package com.zenvavex.goat.twofa

import android.app.Activity
import android.content.Intent
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonParser
import com.zenvavex.goat.R
import com.zenvavex.goat.dagger.AppConstants
import com.zenvavex.goat.models.domain.twoFA.TwoFACountry
import com.zenvavex.goat.standin.StandInServer
import com.zenvavex.goat.twofa.ui.countrypicker.CountryPickerActivity
import com.zenvavex.goat.twofa.ui.phonenumber.PhoneNumberActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/** The country picker that the phone-number screen's country-code button opens (a plain intent, for result). */
@RunWith(RobolectricTestRunner::class)
class CountryPickerTest {

    /**
     * Each pass runs the main looper and sleeps 20 ms; after 10 000 ms it returns without failing,
     * leaving the next assertion to report.
     */
    private fun waitFor(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < deadline) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(20)
        }
    }

    /**
     * Reads txtTitle from attached child views, not adapter items, so only rows that have been
     * laid out are counted.
     */
    private fun names(list: RecyclerView) = (0 until list.childCount).map {
        list.getChildAt(it).findViewById<TextView>(R.id.txtTitle).text.toString()
    }

    @Test
    fun searchNarrowsTheBackendsCountriesAndTheTappedOneIsReturned() =
        StandInServer(java.net.URI(AppConstants.getApiBaseUrl()).port).use { server ->
            server.load(java.nio.file.Paths.get("stubs/server/data/start.json"))
            // The backend body lists United States before France.
            server.put("api/v1/countries", JsonParser.parseString("""{"countries":[
                {"isoCode":"US","name":"United States","flag":"","countryCode":"1","eligiblePhone2faMethods":["SMS"]},
                {"isoCode":"FR","name":"France","flag":"","countryCode":"33","eligiblePhone2faMethods":["SMS"]}]}"""))
            val app = RuntimeEnvironment.getApplication()
            val activity = Robolectric.buildActivity(CountryPickerActivity::class.java,
                Intent(app, CountryPickerActivity::class.java)).setup().get()
            val list = activity.findViewById<RecyclerView>(R.id.recyclerView)
            waitFor { list.childCount == 2 }
            // The expected order puts France first, unlike the order in the body.
            assertEquals(listOf("France", "United States"), names(list))
            // The test expects lowercase "uni" to match "United States" and to exclude France.
            activity.findViewById<EditText>(R.id.searchField).setText("uni")
            waitFor { names(list) == listOf("United States") }
            assertEquals(listOf("United States"), names(list))
            // Tapping the only remaining row should finish the picker with RESULT_OK and put the
            // country under PhoneNumberActivity's extra key.
            list.getChildAt(0).performClick()
            assertTrue(activity.isFinishing)
            assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
            val picked = shadowOf(activity).resultIntent.getParcelableExtra<TwoFACountry>(PhoneNumberActivity.getCountryExtraKey())
            // The returned TwoFACountry's iso is compared with the tapped entry's isoCode.
            assertEquals("US", picked?.iso)
        }
}
