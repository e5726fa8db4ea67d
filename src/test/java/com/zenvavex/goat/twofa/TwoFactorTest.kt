/*
 * Runs the two-factor phone verification screens under Robolectric against a StandInServer that
 * holds the start data, a one-country list and one signed-in account. Every test goes through
 * signedIn, which starts the server, seeds the account, session and token, runs the test body and
 * then closes the server. Each test builds its activity directly and taps or types into its views.
 * It then pumps the main looper through waitFor until the next activity or state appears. Finally
 * it reads the server's stored records to check what the app sent.
 */
package com.zenvavex.goat.twofa

import android.app.Activity
import android.content.DialogInterface
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import com.google.gson.JsonParser
import com.zenvavex.goat.App
import com.zenvavex.goat.R
import com.zenvavex.goat.dagger.AppConstants
import com.zenvavex.goat.standin.StandInServer
import com.zenvavex.goat.twofa.ui.codeinput.CodeInputActivity
import com.zenvavex.goat.twofa.ui.init.InitActivity
import com.zenvavex.goat.twofa.ui.phonenumber.PhoneNumberActivity
import com.zenvavex.goat.user.models.User
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper

/** Two-factor phone verification, as the edit-profile phone row starts it (InitActivity for a phone number). */
@RunWith(RobolectricTestRunner::class)
class TwoFactorTest {

    /**
     * Polls done while idling the main looper, so posted UI work and network callbacks get to run;
     * it gives up silently after ten seconds and leaves the failure to the assertion that follows.
     */
    private fun waitFor(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < deadline) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(20)
        }
    }

    /**
     * The port comes from the app's API base URL so the app's requests reach this server, and
     * `use` closes it even when the block throws; the account and token must be stored before
     * block builds any activity that reads them.
     */
    private fun <T> signedIn(block: (StandInServer) -> T): T =
        StandInServer(java.net.URI(AppConstants.getApiBaseUrl()).port).use { server ->
            server.load(java.nio.file.Paths.get("stubs/server/data/start.json"))
            // The phone screens load this list; its single US entry names SMS among its eligible
            // methods.
            server.put("api/v1/countries", JsonParser.parseString(COUNTRIES))
            val app = RuntimeEnvironment.getApplication()
            (app as App).appComponent.sharedPrefs.saveUser(User().apply { id = 7; slug = "kim-7"; name = "Kim Lee"; username = "kim"; email = "kim@example.com" }, true)
            // the backend's account and the session that the app's token opened
            server.put("api/v1/users/kim-7", JsonParser.parseString("""{"id":7,"slug":"kim-7","name":"Kim Lee","username":"kim","email":"kim@example.com"}"""))
            // The server maps the token t7 to the account slug, so the token set next resolves to
            // that account's session.
            server.put("sessions/t7", com.google.gson.JsonPrimitive("kim-7"))
            app.appComponent.sharedPrefs.setAuthToken("t7")
            block(server)
        }

    /**
     * Peeks without consuming the started-activity queue, so repeated polls and the assertion see
     * the same intent; it is null until something is started.
     */
    private fun started(activity: Activity) = shadowOf(activity).peekNextStartedActivity()?.component?.className

    @Test
    fun startOnUnverifiedPhoneAsksForTheNumber() = signedIn {
        val app = RuntimeEnvironment.getApplication()
        // Opened for a phone number input, the screen is expected to ask for confirmation in a
        // dialog before it moves on to PhoneNumberActivity.
        val init = Robolectric.buildActivity(InitActivity::class.java,
            InitActivity.createIntent(app, CodeInputActivity.InputType.TYPE_PHONE_NUMBER)).setup().get()
        waitFor { ShadowDialog.getLatestDialog() != null }
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitFor { started(init) != null }
        assertEquals(PhoneNumberActivity::class.java.name, started(init))
    }

    @Test
    fun numberIsTextedThenTheCodeIsVerified() = signedIn { server ->
        val app = RuntimeEnvironment.getApplication()
        val phone = Robolectric.buildActivity(PhoneNumberActivity::class.java,
            PhoneNumberActivity.createIntent(app, CodeInputActivity.InputType.TYPE_PHONE_NUMBER)).setup().get()
        // Work posted during setup runs before the number is typed, and the second idle lets the
        // screen react to the text before the tap.
        ShadowLooper.idleMainLooper()
        phone.findViewById<EditText>(R.id.phone_number_edit_text).setText("2125550100")
        ShadowLooper.idleMainLooper()
        phone.findViewById<android.view.View>(R.id.text_me_button).performClick()
        waitFor { started(phone) != null }
        assertEquals(CodeInputActivity::class.java.name, started(phone))
        // the code that the server texted to the number
        val texted = server.get("two_factor_auth/kim-7").asJsonObject
        assertEquals("2125550100", texted["to"].asString)
        // the code screen that it opens: the six digits texted are verified with the server and it finishes
        val code = Robolectric.buildActivity(CodeInputActivity::class.java, shadowOf(phone).nextStartedActivity).setup().get()
        ShadowLooper.idleMainLooper()
        code.findViewById<EditText>(R.id.et_number_input).setText(texted["code"].asString)
        // There is no submit tap: typing the full code should start verification, and finishing
        // with RESULT_OK plus phoneVerified on the server's record marks success.
        waitFor { code.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(code).resultCode)
        assertTrue(server.get("api/v1/users/kim-7").asJsonObject["phoneVerified"].asBoolean)
    }

    @Test
    fun aWholeUsNumberEnablesTextMe() = signedIn {
        val phone = Robolectric.buildActivity(PhoneNumberActivity::class.java,
            PhoneNumberActivity.createIntent(RuntimeEnvironment.getApplication(), CodeInputActivity.InputType.TYPE_PHONE_NUMBER)).setup().get()
        // Only the enabled state is checked: a complete ten-digit US number must enable the button
        // once the looper has run.
        val textMe = phone.findViewById<android.view.View>(R.id.text_me_button)
        ShadowLooper.idleMainLooper()
        phone.findViewById<EditText>(R.id.phone_number_edit_text).setText("2125550100")
        waitFor { textMe.isEnabled }
        assertTrue(textMe.isEnabled)
    }

    private companion object {
        /** The backend's country list (GET countries): the US offers SMS codes. */
        const val COUNTRIES = """{"countries":[
            {"isoCode":"US","name":"United States","flag":"","countryCode":"1","shipsTo":true,"taxIncluded":false,"returnsFrom":true,"zipRequired":true,"currency":"USD","sizeUnit":"us","eligiblePhone2faMethods":["SMS"]}]}"""
    }
}
