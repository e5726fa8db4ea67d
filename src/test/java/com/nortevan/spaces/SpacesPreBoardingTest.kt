package com.nortevan.spaces

import android.content.Intent
import android.view.View
import com.google.gson.JsonParser
import com.nortevan.preboarding.SpacesPreBoardingActivity
import com.zenvavex.goat.App
import com.zenvavex.goat.HostVideoDecoder
import com.zenvavex.goat.R
import com.zenvavex.goat.dagger.AppConstants
import com.zenvavex.goat.standin.StandInServer
import com.zenvavex.goat.user.models.User
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/**
 * The spaces pre-boarding screen as the Black Friday screens open it (a plain intent): it loads the active group for a
 * signed-in user, and Continue records the group as pre-boarded and goes on to the space builder.
 */
@RunWith(RobolectricTestRunner::class)
class SpacesPreBoardingTest {
    private val app get() = RuntimeEnvironment.getApplication() as App

    private fun idleUntil(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 8_000
        while (!done() && System.currentTimeMillis() < deadline) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(20)
        }
    }

    @Test
    fun loadsTheActiveGroupAndContinueOpensTheBuilder() = StandInServer(java.net.URI(AppConstants.getApiBaseUrl()).port).use { server ->
        server.load(java.nio.file.Paths.get("stubs/server/data/start.json"))
        server.put("api/v1/spaces/active_group", JsonParser.parseString(
            """{"data":{"id":"g7","description":"Spring","onboardingAsset":{"videoUrl":"${AppConstants.getApiBaseUrl()}media/onboarding.mp4"}}}"""))
        HostVideoDecoder.install()
        app.appComponent.sharedPrefs.saveUser(User().apply { id = 7; name = "Kim Lee"; username = "kimlee" }, true)

        val activity = Robolectric.buildActivity(SpacesPreBoardingActivity::class.java, Intent(app, SpacesPreBoardingActivity::class.java)).setup().get()
        val progress = { activity.findViewById<View>(R.id.progressBar) }
        // idleUntil returns silently after eight seconds, so the assertion below is what reports a
        // load that never ends.
        idleUntil { progress()?.visibility == View.GONE }
        assertEquals(View.GONE, progress()!!.visibility)

        activity.findViewById<View>(R.id.primaryText).performClick()
        var started: Intent? = null
        // The shadow hands out each recorded start once and null when none is left, so this polls
        // until the click's start shows up.
        idleUntil { started = shadowOf(activity).nextStartedActivity; started != null }
        assertEquals("com.nortevan.spaces.SpacesActivity", started!!.component?.className)
        assertTrue(activity.isFinishing)
        // The preferences file name carries the saved user's id, 7; a missing set reads as empty,
        // so the check fails rather than throws.
        assertTrue("g7" in app.getSharedPreferences("goatSharedPrefs_user7", 0).getStringSet("PREF_SPACES_PRE_ON_BOARDING", null).orEmpty())
    }
}
