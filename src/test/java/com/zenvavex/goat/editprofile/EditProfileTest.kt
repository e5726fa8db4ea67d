/*
 * Opens SettingsActivity on its profile page against a StandInServer listening on the API base
 * URL's port, loaded from start.json. A user is saved to shared preferences before the activity
 * starts, so the page has details to show. waitFor polls a condition, idling the main looper every
 * 20 ms for up to ten seconds, because the page fills from background work. find searches the view
 * tree for a visible TextView with given text. The test waits for the user's name, clicks the
 * phone button and expects InitActivity to be started.
 */
package com.zenvavex.goat.editprofile

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.zenvavex.goat.App
import com.zenvavex.goat.R
import com.zenvavex.goat.dagger.AppConstants
import com.zenvavex.goat.settings.conductor.SettingsActivity
import com.zenvavex.goat.standin.StandInServer
import com.zenvavex.goat.twofa.ui.init.InitActivity
import com.zenvavex.goat.user.models.User
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/** The profile page of settings (the "user/settings/profile" link): the user's details and the phone's two-factor entry. */
@RunWith(RobolectricTestRunner::class)
class EditProfileTest {

    /**
     * On timeout it returns silently, so the assertion after each wait is what reports the
     * failure.
     */
    private fun waitFor(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < deadline) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(20)
        }
    }

    private fun find(view: View, text: String): View? = when {
        // isShown skips hidden views, so only a visible TextView with that exact text matches.
        view is TextView && view.text.toString() == text && view.isShown -> view
        // The search is depth-first in child order, and asSequence stops at the first match found.
        view is ViewGroup -> (0 until view.childCount).asSequence().mapNotNull { find(view.getChildAt(it), text) }.firstOrNull()
        else -> null
    }

    @Test
    fun unverifiedPhoneStartsPhoneVerification() = StandInServer(java.net.URI(AppConstants.getApiBaseUrl()).port).use { server ->
        server.load(java.nio.file.Paths.get("stubs/server/data/start.json"))
        val app = RuntimeEnvironment.getApplication()
        (app as App).appComponent.sharedPrefs.saveUser(User().apply { id = 7; name = "Kim Lee"; username = "kim"; email = "kim@example.com" }, true)
        // These extras make SettingsActivity open straight on its profile page instead of its
        // list.
        val intent = SettingsActivity.createIntent(app).putExtra("is_deep_link_flag", true).putExtra("page", "profile")
        val activity: Activity = Robolectric.buildActivity(SettingsActivity::class.java, intent).setup().get()
        waitFor { find(activity.window.decorView, "Kim Lee") != null }
        assertEquals("Kim Lee", (find(activity.window.decorView, "Kim Lee") as TextView?)?.text?.toString())
        activity.findViewById<View>(R.id.editProfilePhoneButton).performClick()
        // The start happens after the click's work runs, so the test polls the shadow activity
        // until an intent is recorded.
        waitFor { shadowOf(activity).peekNextStartedActivity() != null }
        val started = shadowOf(activity).peekNextStartedActivity()
        assertEquals(InitActivity::class.java.name, started?.component?.className)
    }
}
