package com.zenvavex.goat.wants

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.Switch
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bluelinelabs.conductor.Conductor
import com.bluelinelabs.conductor.Controller
import com.bluelinelabs.conductor.RouterTransaction
import com.google.gson.JsonElement
import com.google.gson.JsonParser
import com.google.gson.JsonPrimitive
import com.zenvavex.goat.App
import com.zenvavex.goat.R
import com.zenvavex.goat.conductor.ConductorActivity
import com.zenvavex.goat.dagger.AppConstants
import com.zenvavex.goat.inject.core.AppHost
import com.zenvavex.goat.standin.StandInServer
import com.zenvavex.goat.user.models.User
import com.zenvavex.goat.user.repo.android.toUserRepoComponent
import com.zenvavex.goat.wants.add.conductor.WantsAddController
import com.zenvavex.goat.wants.add.conductor.WantsAddListener
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper

/**
 * The add-wants sheet, opened as its callers (product page, search, collections) open it: over a screen that takes its
 * result. It lists the product's sizes from the backend, and saving sends the wanted sizes to wants/bulk_process.
 */
@RunWith(RobolectricTestRunner::class)
class AddWantsTest {

    /** The screen the sheet reports to (WantsAddController.create takes a controller that is a WantsAddListener). */
    class Host : Controller(), WantsAddListener {
        val results = mutableListOf<Boolean>()
        override fun onCreateView(inflater: LayoutInflater, container: ViewGroup, savedViewState: Bundle?): View =
            FrameLayout(container.context).apply { id = View.generateViewId() }
        override fun onProductAddedToWants(isWantsStatusChanged: Boolean) { results += isWantsStatusChanged }
    }

