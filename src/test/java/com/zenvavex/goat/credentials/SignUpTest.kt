package com.zenvavex.goat.credentials

import android.app.Activity
import android.view.View
import android.widget.Button
import android.widget.EditText
import com.google.gson.JsonElement
import com.google.gson.JsonParser
import com.zenvavex.goat.R
import com.zenvavex.goat.credentials.signup.SignUpActivity
import com.zenvavex.goat.dagger.AppConstants
import com.zenvavex.goat.standin.StandInServer
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/** The sign-up screen that the welcome screen's "sign up" opens: an email registration. */
@RunWith(RobolectricTestRunner::class)
class SignUpTest {

    private fun waitFor(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < deadline) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(20)
        }
    }

    @Test
    fun emailSignUpRegistersAndFinishes() = StandInServer(java.net.URI(AppConstants.getApiBaseUrl()).port).use { server ->
        server.load(java.nio.file.Paths.get("stubs/server/data/start.json"))
        server.put("api/v1/region_preferences", JsonParser.parseString("{}")) // the new user has no region preference yet
        var sent: JsonElement? = null
        server.handle("api/v1/users") { method, _, body, _ ->
            if (method != "POST") null else {
                sent = body
                JsonParser.parseString("""{"id":8,"username":"lee","name":"Lee Park","email":"lee@example.com","auth_token":"tok"}""")
            }
        }
        val activity = Robolectric.buildActivity(SignUpActivity::class.java,
            SignUpActivity.createIntent(RuntimeEnvironment.getApplication())).setup().get()
        val submit = activity.findViewById<Button>(R.id.sign_up_button)
        // the screen loads (the country) before its button gets its label
        waitFor { submit.text.isNotEmpty() }
        activity.findViewById<EditText>(R.id.sign_up_name_edit_text).setText("Lee Park")
        activity.findViewById<EditText>(R.id.sign_up_email_edit_text).setText("lee@example.com")
        activity.findViewById<EditText>(R.id.sign_up_password_edit_text).setText("Secret123!")
        waitFor { submit.isEnabled }
        submit.performClick()
        waitFor { activity.isFinishing }
        assertEquals("lee@example.com", sent?.asJsonObject?.getAsJsonObject("user")?.get("email")?.asString)
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
    }
}
