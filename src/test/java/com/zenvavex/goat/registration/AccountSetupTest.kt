/*
 * Opens AccountSetupActivity against a StandInServer with a stubbed size catalogue and user, and
 * checks its size selection lists. open stubs the sizes and user endpoints, then saves the user
 * and an auth token whose session resolves to that user's slug before building the activity. count
 * reports a list's adapter size, so waits can poll for a positive value. The second test taps one
 * choice in each of the four lists and saves. It then checks that the activity finished with
 * RESULT_OK and that the server's user record holds the chosen size.
 */
package com.zenvavex.goat.registration

import android.app.Activity
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonParser
import com.zenvavex.goat.App
import com.zenvavex.goat.R
import com.zenvavex.goat.dagger.AppConstants
import com.zenvavex.goat.registration.ui.AccountSetupActivity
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

/** Account setup, as the buy bar opens it (AccountSetupActivity.createIntent for result): it starts on size selection. */
@RunWith(RobolectricTestRunner::class)
class AccountSetupTest {

    private fun waitFor(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < deadline) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(20)
        }
    }

    /**
     * All stubs and the stored token are set before the activity is built.
     */
    private fun open(server: StandInServer): AccountSetupActivity {
        server.load(java.nio.file.Paths.get("stubs/server/data/start.json"))
        // Men have brands default and nike, and default has us and uk; women have only default
        // with us. The men's default US sizes are 9, 9.5, 10 and 10.5.
        server.put("api/v1/sizes", JsonParser.parseString(
            """{"men":{"default":{"us":[9.0,9.5,10.0,10.5],"uk":[8.0,8.5]},"nike":{"us":[10.0,11.0]}},"women":{"default":{"us":[6.0,7.0]}}}"""))
        server.put("api/v1/users/kim-7", JsonParser.parseString("""{"id":7,"slug":"kim-7","username":"kim","email":"kim@example.com"}"""))
        val app = RuntimeEnvironment.getApplication()
        (app as App).appComponent.sharedPrefs.saveUser(User().apply { id = 7; slug = "kim-7"; username = "kim"; email = "kim@example.com" }, true)
        // the session that the app's token opened
        server.put("sessions/t7", com.google.gson.JsonPrimitive("kim-7"))
        // The token equals the session key stubbed above, so requests carrying it resolve to the
        // stubbed user's slug.
        app.appComponent.sharedPrefs.setAuthToken("t7")
        return Robolectric.buildActivity(AccountSetupActivity::class.java, AccountSetupActivity.createIntent(app)).setup().get()
    }

    /**
     * −1 marks a missing list or adapter, so it stays distinct from an empty one.
     */
    private fun count(activity: Activity, id: Int) = activity.findViewById<RecyclerView>(id)?.adapter?.itemCount ?: -1

    @Test
    fun opensOnSizeSelectionWithTheBackendsSizes() =
        StandInServer(java.net.URI(AppConstants.getApiBaseUrl()).port).use { server ->
            val activity = open(server)
            waitFor { count(activity, R.id.sizeSelectionSizeRecyclerView) > 0 }
            // each list is its title row and the choices: men/women, default/nike, us/uk, the four US men's sizes
            assertEquals(listOf(3, 3, 3, 5), listOf(R.id.sizeSelectionCategoryRecyclerView, R.id.sizeSelectionBrandRecyclerView,
                R.id.sizeSelectionCountriesRecyclerView, R.id.sizeSelectionSizeRecyclerView).map { count(activity, it) })
        }

    @Test
    fun savingTheChosenSizeCompletesTheSetup() =
        StandInServer(java.net.URI(AppConstants.getApiBaseUrl()).port).use { server ->
            val activity = open(server)
            waitFor { count(activity, R.id.sizeSelectionSizeRecyclerView) > 0 }
            // Waits until the row's holder exists and clicks its item view. It then advances the
            // main looper clock by two seconds so delayed work posted by the click runs.
            fun tap(list: Int, position: Int) {
                val recycler = activity.findViewById<RecyclerView>(list)
                waitFor { recycler.findViewHolderForAdapterPosition(position) != null }
                recycler.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
                shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2))
            }
            // Position 0 of each list is its title row, so position 1 is the first choice: men,
            // then default, then us.
            tap(R.id.sizeSelectionCategoryRecyclerView, 1)
            tap(R.id.sizeSelectionBrandRecyclerView, 1)
            tap(R.id.sizeSelectionCountriesRecyclerView, 1)
            // Position 2 is the second size, 9.5, since position 1 is 9.0.
            tap(R.id.sizeSelectionSizeRecyclerView, 2)
            val save = activity.findViewById<View>(R.id.sizeSelectionSaveButton)
            waitFor { save.isEnabled }
            save.performClick()
            waitFor { activity.isFinishing }
            assertTrue(activity.isFinishing)
            assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
            // The save wrote the chosen size to the stubbed user record; the delta of 0 demands
            // exactly 9.5.
            assertEquals(9.5, server.get("api/v1/users/kim-7").asJsonObject["size"].asDouble, 0.0)
        }
}
