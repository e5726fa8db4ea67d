package com.zenvavex.goat.sell

import android.content.Intent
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

/** The cash-out screen that the credits screen opens with the cash-out amounts (CreditsFragment.showCashOut). */
@RunWith(RobolectricTestRunner::class)
class CashOutTest {

    private val userJson = """{"id":1,"accountStatus":"account_approved","accountType":"paypal","accountDetails":"sam@example.com","twoFactorAuthenticated":true}"""

    @Test
    fun showsTheAvailableAmountAndAConfirmedWithdrawalIsSent() {
        (RuntimeEnvironment.getApplication() as App).appComponent.sharedPrefs.saveUser(Gson().fromJson(userJson, User::class.java), true)
        StandInServer(java.net.URI(AppConstants.getApiBaseUrl()).port).use { server ->
            server.load(java.nio.file.Paths.get("stubs/server/data/start.json"))
            server.put("api/v1/users/me", JsonParser.parseString(userJson))
            val amounts = Gson().fromJson("""{"cashAvailableCents":5000,"cashPendingCents":0,"totalCreditCents":5000}""", CashOutResponse::class.java)
            val intent = Intent(RuntimeEnvironment.getApplication(), CashOutActivity::class.java).putExtra("EXTRA_CASH_OUT_RESPONSE", amounts)
            val activity: FragmentActivity = Robolectric.buildActivity(CashOutActivity::class.java, intent).setup().get()
            ShadowLooper.idleMainLooper()
            assertEquals("Available to withdraw: 50.00", activity.findViewById<TextView>(R.id.txt_available_to_withdraw).text.toString())

            activity.findViewById<EditText>(R.id.et_credits).setText("5000")
            activity.findViewById<android.view.View>(R.id.btn_withdraw_credits).performClick()
            ShadowLooper.idleMainLooper()
            val dialog = activity.supportFragmentManager.findFragmentByTag(SimpleDialogFragment.TAG) as DialogFragment
            dialog.dialog!!.window!!.decorView.findViewById<Button>(DialogIds.btnYes).performClick()
            val deadline = System.currentTimeMillis() + 5_000
            while (!activity.isFinishing && System.currentTimeMillis() < deadline) {
                ShadowLooper.idleMainLooper()
                Thread.sleep(20)
            }
            assertEquals(5000, server.get("api/v1/users/process_cash_out/1")!!.asJsonObject["cash_out_cents"].asInt)
            assertTrue(activity.isFinishing)
        }
    }
}
