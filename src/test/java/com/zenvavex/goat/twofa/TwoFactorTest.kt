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

    private fun waitFor(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < deadline) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(20)
        }
    }

    private fun <T> signedIn(block: (StandInServer) -> T): T =
        StandInServer(java.net.URI(AppConstants.getApiBaseUrl()).port).use { server ->
            server.load(java.nio.file.Paths.get("stubs/server/data/start.json"))
            server.put("api/v1/countries", JsonParser.parseString(COUNTRIES))
            val app = RuntimeEnvironment.getApplication()
            (app as App).appComponent.sharedPrefs.saveUser(User().apply { id = 7; name = "Kim Lee"; username = "kim"; email = "kim@example.com" }, true)
            block(server)
        }

    private fun started(activity: Activity) = shadowOf(activity).peekNextStartedActivity()?.component?.className

    @Test
    fun startOnUnverifiedPhoneAsksForTheNumber() = signedIn {
        val app = RuntimeEnvironment.getApplication()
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
        var sent: String? = null
        var verified: String? = null
        server.handle("api/v1/users/two_factor_auth") { _, _, body, _ -> sent = body.toString(); JsonParser.parseString("{}") }
        server.handle("api/v1/users/verify_two_factor_auth") { _, _, body, _ ->
            verified = body.toString()
            JsonParser.parseString("""{"id":7,"username":"kim","name":"Kim Lee","email":"kim@example.com","phone_verified":true}""")
        }
        val phone = Robolectric.buildActivity(PhoneNumberActivity::class.java,
            PhoneNumberActivity.createIntent(app, CodeInputActivity.InputType.TYPE_PHONE_NUMBER)).setup().get()
        ShadowLooper.idleMainLooper()
        phone.findViewById<EditText>(R.id.phone_number_edit_text).setText("2125550100")
        ShadowLooper.idleMainLooper()
        phone.findViewById<android.view.View>(R.id.text_me_button).performClick()
        waitFor { started(phone) != null }
        assertEquals(CodeInputActivity::class.java.name, started(phone))
        assertTrue("the number reached the server: $sent", sent?.contains("2125550100") == true)
        // the code screen that it opens: six digits are verified with the server and it finishes
        val code = Robolectric.buildActivity(CodeInputActivity::class.java, shadowOf(phone).nextStartedActivity).setup().get()
        ShadowLooper.idleMainLooper()
        code.findViewById<EditText>(R.id.et_number_input).setText("123456")
        waitFor { code.isFinishing }
        assertTrue("the code reached the server: $verified", verified?.contains("123456") == true)
        assertEquals(Activity.RESULT_OK, shadowOf(code).resultCode)
    }

    private companion object {
        /** The backend's country list (GET countries): the US offers SMS codes. */
        const val COUNTRIES = """{"countries":[
            {"isoCode":"US","name":"United States","flag":"","countryCode":"1","shipsTo":true,"taxIncluded":false,"returnsFrom":true,"zipRequired":true,"currency":"USD","sizeUnit":"us","eligiblePhone2faMethods":["SMS"]}]}"""
    }
}
