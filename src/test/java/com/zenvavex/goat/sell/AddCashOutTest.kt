/*
 * Drives the add-cash-out screen under Robolectric against a StandInServer on the app's API port.
 * Each test seeds the server, signs a seller in, taps a row of the method list, and builds the add
 * screen from the intent that tap started. The bank form test saves the form, then checks three
 * things: the result handed back, the account the server now holds, and where the credits screen's
 * cash-out button leads. The PayPal test feeds back a web authorization and checks that it was
 * sent.
 */
package com.zenvavex.goat.sell

import android.app.Activity
import android.widget.EditText
import android.widget.RadioButton
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.google.gson.Gson
import com.google.gson.JsonParser
import com.zenvavex.goat.App
import com.zenvavex.goat.R
import com.zenvavex.goat.checkout.ui.payment.paypal.PayPalWebViewActivity
import com.zenvavex.goat.dagger.AppConstants
import com.zenvavex.goat.sell.addACH.fragment.view.AddACHFragment
import com.zenvavex.goat.sell.addPayPal.fragment.view.AddPayPalFragment
import com.zenvavex.goat.sell.cashout.AddCashOutActivity
import com.zenvavex.goat.sell.cashout.CashOutMethodActivity
import com.zenvavex.goat.sell.cashout.activity.CashOutActivity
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
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/** The add-cash-out screen that the cash-out method list opens for a result (CashOutMethodFragment's ACH and PayPal rows). */
@RunWith(RobolectricTestRunner::class)
class AddCashOutTest {

    private val userJson = """{"id":1,"slug":"sam-1","email":"sam@example.com","accountStatus":"account_approved","twoFactorAuthenticated":true}"""

    /** The signed-in seller: the account the stand-in holds, its session, and the app's saved user and token. */
    private fun signIn(server: StandInServer) {
        // The session key t1 must be the same string as the token given to setAuthToken below, and
        // its value is the account's slug.
        server.put("api/v1/users/sam-1", JsonParser.parseString(userJson))
        server.put("sessions/t1", com.google.gson.JsonPrimitive("sam-1"))
        val prefs = (RuntimeEnvironment.getApplication() as App).appComponent.sharedPrefs
        prefs.saveUser(Gson().fromJson(userJson, User::class.java), true)
        prefs.setAuthToken("t1")
    }

