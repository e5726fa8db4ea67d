package com.zenvavex.goat.promocode

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import com.google.gson.JsonElement
import com.google.gson.JsonParser
import com.zenvavex.goat.App
import com.zenvavex.goat.R
import com.zenvavex.goat.dagger.AppConstants
import com.zenvavex.goat.settings.conductor.SettingsActivity
import com.zenvavex.goat.standin.StandInServer
import com.zenvavex.goat.user.models.User
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper

/** The promo-code screen that the settings list opens (SettingsController.openPromoCode): the user's codes and redeeming a new one. */
@RunWith(RobolectricTestRunner::class)
class PromoCodesTest {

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

    /** Opens settings, taps the promo-code row and runs [check] once the screen has loaded the user's (no) codes. */
    private fun promoCodes(check: (StandInServer, Activity) -> Unit) =
        StandInServer(java.net.URI(AppConstants.getApiBaseUrl()).port).use { server ->
            server.load(java.nio.file.Paths.get("stubs/server/data/start.json"))
            // No codes yet: a listed code's "expiration" can't be read (see the report: no DateTime adapter in the app's Gson).
            server.put("api/v1/promo_codes/active", JsonParser.parseString("""{"promoCodes":[]}"""))
            server.put("api/v1/promo_codes", JsonParser.parseString("""{"promoCodes":[]}"""))
            val app = RuntimeEnvironment.getApplication()
            (app as App).appComponent.sharedPrefs.saveUser(User().apply { id = 7; name = "Kim Lee" }, true)
            val activity = Robolectric.buildActivity(SettingsActivity::class.java, SettingsActivity.createIntent(app)).setup().get()
            waitFor { find(activity.window.decorView, app.getString(R.string.promo_code)) != null }
            var row = find(activity.window.decorView, app.getString(R.string.promo_code))!!
            while (!row.hasOnClickListeners() && row.parent is View) row = row.parent as View
            row.performClick()
            val hint = app.getString(R.string.promo_codes_hint)
            waitFor { activity.findViewById<TextView>(R.id.titleText)?.text?.toString() == hint }
            assertEquals(hint, activity.findViewById<TextView>(R.id.titleText)?.text?.toString())
            check(server, activity)
        }

    @Test
    fun applySendsTheTypedCode() = promoCodes { server, activity ->
        var sent: JsonElement? = null
        server.handle("api/v1/promo_codes/activate") { _, _, body, _ -> sent = body; JsonParser.parseString("""{"promoCodes":[]}""") }
        activity.findViewById<EditText>(R.id.promoCodeInput).setText("NEW5")
        activity.findViewById<View>(R.id.applyButton).performClick()
        waitFor { sent != null }
        assertEquals("NEW5", sent?.asJsonObject?.get("code")?.asString)
    }
}
