package com.zenvavex.goat.credentials

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import com.zenvavex.goat.App
import com.zenvavex.goat.R
import com.zenvavex.goat.credentials.signin.SignInActivity
import com.zenvavex.goat.credentials.signup.SignUpActivity
import com.zenvavex.goat.dagger.AppConstants
import com.zenvavex.goat.settings.conductor.SettingsActivity
import com.zenvavex.goat.standin.StandInServer
import com.zenvavex.goat.welcome.region.conductor.RegionalSettingsWelcomeActivity
import com.nortevan.featureflag.GoatFeatureFlag
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/**
 * The welcome screen's "sign up" (an email registration) and "log in" (SignInActivity): the account that signing up
 * makes signs in with its password; its profile saves a new name and a new password, which then signs in, and the old
 * one no more.
 */
@RunWith(RobolectricTestRunner::class)
class SignUpTest {

    private fun waitFor(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < deadline) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(20)
        }
    }

    /** Signs in on a new sign-in screen and waits until it finishes or shows an error. */
    private fun signIn(login: String, password: String): Activity {
        val activity = Robolectric.buildActivity(SignInActivity::class.java,
            SignInActivity.newIntent(RuntimeEnvironment.getApplication())).setup().get()
        val submit = activity.findViewById<View>(R.id.sign_in_button)
        // the first state's render disables submit until the fields are filled
        waitFor { !submit.isEnabled }
        activity.findViewById<EditText>(R.id.sign_in_email_or_username_edit_text).setText(login)
        activity.findViewById<EditText>(R.id.sign_in_password_edit_text).setText(password)
        waitFor { submit.isEnabled }
        submit.performClick()
        waitFor { activity.isFinishing || activity.findViewById<View>(R.id.alert_message_text) != null }
        return activity
    }

    private fun find(view: View, text: String): View? = when {
        view is TextView && view.text.toString() == text && view.isShown -> view
        view is ViewGroup -> (0 until view.childCount).asSequence().mapNotNull { find(view.getChildAt(it), text) }.firstOrNull()
        else -> null
    }

    @Test
    fun signUpSignInThenTheProfileSavesANewNameAndPassword() = StandInServer(java.net.URI(AppConstants.getApiBaseUrl()).port).use { server ->
        server.load(java.nio.file.Paths.get("stubs/server/data/start.json"))
        val app = RuntimeEnvironment.getApplication() as App
        val signUp = Robolectric.buildActivity(SignUpActivity::class.java, SignUpActivity.createIntent(app)).setup().get()
        val submit = signUp.findViewById<Button>(R.id.sign_up_button)
        // the screen loads (the country) before its button gets its label
        waitFor { submit.text.isNotEmpty() }
        // a box's change still on its way when render writes the box back (as when the country's prefill races the
        // first input) settles: the screen goes idle with the box as it stands, not flipping it back and forth
        val box = signUp.findViewById<CheckBox>(R.id.email_subscription_checkbox)
        box.isChecked = !box.isChecked
        box.isChecked = !box.isChecked
        val looper = shadowOf(android.os.Looper.getMainLooper())
        repeat(2000) { if (!looper.isIdle) looper.runOneTask() }
        assertTrue("settled", looper.isIdle)
        // the email choice shows its words beside the box, and checked it goes out as emailRegistration true
        val label = signUp.findViewById<TextView>(R.id.email_subscription_label)
        assertTrue(label.isShown && label.text.isNotBlank() && label.parent === box.parent)
        if (!box.isChecked) box.performClick()
        val registration = java.util.concurrent.atomic.AtomicReference<com.google.gson.JsonElement>()
        server.observe("api/v1/users") { _, body -> registration.set(body) }
        signUp.findViewById<EditText>(R.id.sign_up_name_edit_text).setText("Ana Ruiz")
        signUp.findViewById<EditText>(R.id.sign_up_email_edit_text).setText("ana@example.org")
        signUp.findViewById<EditText>(R.id.sign_up_password_edit_text).setText("Walnut#2026")
        waitFor { submit.isEnabled }
        submit.performClick()
        waitFor { signUp.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(signUp).resultCode)
        assertEquals(true, registration.get()?.asJsonObject?.get("emailRegistration")?.asBoolean)
        assertEquals("Ana Ruiz", app.appComponent.sharedPrefs.user.name)

        val signedIn = signIn("ana@example.org", "Walnut#2026")
        assertTrue(signedIn.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(signedIn).resultCode)

        // the profile page of settings (the "user/settings/profile" link): a saved name shows on the profile, and a password is saved
        fun profile() = Robolectric.buildActivity(SettingsActivity::class.java,
            SettingsActivity.createIntent(app).putExtra("is_deep_link_flag", true).putExtra("page", "profile")).setup().get()
        val saved = java.util.concurrent.atomic.AtomicInteger()
        server.observe("api/v1/users/" + app.appComponent.sharedPrefs.user.slug) { _, _ -> saved.incrementAndGet() }
        val name = profile()
        waitFor { name.findViewById<View>(R.id.editProfileFullNameButton) != null }
        name.findViewById<View>(R.id.editProfileFullNameButton).performClick()
        waitFor { name.findViewById<EditText>(R.id.secondInputEdit) != null }
        name.findViewById<EditText>(R.id.secondInputEdit).setText("Ana Ruiz Gil")
        shadowOf(name).clickMenuItem(R.id.saveAction)
        waitFor { saved.get() == 1 }
        val password = profile()
        waitFor { find(password.window.decorView, "Ana Ruiz Gil") != null }
        assertEquals("Ana Ruiz Gil", (find(password.window.decorView, "Ana Ruiz Gil") as TextView?)?.text?.toString())
        password.findViewById<View>(R.id.editProfilePasswordButton).performClick()
        waitFor { password.findViewById<EditText>(R.id.formFirstInputEdit) != null }
        password.findViewById<EditText>(R.id.formFirstInputEdit).setText("Chestnut#2027")
        password.findViewById<EditText>(R.id.formSecondInputEdit).setText("Chestnut#2027")
        shadowOf(password).clickMenuItem(R.id.saveAction)
        waitFor { saved.get() == 2 }
        // the new password signs in, the old one no more
        assertTrue(signIn("ana@example.org", "Chestnut#2027").isFinishing)
        val refused = signIn("ana@example.org", "Walnut#2026")
        assertFalse(refused.isFinishing)
        assertTrue(refused.findViewById<TextView>(R.id.alert_message_text).text.contains("401"))
    }

    @Test
    fun backFromThePhoneCodeScreenLeavesTheSignUpFieldsAndTheSentCodeSignsUp() = StandInServer(java.net.URI(AppConstants.getApiBaseUrl()).port).use { server ->
        server.load(java.nio.file.Paths.get("stubs/server/data/start.json"))
        server.put("api/v1/countries", com.google.gson.JsonParser.parseString("""{"countries":[
            {"isoCode":"US","name":"United States","flag":"","countryCode":"US","shipsTo":true,"taxIncluded":false,"returnsFrom":true,"zipRequired":true,"currency":"USD","sizeUnit":"us"},
            {"isoCode":"CN","name":"China","flag":"","countryCode":"CN","shipsTo":true,"taxIncluded":true,"returnsFrom":true,"zipRequired":true,"currency":"CNY","sizeUnit":"us"}]}"""))
        val app = RuntimeEnvironment.getApplication() as App
        app.appComponent.featureFlagManager().enableFeatureFlag(GoatFeatureFlag.PhoneNumberOnboarding)
        fun Activity.tap(text: String) {
            waitFor { find(window.decorView, text) != null }
            var view = find(window.decorView, text)!!
            while (!view.hasOnClickListeners() && view.parent is View) view = view.parent as View
            view.performClick()
        }
        // China picked as the shopping region on the welcome screen (its region name opens the countries), then its "sign up"
        val welcome = Robolectric.buildActivity(RegionalSettingsWelcomeActivity::class.java).setup().get()
        val region = welcome.findViewById<TextView>(R.id.welcome_region_name)
        waitFor { region.text.isNotEmpty() }
        region.performClick()
        welcome.tap("China")
        waitFor { region.text.toString() == "China" }
        welcome.findViewById<View>(R.id.welcome_sign_up).performClick()
        waitFor { shadowOf(welcome).peekNextStartedActivity() != null }
        val signUp = Robolectric.buildActivity(SignUpActivity::class.java, shadowOf(welcome).nextStartedActivity).setup().get()
        // in China the sign-up asks for a phone number, whose code the next screen asks for
        val phone = signUp.findViewById<EditText>(R.id.sign_up_phone_number_edit_text)
        waitFor { phone.isShown }
        signUp.findViewById<EditText>(R.id.sign_up_name_edit_text).setText("Li Wei")
        phone.setText("13800138000")
        signUp.findViewById<EditText>(R.id.sign_up_password_edit_text).setText("Walnut#2026")
        ShadowLooper.idleMainLooper()
        signUp.findViewById<View>(R.id.sign_up_agreement_checkbox).performClick()
        signUp.findViewById<View>(R.id.info_transfer_checkbox).performClick()
        val submit = signUp.findViewById<Button>(R.id.sign_up_button)
        waitFor { submit.isEnabled }
        val verifications = java.util.concurrent.atomic.AtomicInteger()
        server.observe("api/v1/phone_verifications/verify") { _, _ -> verifications.incrementAndGet() }
        submit.performClick()
        waitFor { signUp.findViewById<View>(R.id.sms_verification_toolbar)?.isShown == true }
        assertTrue("code screen shown", signUp.findViewById<View>(R.id.sms_verification_toolbar)?.isShown == true)
        // its empty code field (the mask alone) is no code to verify
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
        assertEquals(0, verifications.get())
        // Back closes the code screen (its change runs its course) and leaves the sign-up fields as they were
        signUp.onBackPressed()
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS)
        waitFor { signUp.findViewById<View>(R.id.sms_verification_toolbar) == null }
        assertEquals(null, signUp.findViewById<View>(R.id.sms_verification_toolbar))
        assertFalse(signUp.isFinishing)
        assertEquals(true, signUp.findViewById<View>(R.id.sign_up_name_edit_text)?.isShown)
        assertEquals("13800138000", signUp.findViewById<EditText>(R.id.sign_up_phone_number_edit_text).text.toString())
        // sent again, the code that the stand-in kept for the number (+86) finishes the sign-up with that phone
        submit.performClick()
        waitFor { signUp.findViewById<View>(R.id.sms_verification_code_edit_text)?.isShown == true }
        val sent = server.get("phone_verifications/+8613800138000")!!.asJsonObject.get("code").asString
        // typed digit by digit, a wrong second digit deleted: the box puts its mask back and takes the rest of the code
        val code = signUp.findViewById<EditText>(R.id.sms_verification_code_edit_text)
        fun type(digits: String) = digits.forEach { code.text.insert(code.selectionStart, it.toString()); ShadowLooper.idleMainLooper() }
        type(sent.take(1) + (if (sent[1] == '0') "1" else "0"))
        code.text.delete(code.selectionStart - 1, code.selectionStart)
        assertEquals(sent.take(1) + "■■■■■", code.text.toString())
        type(sent.drop(1))
        waitFor { signUp.isFinishing }
        assertEquals(1, verifications.get())
        assertEquals(Activity.RESULT_OK, shadowOf(signUp).resultCode)
        assertEquals("13800138000", app.appComponent.sharedPrefs.user.phone)
    }
}