    /**
     * Polls done() with main-looper drains and 20 ms sleeps for at most 5,000 ms (about 250
     * rounds); it returns quietly on timeout, so the assertion after each call is what fails.
     */
    private fun idleUntil(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 5_000
        while (!done() && System.currentTimeMillis() < deadline) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(20)
        }
    }

    /** Taps a row of the method list where it shows, as a finger does, and builds the activity it starts, from the intent it starts it with. */
    private fun openFromMethodList(row: Int): FragmentActivity {
        val methods = Robolectric.buildActivity(CashOutMethodActivity::class.java).setup().get()
        ShadowLooper.idleMainLooper()
        val view = methods.findViewById<android.view.View>(row)
        // getLocationInWindow fills in the row's top-left; adding half its size gives the centre,
        // so a 1080 by 160 row at (0, 400) is tapped at (540, 480).
        val at = IntArray(2).also { view.getLocationInWindow(it) }
        // A down at time 0 and an up at 50 ms go to the root view, so the touch passes through the
        // view tree's hit tests as a finger's would.
        listOf(android.view.MotionEvent.ACTION_DOWN, android.view.MotionEvent.ACTION_UP).forEachIndexed { i, action ->
            view.rootView.dispatchTouchEvent(android.view.MotionEvent.obtain(0, i * 50L, action, at[0] + view.width / 2f, at[1] + view.height / 2f, 0))
        }
        ShadowLooper.idleMainLooper()
        val started = shadowOf(methods).nextStartedActivityForResult
        assertEquals(AddCashOutActivity::class.java.name, started.intent.component?.className)
        // Building from the very intent the row sent is what makes the two rows open different
        // forms, since nothing else differs between them.
        val activity = Robolectric.buildActivity(AddCashOutActivity::class.java, started.intent).setup().get()
        ShadowLooper.idleMainLooper()
        return activity
    }

    @Test
    fun theAchFormSavedCreatesTheBankAccountAndReturnsCompleted() {
        // The port comes from the app's API base URL so its requests reach this server; use closes
        // the server even when an assertion throws.
        StandInServer(java.net.URI(AppConstants.getApiBaseUrl()).port).use { server ->
            server.load(java.nio.file.Paths.get("stubs/server/data/start.json"))
            signIn(server)
            val activity = openFromMethodList(R.id.achLayout)
            assertTrue(activity.supportFragmentManager.findFragmentById(R.id.fragmentContainer) is AddACHFragment)
            val terms = activity.findViewById<TextView>(R.id.txt_dwolla).text.toString()
            assertEquals(activity.getString(R.string.SellAddACHDwollaTOS, activity.getString(R.string.terms_of_service), activity.getString(R.string.privacy_policy)), terms)

            // The last four digits of 000123456789 are what the server is expected to keep, masked
            // as ****6789.
            activity.findViewById<EditText>(R.id.et_routing_number).setText("110000000")
            activity.findViewById<EditText>(R.id.et_account_number).setText("000123456789")
            activity.findViewById<EditText>(R.id.et_confirm_account_number).setText("000123456789")
            activity.findViewById<RadioButton>(R.id.rbtn_dwolla).isChecked = true
            shadowOf(activity).clickMenuItem(R.id.menuSave)
            // Saving completes asynchronously, so the test waits for the finish that follows it.
            idleUntil { activity.isFinishing }

            assertTrue(activity.isFinishing)
            assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
            // The extra must be 3; the default of 0 makes a missing extra fail the check.
            assertEquals(3, shadowOf(activity).resultIntent.getIntExtra("com.zenvavex.goat.addCashOutActivity.RETURN_CASH_OUT_COMPLETED", 0))
            // the bank account is now the user's cash-out method, and the credits screen's cash out reaches the cash-out screen
            val user = server.get("api/v1/users/sam-1")!!.asJsonObject
            assertEquals(listOf("bank", "****6789"), listOf(user["accountType"].asString, user["accountDetails"].asString))
            // Stored before the credits screen is built, so it loads 5000 cents, shown as 50.00.
            server.put("api/v1/users/cash_out", JsonParser.parseString("""{"cashAvailableCents":5000,"cashPendingCents":0,"totalCreditCents":5000}"""))
            val credits = Robolectric.buildActivity(CreditsActivity::class.java).setup().get()
            idleUntil { credits.findViewById<TextView>(R.id.txt_credits).text.contains("50.00") && credits.findViewById<android.view.View>(R.id.btnCashOut) != null }
            // Each call pops one recorded start, so the loop ends when the queue is empty and the
            // next start seen is the one the button makes.
            while (shadowOf(credits).nextStartedActivity != null) Unit // (the screens this test started before)
            credits.findViewById<android.view.View>(R.id.btnCashOut).performClick()
            idleUntil { shadowOf(credits).peekNextStartedActivity() != null }
            assertEquals(CashOutActivity::class.java.name, shadowOf(credits).nextStartedActivity?.component?.className)
        }
    }

    @Test
    fun thePayPalFormOpensPayPalAndSendsTheAuthorizationItReturns() {
        StandInServer(java.net.URI(AppConstants.getApiBaseUrl()).port).use { server ->
            server.load(java.nio.file.Paths.get("stubs/server/data/start.json"))
            signIn(server)
            var sent: String? = null
            server.observe("api/v1/users/create_paypal_cashout_account") { _, body -> sent = body.toString() }
            val activity = openFromMethodList(R.id.venmoLayout)
            assertTrue(activity.supportFragmentManager.findFragmentById(R.id.fragmentContainer) is AddPayPalFragment)

            activity.findViewById<android.view.View>(R.id.paypalButton).performClick()
            // Read straight after the click without idling, so the web view must be started within
            // the click itself.
            val web = shadowOf(activity).nextStartedActivityForResult
            assertEquals(PayPalWebViewActivity::class.java.name, web.intent.component?.className)

            // Hands the add screen the web view's result as if it had closed, with the
            // authorization under paypal.authorization.
            shadowOf(activity).receiveResult(web.intent, Activity.RESULT_OK, android.content.Intent().putExtra("paypal.authorization", "auth-1"))
            idleUntil { activity.isFinishing }
            // sent!! throws if the request never arrived, failing the test; otherwise its body
            // must include the authorization.
            assertTrue(sent, sent!!.contains("auth-1"))
            assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
            // the PayPal account (the user's email) is now the user's cash-out method
            val user = server.get("api/v1/users/sam-1")!!.asJsonObject
            assertEquals(listOf("paypal", "sam@example.com"), listOf(user["accountType"].asString, user["accountDetails"].asString))
        }
    }
}
