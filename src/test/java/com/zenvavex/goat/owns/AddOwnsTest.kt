/*
 * Drives the add-owns sheet under Robolectric against a StandInServer. Each test first saves a
 * user to both shared prefs and the user cache, then stubs the product template, size conversions
 * and owned-products endpoints before any activity is built. It mounts a Host controller on a
 * Conductor router and sets the sheet as the root of the host's child router, with the host as its
 * result target. idleUntil pumps the main looper until the sheet's data has arrived. The tests
 * then check either the captured save request plus the boolean the host receives, or, after a 500
 * on save, the alert pushed over the still-showing dialog.
 */
package com.zenvavex.goat.owns

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bluelinelabs.conductor.Conductor
import com.bluelinelabs.conductor.Controller
import com.bluelinelabs.conductor.RouterTransaction
import com.google.gson.JsonElement
import com.google.gson.JsonParser
import com.zenvavex.goat.App
import com.zenvavex.goat.R
import com.zenvavex.goat.conductor.ConductorActivity
import com.zenvavex.goat.dagger.AppConstants
import com.zenvavex.goat.dialog.alert.AlertDialogController
import com.zenvavex.goat.inject.core.AppHost
import com.zenvavex.goat.owns.add.conductor.AddOwnsDialogController
import com.zenvavex.goat.owns.add.conductor.AddOwnsTargetListener
import com.zenvavex.goat.standin.StandInServer
import com.zenvavex.goat.user.models.User
import com.zenvavex.goat.user.repo.android.toUserRepoComponent
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper

/**
 * The add-owns sheet, opened as the product page opens it (ProductDisplayController.openOwnsFlow): over a screen that
 * takes its result. It shows the counts the user owns per size, and saving sends the changed counts to
 * products/update_owns.
 */
@RunWith(RobolectricTestRunner::class)
class AddOwnsTest {

    /** The screen the sheet reports to (AddOwnsDialogController.create takes a controller that is an AddOwnsTargetListener). */
    class Host : Controller(), AddOwnsTargetListener {
        /**
         * Every value the sheet passes to onOwnsStatusChanged, in call order; the tests wait until
         * it is non-empty and read the first entry.
         */
        val results = mutableListOf<Boolean>()
        /**
         * The container gets a fresh id from View.generateViewId so the child router created on it
         * has a distinct container view.
         */
        override fun onCreateView(inflater: LayoutInflater, container: ViewGroup, savedViewState: Bundle?): View =
            FrameLayout(container.context).apply { id = View.generateViewId() }
        override fun onOwnsStatusChanged(isOwnsStatusChanged: Boolean) { results += isOwnsStatusChanged }
    }

