package com.zenvavex.goat.sell

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonParser
import com.zenvavex.goat.App
import com.zenvavex.goat.R
import com.zenvavex.goat.dagger.AppConstants
import com.zenvavex.goat.sell.credits.activity.CreditsActivity
import com.zenvavex.goat.standin.StandInServer
import com.zenvavex.goat.user.models.User
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper

/** The credits screen that the profile opens (UserProfileContainerController): the seller's credit total and credit rows from the backend. */
@RunWith(RobolectricTestRunner::class)
class CreditsTest {

    @Test
    fun showsTheCreditTotalAndTheCredits() {
        (RuntimeEnvironment.getApplication() as App).appComponent.sharedPrefs.saveUser(User(), true)
        StandInServer(java.net.URI(AppConstants.getApiBaseUrl()).port).use { server ->
            server.load(java.nio.file.Paths.get("stubs/server/data/start.json"))
            server.put("api/v1/users/me", JsonParser.parseString("""{"id":1,"name":"Sam"}"""))
            server.put("api/v1/users/cash_out", JsonParser.parseString("""{"cashAvailableCents":0,"cashPendingCents":0,"totalCreditCents":12345}"""))
            server.put("api/v1/credits", JsonParser.parseString(
                """{"credits":[{"amountCents":500,"note":"Order #77","translatedNote":"Order #77","orderNumber":77,"createdAt":"2026-12-01T10:00:00Z"}]}"""))
            val activity = Robolectric.buildActivity(CreditsActivity::class.java).setup().get()
            val total = activity.findViewById<TextView>(R.id.txt_credits)
            val deadline = System.currentTimeMillis() + 5_000
            while (!total.text.contains("123.45") && System.currentTimeMillis() < deadline) {
                ShadowLooper.idleMainLooper()
                Thread.sleep(20)
            }
            assertEquals("$123.45", total.text.toString())
            val adapter = activity.findViewById<RecyclerView>(R.id.rec_credits).adapter!!
            // The header and the credit rows; the list pages as it scrolls, and the stand-in answers every page with
            // the same credits, so a row may show twice.
            assertTrue(adapter.itemCount >= 2)
        }
    }
}
