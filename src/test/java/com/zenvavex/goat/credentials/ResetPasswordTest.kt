package com.zenvavex.goat.credentials

import com.nortevan.resetpassword.ResetPasswordView
import com.zenvavex.goat.R
import com.zenvavex.goat.credentials.signin.SignInActivity
import com.zenvavex.goat.dagger.AppConstants
import com.zenvavex.goat.standin.StandInServer
import android.view.View
import android.view.ViewGroup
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

    private fun waitFor(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < deadline) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(20)
        }
    }

    private fun resetView(v: View): ResetPasswordView? = v as? ResetPasswordView
        ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).asSequence().mapNotNull { resetView(g.getChildAt(it)) }.firstOrNull() }

    @Test
    fun forgotPasswordLinkOpensResetPassword() =
        StandInServer(java.net.URI(AppConstants.getApiBaseUrl()).port).use { server ->
            server.load(java.nio.file.Paths.get("stubs/server/data/start.json"))
            val activity = Robolectric.buildActivity(SignInActivity::class.java,
                SignInActivity.newIntent(RuntimeEnvironment.getApplication())).setup().get()
            waitFor { activity.findViewById<View>(R.id.forgot_button)?.isShown == true }
            activity.findViewById<View>(R.id.forgot_button).performClick()
            waitFor { resetView(activity.window.decorView) != null }
            val view = resetView(activity.window.decorView)
            assertNotNull("reset password view shown", view)
            assertNotNull(view!!.findViewById<View>(R.id.submitButtonId))
        }
}