    private fun idleUntil(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 8_000
        while (!done() && System.currentTimeMillis() < deadline) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(20)
        }
    }

    @Test
    fun listsTheSizesAndSavesTheWantedOnes() {
        val app = RuntimeEnvironment.getApplication() as App
        val user = User().apply { id = 1; sizeGender = "men"; convertedSizeUnit = "us"; size = 10f }
        app.appComponent.sharedPrefs.saveUser(user, true)
        AppHost.getComponent().toUserRepoComponent().getUserCache().write(user)
        StandInServer(java.net.URI(AppConstants.getApiBaseUrl()).port).use { server ->
            server.load(java.nio.file.Paths.get("stubs/server/data/start.json"))
            server.put("api/v1/product_templates/air-jordan-1/show_v2", JsonParser.parseString(
                """{"id":7,"slug":"air-jordan-1","name":"Air Jordan 1","mainPictureUrl":"","gridPictureUrl":"","singleGender":"men",
                   "sizeUnit":"us","sizeBrand":"default","sizeOptions":[{"presentation":"9","value":9.0},{"presentation":"10","value":10.0}]}"""))
            server.put("api/v1/size_conversions", JsonParser.parseString("""{}"""))
            server.put("api/v1/wants", JsonParser.parseString("""{"wants":[]}"""))
            server.put("api/v1/product_variants/buy_bar_data", JsonParser.parseString("""[]"""))
            var sent: JsonElement? = null
            server.observe("api/v1/wants/bulk_process") { _, body -> sent = body }

            val activity = Robolectric.buildActivity(ConductorActivity::class.java).setup().get()
            val router = Conductor.attachRouter(activity, activity.findViewById<ViewGroup>(R.id.layout_container), null)
            val host = Host()
            router.setRoot(RouterTransaction.with(host))
            ShadowLooper.idleMainLooper()
            host.getChildRouter(host.view as ViewGroup)
                .setRoot(RouterTransaction.with(WantsAddController.create("air-jordan-1", 7, host)))

            fun rows(): List<View> = ShadowDialog.getLatestDialog()?.findViewById<RecyclerView>(R.id.recycler_view)
                ?.let { list -> (0 until list.childCount).map { list.getChildAt(it) } }
                ?.filter { it.findViewById<View?>(R.id.toggle_switch) != null } ?: emptyList()
            idleUntil { rows().size == 2 }
            val sheet = ShadowDialog.getLatestDialog()
            assertEquals("Air Jordan 1", sheet.findViewById<TextView>(R.id.titleText).text.toString())
            // The user's own size (10) comes preselected.
            assertEquals(listOf(false, true), rows().map { it.findViewById<Switch>(R.id.toggle_switch).isChecked })

            rows()[0].findViewById<Switch>(R.id.toggle_switch).performClick()
            ShadowLooper.idleMainLooper()
            sheet.findViewById<View>(R.id.submit_button).performClick()
            idleUntil { host.results.isNotEmpty() }
            assertEquals(JsonParser.parseString("""{"productTemplateId":7,"sizes":[9.0,10.0],"lastSeenPriceCents":[0,0]}"""), sent)
            // The sheet reports the change first (its later dismissal reports again, unchanged).
            assertEquals(true, host.results.first())
        }
    }

    @Test
    fun reopenedSheetShowsTheSavedSizesChecked() {
        val app = RuntimeEnvironment.getApplication() as App
        val user = User().apply { id = 1; sizeGender = "men"; convertedSizeUnit = "us"; size = 10f }
        app.appComponent.sharedPrefs.saveUser(user, true)
        AppHost.getComponent().toUserRepoComponent().getUserCache().write(user)
        StandInServer(java.net.URI(AppConstants.getApiBaseUrl()).port).use { server ->
            server.load(java.nio.file.Paths.get("stubs/server/data/start.json"))
            // the backend's account and the session that the app's token opened
            server.put("api/v1/users/sam-1", JsonParser.parseString("""{"id":1,"slug":"sam-1"}"""))
            server.put("sessions/t1", JsonPrimitive("sam-1"))
            app.appComponent.sharedPrefs.setAuthToken("t1")
            server.put("api/v1/product_templates/air-jordan-1/show_v2", JsonParser.parseString(
                """{"id":7,"slug":"air-jordan-1","name":"Air Jordan 1","mainPictureUrl":"","gridPictureUrl":"","singleGender":"men",
                   "sizeUnit":"us","sizeBrand":"default","sizeOptions":[{"presentation":"9","value":9.0},{"presentation":"10","value":10.0}]}"""))
            server.put("api/v1/size_conversions", JsonParser.parseString("""{}"""))
            server.put("api/v1/wants", JsonParser.parseString("""{"wants":[]}"""))
            server.put("api/v1/product_variants/buy_bar_data", JsonParser.parseString("""[]"""))

            val activity = Robolectric.buildActivity(ConductorActivity::class.java).setup().get()
            val router = Conductor.attachRouter(activity, activity.findViewById<ViewGroup>(R.id.layout_container), null)
            val host = Host()
            router.setRoot(RouterTransaction.with(host))
            ShadowLooper.idleMainLooper()
            fun rows(): List<View> = ShadowDialog.getLatestDialog()?.findViewById<RecyclerView>(R.id.recycler_view)
                ?.let { list -> (0 until list.childCount).map { list.getChildAt(it) } }
                ?.filter { it.findViewById<View?>(R.id.toggle_switch) != null } ?: emptyList()
            fun checked() = rows().map { it.findViewById<Switch>(R.id.toggle_switch).isChecked }
            // Opens the sheet, flips the sizes given and saves (the sheet then closes); answers what showed checked at open.
            fun saveFlipping(vararg flip: Int): List<Boolean> {
                val before = ShadowDialog.getLatestDialog()
                val saves = host.results.count { it }
                host.getChildRouter(host.view as ViewGroup)
                    .setRoot(RouterTransaction.with(WantsAddController.create("air-jordan-1", 7, host)))
                idleUntil { ShadowDialog.getLatestDialog() !== before && rows().size == 2 }
                val shown = checked()
                for (i in flip) rows()[i].findViewById<Switch>(R.id.toggle_switch).performClick()
                ShadowLooper.idleMainLooper()
                ShadowDialog.getLatestDialog().findViewById<View>(R.id.submit_button).performClick()
                idleUntil { host.results.count { it } > saves }
                return shown
            }

            // The user's own size (10) comes preselected; 9 alone is saved.
            assertEquals(listOf(false, true), saveFlipping(0, 1))
            // Reopened, the saved 9 shows checked, not the user's own size; unticked and saved, it is no longer wanted.
            assertEquals(listOf(true, false), saveFlipping(0))
            assertEquals(0, server.get("api/v1/wants")!!.asJsonObject.getAsJsonArray("wants").size())
        }
    }
}
