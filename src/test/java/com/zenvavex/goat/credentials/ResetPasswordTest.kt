/*
 * A Robolectric test that opens sign-in against a StandInServer, follows the forgot-password link
 * to a ResetPasswordView, submits an email and presses Back twice. resetView and alert search the
 * view tree for the first ResetPasswordView or AlertDialogView and return null when none is
 * attached, so waitFor can poll for each to appear or go away. The first Back is expected to close
 * only the alert, and the second only the reset view, leaving the sign-in screen shown and not
 * finishing.
 */
package com.zenvavex.goat.credentials

import com.nortevan.resetpassword.ResetPasswordView
import com.zenvavex.goat.R
import com.zenvavex.goat.credentials.signin.SignInActivity
import com.zenvavex.goat.dagger.AppConstants
import com.zenvavex.goat.standin.StandInServer
import android.view.View
import android.view.ViewGroup
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper

/** The reset-password screen that sign-in's forgot-password link opens. */
@RunWith(RobolectricTestRunner::class)
class ResetPasswordTest {

    /**
     * Polls for up to ten seconds, pumping the main looper, and returns quietly on timeout.
     */
    private fun waitFor(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < deadline) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(20)
        }
    }

    /**
     * Checks the view itself first, then each child in order, and stops at the first match. The
     * sequence keeps later children from being searched once one matches.
     */
    private fun resetView(v: View): ResetPasswordView? = v as? ResetPasswordView
        ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).asSequence().mapNotNull { resetView(g.getChildAt(it)) }.firstOrNull() }

    /**
     * The same search for AlertDialogView, typed as View because callers only compare it with
     * null.
     */
    private fun alert(v: View): View? = v as? com.zenvavex.goat.dialog.alert.AlertDialogView
        ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).asSequence().mapNotNull { alert(g.getChildAt(it)) }.firstOrNull() }

    @Test
    fun forgotPasswordLinkOpensResetPassword() =
        StandInServer(java.net.URI(AppConstants.getApiBaseUrl()).port).use { server ->
            server.load(java.nio.file.Paths.get("stubs/server/data/start.json"))
            val activity = Robolectric.buildActivity(SignInActivity::class.java,
                SignInActivity.newIntent(RuntimeEnvironment.getApplication())).setup().get()
            // Waits until the forgot button is shown, not merely present, before clicking the
            // link.
            waitFor { activity.findViewById<View>(R.id.forgot_button)?.isShown == true }
            // The link is found by the text of the forgot_password string. first() fails the test
            // if no view carries that text.
            ArrayList<View>().also { activity.window.decorView.findViewsWithText(it, activity.getString(R.string.forgot_password), View.FIND_VIEWS_WITH_TEXT) }.first().performClick()
            waitFor { resetView(activity.window.decorView) != null }
            val view = resetView(activity.window.decorView)
            assertNotNull("reset password view shown", view)
            assertNotNull(view!!.findViewById<View>(R.id.submitButtonId))
            // a reset asked for: Back closes the alert that answers it, and Back again leaves the sign-in screen whole
            server.put("api/v1/users/kim-7", com.google.gson.JsonParser.parseString("""{"id":7,"slug":"kim-7","username":"kim","email":"kim@example.com"}"""))
            view.findViewById<android.widget.EditText>(R.id.passwordInputId).setText("kim@example.com")
            // One idle lets the entered text settle before submit.
            ShadowLooper.idleMainLooper()
            view.findViewById<View>(R.id.submitButtonId).performClick()
            // The decor view is kept, so the later searches run over the same tree after each
            // Back.
            val decor = activity.window.decorView
            waitFor { alert(decor) != null }
            assertNotNull("alert shown", alert(decor))
            // (each change's animation runs its course)
            activity.onBackPressed()
            // Advances the looper's clock by a second after the Back press.
            ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS)
            waitFor { alert(decor) == null }
            activity.onBackPressed()
            ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS)
            waitFor { resetView(decor) == null }
            assertEquals(null, resetView(decor))
            // The second Back must close only the reset view and not finish the activity.
            assertEquals(false, activity.isFinishing)
            assertEquals(true, activity.findViewById<View>(R.id.sign_in_email_or_username_edit_text)?.isShown)
        }
}
