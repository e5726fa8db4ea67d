package com.zenvavex.goat.main

import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.graphics.ColorUtils
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import com.bluelinelabs.conductor.Router
import com.google.gson.JsonParser
import com.nortevan.featureflag.GoatFeatureFlag
import com.nortevan.home.HomeController
import com.nortevan.inspiration.InspirationPagerController
import com.zenvavex.goat.App
import com.zenvavex.goat.HostVideoDecoder
import com.zenvavex.goat.R
import com.zenvavex.goat.dagger.AppConstants
import com.zenvavex.goat.deeplink.DeepLinkIntents
import com.zenvavex.goat.enums.profile.Section
import com.zenvavex.goat.forsale.pdp.ProductDisplayActivity
import com.zenvavex.goat.forsale.pdp.ui.display.ProductDisplayArgKeys
import com.zenvavex.goat.main.home.view.MainActivity
import com.zenvavex.goat.main.reworked.controller.MainController
import com.zenvavex.goat.order.orders.activity.OrdersActivity
import com.zenvavex.goat.pager.container.conductor.PagerContainerController
import com.zenvavex.goat.profile.container.conductor.UserProfileContainerController
import com.zenvavex.goat.user.profile.home.conductor.UserProfileHomeController
import com.zenvavex.goat.search.ui.SearchController2
import com.zenvavex.goat.seller.onboarding.ui.v2.SellerOnboardingController
import com.zenvavex.goat.settings.conductor.SettingsActivity
import com.zenvavex.goat.standin.StandInServer
import com.zenvavex.goat.tab.lookup.service.android.TabSelector
import com.zenvavex.goat.user.models.User
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/**
 * The main screen that the start opens for a stored user (the refactored main screen, the one whose
 * home tab hosts the discovery feed): its home tab with the backend's home feed, the tab that a deep link asks for, the
 * Sell tab of a user who cannot sell, and the Profile tab's settings button and its section rows.
 */
@RunWith(RobolectricTestRunner::class)
class MainActivityTest {

    private val app get() = RuntimeEnvironment.getApplication() as App

