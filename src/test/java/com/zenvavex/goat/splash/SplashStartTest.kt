/*
 * Starts SplashActivity under Robolectric against a StandInServer seeded from start.json,
 * optionally with per-path JSON overrides, and checks where the launcher routes. launch polls the
 * main looper until a caller's condition holds or ten seconds pass, then returns the activity
 * after closing the server. Tests set state such as a saved user or no network before calling
 * launch, then inspect the next started activity or the Conductor back stack.
 */
package com.zenvavex.goat.splash

import android.content.Context
import android.net.ConnectivityManager
import com.google.gson.JsonParser
import com.nortevan.featureflag.GoatFeatureFlag
import com.zenvavex.goat.App
import com.zenvavex.goat.conductor.ConductorActivity
import com.zenvavex.goat.dagger.AppConstants
import com.zenvavex.goat.error.ui.NoInternetController
import com.zenvavex.goat.main.home.view.MainActivity
import com.zenvavex.goat.splash.ui.SplashActivity
import com.zenvavex.goat.standin.StandInServer
import com.zenvavex.goat.user.models.User
import com.zenvavex.goat.welcome.region.conductor.RegionalSettingsWelcomeActivity
import com.bluelinelabs.conductor.Router
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/** The start: the launcher loads the app's data from the backend (the stand-in server) and routes on. */
@RunWith(RobolectricTestRunner::class)
class SplashStartTest {

    /**
     * A getter, so the application is read afresh on every use.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    /** Starts the launcher and runs the main looper until [done] holds (the load runs on background threads). */
    private fun launch(data: Map<String, String> = emptyMap(), done: (SplashActivity) -> Boolean): SplashActivity {
        // use closes the server when launch returns, so later checks see only what happened during
        // the wait.
        StandInServer(java.net.URI(AppConstants.getApiBaseUrl()).port).use { server ->
            server.load(java.nio.file.Paths.get("stubs/server/data/start.json"))
            // Each map entry replaces the start data's body for its path.
            data.forEach { (path, json) -> server.put(path, JsonParser.parseString(json)) }
            val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
            val deadline = System.currentTimeMillis() + 10_000
            while (!done(splash) && System.currentTimeMillis() < deadline) {
                ShadowLooper.idleMainLooper()
                Thread.sleep(20)
            }
            return splash
        }
    }

    /**
     * Class name of the next started activity, read without consuming the intent; null if none
     * started.
     */
    private fun started(splash: SplashActivity) = shadowOf(splash).peekNextStartedActivity()?.component?.className

    @Test
    fun newInstallGoesToWelcome() {
        // With no saved user, the start routes to the regional welcome screen and the splash
        // finishes.
        val splash = launch { started(it) != null }
        assertEquals(RegionalSettingsWelcomeActivity::class.java.name, started(splash))
        assertTrue(splash.isFinishing)
    }

    @Test
    fun storedUserGoesToMain() {
        (app as App).appComponent.sharedPrefs.saveUser(User(), true)
        val splash = launch { started(it) != null }
        assertEquals(MainActivity::class.java.name, started(splash))
    }

    @Test
    fun backendFeatureFlagsAreApplied() {
        (app as App).appComponent.sharedPrefs.saveUser(User(), true)
        // The features body turns on two flags; the test checks that the China ID images flag
        // reads as enabled afterwards.
        launch(mapOf("api/v1/features" to """{"refactoredMainScreenEnabledAndroid":true,"chinaIdImagesEnabledAndroid":true}""")) { started(it) != null }
        assertTrue((app as App).appComponent.featureFlagManager().isFeatureFlagEnabled(GoatFeatureFlag.ChinaIdImagesEnabled))
    }

    @Test
    fun withoutNetworkShowsNoInternetPage() {
        // With no active network info, the device reports no connection.
        shadowOf(app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).setActiveNetworkInfo(null)
        // The router is a declared field of ConductorActivity, read by reflection to inspect the
        // back stack.
        val router = ConductorActivity::class.java.getDeclaredField("router").apply { isAccessible = true }
        val splash = launch { (router.get(it) as Router).backstack.isNotEmpty() }
        // single throws unless exactly one controller was pushed, and that one must be
        // NoInternetController, with no activity started.
        assertTrue((router.get(splash) as Router).backstack.single().controller is NoInternetController)
        assertEquals(null, started(splash))
    }
}
