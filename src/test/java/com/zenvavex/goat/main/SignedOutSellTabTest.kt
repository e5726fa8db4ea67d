package com.zenvavex.goat.main

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.nortevan.featureflag.GoatFeatureFlag
import com.zenvavex.goat.App
import com.zenvavex.goat.HostVideoDecoder
import com.zenvavex.goat.R
import com.zenvavex.goat.credentials.signin.SignInActivity
import com.zenvavex.goat.dagger.AppConstants
import com.zenvavex.goat.main.home.view.MainActivity
import com.zenvavex.goat.main.main.view.MainFragment
import com.zenvavex.goat.sell.selling.unauthorized.view.StubSellFragment
import com.zenvavex.goat.standin.StandInServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/**
 * The main screen of a signed-out user. The one that deep links open (the fragment one) shows the guest's sell page
 * on the Sell tab; the controller one (the backend's `refactoredMainScreenEnabledAndroid`) shows the welcome stub on
 * the Profile tab, next to the Sell tab. Each page's login button opens sign-in.
 */
@RunWith(RobolectricTestRunner::class)
class SignedOutSellTabTest {

    private val app get() = RuntimeEnvironment.getApplication() as App

    private fun idleUntil(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < deadline) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(20)
        }
    }

    /** Opens the main screen with no user stored and taps [tab]; [login] finds the login button that then shows. */
    private fun signInFrom(tab: Int, login: (MainActivity) -> View?): String? =
        StandInServer(java.net.URI(AppConstants.getApiBaseUrl()).port).use { server ->
            server.load(java.nio.file.Paths.get("stubs/server/data/start.json"))
            HostVideoDecoder.install()
            val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
            main.findViewById<View>(tab).performClick()
            // shown, and a text button once its page has rendered its label
            idleUntil { login(main)?.let { it.isShown && (it !is TextView || it.text.isNotEmpty()) } == true }
            login(main)!!.performClick()
            idleUntil { shadowOf(main).peekNextStartedActivity() != null }
            shadowOf(main).peekNextStartedActivity()?.component?.className
        }

    @Test
    fun sellTabLoginOpensSignIn() {
        val started = signInFrom(R.id.sell) { main ->
            val page = (main.supportFragmentManager.findFragmentById(R.id.mainFragmentContainer) as? MainFragment)?.currentFragment
            (page as? StubSellFragment)?.view?.findViewById<View>(R.id.btn_login)
        }
        assertEquals(SignInActivity::class.java.name, started)
    }

    @Test
    fun welcomeStubLoginOpensSignIn() {
        app.appComponent.featureFlagManager().enableFeatureFlag(GoatFeatureFlag.RefactoredMainScreenEnabled)
        var icon: ImageView? = null
        val started = signInFrom(R.id.profile) { main ->
            icon = main.findViewById(R.id.stub_screen_image)
            main.findViewById<View>(R.id.stub_screen_login_button)
        }
        assertNotNull(icon?.drawable)
        assertEquals(SignInActivity::class.java.name, started)
    }
}
