/*
 * Exercises the cash-out screen with 4500 cents available. The withdraw button stays off until an
 * amount is typed. A confirmed withdrawal shows the progress spinner and finishes the screen,
 * after which the credits screen reports what is left and reopens cash-out on it. A second test
 * checks that clearing the amount down to the dollar sign resets it. Each test saves the user
 * locally, seeds the server with the same user, and builds the activity from an intent carrying
 * the amounts.
 */
package com.zenvavex.goat.sell

import android.content.Intent
import android.view.MotionEvent
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.google.gson.Gson
import com.google.gson.JsonParser
import com.zenvavex.goat.App
import com.zenvavex.goat.R
import com.zenvavex.goat.dagger.AppConstants
import com.zenvavex.goat.dialog.DialogIds
import com.zenvavex.goat.dialog.simple.SimpleDialogFragment
import com.zenvavex.goat.models.domain.credits.CashOutResponse
import com.zenvavex.goat.sell.cashout.activity.CashOutActivity
import com.zenvavex.goat.sell.credits.activity.CreditsActivity
import com.zenvavex.goat.standin.StandInServer
import com.zenvavex.goat.user.models.User
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/** The cash-out screen that the credits screen opens with the cash-out amounts (CreditsFragment.showCashOut). */
@RunWith(RobolectricTestRunner::class)
class CashOutTest {

    // (in both key cases: the Credits screen's user parser reads snake_case)
    private val userJson = """{"id":1,"accountStatus":"account_approved","accountType":"paypal","accountDetails":"sam@example.com","twoFactorAuthenticated":true,
        "account_status":"account_approved","account_type":"paypal","account_details":"sam@example.com","two_factor_authenticated":true}"""

