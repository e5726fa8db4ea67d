/*
 * Exercises the add-wants sheet under Robolectric. A Host controller rooted in a ConductorActivity
 * opens WantsAddController in its child router, and the sheet reports each save through
 * WantsAddListener into Host.results. A StandInServer answers the sheet's requests: the first test
 * captures the bulk_process body, and the second reads the saved wants back through the Wants
 * screen that a deep link opens. Size rows are found by scanning the latest dialog's RecyclerView
 * for children that hold a toggle switch. idleUntil pumps the main looper until rows, results or
 * tabs appear.
 */
package com.zenvavex.goat.wants

import android.content.Intent
import android.net.Uri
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
import com.bluelinelabs.conductor.viewpager.RouterPagerAdapter
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonParser
import com.google.gson.JsonPrimitive
import com.zenvavex.goat.App
import com.zenvavex.goat.HostVideoDecoder
import com.zenvavex.goat.R
import com.zenvavex.goat.conductor.ConductorActivity
import com.zenvavex.goat.dagger.AppConstants
import com.zenvavex.goat.deeplink.DeepLinkResolver
import com.zenvavex.goat.inject.core.AppHost
import com.zenvavex.goat.main.home.view.MainActivity
import com.zenvavex.goat.pager.container.ui.PagerContainerView
import com.zenvavex.goat.splash.ui.SplashActivity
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
import org.robolectric.Shadows.shadowOf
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
        /**
         * Each onProductAddedToWants call appends here in order; the tests watch its size to know
         * a save was reported, since one sheet may report more than once.
         */
        val results = mutableListOf<Boolean>()
        /**
         * An empty container with a generated id, which the tests pass to getChildRouter to host
         * the sheet's controller.
         */
        override fun onCreateView(inflater: LayoutInflater, container: ViewGroup, savedViewState: Bundle?): View =
            FrameLayout(container.context).apply { id = View.generateViewId() }
        override fun onProductAddedToWants(isWantsStatusChanged: Boolean) { results += isWantsStatusChanged }
    }

    /**
     * Same polling as elsewhere: it idles and sleeps 20 ms until done holds, and stops silently
     * after eight seconds.
     */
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
        // Size 10 is this user's own size, so the sheet is expected to open with the 10 row
        // checked.
        val user = User().apply { id = 1; sizeGender = "men"; convertedSizeUnit = "us"; size = 10f }
        app.appComponent.sharedPrefs.saveUser(user, true)
        // The user goes into both the shared preferences and the user cache, so whichever one the
        // sheet reads agrees.
        AppHost.getComponent().toUserRepoComponent().getUserCache().write(user)
        StandInServer(java.net.URI(AppConstants.getApiBaseUrl()).port).use { server ->
            server.load(java.nio.file.Paths.get("stubs/server/data/start.json"))
            server.put("api/v1/product_templates/air-jordan-1/show_v2", JsonParser.parseString(
                """{"id":7,"slug":"air-jordan-1","name":"Air Jordan 1","mainPictureUrl":"","gridPictureUrl":"","singleGender":"men",
                   "sizeUnit":"us","sizeBrand":"default","sizeOptions":[{"presentation":"9","value":9.0},{"presentation":"10","value":10.0}]}"""))
            // These empty answers satisfy the sheet's other requests without adding data.
            server.put("api/v1/size_conversions", JsonParser.parseString("""{}"""))
            server.put("api/v1/wants", JsonParser.parseString("""{"wants":[]}"""))
            server.put("api/v1/product_variants/buy_bar_data", JsonParser.parseString("""[]"""))
            var sent: JsonElement? = null
            // The observer keeps the body of each bulk_process request; sent stays null if no save
            // reaches the server, which fails the later comparison.
            server.observe("api/v1/wants/bulk_process") { _, body -> sent = body }

            val activity = Robolectric.buildActivity(ConductorActivity::class.java).setup().get()
            val router = Conductor.attachRouter(activity, activity.findViewById<ViewGroup>(R.id.layout_container), null)
            val host = Host()
            router.setRoot(RouterTransaction.with(host))
            ShadowLooper.idleMainLooper()
            // host.view exists only after the looper has idled; running the sheet as host's child
            // lets it call back into host as its listener.
            host.getChildRouter(host.view as ViewGroup)
                .setRoot(RouterTransaction.with(WantsAddController.create("air-jordan-1", 7, host)))

            // Only rows holding a toggle switch are size rows; the result is empty while no dialog
            // or list exists yet, so idleUntil can poll it.
            fun rows(): List<View> = ShadowDialog.getLatestDialog()?.findViewById<RecyclerView>(R.id.recycler_view)
                ?.let { list -> (0 until list.childCount).map { list.getChildAt(it) } }
                ?.filter { it.findViewById<View?>(R.id.toggle_switch) != null } ?: emptyList()
            // Two rows are expected, one for each sizeOption (9 and 10).
            idleUntil { rows().size == 2 }
            val sheet = ShadowDialog.getLatestDialog()
            assertEquals("Air Jordan 1", sheet.findViewById<TextView>(R.id.titleText).text.toString())
            // The user's own size (10) comes preselected.
            assertEquals(listOf(false, true), rows().map { it.findViewById<Switch>(R.id.toggle_switch).isChecked })

            // Turning size 9 on alongside the preselected 10 makes the saved sizes [9.0, 10.0],
            // with one 0 in lastSeenPriceCents for each size.
            rows()[0].findViewById<Switch>(R.id.toggle_switch).performClick()
            ShadowLooper.idleMainLooper()
            sheet.findViewById<View>(R.id.submit_button).performClick()
            idleUntil { host.results.isNotEmpty() }
            // Gson compares JsonElements by content, so key order in the sent body does not affect
            // this check.
            assertEquals(JsonParser.parseString("""{"productTemplateId":7,"sizes":[9.0,10.0],"lastSeenPriceCents":[0,0]}"""), sent)
            // The sheet reports the change first (its later dismissal reports again, unchanged).
            assertEquals(true, host.results.first())
        }
    }

    /**
     * Wants saved through the sheet from two product pages (two shoe templates, US 9 and US 11) show on the Wants
     * screen that the profile's wants link opens: both under All with their names and sizes, counted in the tab titles,
     * both under Shoes and none under Clothing. The first product's sheet, reopened, shows its saved 9 checked (not the
     * user's own size, nor the other product's 11); unticked and saved, only the other want is left on the Wants screen.
     */
    @Test
    fun savedWantsShowOnTheWantsScreenAndInTheReopenedSheet() = StandInServer(java.net.URI(AppConstants.getApiBaseUrl()).port).use { server ->
        val app = RuntimeEnvironment.getApplication() as App
        server.load(java.nio.file.Paths.get("stubs/server/data/start.json"))
        server.put("api/v1/features", JsonParser.parseString("""{"refactoredMainScreenEnabledAndroid": false}"""))
        HostVideoDecoder.install()
        val json = """{"id":5,"slug":"sam-5","username":"sam","name":"Sam","email":"sam@example.com","createdAt":"2026-12-01T10:00:00Z",
            "sizeGender":"men","convertedSizeUnit":"us","size":10}"""
        server.put("api/v1/users/sam-5", JsonParser.parseString(json))
        server.put("sessions/t5", JsonPrimitive("sam-5"))
        // The local user is parsed from the same JSON the server holds; size 10 matches neither
        // offered size, so nothing starts checked.
        val user = Gson().fromJson(json, User::class.java)
        app.appComponent.sharedPrefs.saveUser(user, true)
        app.appComponent.sharedPrefs.setAuthToken("t5")
        AppHost.getComponent().toUserRepoComponent().getUserCache().write(user)
        // Each Triple holds the template id passed to WantsAddController.create, the slug used in
        // the request path, and the name shown on the Wants screen.
        val templates = listOf(Triple(7, "air-jordan-1", "Air Jordan 1"), Triple(8, "yeezy-boost-350", "Yeezy Boost 350"))
        for ((id, slug, name) in templates) server.put("api/v1/product_templates/$slug/show_v2", JsonParser.parseString(
            """{"id":$id,"slug":"$slug","name":"$name","sku":"SKU-$id","specialType":"standard","status":"active","productCategory":"shoes",
               "productType":"sneakers","mainPictureUrl":"","gridPictureUrl":"","singleGender":"men","sizeUnit":"us","sizeBrand":"default",
               "isResellable":true,"isOfferable":true,"sizeOptions":[{"presentation":"9","value":9.0},{"presentation":"11","value":11.0}]}"""))
        // No wants are seeded here, so every want the Wants screen lists must come from the
        // sheets' saves.
        server.put("api/v1/size_conversions", JsonParser.parseString("""{}"""))
        server.put("api/v1/product_variants/buy_bar_data", JsonParser.parseString("""[]"""))

        val activity = Robolectric.buildActivity(ConductorActivity::class.java).setup().get()
        val router = Conductor.attachRouter(activity, activity.findViewById<ViewGroup>(R.id.layout_container), null)
        val host = Host()
        router.setRoot(RouterTransaction.with(host))
        ShadowLooper.idleMainLooper()
        // A product page opens the sheet for its template: the rows given are flipped and saved; answers what showed checked at open.
        fun saveFlipping(template: Triple<Int, String, String>, vararg flip: Int): List<Boolean> {
            // The sheet already showing is remembered so rows() reads only the newly opened one.
            val before = ShadowDialog.getLatestDialog()
            // setRoot on the same child router replaces any earlier sheet's controller.
            host.getChildRouter(host.view as ViewGroup).setRoot(RouterTransaction.with(WantsAddController.create(template.second, template.first, host)))
            fun rows(): List<View> = ShadowDialog.getLatestDialog()?.takeIf { it !== before }?.findViewById<RecyclerView>(R.id.recycler_view)
                ?.let { list -> (0 until list.childCount).map { list.getChildAt(it) } }
                ?.filter { it.findViewById<View?>(R.id.toggle_switch) != null } ?: emptyList()
            idleUntil { rows().size == 2 }
            // Captured before flipping, so the return value is the checked state at open.
            val shown = rows().map { it.findViewById<Switch>(R.id.toggle_switch).isChecked }
            for (row in flip) rows()[row].findViewById<Switch>(R.id.toggle_switch).performClick()
            ShadowLooper.idleMainLooper()
            // The count before submit lets the wait end on the first new report, even though
            // dismissal may report again later.
            val results = host.results.size
            ShadowDialog.getLatestDialog().findViewById<View>(R.id.submit_button).performClick()
            idleUntil { host.results.size > results }
            return shown
        }
        // US 9 is wanted of the first, US 11 of the second (neither is the user's own size)
        assertEquals(listOf(false, false), saveFlipping(templates[0], 0))
        // Flipping row 1 of the second template saves a want for US 11.
        saveFlipping(templates[1], 1)

        // the app's start, then the profile's wants link: the Wants screen's tab titles and each tab's rows
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        // The splash activity is left to start its next screen, then every queued start from it
        // and from the app is drained, so the deep link's intent is found first later on.
        idleUntil { shadowOf(splash).peekNextStartedActivity() != null }
        generateSequence { shadowOf(splash).nextStartedActivity ?: shadowOf(app).nextStartedActivity }.toList()
        // Lists a view and all its descendants, depth first.
        fun views(v: View): List<View> = listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())
        // Each call resolves the deep link again and builds a fresh MainActivity; the returned
        // lambda searches again on every call, because the pager container appears only after
        // loading.
        fun wantsScreen(): () -> PagerContainerView? {
            val link = Intent(Intent.ACTION_VIEW, Uri.parse("marketplace://user/wants")).setClass(app, DeepLinkResolver::class.java)
            val resolver = Robolectric.buildActivity(DeepLinkResolver::class.java, link).create().get()
            // first() takes the resolver's or the app's first started intent and throws if nothing
            // was started.
            val intent = generateSequence { shadowOf(resolver).nextStartedActivity ?: shadowOf(app).nextStartedActivity }.first()
            val main = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
            return { views(main.window.decorView).filterIsInstance<PagerContainerView>().firstOrNull() }
        }
        // Reads the label and subtitle texts of the first controller in a tab's backstack; the
        // result is null while the adapter, router or view is not ready, which the waits treat as
        // not done.
        fun page(screen: PagerContainerView?, tab: Int): List<String>? = (screen?.viewPager?.adapter as? RouterPagerAdapter)?.getRouter(tab)?.backstack
            ?.firstOrNull()?.controller?.view?.let { views(it) }?.filter { it.id == R.id.eighth_label_id || it.id == R.id.subtitle }
            ?.map { (it as TextView).text.toString() }
        fun tabs(screen: PagerContainerView?) = screen?.tabLayout?.let { t -> (0 until t.tabCount).map { t.getTabAt(it)!!.text.toString() } }
        fun shown(done: () -> Boolean) { // the main screen switches tabs 500 ms on: the clock moves on while it waits
            val deadline = System.currentTimeMillis() + 20_000
            // Idling with a 50 ms step moves the looper's clock, so the 500 ms delayed tab switch
            // can run within about ten loops.
            while (!done() && System.currentTimeMillis() < deadline) { ShadowLooper.idleMainLooper(50, java.util.concurrent.TimeUnit.MILLISECONDS); Thread.sleep(20) }
        }
        var screen = wantsScreen()
        shown { page(screen(), 0)?.size == 2 && tabs(screen())?.first() == "All (2)" }
        val both = listOf("Size M 9 / Air Jordan 1", "Size M 11 / Yeezy Boost 350")
        assertEquals(both, page(screen(), 0))
        assertEquals(listOf("All (2)", "Shoes (2)", "Clothing (0)", "Accessories (0)"), tabs(screen()))
        // Selecting Clothing lets its page build; the wait also needs the Shoes page with both
        // rows.
        screen()!!.tabLayout.getTabAt(2)!!.select()
        shown { page(screen(), 2)?.isNotEmpty() == true && page(screen(), 1)?.size == 2 }
        assertEquals(both, page(screen(), 1))
        // An empty Clothing page shows only the empty_clothing_id text.
        assertEquals(listOf(app.getString(R.string.empty_clothing_id)), page(screen(), 2))

        // reopened, the first product's sheet shows its saved 9 checked; unticked and saved, only the other want is left
        assertEquals(listOf(true, false), saveFlipping(templates[0], 0))
        // A fresh Wants screen is built so that it loads the wants left after that save.
        screen = wantsScreen()
        shown { page(screen(), 0)?.size == 1 && tabs(screen())?.first() == "All (1)" }
        assertEquals(listOf("Size M 11 / Yeezy Boost 350"), page(screen(), 0))
    }
}
