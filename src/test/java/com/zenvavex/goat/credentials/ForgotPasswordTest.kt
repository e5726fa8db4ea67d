/*
 * A Robolectric test of the forgot-password screen against a StandInServer holding start data and
 * one user account. It checks that reset stays disabled for text that is not an email and is
 * enabled for a valid one. It then checks that the click sends the email to the account's slug
 * path under password_resets and that the success dialog's positive button finishes the screen.
 * waitFor pumps the main looper until a condition holds or ten seconds pass.
 */
package com.zenvavex.goat.credentials

import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.google.gson.JsonParser
import com.zenvavex.goat.R
import com.zenvavex.goat.credentials.forgot.ForgotPasswordActivity
import com.zenvavex.goat.dagger.AppConstants
import com.zenvavex.goat.standin.StandInServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper

/** The forgot-password screen, as the router's createForgotPasswordActivityIntent opens it. */
@RunWith(RobolectricTestRunner::class)
class ForgotPasswordTest {

    /**
     * Returns quietly on timeout, so the check that follows is what fails.
     */
    private fun waitFor(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < deadline) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(20)
        }
    }

    @Test
    fun validEmailRequestsResetThenSuccessDialogClosesTheScreen() =
        StandInServer(java.net.URI(AppConstants.getApiBaseUrl()).port).use { server ->
            server.load(java.nio.file.Paths.get("stubs/server/data/start.json"))
            // the account that the reset is for
            server.put("api/v1/users/kim-7", JsonParser.parseString("""{"id":7,"slug":"kim-7","username":"kim","email":"kim@example.com"}"""))
            val app = RuntimeEnvironment.getApplication()
            val activity = Robolectric.buildActivity(ForgotPasswordActivity::class.java,
                ForgotPasswordActivity.newIntent(app)).setup().get()
            // Looked up once. The same view is then checked as its enabled state changes.
            val button = activity.findViewById<android.view.View>(R.id.forgot_password_button)
            // With the email field still empty, the button is expected to be disabled.
            waitFor { !button.isEnabled }
            activity.findViewById<EditText>(R.id.forgot_password_email).setText("not-an-email")
            // One idle lets the text change reach the button's enabled state before the check.
            ShadowLooper.idleMainLooper()
            assertTrue("an invalid email keeps reset disabled", !button.isEnabled)
            activity.findViewById<EditText>(R.id.forgot_password_email).setText("kim@example.com")
            waitFor { button.isEnabled }
            button.performClick()
            // The screen's dialog fragment is found by its tag "dialog".
            waitFor { activity.supportFragmentManager.findFragmentByTag("dialog") != null }
            assertEquals("kim@example.com", server.get("password_resets/kim-7")?.asJsonObject?.get("email")?.asString)
            // dialog!! fails the test if the fragment has not created its dialog.
            val dialog = (activity.supportFragmentManager.findFragmentByTag("dialog") as DialogFragment).dialog!!
            assertEquals(app.getString(R.string.resetSuccessTitle), dialog.findViewById<TextView>(R.id.goat_dialog_title).text.toString())
            dialog.findViewById<TextView>(R.id.goat_dialog_positive_button).performClick()
            // The positive click's effect is settled before finishing is checked.
            ShadowLooper.idleMainLooper()
            assertTrue(activity.isFinishing)
        }
}
