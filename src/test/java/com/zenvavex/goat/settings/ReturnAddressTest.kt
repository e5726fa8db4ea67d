/*
 * Opens SettingsActivity for a user stored in the app's preferences, follows the return-address
 * row, and checks both the form and what a save leaves on the StandInServer. Rows are found by
 * their shown text with find. A click goes to the nearest ancestor that has a click listener,
 * because the text view itself may not handle the tap. waitFor polls, because the screens fill in
 * once replies come back. Saving tests also add the account, a session for token t7, and the token
 * in preferences before the screen is built. They then read the user's returnAddressId from the
 * server to fetch the saved address.
 */
package com.zenvavex.goat.settings

import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import com.zenvavex.goat.App
import com.zenvavex.goat.R
import com.zenvavex.goat.dagger.AppConstants
import com.zenvavex.goat.settings.conductor.SettingsActivity
import com.zenvavex.goat.standin.StandInServer
import com.zenvavex.goat.user.models.User
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/** The return-address screen that the settings list's return-address row opens. */
@RunWith(RobolectricTestRunner::class)
class ReturnAddressTest {

    /**
     * Like a bounded poll of 10 seconds that runs main-looper work and sleeps 20 ms between
     * checks. It returns without failing, so a timeout is reported by the assertion after it.
     */
    private fun waitFor(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < deadline) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(20)
        }
    }

    /**
     * Returns the first shown TextView whose text equals the given text exactly, searching depth
     * first. It returns null if there is none.
     */
    private fun find(view: View, text: CharSequence): View? = when {
        view is TextView && view.text.toString() == text.toString() && view.isShown -> view
        view is ViewGroup -> (0 until view.childCount).asSequence().mapNotNull { find(view.getChildAt(it), text) }.firstOrNull()
        else -> null
    }

    @Test
    fun returnAddressRowOpensReturnAddress() =
        StandInServer(java.net.URI(AppConstants.getApiBaseUrl()).port).use { server ->
            server.load(java.nio.file.Paths.get("stubs/server/data/start.json"))
            // Empty region preferences, so the settings screen has no region saved.
            server.put("api/v1/region_preferences", com.google.gson.JsonParser.parseString("{}"))
            val app = RuntimeEnvironment.getApplication()
            (app as App).appComponent.sharedPrefs.saveUser(User().apply { id = 7; name = "Kim Lee"; username = "kim"; email = "kim@example.com" }, true)
            val activity = Robolectric.buildActivity(SettingsActivity::class.java, SettingsActivity.createIntent(app)).setup().get()
            // Waits until the return-address row is shown, because the settings list may fill in
            // after setup.
            waitFor { find(activity.window.decorView, app.getString(R.string.returnAddress)) != null }
            var row = find(activity.window.decorView, app.getString(R.string.returnAddress))
            assertNotNull("return address row shown", row)
            // Climbs from the label to the first ancestor with a click listener. If none has one,
            // it stops at the top view.
            while (!row!!.hasOnClickListeners() && row.parent is View) row = row.parent as View
            row.performClick()
            // The return-address screen is opened by adding its container to the activity.
            waitFor { activity.findViewById<View>(R.id.return_address_container) != null }
            assertNotNull(activity.findViewById<View>(R.id.return_address_container))
        }

    @Test
    fun savedReturnAddressKeepsTheChosenState() =
        StandInServer(java.net.URI(AppConstants.getApiBaseUrl()).port).use { server ->
            server.load(java.nio.file.Paths.get("stubs/server/data/start.json"))
            server.put("api/v1/region_preferences", com.google.gson.JsonParser.parseString("{}"))
            server.put("api/v1/users/kim-7", com.google.gson.JsonParser.parseString("""{"id":7,"slug":"kim-7","name":"Kim Lee","username":"kim","email":"kim@example.com"}"""))
            server.put("sessions/t7", com.google.gson.JsonPrimitive("kim-7"))
            val app = RuntimeEnvironment.getApplication()
            (app as App).appComponent.sharedPrefs.saveUser(User().apply { id = 7; slug = "kim-7"; name = "Kim Lee"; username = "kim"; email = "kim@example.com" }, true)
            app.appComponent.sharedPrefs.setAuthToken("t7")
            // Each call builds a new settings screen, so the second call shows what was saved
            // rather than the earlier form.
            fun open() = Robolectric.buildActivity(SettingsActivity::class.java, SettingsActivity.createIntent(app)).setup().get()
            // Waits for the shown text, then clicks the nearest ancestor that has a click
            // listener, as in the first test.
            fun android.app.Activity.tap(text: CharSequence) {
                waitFor { find(window.decorView, text) != null }
                var view = find(window.decorView, text)!!
                while (!view.hasOnClickListeners() && view.parent is View) view = view.parent as View
                view.performClick()
            }
            // Six field ids, in form order.
            val fields = listOf(R.id.firstEditText, R.id.secondEditText, R.id.fourthEditText, R.id.fifthEditText, R.id.sixthEditText, R.id.seventhEditText)
            val activity = open()
            activity.tap(app.getString(R.string.returnAddress))
            // The last field being shown means the form has been laid out.
            waitFor { activity.findViewById<View>(R.id.seventhEditText)?.isShown == true }
            // Values are matched to fields by position. The null in fourth place skips the fifth
            // field (the state), which is chosen from a list instead.
            listOf("Kim Lee", "1 Main St", "Los Angeles", null, "90001", "3105550100").zip(fields).forEach { (text, id) ->
                if (text != null) activity.findViewById<EditText>(id).run { requestFocus(); setText(text) }
            }
            // the state field opens the state selection, whose choice the form takes
            activity.findViewById<View>(R.id.fifthEditText).performClick()
            // Chooses the state from the selection list that the field opened.
            activity.tap("California")
            waitFor { activity.findViewById<EditText>(R.id.fifthEditText).text.toString() == "California" }
            // Advances the clock by a second, so work posted with a delay of up to one second runs
            // before saving.
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
            shadowOf(activity).clickMenuItem(R.id.action_save)
            val user = { server.get("api/v1/users/kim-7").asJsonObject }
            // The save is complete once the server's user carries a returnAddressId.
            waitFor { user().has("returnAddressId") }
            val address = server.get("api/v1/addresses/" + user()["returnAddressId"].asString).asJsonObject
            // The state code, country code and address type are not typed in the form, so the
            // values checked here come from the app.
            assertEquals(listOf("Kim Lee", "1 Main St", "Los Angeles", "California", "CA", "US", "return"),
                listOf("name", "address1", "city", "state", "stateCode", "countryCode", "addressType").map { address[it].asString })
            // settings opened again: the return-address row, and the screen it opens, show the saved address and its state
            val again = open()
            // The row now summarises the saved address as name, street, city, state code, postal
            // code and country code, separated by commas.
            again.tap("Kim Lee, 1 Main St, Los Angeles, CA, 90001, US")
            // Reopening fills the form from the saved address, including the state's name.
            waitFor { again.findViewById<EditText>(R.id.fifthEditText)?.text?.toString() == "California" }
            assertEquals(listOf("Kim Lee", "1 Main St", "Los Angeles", "California", "90001", "3105550100"),
                fields.map { again.findViewById<EditText>(it).text.toString() })
        }

    @Test
    fun returnAddressSavesForARegionWithoutStates() =
        StandInServer(java.net.URI(AppConstants.getApiBaseUrl()).port).use { server ->
            server.load(java.nio.file.Paths.get("stubs/server/data/start.json"))
            // Two countries are offered, so the shopping region can be switched to the second.
            server.put("api/v1/countries", com.google.gson.JsonParser.parseString("""{"countries":[
                {"isoCode":"US","name":"United States","flag":"","countryCode":"US","shipsTo":true,"taxIncluded":false,"returnsFrom":true,"zipRequired":true,"currency":"USD","sizeUnit":"us"},
                {"isoCode":"GB","name":"United Kingdom","flag":"","countryCode":"GB","shipsTo":true,"taxIncluded":true,"returnsFrom":true,"zipRequired":true,"currency":"GBP","sizeUnit":"uk"}]}"""))
            server.put("api/v1/region_preferences", com.google.gson.JsonParser.parseString("{}"))
            server.put("api/v1/users/kim-7", com.google.gson.JsonParser.parseString("""{"id":7,"slug":"kim-7","name":"Kim Lee","username":"kim","email":"kim@example.com"}"""))
            server.put("sessions/t7", com.google.gson.JsonPrimitive("kim-7"))
            val app = RuntimeEnvironment.getApplication()
            (app as App).appComponent.sharedPrefs.saveUser(User().apply { id = 7; slug = "kim-7"; name = "Kim Lee"; username = "kim"; email = "kim@example.com" }, true)
            app.appComponent.sharedPrefs.setAuthToken("t7")
            fun open() = Robolectric.buildActivity(SettingsActivity::class.java, SettingsActivity.createIntent(app)).setup().get()
            fun android.app.Activity.tap(text: CharSequence) {
                waitFor { find(window.decorView, text) != null }
                var view = find(window.decorView, text)!!
                while (!view.hasOnClickListeners() && view.parent is View) view = view.parent as View
                view.performClick()
            }
            // the user's shopping region is the United Kingdom, whose addresses have no states: the form asks for none
            val settings = open()
            // Opens the region list from settings and picks the second country.
            settings.tap(app.getString(R.string.shoppingRegion))
            settings.tap("United Kingdom")
            // Waits until the server has the region preference with GB in it, before the return
            // address form is opened.
            waitFor { server.get("api/v1/region_preferences").toString().contains("GB") }
            // A new settings screen, opened after the region change.
            val activity = open()
            activity.tap(app.getString(R.string.returnAddress))
            waitFor { activity.findViewById<View>(R.id.seventhEditText)?.isShown == true }
            // No state field is filled, because this region's form asks for none.
            listOf(R.id.firstEditText to "Kim Lee", R.id.secondEditText to "1 High St", R.id.fourthEditText to "London",
                R.id.sixthEditText to "SW1A 1AA", R.id.seventhEditText to "2079460000").forEach { (id, text) ->
                activity.findViewById<EditText>(id).run { requestFocus(); setText(text) }
            }
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
            shadowOf(activity).clickMenuItem(R.id.action_save)
            val user = { server.get("api/v1/users/kim-7").asJsonObject }
            waitFor { user().has("returnAddressId") }
            assertNotNull("return address saved", user()["returnAddressId"])
            val address = server.get("api/v1/addresses/" + user()["returnAddressId"].asString).asJsonObject
            // The city and country come from the form and the region, and the country name matches
            // the one in the countries list.
            assertEquals(listOf("London", "GB", "United Kingdom"), listOf("city", "countryCode", "country").map { address[it].asString })
        }

    @Test
    fun aNameThatIsNoFullNameShowsItsErrorUnderTheField() =
        StandInServer(java.net.URI(AppConstants.getApiBaseUrl()).port).use { server ->
            server.load(java.nio.file.Paths.get("stubs/server/data/start.json"))
            server.put("api/v1/region_preferences", com.google.gson.JsonParser.parseString("{}"))
            val app = RuntimeEnvironment.getApplication()
            (app as App).appComponent.sharedPrefs.saveUser(User().apply { id = 7; name = "Kim Lee"; username = "kim"; email = "kim@example.com" }, true)
            val activity = Robolectric.buildActivity(SettingsActivity::class.java, SettingsActivity.createIntent(app)).setup().get()
            waitFor { find(activity.window.decorView, app.getString(R.string.returnAddress)) != null }
            var row = find(activity.window.decorView, app.getString(R.string.returnAddress))!!
            while (!row.hasOnClickListeners() && row.parent is View) row = row.parent as View
            row.performClick()
            // The name field being shown means the return-address form is open.
            waitFor { activity.findViewById<View>(R.id.firstEditText)?.isShown == true }
            val name = activity.findViewById<EditText>(R.id.firstEditText)
            name.requestFocus()
            // A single word, which is not a full name.
            name.setText("Kim")
            // the form's own check of the name: its error, in the name field's layout, shows under the field
            val error = app.getString(R.string.full_name_error)
            // Walks the name field's ancestors and returns the first TextInputLayout, or null if
            // there is none.
            val layout = { generateSequence(name.parent) { it.parent }.filterIsInstance<com.google.android.material.textfield.TextInputLayout>().firstOrNull() }
            waitFor { layout()?.error?.toString() == error }
            // Advances the clock by a second, so delayed work settles before the error is checked.
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
            assertEquals(error, layout()?.error?.toString())
            // The error is set on the layout and also shown there as a TextView with the same
            // text.
            assertNotNull("error shown", find(layout()!!, error))
        }
}
