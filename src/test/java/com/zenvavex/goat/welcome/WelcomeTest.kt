package com.zenvavex.goat.welcome

import android.app.Activity
import android.view.View
import com.zenvavex.goat.R
import com.zenvavex.goat.dagger.AppConstants
import com.zenvavex.goat.standin.StandInServer
import com.zenvavex.goat.welcome.region.conductor.RegionalSettingsWelcomeActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/** The welcome screen that a new install reaches: its buttons lead to sign-up, sign-in and browsing. */
@RunWith(RobolectricTestRunner::class)
class WelcomeTest {

    /** Taps [button] on the welcome screen and returns the activity that it starts. */
    private fun tap(button: Int): String? =
        StandInServer(java.net.URI(AppConstants.getApiBaseUrl()).port).use { server ->
            server.load(java.nio.file.Paths.get("stubs/server/data/start.json"))
            val welcome: Activity = Robolectric.buildActivity(RegionalSettingsWelcomeActivity::class.java).setup().get()
            ShadowLooper.idleMainLooper()
            welcome.findViewById<View>(button).performClick()
            val deadline = System.currentTimeMillis() + 5_000
            while (shadowOf(welcome).peekNextStartedActivity() == null && System.currentTimeMillis() < deadline) {
                ShadowLooper.idleMainLooper()
                Thread.sleep(20)
            }
            shadowOf(welcome).peekNextStartedActivity()?.component?.className
        }

    @Test
    fun signUpOpensSignUp() {
        assertEquals("com.zenvavex.goat.credentials.signup.SignUpActivity", tap(R.id.welcome_sign_up))
    }

    @Test
    fun logInOpensSignIn() {
        assertEquals("com.zenvavex.goat.credentials.signin.SignInActivity", tap(R.id.welcome_login))
    }

    @Test
    fun startBrowsingOpensMain() {
        assertEquals("com.zenvavex.goat.main.home.view.MainActivity", tap(R.id.welcome_browsing))
    }
}
