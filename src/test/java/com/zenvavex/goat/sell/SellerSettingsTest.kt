/*
 * Builds the seller rating and vacation mode screens under Robolectric, after writing the
 * signed-in user into the app component's shared preferences, because both screens are built only
 * after that step. The vacation test also opens a StandInServer on the port of the app's API base
 * URL and loads it from start.json. It then adds an account and a session for token t1, and sets
 * that token in the preferences. Only after that does it build the screen. It then works through
 * the switch, the confirmation dialog and the result in that order. The main looper is idled
 * between steps so that the work each step queues has run before the next one.
 */
package com.zenvavex.goat.sell

import android.app.Activity
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.zenvavex.goat.App
import com.zenvavex.goat.R
import com.zenvavex.goat.dagger.AppConstants
import com.zenvavex.goat.dialog.simple.SimpleDialogFragment
import com.zenvavex.goat.sell.sellerRating.activity.view.SellerRatingActivity
import com.zenvavex.goat.sell.selling.vacation.activity.view.VacationModeActivity
import com.zenvavex.goat.standin.StandInServer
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

/** The seller's settings screens that the sell tab opens (IntentRouter's seller rating and vacation mode intents). */
@RunWith(RobolectricTestRunner::class)
class SellerSettingsTest {

    /**
     * The flag passed as true is kept as the code has it. Each test calls this before building its
     * activity, so the screen finds the user already stored.
     */
    private fun signIn(user: User) = (RuntimeEnvironment.getApplication() as App).appComponent.sharedPrefs.saveUser(user, true)

    /**
     * Polls until done() holds or about 5 seconds pass. Between checks it runs pending main-looper
     * work and sleeps 20 ms, so results that arrive from other threads can be posted and handled.
     * It never fails by itself, so a timeout shows up as a failure in the assertion that follows
     * it.
     */
    private fun idleUntil(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 5_000
        while (!done() && System.currentTimeMillis() < deadline) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(20)
        }
    }

    @Test
    fun sellerRatingShowsTheSellersScore() {
        // A sellerScore of 95 is expected to appear as the plain text "95" in txtUserScore.
        signIn(User().apply { sellerScore = 95 })
        val activity = Robolectric.buildActivity(SellerRatingActivity::class.java).setup().get()
        // Lets work that was posted during setup run before the score is read.
        ShadowLooper.idleMainLooper()
        assertEquals("95", activity.findViewById<TextView>(R.id.txtUserScore).text.toString())
    }

    @Test
    fun vacationModeSwitchConfirmedPausesTheListingsAndReturnsTheUser() {
        // The slug is the key of the server's user entry and the value of the session below, so
        // all three refer to the same account.
        signIn(User().apply { id = 1; slug = "sam-1" })
        StandInServer(java.net.URI(AppConstants.getApiBaseUrl()).port).use { server ->
            server.load(java.nio.file.Paths.get("stubs/server/data/start.json"))
            // the backend's account and the session that the app's token opened
            server.put("api/v1/users/sam-1", com.google.gson.JsonParser.parseString("""{"id":1,"slug":"sam-1","username":"sam"}"""))
            // Maps token t1 to the account's slug. The app's preferences are given the same token
            // on the next line, before the screen is built.
            server.put("sessions/t1", com.google.gson.JsonPrimitive("sam-1"))
            (RuntimeEnvironment.getApplication() as App).appComponent.sharedPrefs.setAuthToken("t1")
            val activity: FragmentActivity = Robolectric.buildActivity(VacationModeActivity::class.java).setup().get()
            ShadowLooper.idleMainLooper()
            // Checking the switch is expected to ask for confirmation. The idle that follows lets
            // the dialog fragment commit, so it can then be found by its tag.
            activity.findViewById<SwitchCompat>(R.id.switchVacationMode).isChecked = true
            ShadowLooper.idleMainLooper()
            val dialog = activity.supportFragmentManager.findFragmentByTag(SimpleDialogFragment.TAG) as DialogFragment
            // The yes button is looked up in the dialog's own window, because a dialog's views are
            // not part of the activity's view hierarchy.
            dialog.dialog!!.window!!.decorView.findViewById<Button>(com.zenvavex.goat.dialog.DialogIds.btnYes).performClick()
            // The activity finishes only after the confirmed change has been handled, which may
            // take more than one looper pass.
            idleUntil { activity.isFinishing }
            assertTrue(activity.isFinishing)
            // The screen hands back RESULT_OK, together with the user that the server returned,
            // under the extra key that the next check reads.
            assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
            // the user that the backend answers is paused
            assertTrue((shadowOf(activity).resultIntent.getSerializableExtra("EXTRA_IS_PAUSED") as User).isPaused)
        }
    }
}
