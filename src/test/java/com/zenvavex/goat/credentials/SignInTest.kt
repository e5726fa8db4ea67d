package com.zenvavex.goat.credentials

import android.app.Activity
import android.widget.EditText
import com.google.gson.JsonElement
import com.google.gson.JsonParser
import com.zenvavex.goat.R
import com.zenvavex.goat.credentials.signin.SignInActivity
import com.zenvavex.goat.dagger.AppConstants
import com.zenvavex.goat.standin.StandInServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/** The sign-in screen that the welcome screen's "log in" opens: email sign-in and the reset-password link. */
@RunWith(RobolectricTestRunner::class)
class SignInTest {

    private fun waitFor(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < deadline) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(20)
        }
    }

    private fun <T> withSignIn(block: (StandInServer, Activity) -> T): T =
        StandInServer(java.net.URI(AppConstants.getApiBaseUrl()).port).use { server ->
            server.load(java.nio.file.Paths.get("stubs/server/data/start.json"))
            val activity = Robolectric.buildActivity(SignInActivity::class.java,
                SignInActivity.newIntent(RuntimeEnvironment.getApplication())).setup().get()
            // the first state's render disables submit until the fields are filled
            waitFor { activity.findViewById<android.view.View>(R.id.sign_in_button)?.isEnabled == false }
            block(server, activity)
        }

    @Test
    fun emailSignInSendsCredentialsAndFinishes() = withSignIn { server, activity ->
        var sent: JsonElement? = null
        server.handle("api/v1/users/sign_in") { _, _, body, _ ->
            sent = body
            JsonParser.parseString("""{"id":7,"username":"kim","email":"kim@example.com","auth_token":"tok"}""")
        }
        server.put("api/v1/region_preferences", JsonParser.parseString("{}")) // the new user has no region preference yet
        val submit = activity.findViewById<android.view.View>(R.id.sign_in_button)
        activity.findViewById<EditText>(R.id.sign_in_email_or_username_edit_text).setText("kim@example.com")
        activity.findViewById<EditText>(R.id.sign_in_password_edit_text).setText("secret1")
        waitFor { submit.isEnabled }
        submit.performClick()
        waitFor { activity.isFinishing }
        assertEquals("kim@example.com", sent?.asJsonObject?.getAsJsonObject("user")?.get("login")?.asString)
        assertTrue(activity.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
    }
}
