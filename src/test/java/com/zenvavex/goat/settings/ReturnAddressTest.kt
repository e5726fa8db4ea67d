package com.zenvavex.goat.settings

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.zenvavex.goat.App
import com.zenvavex.goat.R
import com.zenvavex.goat.dagger.AppConstants
import com.zenvavex.goat.settings.conductor.SettingsActivity
import com.zenvavex.goat.standin.StandInServer
import com.zenvavex.goat.user.models.User
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper

/** The return-address screen that the settings list's return-address row opens. */
@RunWith(RobolectricTestRunner::class)
class ReturnAddressTest {

    private fun waitFor(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < deadline) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(20)
        }
    }

    private fun find(view: View, text: CharSequence): View? = when {
        view is TextView && view.text.toString() == text.toString() && view.isShown -> view
        view is ViewGroup -> (0 until view.childCount).asSequence().mapNotNull { find(view.getChildAt(it), text) }.firstOrNull()
        else -> null
    }

    @Test
    fun returnAddressRowOpensReturnAddress() =
        StandInServer(java.net.URI(AppConstants.getApiBaseUrl()).port).use { server ->
            server.load(java.nio.file.Paths.get("stubs/server/data/start.json"))
            server.put("api/v1/region_preferences", com.google.gson.JsonParser.parseString("{}"))
            val app = RuntimeEnvironment.getApplication()
            (app as App).appComponent.sharedPrefs.saveUser(User().apply { id = 7; name = "Kim Lee"; username = "kim"; email = "kim@example.com" }, true)
            val activity = Robolectric.buildActivity(SettingsActivity::class.java, SettingsActivity.createIntent(app)).setup().get()
            waitFor { find(activity.window.decorView, app.getString(R.string.returnAddress)) != null }
            var row = find(activity.window.decorView, app.getString(R.string.returnAddress))
            assertNotNull("return address row shown", row)
            while (!row!!.hasOnClickListeners() && row.parent is View) row = row.parent as View
            row.performClick()
            waitFor { activity.findViewById<View>(R.id.return_address_container) != null }
            assertNotNull(activity.findViewById<View>(R.id.return_address_container))
        }
}