    /**
     * Polls done() with main-looper drains and 20 ms sleeps for at most 5,000 ms; it returns on
     * timeout without failing, leaving that to the next assertion.
     */
    private fun idleUntil(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 5_000
        while (!done() && System.currentTimeMillis() < deadline) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(20)
        }
    }

    @Test
    fun showsTheAvailableAmountAndAConfirmedWithdrawalComesOffIt() {
        (RuntimeEnvironment.getApplication() as App).appComponent.sharedPrefs.saveUser(Gson().fromJson(userJson, User::class.java), true)
        StandInServer(java.net.URI(AppConstants.getApiBaseUrl()).port).use { server ->
            server.load(java.nio.file.Paths.get("stubs/server/data/start.json"))
            server.put("api/v1/users/me", JsonParser.parseString(userJson))
            // One JSON serves as both the server's cash_out record and the intent extra, so the
            // screen and the server start from the same 4500 cents.
            val cashOut = """{"cashAvailableCents":4500,"cashPendingCents":0,"totalCreditCents":4500}"""
            server.put("api/v1/users/cash_out", JsonParser.parseString(cashOut))
            val amounts = Gson().fromJson(cashOut, CashOutResponse::class.java)
            val intent = Intent(RuntimeEnvironment.getApplication(), CashOutActivity::class.java).putExtra("EXTRA_CASH_OUT_RESPONSE", amounts)
            val activity: FragmentActivity = Robolectric.buildActivity(CashOutActivity::class.java, intent).setup().get()
            ShadowLooper.idleMainLooper()
            // 4500 cents is shown as 45.00.
            assertEquals("Available to withdraw: 45.00", activity.findViewById<TextView>(R.id.txt_available_to_withdraw).text.toString())
            val progress = activity.findViewById<android.view.View>(R.id.progress_bar)
            assertFalse(progress.isShown)

            // nothing typed yet: the button is disabled and a tap on it does nothing
            val withdraw = activity.findViewById<android.view.View>(R.id.btn_withdraw_credits)
            assertFalse(withdraw.isEnabled)
            // Raw down and up events at (1, 1) are used rather than performClick, since
            // performClick calls the click listener even on a disabled view, while a touch on a
            // disabled view does not click.
            for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) withdraw.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 1f, 1f, 0))
            ShadowLooper.idleMainLooper()
            assertNull(activity.supportFragmentManager.findFragmentByTag(SimpleDialogFragment.TAG))

            // The typed 3000 is read as 30.00: the credits screen later shows 45.00 minus 30.00,
            // that is 15.00.
            activity.findViewById<EditText>(R.id.et_credits).setText("3000")
            assertTrue(withdraw.isEnabled)
            withdraw.performClick()
            ShadowLooper.idleMainLooper()
            val dialog = activity.supportFragmentManager.findFragmentByTag(SimpleDialogFragment.TAG) as DialogFragment
            dialog.dialog!!.window!!.decorView.findViewById<Button>(DialogIds.btnYes).performClick()
            // one main-looper task at a time: the spinner shows once the cash out is sent, before the answer's task hides it
            val mainLooper = shadowOf(android.os.Looper.getMainLooper())
            var shown = false
            val deadline = System.currentTimeMillis() + 5_000
            // The loop also stops if the screen finishes first; shown then stays false and the
            // assertion below fails.
            while (!shown && !activity.isFinishing && System.currentTimeMillis() < deadline) {
                if (mainLooper.isIdle) Thread.sleep(5) else mainLooper.runOneTask()
                shown = progress.isShown
            }
            assertTrue(shown)
            idleUntil { activity.isFinishing }
            assertTrue(activity.isFinishing)
            assertFalse(progress.visibility == android.view.View.VISIBLE)

            // the backend took it off the cash available (and the credits): the Credits screen's Cash out opens the screen on what is left
            val credits = Robolectric.buildActivity(CreditsActivity::class.java).setup().get()
            idleUntil { credits.findViewById<TextView>(R.id.txt_credits).text.contains("15.00") }
            ShadowLooper.idleMainLooper()
            credits.findViewById<android.view.View>(R.id.btnCashOut).performClick()
            var opened: Intent? = null
            // nextStartedActivity pops the start, so it is kept in opened inside the wait rather
            // than read again after it.
            idleUntil { shadowOf(credits).nextStartedActivity?.also { opened = it } != null }
            val again = Robolectric.buildActivity(CashOutActivity::class.java, opened).setup().get()
            ShadowLooper.idleMainLooper()
            assertEquals("Available to withdraw: 15.00", again.findViewById<TextView>(R.id.txt_available_to_withdraw).text.toString())
        }
    }

    /** Deleting the typed amount down to the dollar sign shows $0.00 and turns the withdrawal off again. */
    @Test
    fun deletingTheAmountLeavesZero() {
        (RuntimeEnvironment.getApplication() as App).appComponent.sharedPrefs.saveUser(Gson().fromJson(userJson, User::class.java), true)
        StandInServer(java.net.URI(AppConstants.getApiBaseUrl()).port).use { server ->
            server.load(java.nio.file.Paths.get("stubs/server/data/start.json"))
            server.put("api/v1/users/me", JsonParser.parseString(userJson))
            val amounts = Gson().fromJson("""{"cashAvailableCents":4500,"cashPendingCents":0,"totalCreditCents":4500}""", CashOutResponse::class.java)
            val intent = Intent(RuntimeEnvironment.getApplication(), CashOutActivity::class.java).putExtra("EXTRA_CASH_OUT_RESPONSE", amounts)
            val activity: FragmentActivity = Robolectric.buildActivity(CashOutActivity::class.java, intent).setup().get()
            ShadowLooper.idleMainLooper()
            val amount = activity.findViewById<EditText>(R.id.et_credits)
            // 3000 first turns the button on, so the check after deleting shows it turning off
            // again.
            amount.setText("3000")
            assertTrue(activity.findViewById<android.view.View>(R.id.btn_withdraw_credits).isEnabled)
            amount.setText("$")
            // Checked straight after setText, so the field must be reformatted within that call.
            assertEquals("$0.00", amount.text.toString())
            assertFalse(activity.findViewById<android.view.View>(R.id.btn_withdraw_credits).isEnabled)
        }
    }
}