    private fun texts(v: View): List<String> = when (v) {
        is TextView -> listOf(v.text.toString())
        is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Starts the main activity with [intent] over a stored user, the stand-in server answering (with [data] stored
     * besides the start's), and runs it until [done] holds, then [then] while the stand-in still answers.
     */
    private fun start(
        intent: Intent = Intent(app, MainActivity::class.java),
        data: Map<String, String> = emptyMap(),
        then: (MainActivity, MainController) -> Unit = { _, _ -> },
        done: (MainActivity, MainController?) -> Boolean = { _, main -> main?.currentController != null },
    ): Pair<MainActivity, MainController> =
        StandInServer(java.net.URI(AppConstants.getApiBaseUrl()).port).use { server ->
            server.load(java.nio.file.Paths.get("stubs/server/data/start.json"))
            data.forEach { (path, json) -> server.put(path, JsonParser.parseString(json)) }
            HostVideoDecoder.install()
            app.appComponent.sharedPrefs.saveUser(User(), true)
            app.appComponent.featureFlagManager().enableFeatureFlag(GoatFeatureFlag.RefactoredMainScreenEnabled)
            val activity = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
            val router = MainActivity::class.java.getDeclaredField("router").apply { isAccessible = true }.get(activity) as Router
            val root = { router.backstack.firstOrNull()?.controller as? MainController }
            val deadline = System.currentTimeMillis() + 10_000
            while (!done(activity, root()) && System.currentTimeMillis() < deadline) {
                ShadowLooper.idleMainLooper()
                Thread.sleep(20)
            }
            then(activity, root()!!)
            activity to root()!!
        }

    @Test
    fun homeTabShowsBackendFeed() {
        val feed = """{"id":1,"slug":"goat-home-feed","sections":[{"id":7,"type":"HeroSection","title":"Spring Drops",
            "subtitle":"New this week","buttonLink":"collection/spring","pictures":[{"id":3,"largeUrl":"${AppConstants.getApiBaseUrl()}img/3.jpg","aspect":1.0}]}]}"""
        val (activity, main) = start(data = mapOf("api/v1/cms/cms_articles/goat-home-feed" to feed)) { a, _ ->
            "Spring Drops" in texts(a.window.decorView)
        }
        assertEquals(0, main.getSelectedTab())
        assertTrue(main.currentController is HomeController)
        assertTrue("Spring Drops" in texts(activity.window.decorView))
    }

    @Test
    fun giftShopLinkShowsStoredGiftShop() {
        val template = """{"id":12,"slug":"air-jordan-1-chicago","name":"Air Jordan 1 Chicago","thumbUrl":"","smallUrl":"",
            "isApparelProduct":false,"condition":"new_no_defects"}"""
        val shop = """{"id":"5","slug":"holiday-gifts","subject":"Holiday","category":"gift_shop","draftId":"1","sections":[
            {"id":"1","slug":"top","type":"HeaderSection","title":"Holiday Gift Shop","eventTime":"2025-12-01T00:00:00Z"},
            {"id":"2","slug":"picks","type":"RevealGroupSection","eventTime":"2025-12-01T00:00:00Z","subsections":[
            {"id":"3","type":"GiftShopProductTemplateItemSection","mobileDisplayWidth":"half","productTemplate":$template}]}]}"""
        val listing = """{"id":40,"priceCents":18000,"saleStatus":"active","productTemplate":$template}"""
        val link = DeepLinkIntents.intentForGiftShop(app, bundleOf("slug" to "holiday-gifts"))
        val (activity, _) = start(link, mapOf("api/v1/cms/cms_articles/holiday-gifts" to shop, "api/v1/products/40" to listing)) { a, _ ->
            "$180" in texts(a.window.decorView)
        }
        assertTrue(texts(activity.window.decorView).containsAll(listOf("Air Jordan 1 Chicago", "$180")))
    }

    @Test
    fun deepLinkedTabIsSelected() {
        // the extras that the collection deep link (DeepLinkIntents.intentForDiscover) puts
        val (_, main) = start(Intent(app, MainActivity::class.java).putExtra("EXTRA_FROM_DEEPLINK", true)
            .putExtra("EXTRA_STARTING_TAB", TabSelector.Tab.SEARCH))
        assertEquals(TabSelector.Tab.values().indexOf(TabSelector.Tab.SEARCH), main.getSelectedTab())
        assertTrue(main.currentController is SearchController2)
        // each tab's word stands out from its background, and the selected tab's background from the others'
        val strip = main.view!!.findViewById<ViewGroup>(R.id.sliding_tabs).getChildAt(0) as ViewGroup
        val tabs = (0 until strip.childCount).map { strip.getChildAt(it) as TextView }
        val background = { tab: TextView -> (tab.background.current as ColorDrawable).color }
        tabs.forEach { assertTrue(it.text.toString(), ColorUtils.calculateContrast(it.currentTextColor, background(it)) > 3) }
        assertNotEquals(background(tabs.single { it.isSelected }), background(tabs.first { !it.isSelected }))
    }

    /** The stored user cannot sell and the alias flags are off, so the Sell tab opens the seller onboarding. */
    @Test
    fun sellTabOnboardsAUserWhoCannotSell() {
        val (_, main) = start(Intent(app, MainActivity::class.java).putExtra("EXTRA_FROM_DEEPLINK", true)
            .putExtra("EXTRA_STARTING_TAB", TabSelector.Tab.SELL))
        assertTrue(main.currentController is SellerOnboardingController)
    }

    @Test
    fun search21TabShowsNewSearch() {
        app.appComponent.featureFlagManager().enableFeatureFlag(GoatFeatureFlag.Search21)
        val names = listOf("Air Jordan 1 Chicago", "Air Jordan 4 Bred", "Yeezy Boost 350", "Samba OG")
        val templates = names.mapIndexed { i, name ->
            "api/v1/product_templates/pt-$i" to """{"id":${70 + i},"slug":"pt-$i","name":"$name","productCategory":"shoes","brandName":"${if (i < 2) "jordan" else "adidas"}"}""" }
        val feed = """{"draftId":1,"sections":[{"displayIndex":0,"id":1,"type":"BrandListSection","title":"Brands","segmentId":"","subsections":[
            {"displayIndex":0,"id":2,"type":"CuratedLinkSection","title":"Adidas Picks","segmentId":"","searchConfig":{"type":"browse","query":"",
            "filterKey":"brand_name","filterValue":"adidas","collectionId":"","options":""}}]}]}"""
        val data = templates.toMap() + ("api/v1/cms/cms_articles/search-landing-feed" to feed)
        start(Intent(app, MainActivity::class.java).putExtra("EXTRA_STARTING_TAB", TabSelector.Tab.SEARCH), data, then = { activity, main ->
            assertTrue(main.currentController is com.nortevan.search.SearchController)
            val tabs = activity.findViewById<View>(R.id.sliding_tabs)
            val input = activity.findViewById<TextView>(R.id.search_input)
            val shown = { texts(activity.findViewById(R.id.content_frame)) }
            fun idleUntil(holds: () -> Boolean) {
                val deadline = System.currentTimeMillis() + 10_000
                while (!holds() && System.currentTimeMillis() < deadline) { ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS); Thread.sleep(20) }
                assertTrue(holds())
            }
            // the landing shows its stored feed's items
            idleUntil { "Adidas Picks" in shown() }
            // while inactive the search shows its title
            val title = (input.parent as View).findViewById<TextView>(R.id.title_text)
            assertTrue(title.isShown && title.text.toString() == "Search")
            // the search becomes active on its field's focus and the tab bar steps aside; a query lists the two templates it names
            input.requestFocus()
            idleUntil { tabs.translationY > 0 }
            input.text = "jordan"
            idleUntil { shown().containsAll(names.take(2)) }
            assertTrue(names[2] !in shown())
            // a query that names none shows the search's empty state
            input.text = "nothing"
            idleUntil { app.getString(R.string.search_no_results_for, "nothing") in shown() }
            // a tap on a hit opens its product's page
            input.text = "bred"
            idleUntil { names[1] in shown() }
            fun find(v: View, text: String): View? = if (v is TextView && v.text.toString() == text) v else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it), text) } }
            (find(activity.findViewById(R.id.content_frame), names[1])!!.parent as View).performClick()
            val opened = shadowOf(activity).nextStartedActivity
            assertEquals(ProductDisplayActivity::class.java.name, opened?.component?.className)
            assertEquals("pt-1", opened.getStringExtra(ProductDisplayArgKeys.slugKey()))
            // closing the search (its cancel) shows the landing again, and the tab bar
            activity.findViewById<View>(R.id.empty_text).performClick()
            idleUntil { "Adidas Picks" in shown() && tabs.translationY == 0f }
            // the landing's brand link browses the brand's two products and counts them
            (find(activity.findViewById(R.id.content_frame), "Adidas Picks")!!.parent as View).performClick()
            idleUntil { "2 Results" in texts(activity.window.decorView) }
        })
    }

    /** Runs the main looper until [holds], for at most [millis]; answers whether it holds. */
    private fun idleFor(millis: Long, holds: () -> Boolean = { false }): Boolean {
        val deadline = System.currentTimeMillis() + millis
        while (!holds() && System.currentTimeMillis() < deadline) { ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS); Thread.sleep(20) }
        return holds()
    }

    /** The search's landing feed with one brand list per (segment, title): its links' titles show on the landing. */
    private fun searchLandingFeed(vararg lists: Pair<String, String>) = """{"draftId":1,"sections":[${lists.withIndex().joinToString(",") { (i, list) ->
        """{"displayIndex":$i,"id":${i + 1},"type":"BrandListSection","title":"Brands","segmentId":"${list.first}","subsections":[
            {"displayIndex":0,"id":${i + 10},"type":"CuratedLinkSection","title":"${list.second}","segmentId":"","searchConfig":{"type":"browse","query":"",
            "filterKey":"brand_name","filterValue":"adidas","collectionId":"","options":""}}]}""" }}]}"""

    @Test
    fun search21ActivatesWithoutSuggestedSearches() {
        app.appComponent.featureFlagManager().enableFeatureFlag(GoatFeatureFlag.Search21)
        // the suggested searches' feed holds no section
        val data = mapOf("api/v1/cms/cms_articles/search-landing-feed" to searchLandingFeed("" to "Adidas Picks"),
            "api/v1/cms/cms_articles/search-suggestions-feed" to """{"draftId":1,"sections":[]}""")
        start(Intent(app, MainActivity::class.java).putExtra("EXTRA_STARTING_TAB", TabSelector.Tab.SEARCH), data, then = { activity, _ ->
            val tabs = activity.findViewById<View>(R.id.sliding_tabs)
            assertTrue(idleFor(10_000) { "Adidas Picks" in texts(activity.findViewById(R.id.content_frame)) })
            idleFor(500)
            // the search still becomes active on its field's focus, and the tab bar steps aside
            activity.findViewById<TextView>(R.id.search_input).requestFocus()
            assertTrue(idleFor(10_000) { tabs.translationY > 0 })
        })
    }

    @Test
    fun search21LandingLeavesOutOtherSegmentsSections() {
        app.appComponent.featureFlagManager().enableFeatureFlag(GoatFeatureFlag.Search21)
        // the second brand list is for a segment that the user (in none) is not in
        val data = mapOf("api/v1/cms/cms_articles/search-landing-feed" to searchLandingFeed("" to "Adidas Picks", "members" to "Members Picks"))
        start(Intent(app, MainActivity::class.java).putExtra("EXTRA_STARTING_TAB", TabSelector.Tab.SEARCH), data, then = { activity, _ ->
            val shown = { texts(activity.findViewById(R.id.content_frame)) }
            assertTrue(idleFor(10_000) { "Adidas Picks" in shown() })
            idleFor(1_000)
            assertTrue("Members Picks" !in shown())
        })
    }

    @Test
    fun profileTabSettingsButtonOpensSettings() {
        val settings = app.getString(R.string.settings)
        val shown = { v: View -> texts(v).contains(settings) }
        val (activity, _) = start(Intent(app, MainActivity::class.java).putExtra("EXTRA_FROM_DEEPLINK", true)
            .putExtra("EXTRA_STARTING_TAB", TabSelector.Tab.USER)) { a, _ -> shown(a.window.decorView) }
        // the Profile tab shows its settings button by its word, and the button opens settings
        val button = activity.findViewById<TextView>(R.id.settingsButton)
        assertEquals(settings, button.text.toString())
        assertTrue(button.isShown)
        button.performClick()
        val deadline = System.currentTimeMillis() + 5_000
        while (shadowOf(activity).peekNextStartedActivity() == null && System.currentTimeMillis() < deadline) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(20)
        }
        assertEquals(SettingsActivity::class.java.name, shadowOf(activity).peekNextStartedActivity()?.component?.className)
    }

    @Test
    fun profileTabRowsOpenTheirScreens() {
        val intent = Intent(app, MainActivity::class.java).putExtra("EXTRA_STARTING_TAB", TabSelector.Tab.USER)
        // the user's two pairs in storage
        val pairs = listOf("Air Jordan 1 Chicago", "Yeezy Boost 350")
        val stored = pairs.mapIndexed { i, name -> "api/v1/products/${60 + i}" to """{"id":${60 + i},"slug":"pair-${60 + i}","createdAt":"2026-12-01T10:00:00.000Z",
            "status":"not_for_sale","saleStatus":"not_for_sale","consigned":true,"size":10,"sizeOption":{"presentation":"10","value":10.0},
            "shoeCondition":"new_no_defects","boxCondition":"good_condition","mainPictureUrl":"","shortUrl":"","productImages":[],
            "productTemplate":{"id":${3 + i},"slug":"template-${3 + i}","name":"$name","sku":"SKU-${3 + i}","specialType":"standard","status":"active",
            "productCategory":"shoes","productType":"sneakers","singleGender":"men","sizeUnit":"us","sizeType":"us","color":"","sizeRange":[10.0],
            "sizeOptions":[{"presentation":"10","value":10.0}],"pictureUrl":"","mainPictureUrl":"","gridPictureUrl":""}}""" }
        start(intent, stored.toMap(), done = { a, _ -> "Storage" in texts(a.window.decorView) }, then = { activity, main ->
            val profile = main.currentController as UserProfileContainerController
            val top = { profile.childRouter.backstack.lastOrNull()?.controller }
            val section = { (top() as? PagerContainerController)?.args?.getSerializable("com.zenvavex.goat.pager.container.conductor.section") }
            fun opens(label: Int, shown: () -> Boolean) {
                // each row is tapped on the profile home, which the profile shows again (as after a sign-in) over a section it opened
                if (top() !is UserProfileHomeController) profile.showLoggedInMenu()
                val deadline = System.currentTimeMillis() + 10_000
                val rows = { top()?.view?.findViewById<ViewGroup>(R.id.recyclerView)?.takeIf { it.isShown && it.childCount > 0 } }
                while (rows() == null && System.currentTimeMillis() < deadline) { ShadowLooper.idleMainLooper(); Thread.sleep(20) }
                (0 until rows()!!.childCount).map { rows()!!.getChildAt(it) }.single { app.getString(label) in texts(it) }.performClick()
                var opened = shown()
                while (!opened && System.currentTimeMillis() < deadline) { ShadowLooper.idleMainLooper(); Thread.sleep(20); opened = shown() }
                assertTrue(app.getString(label), opened)
            }
            opens(R.string.orders) { shadowOf(activity).nextStartedActivity?.component?.className == OrdersActivity::class.java.name }
            opens(R.string.wants) { section() == Section.WANTS }
            opens(R.string.owns) { section() == Section.OWNS }
            opens(R.string.inspiration) { top() is InspirationPagerController }
            // Inspiration shows its title, and its toolbar's navigation icon goes back to the profile home
            val inspiration = top()!!.view!!
            assertTrue(app.getString(R.string.inspiration) in texts(inspiration))
            val toolbar = inspiration.findViewById<androidx.appcompat.widget.Toolbar>(R.id.toolbar)
            assertTrue(toolbar.navigationIcon != null)
            (0 until toolbar.childCount).map { toolbar.getChildAt(it) }.single { it.contentDescription == toolbar.navigationContentDescription }.performClick()
            val deadline = System.currentTimeMillis() + 5_000
            while (top() !is UserProfileHomeController && System.currentTimeMillis() < deadline) { ShadowLooper.idleMainLooper(); Thread.sleep(20) }
            assertTrue(top() is UserProfileHomeController)
            // the storage page lists the stored pairs (each row fills the list's height: they are scrolled to one by one), and
            // Back leaves it for the home tab
            val listed = { top()?.view?.findViewById<RecyclerView>(R.id.recyclerView)?.let { list ->
                (0 until (list.adapter?.itemCount ?: 0)).flatMap { list.scrollToPosition(it); ShadowLooper.idleMainLooper(); texts(list) } }.orEmpty() }
            opens(R.string.storage) { section() == Section.STORAGE && pairs.all { pair -> listed().any { pair in it } } }
            activity.onBackPressed()
            ShadowLooper.idleMainLooper()
            assertTrue(main.currentController.toString(), main.currentController is HomeController)
        })
    }
}