    /**
     * Polls done for up to 8 seconds of wall-clock time. Each pass runs the queued main-looper
     * tasks, then sleeps 20 ms so work on other threads can finish and post back. On timeout it
     * returns silently, and the asserts that follow report the failure.
     */
    private fun idleUntil(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 8_000
        while (!done() && System.currentTimeMillis() < deadline) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(20)
        }
    }

    @Test
    fun listsTheSizesAndSavesTheOwnedCounts() {
        // The cast requires the Robolectric application to be the app's App class, whose component
        // holds the shared prefs.
        val app = RuntimeEnvironment.getApplication() as App
        val user = User().apply { id = 1; sizeGender = "men"; convertedSizeUnit = "us"; size = 10f }
        // Men's size 10 in US units lines up with the size-10 option in the template and the owned
        // entry stubbed below.
        app.appComponent.sharedPrefs.saveUser(user, true)
        AppHost.getComponent().toUserRepoComponent().getUserCache().write(user)
        // The stub server listens on the port of the configured API base URL, so the app's
        // requests reach it. use closes it when the block ends, even if an assert throws.
        StandInServer(java.net.URI(AppConstants.getApiBaseUrl()).port).use { server ->
            server.load(java.nio.file.Paths.get("stubs/server/data/start.json"))
            // Two size options, 9 and 10, produce the two rows the test waits for.
            server.put("api/v1/product_templates/air-jordan-1/show_v2", JsonParser.parseString(
                """{"id":7,"slug":"air-jordan-1","name":"Air Jordan 1","mainPictureUrl":"","gridPictureUrl":"","singleGender":"men",
                   "sizeUnit":"us","sizeBrand":"default","sizeOptions":[{"presentation":"9","value":9.0},{"presentation":"10","value":10.0}]}"""))
            server.put("api/v1/size_conversions", JsonParser.parseString("""{}"""))
            // The user owns one pair in size 10 and none in size 9, so the rows start as "0" and
            // "1".
            server.put("api/v1/products/list", JsonParser.parseString("""[{"size":10.0,"own":1,"for_sale":0}]"""))
            var sent: JsonElement? = null
            // Keeps the body of the save request, which is compared with the expected JSON after
            // the host has its result.
            server.observe("api/v1/products/update_owns") { _, body -> sent = body }

            // setup() takes the activity through create, start and resume, so layout_container
            // exists when the router is attached.
            val activity = Robolectric.buildActivity(ConductorActivity::class.java).setup().get()
            val router = Conductor.attachRouter(activity, activity.findViewById<ViewGroup>(R.id.layout_container), null)
            val host = Host()
            router.setRoot(RouterTransaction.with(host))
            // The host's view is null until its view is created here; the cast on the next line
            // depends on it.
            ShadowLooper.idleMainLooper()
            // The sheet goes onto a child router of the host, not the activity router, and
            // receives host as the listener for its result.
            host.getChildRouter(host.view as ViewGroup)
                .setRoot(RouterTransaction.with(AddOwnsDialogController.create("air-jordan-1", 7, host)))
            // Collects the size rows of the latest dialog's list, skipping any child without an
            // amount text view. While no dialog or list exists, it yields an empty list, so
            // polling before the sheet appears sees zero rows.
            fun rows(): List<View> = ShadowDialog.getLatestDialog()?.findViewById<RecyclerView>(R.id.recycler_view)
                ?.let { list -> (0 until list.childCount).map { list.getChildAt(it) } }
                ?.filter { it.findViewById<View?>(R.id.owns_size_item_amount_text_view) != null } ?: emptyList()
            fun amounts() = rows().map { it.findViewById<TextView>(R.id.owns_size_item_amount_text_view).text.toString() }
            // Two rows also means the template and owned counts have loaded.
            idleUntil { rows().size == 2 }
            val sheet = ShadowDialog.getLatestDialog()
            assertEquals("Air Jordan 1", sheet.findViewById<TextView>(R.id.title_text).text.toString())
            // The counts the user owns, from products/list.
            assertEquals(listOf("0", "1"), amounts())

            // The first row is size 9; incrementing takes it from 0 to 1, while size 10 stays at
            // 1.
            rows()[0].findViewById<View>(R.id.owns_size_item_increment_button).performClick()
            idleUntil { amounts() == listOf("1", "1") }
            // The test then waits on the host's result list and reads sent only afterwards.
            sheet.findViewById<View>(R.id.done_button).performClick()
            idleUntil { host.results.isNotEmpty() }
            // Only the changed size goes to the backend.
            assertEquals(JsonParser.parseString("""{"productTemplateId":7,"counts":[{"size":9.0,"own":1}]}"""), sent)
            // true tells the host the owned counts changed.
            assertEquals(true, host.results.first())
        }
    }

    @Test
    fun aFailedSaveKeepsTheSheetUnderItsAlert() {
        // Same user setup as the first test.
        val app = RuntimeEnvironment.getApplication() as App
        val user = User().apply { id = 1; sizeGender = "men"; convertedSizeUnit = "us"; size = 10f }
        app.appComponent.sharedPrefs.saveUser(user, true)
        AppHost.getComponent().toUserRepoComponent().getUserCache().write(user)
        StandInServer(java.net.URI(AppConstants.getApiBaseUrl()).port).use { server ->
            server.load(java.nio.file.Paths.get("stubs/server/data/start.json"))
            server.put("api/v1/product_templates/air-jordan-1/show_v2", JsonParser.parseString(
                """{"id":7,"slug":"air-jordan-1","name":"Air Jordan 1","mainPictureUrl":"","gridPictureUrl":"","singleGender":"men",
                   "sizeUnit":"us","sizeBrand":"default","sizeOptions":[{"presentation":"9","value":9.0}]}"""))
            server.put("api/v1/size_conversions", JsonParser.parseString("""{}"""))
            // The user owns nothing, so the only size starts at 0.
            server.put("api/v1/products/list", JsonParser.parseString("""[]"""))
            // The backend fails to save.
            server.status("api/v1/products/update_owns", 500)

            val activity = Robolectric.buildActivity(ConductorActivity::class.java).setup().get()
            val router = Conductor.attachRouter(activity, activity.findViewById<ViewGroup>(R.id.layout_container), null)
            val host = Host()
            router.setRoot(RouterTransaction.with(host))
            ShadowLooper.idleMainLooper()
            // Kept so the test can inspect this router's backstack after the failed save.
            val sheets = host.getChildRouter(host.view as ViewGroup)
            sheets.setRoot(RouterTransaction.with(AddOwnsDialogController.create("air-jordan-1", 7, host)))
            // The first increment button in the latest dialog, or null while the sheet isn't shown
            // yet.
            fun increment() = ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.owns_size_item_increment_button)
            idleUntil { increment() != null }
            val sheet = ShadowDialog.getLatestDialog()
            increment()!!.performClick()
            // Runs the work queued by the click before done is tapped.
            ShadowLooper.idleMainLooper()
            sheet.findViewById<View>(R.id.done_button).performClick()
            idleUntil { sheets.backstack.any { it.controller is AlertDialogController } }
            // The error alert opens over the sheet, which stays open with the user's counts.
            assertEquals(listOf(AddOwnsDialogController::class.java, AlertDialogController::class.java),
                sheets.backstack.map { it.controller.javaClass })
            // The failed save left the dialog itself showing.
            assertEquals(true, sheet.isShowing)
        }
    }
}
