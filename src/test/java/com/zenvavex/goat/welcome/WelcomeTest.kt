package com.zenvavex.goat.welcome

import android.app.Activity
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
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

/** The welcome screen that a new install reaches: its buttons lead to sign-up, sign-in and browsing; its region name picks the region. */
@RunWith(RobolectricTestRunner::class)
class WelcomeTest {

    /** Taps [button] on the welcome screen and returns the activity that it starts. */
    private fun tap(button: Int): String? =
        StandInServer(java.net.URI(AppConstants.getApiBaseUrl()).port).use { server ->
            server.load(java.nio.file.Paths.get("stubs/server/data/start.json"))
            server.put("api/v1/countries", com.google.gson.JsonParser.parseString(COUNTRIES))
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

    private fun waitFor(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < deadline) {
            ShadowLooper.idleMainLooper(20, java.util.concurrent.TimeUnit.MILLISECONDS)
            Thread.sleep(20)
        }
    }

    /** The view showing [text] that is on the screen (within what its parents show). */
    private fun onScreen(view: View, text: String): View? = when {
        view is TextView && view.text.toString() == text && view.isShown && view.getGlobalVisibleRect(Rect()) -> view
        view is ViewGroup -> (0 until view.childCount).asSequence().mapNotNull { onScreen(view.getChildAt(it), text) }.firstOrNull()
        else -> null
    }

    @Test
    fun regionNameOpensTheCountriesAndShowsThePickedOne() = StandInServer(java.net.URI(AppConstants.getApiBaseUrl()).port).use { server ->
        server.load(java.nio.file.Paths.get("stubs/server/data/start.json"))
        server.put("api/v1/countries", com.google.gson.JsonParser.parseString(COUNTRIES))
        val welcome: Activity = Robolectric.buildActivity(RegionalSettingsWelcomeActivity::class.java).setup().get()
        val region = welcome.findViewById<TextView>(R.id.welcome_region_name)
        waitFor { region.text.isNotEmpty() }
        // the countries sheet is closed until the region name is tapped
        assertEquals(null, onScreen(welcome.window.decorView, "Canada"))
        region.performClick()
        waitFor { onScreen(welcome.window.decorView, "Canada") != null }
        var row = onScreen(welcome.window.decorView, "Canada")!!
        while (!row.hasOnClickListeners() && row.parent is View) row = row.parent as View
        row.performClick()
        waitFor { region.text.toString() == "Canada" && onScreen(welcome.window.decorView, "United States") == null }
        assertEquals("Canada", region.text.toString())
        assertEquals(null, onScreen(welcome.window.decorView, "United States"))
    }

    private companion object {
        /**
         * The backend's countries (GET countries), the same for every test here: the region sheet's component keeps
         * the app graph it first reads for the process, and with it the countries that graph first loaded.
         */
        const val COUNTRIES = """{"countries":[
            {"isoCode":"US","name":"United States","flag":"","countryCode":"US","shipsTo":true,"taxIncluded":false,"returnsFrom":true,"zipRequired":true,"currency":"USD","sizeUnit":"us"},
            {"isoCode":"CA","name":"Canada","flag":"","countryCode":"CA","shipsTo":true,"taxIncluded":false,"returnsFrom":true,"zipRequired":true,"currency":"CAD","sizeUnit":"us"}]}"""
    }
}
