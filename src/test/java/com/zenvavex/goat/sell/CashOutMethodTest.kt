/*
 * Checks that confirming the cash-out screen's method row leads to the method list. The user is
 * saved locally and on the server, and the cash-out screen is built with the amounts in its
 * intent. The row is tapped, the dialog is confirmed, and the intent that is then started is used
 * to build CashOutMethodActivity.
 */
package com.zenvavex.goat.sell

import android.content.Intent
import android.widget.Button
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
import com.zenvavex.goat.sell.cashout.CashOutMethodActivity
import com.zenvavex.goat.sell.cashout.CashOutMethodFragment
import com.zenvavex.goat.sell.cashout.activity.CashOutActivity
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

/**
 * A SingleFragmentActivity as the app starts one: the cash-out screen's method row, confirmed, reloads the user and
 * (two-factor set) opens CashOutMethodActivity, which hosts the method list in its fragment container.
 */
@RunWith(RobolectricTestRunner::class)
class CashOutMethodTest {

    /**
     * The same JSON is saved locally and served as users/me, so the reload that follows the
     * confirmation returns this same user.
     */
    private val userJson = """{"id":1,"accountStatus":"account_approved","accountType":"paypal","accountDetails":"sam@example.com","twoFactorAuthenticated":true}"""

    @Test
    fun methodRowOpensTheMethodList() {
        val app = RuntimeEnvironment.getApplication() as App
        app.appComponent.sharedPrefs.saveUser(Gson().fromJson(userJson, User::class.java), true)
        StandInServer(java.net.URI(AppConstants.getApiBaseUrl()).port).use { server ->
            server.load(java.nio.file.Paths.get("stubs/server/data/start.json"))
            server.put("api/v1/users/me", JsonParser.parseString(userJson))
            // 5000 cents available, passed to the screen as the extra under
            // EXTRA_CASH_OUT_RESPONSE.
            val amounts = Gson().fromJson("""{"cashAvailableCents":5000,"cashPendingCents":0,"totalCreditCents":5000}""", CashOutResponse::class.java)
            val intent = Intent(app, CashOutActivity::class.java).putExtra("EXTRA_CASH_OUT_RESPONSE", amounts)
            val cashOut: FragmentActivity = Robolectric.buildActivity(CashOutActivity::class.java, intent).setup().get()
            ShadowLooper.idleMainLooper()

            cashOut.findViewById<android.view.View>(R.id.cashout_method_container).performClick()
            ShadowLooper.idleMainLooper()
            // The cast throws, failing the test, if tapping the row showed no dialog under that
            // tag.
            val dialog = cashOut.supportFragmentManager.findFragmentByTag(SimpleDialogFragment.TAG) as DialogFragment
            // The yes button lives in the dialog's own window, so it is found through that
            // window's decor view rather than the activity's.
            dialog.dialog!!.window!!.decorView.findViewById<Button>(DialogIds.btnYes).performClick()
            // Confirming finishes asynchronously. Peek leaves the start queued while the loop
            // polls every 20 ms for up to 5,000 ms, and the pop below then fails the test if
            // nothing was started.
            val deadline = System.currentTimeMillis() + 5_000
            while (shadowOf(cashOut).peekNextStartedActivityForResult() == null && System.currentTimeMillis() < deadline) {
                ShadowLooper.idleMainLooper()
                Thread.sleep(20)
            }
            val started = shadowOf(cashOut).nextStartedActivityForResult
            assertEquals(CashOutMethodActivity::class.java.name, started.intent.component?.className)

            // Built from the started intent, so it receives the extras the cash-out screen sent.
            val methods = Robolectric.buildActivity(CashOutMethodActivity::class.java, started.intent).setup().get()
            assertTrue(methods.supportFragmentManager.findFragmentById(R.id.fragmentContainer) is CashOutMethodFragment)
            // the stored user has no seller-status request date, so the ACH row carries the fee text
            assertEquals(methods.getString(R.string.ach_description_fee), methods.findViewById<TextView>(R.id.ach_desc).text.toString())
        }
    }
}
