package com.zenvavex.goat.main

import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.TextView
import com.google.android.material.tabs.TabLayout
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.google.gson.JsonParser
import com.google.gson.JsonPrimitive
import com.nortevan.alias.sell.AliasSellScreen
import com.zenvavex.goat.App
import com.zenvavex.goat.HostFirstFrame
import com.zenvavex.goat.HostVideoDecoder
import com.zenvavex.goat.R
import com.zenvavex.goat.currency.ui.CurrencyActivity
import com.zenvavex.goat.dagger.AppConstants
import com.zenvavex.goat.deeplink.DeepLinkResolver
import com.zenvavex.goat.discoveryfeed.ui.main.DiscoveryFeedFragment
import com.nortevan.discovery.conductor.DiscoveryContainerController
import com.nortevan.discovery.fragment.DiscoveryFragment
import com.zenvavex.goat.enums.DiscoveryFeedTab
import com.nortevan.featureflag.GoatFeatureFlag
import com.zenvavex.goat.main.home.view.MainActivity
import com.zenvavex.goat.main.main.view.MainFragment
import com.zenvavex.goat.regionalsettings.models.Country
import com.zenvavex.goat.regionalsettings.repo.android.RegionalComponent
import com.zenvavex.goat.order.orders.activity.OrdersActivity
import com.zenvavex.goat.sell.listings.activity.SellerListingsActivity
import com.zenvavex.goat.newSell.inactivelisting.InactiveListingsActivity
import com.zenvavex.goat.newSell.sellerid.SellerIdActivity
import com.zenvavex.goat.newSell.ui.SellFragment
import com.zenvavex.goat.sell.selling.vacation.activity.view.VacationModeActivity
import com.zenvavex.goat.sell.signInSeller
import com.zenvavex.goat.search.ui.SearchController2
import com.zenvavex.goat.search.ui.SearchFragment
import com.zenvavex.goat.seller.onboarding.ui.SellerOnBoardingFragment
import com.zenvavex.goat.seller.onboarding.ui.SellerOnboardingFragment
import com.zenvavex.goat.seller.onboarding.ui.v2.SellerOnboardingController
import com.zenvavex.goat.seller.onboarding.ui.v2.SellerOnboardingFragment as SellerOnboardingFragmentV2
import com.zenvavex.goat.sell.selling.unauthorized.view.v2.StubSellFragment2
import com.zenvavex.goat.splash.ui.SplashActivity
import com.zenvavex.goat.standin.StandInServer
import com.zenvavex.goat.stylesnew.conductor.StylesContainerController
import com.zenvavex.goat.stylesnew.fragment.StylesFragment
import com.zenvavex.goat.tab.lookup.service.android.TabSelector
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
 * The old (fragment) main screen: with the backend's `refactoredMainScreenEnabledAndroid` off, the start opens
 * MainActivity for a stored user and it shows MainFragment, whose first tab is the discovery feed.
 */
@RunWith(RobolectricTestRunner::class)
class MainFragmentTest {

    /**
     * The application under test, read anew on each access and cast to App for its dependency
     * component.
     */
    private val app get() = RuntimeEnvironment.getApplication() as App

    /**
     * Repeats a round of queued main-looper work plus a 20 ms sleep until done holds or millis
     * pass. It returns without failing on timeout, so callers assert afterwards. With done always
     * false, as in idleUntil(500) { false }, it simply lets work run for that long.
     */
    private fun idleUntil(millis: Long = 10_000, done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + millis
        while (!done() && System.currentTimeMillis() < deadline) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(20)
        }
    }

    /**
     * The splash is only created here. The intent it records is then used to build MainActivity,
     * so the splash's choice of screen is part of what is tested.
     */
    @Test
    fun flagOffShowsFragmentMainScreenWithDiscoveryFeed() {
        StandInServer(java.net.URI(AppConstants.getApiBaseUrl()).port).use { server ->
            server.load(java.nio.file.Paths.get("stubs/server/data/start.json"))
            // Overrides the start data's features answer so that
            // refactoredMainScreenEnabledAndroid is false for this run.
            server.put("api/v1/features", JsonParser.parseString("""{"refactoredMainScreenEnabledAndroid": false}"""))
            HostVideoDecoder.install()
            // Saved before the splash is built, so the user is already stored when the splash
            // picks its next screen.
            app.appComponent.sharedPrefs.saveUser(User(), true)
            val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
            // Peeking leaves the recorded intent queued, so the next line can still take it.
            idleUntil { shadowOf(splash).peekNextStartedActivity() != null }
            val intent: Intent = shadowOf(splash).nextStartedActivity
            assertEquals(MainActivity::class.java.name, intent.component?.className)

            val activity = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
            // Resolved again on every call, because the activity may add or replace the fragment
            // after setup.
            val main = { activity.supportFragmentManager.findFragmentById(R.id.mainFragmentContainer) as? MainFragment }
            // Null until the current page is the discovery feed and its view holds the tab layout.
            // The wait below ends once that layout has at least one tab.
            val feedTabs = { (main()?.currentFragment as? DiscoveryFeedFragment)?.view?.findViewById<TabLayout>(R.id.tab_layout) }
            idleUntil { (feedTabs()?.tabCount ?: 0) > 0 }
            val fragment = main()!!
            assertEquals(0, fragment.currentPageIndex)
            assertTrue(fragment.currentFragment is DiscoveryFeedFragment)
            // the discovery feed's own pages, built once it has asked the backend for a global banner
            val titles = (0 until feedTabs()!!.tabCount).map { feedTabs()!!.getTabAt(it)!!.customView!!.findViewById<TextView>(R.id.tabTitle).text.toString() }
            // Expects exactly two pages, in this order.
            assertEquals(listOf(DiscoveryFeedTab.SINGLE_HOME_FEED, DiscoveryFeedTab.CALENDAR).map { activity.getString(it.pageTitleResource) }, titles)
        }
    }

    /**
     * Starts the main screen (the fragment one, as deep links open it) at [tab], with the stand-in server answering (with
     * [data] stored besides the start's).
     */
    private fun <T> onTab(tab: TabSelector.Tab, data: Map<String, String> = emptyMap(), check: (MainActivity, () -> MainFragment?) -> T): T =
        StandInServer(java.net.URI(AppConstants.getApiBaseUrl()).port).use { server ->
            server.load(java.nio.file.Paths.get("stubs/server/data/start.json"))
            // Each entry maps a server path to a JSON body, which is parsed before storing.
            // Malformed JSON throws here, before any activity starts.
            data.forEach { (path, json) -> server.put(path, JsonParser.parseString(json)) }
            HostVideoDecoder.install()
            // Sets both extras the way a deep link does, so MainActivity opens at the given tab
            // instead of its first page.
            val intent = Intent(app, MainActivity::class.java).putExtra("EXTRA_FROM_DEEPLINK", true).putExtra("EXTRA_STARTING_TAB", tab)
            val activity = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
            // check receives a lookup rather than a fragment, so it can resolve the fragment again
            // after loading or a rebuild. Because check runs inside use, the server still answers
            // during it and closes once check returns.
            check(activity) { activity.supportFragmentManager.findFragmentById(R.id.mainFragmentContainer) as? MainFragment }
        }

    /**
     * The styles link (DeepLinkIntents.intentForStyles) opens the Styles tab with its screen, showing the backend's styles
     * feed, and the Search tab beside it builds its own (each tab's Conductor router is kept by its container's id).
     */
    @Test
    fun stylesLinkOpensStylesTabBesideSearch() = onTab(TabSelector.Tab.STYLES, mapOf("api/v1/cms/cms_articles/styles-feed" to
        """{"id":5,"slug":"styles-feed","sections":[{"id":1,"type":"HeroSection","title":"Summer Looks","subtitle":"Fresh fits",
            "pictures":[{"id":3,"largeUrl":"${AppConstants.getApiBaseUrl()}img/3.jpg","aspect":1.0}]}]}""")) { _, main ->
        val search = { main()?.childFragmentManager?.fragments?.filterIsInstance<SearchFragment>()?.firstOrNull() }
        // Null unless the page now shown is the Styles fragment and it has a view.
        val styles = { (main()?.currentFragment as? StylesFragment)?.view }
        // Gathers the text of every TextView under v, depth first. A null view gives an empty
        // list.
        fun texts(v: View?): List<String> = when (v) {
            is TextView -> listOf(v.text.toString())
            is android.view.ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
            else -> emptyList()
        }
        // Waits for two things together: the Search tab's view with its input field, and the
        // styles feed's hero title.
        idleUntil { search()?.view?.findViewById<View>(R.id.searchInput) != null && "Summer Looks" in texts(styles()) }
        // Each tab fragment holds its own Conductor router, and the first entry on its backstack
        // is the tab's root controller.
        assertTrue((main()!!.currentFragment as StylesFragment).router.backstack.first().controller is StylesContainerController)
        assertTrue(search()!!.router.backstack.first().controller is SearchController2)
        // The failure message shows every text the Styles view held.
        assertTrue(texts(styles()).toString(), "Summer Looks" in texts(styles()))
    }

    /**
     * A signed-in user who cannot sell gets the seller onboarding on the Sell tab; when the tabs are rebuilt (as on a
     * change of user) the pager saves the onboarding page's state and builds it anew.
     */
    @Test
    fun sellTabOfNonSellerShowsOnboarding() {
        // Saved before onTab, so the activity starts with a signed-in default user who has no
        // selling rights.
        app.appComponent.sharedPrefs.saveUser(User(), true)
        onTab(TabSelector.Tab.SELL) { _, main ->
            val onboarding = { main()?.currentFragment as? SellerOnboardingFragment }
            // The onboarding shows its current step as a child fragment in its container.
            val steps = { onboarding()?.childFragmentManager?.findFragmentById(R.id.container) }
            idleUntil { steps() is SellerOnBoardingFragment }
            // Kept so that, after the rebuild, the test can tell by identity whether a new
            // onboarding page was made.
            val first = onboarding()
            assertTrue(steps() is SellerOnBoardingFragment)
            // Rebuilds the pager's tabs. After this the current page must be a different
            // onboarding instance that still shows the same step.
            main()!!.refreshTabs(-1)
            idleUntil { onboarding() !== first && steps() is SellerOnBoardingFragment }
            assertTrue(onboarding() !== first && steps() is SellerOnBoardingFragment)
        }
    }

    /** A seller's Sell tab (as the Sell link opens it) shows the seller's sell page: the seller rating and the page's rows. */
    @Test
    fun sellTabOfSellerShowsTheSellPage() = StandInServer(java.net.URI(AppConstants.getApiBaseUrl()).port).use { server ->
        server.load(java.nio.file.Paths.get("stubs/server/data/start.json"))
        HostVideoDecoder.install()
        signInSeller(app, server)
        val intent = Intent(app, MainActivity::class.java).putExtra("EXTRA_FROM_DEEPLINK", true).putExtra("EXTRA_STARTING_TAB", TabSelector.Tab.SELL)
        val activity = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        // Null until the main fragment's current page is the SellFragment.
        val sell = { (activity.supportFragmentManager.findFragmentById(R.id.mainFragmentContainer) as? MainFragment)?.currentFragment as? SellFragment }
        // Waits until the rec_sell list has at least one row attached.
        idleUntil { (sell()?.view?.findViewById<RecyclerView>(R.id.rec_sell)?.childCount ?: 0) > 0 }
        assertTrue(sell()!!.requireView().findViewById<RecyclerView>(R.id.rec_sell).childCount > 0)
        // The count badge must be visible, not merely present in the layout.
        assertEquals(View.VISIBLE, sell()!!.requireView().findViewById<View>(R.id.goatFabCountTextView).visibility)
    }

    /**
     * A seller's sell page shows the counts that the backend makes of the seller's orders and listings (users/seller_counts, read by the app's
     * snake_case parser); each orders and listings row opens its list, which holds what its count counts (an order in the seller's
     * words for its state), and a row below the fold, bound to a holder that another row's model made, opens its own screen.
     */
    @Test
    fun sellPageShowsTheSellersCountsAndEachRowOpensItsScreen() = StandInServer(java.net.URI(AppConstants.getApiBaseUrl()).port).use { server ->
        server.load(java.nio.file.Paths.get("stubs/server/data/start.json"))
        HostVideoDecoder.install()
        signInSeller(app, server)
        // the seller's sold pairs (one to confirm, two shipped) and listings (one on sale, one inactive), whose counts the stand-in makes
        val template = """{"id":3,"slug":"aj1","name":"Air Jordan 1","sku":"555088","specialType":"standard","status":"active"}"""
        // Stores three orders numbered 500 to 502: the first is pending and the other two are
        // seller_shipped. The expected counts below rest on these: 1 to confirm and 2 shipped.
        listOf("pending", "seller_shipped", "seller_shipped").forEachIndexed { i, status -> server.put("api/v1/orders/${500 + i}", JsonParser.parseString(
            """{"number":"${500 + i}","status":"$status","product":{"size":10,"user":{"id":7},"productTemplate":$template}}""")) }
        // Stores two listings, ids 60 and 61, one active and one pending. They account for the 1
        // live listing and the 1 inactive listing counted below.
        listOf("active", "pending").forEachIndexed { i, status -> server.put("api/v1/products/${60 + i}", JsonParser.parseString(
            """{"id":${60 + i},"slug":"aj1-${60 + i}","userId":7,"saleStatus":"$status","status":"$status","size":10,"shoeCondition":"new","boxCondition":"good_condition",
               "createdAt":"2026-12-01T10:00:00.000Z","mainPictureUrl":"","shortUrl":"","productTemplate":$template}""")) }
        val intent = Intent(app, MainActivity::class.java).putExtra("EXTRA_FROM_DEEPLINK", true).putExtra("EXTRA_STARTING_TAB", TabSelector.Tab.SELL)
        val activity = HostFirstFrame.show(Robolectric.buildActivity(MainActivity::class.java, intent))
        val list = { ((activity.supportFragmentManager.findFragmentById(R.id.mainFragmentContainer) as? MainFragment)?.currentFragment as? SellFragment)?.view?.findViewById<RecyclerView>(R.id.rec_sell) }
        // Maps the rows now attached to the list by their header title. Rows with no
        // cell_header_count_title map under null, and when two rows share a title the last one
        // wins.
        val rows = { (0 until list()!!.childCount).map { list()!!.getChildAt(it) }.associateBy { it.findViewById<TextView>(R.id.cell_header_count_title)?.text?.toString() } }
        // the row of that title, scrolled into view
        val row = { title: Int -> (0 until list()!!.adapter!!.itemCount).firstNotNullOf { list()!!.scrollToPosition(it); ShadowLooper.idleMainLooper(); rows()[activity.getString(title)] } }
        // Null if that row has no count view.
        val count = { title: Int -> row(title).findViewById<TextView>(R.id.cell_header_count_count)?.text?.toString() }
        // the screen that a row opens, and the rows of its list once loaded
        val opened = { title: Int, screen: Class<out android.app.Activity> ->
            row(title).performClick()
            ShadowLooper.idleMainLooper()
            val next = shadowOf(activity).nextStartedActivity
            assertEquals(screen.name, next.component?.className)
            HostFirstFrame.show(Robolectric.buildActivity(screen, next)) }
        // Waits for loaded, then lets another 500 ms of looper work run. It then measures the list
        // with unspecified specs and lays it out at 1080 by 1920 px so its children exist, and
        // returns those children.
        val listed = { screen: android.app.Activity, id: Int, loaded: () -> Boolean ->
            idleUntil { loaded() }
            idleUntil(500) { false }
            screen.findViewById<RecyclerView>(id).apply { measure(0, 0); layout(0, 0, 1080, 1920) }.let { l -> (0 until l.childCount).map { l.getChildAt(it) } } }
        // Waits until the Shipped row reads 2, the count that needs both shipped orders, before
        // reading every count.
        idleUntil { rows()[activity.getString(R.string.SellShipped)]?.findViewById<TextView>(R.id.cell_header_count_count)?.text?.toString() == "2" }
        // Each expected count traces back to the stored data. Orders: 1 to confirm (order 500), 0
        // to ship or drop off, 2 shipped (orders 501 and 502). Listings: 1 live (product 60), 0
        // consigned, 1 inactive (product 61).
        assertEquals(listOf("1", "0", "2", "1", "0", "1"), listOf(R.string.SellOrdersToConfirm, R.string.SellOrdersToShipOrDropOff, R.string.SellShipped,
            R.string.SellLiveListings, R.string.SellCosignedListings, R.string.InactiveListings).map(count))
        // Each orders row opens OrdersActivity. The pending order's status reads "Confirm the
        // sale", the two shipped orders read "Shipped", and the to-ship list holds no rows.
        for ((title, orders) in listOf(R.string.SellOrdersToConfirm to listOf("Confirm the sale"), R.string.SellOrdersToShipOrDropOff to listOf(),
                R.string.SellShipped to listOf("Shipped", "Shipped"))) {
            val screen = opened(title, OrdersActivity::class.java)
            // The orders list counts as loaded once its progress bar is gone.
            val shown = listed(screen, R.id.rec_orders) { screen.findViewById<View>(R.id.progress_bar).visibility == View.GONE }
            assertEquals(orders, shown.map { it.findViewById<TextView>(R.id.order_status).text.toString() })
        }
        val live = opened(R.string.SellLiveListings, SellerListingsActivity::class.java)
        // A missing adapter counts as zero items, so the wait goes on until the live listings list
        // has an item.
        assertEquals(1, listed(live, R.id.recListings) { live.findViewById<RecyclerView>(R.id.recListings).adapter?.itemCount ?: 0 > 0 }.size)
        val inactive = opened(R.string.InactiveListings, InactiveListingsActivity::class.java)
        assertEquals(1, listed(inactive, R.id.inactiveListingsRecyclerView) { inactive.findViewById<RecyclerView>(R.id.inactiveListingsRecyclerView).adapter?.itemCount ?: 0 > 0 }.size)
        // These two rows are only checked for the screen they start. nextStartedActivity removes
        // each recorded start, so every loop pass reads its own.
        for ((title, screen) in listOf(R.string.vacation_mode to VacationModeActivity::class.java, R.string.sellerId to SellerIdActivity::class.java)) {
            row(title).performClick()
            ShadowLooper.idleMainLooper()
            assertEquals(screen.name, shadowOf(activity).nextStartedActivity.component?.className)
        }
    }

    /**
     * The contest link (a user whose app has loaded the backend's flags, Black Friday on) opens the discovery feed's
     * Black Friday page, where a contest that has not started shows the pre-contest screen with its description.
     */
    @Test
    fun contestLinkShowsThePreContestScreen() = StandInServer(java.net.URI(AppConstants.getApiBaseUrl()).port).use { server ->
        server.load(java.nio.file.Paths.get("stubs/server/data/start.json"))
        // The same features answer also turns Black Friday on, which the contest link needs.
        server.put("api/v1/features", JsonParser.parseString("""{"refactoredMainScreenEnabledAndroid": false, "blackFriday23EnabledAndroid": true}"""))
        // The contest's start and end times lie far ahead, so it has not begun and the pre-contest
        // screen is expected.
        server.put("api/v1/contest", JsonParser.parseString("""{"totalEntriesCount":0,"availableEntriesCount":0,
            "contestStartTime":"2099-11-24T10:00:00Z","contestEndTime":"2099-11-30T10:00:00Z","preContestAssetUrl":"http://127.0.0.1/pre.mp4",
            "rounds":[{"roundId":"r1","startTime":"2099-11-24T10:00:00Z","endTime":"2099-11-25T10:00:00Z"}]}"""))
        HostVideoDecoder.install()
        app.appComponent.sharedPrefs.saveUser(User(), true)
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        idleUntil { shadowOf(splash).peekNextStartedActivity() != null }
        // Drains every start recorded by the splash or the application, stopping at the first
        // null. This keeps those starts from being taken for the resolver's start below.
        generateSequence { shadowOf(splash).nextStartedActivity ?: shadowOf(app).nextStartedActivity }.toList()
        // The link is aimed explicitly at DeepLinkResolver, so the activity that handles it is
        // fixed.
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("marketplace://contest")).setClass(app, DeepLinkResolver::class.java)
        val resolver = Robolectric.buildActivity(DeepLinkResolver::class.java, link).create().get()
        // Takes the first start recorded by the resolver, or failing that by the application.
        val intent = generateSequence { shadowOf(resolver).nextStartedActivity ?: shadowOf(app).nextStartedActivity }.first()
        val activity = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        val description = { activity.findViewById<TextView>(R.id.pre_contest_action_description)?.text?.toString() }
        // Waits until the pre-contest description shows the pending text.
        idleUntil { description() == activity.getString(R.string.pending_description) }
        assertEquals(activity.getString(R.string.pending_description), description())
    }

    /**
     * A newly signed-up user (the backend holds the account only) starts the app, which opens the main screen, and
     * follows the profile's wants and offers links: each opens its screen on the profile tab, whose first list shows
     * its empty state.
     */
    @Test
    fun wantsAndOffersLinksShowANewUsersEmptyLists() = StandInServer(java.net.URI(AppConstants.getApiBaseUrl()).port).use { server ->
        server.load(java.nio.file.Paths.get("stubs/server/data/start.json"))
        // Keeps the fragment main screen for this test.
        server.put("api/v1/features", JsonParser.parseString("""{"refactoredMainScreenEnabledAndroid": false}"""))
        HostVideoDecoder.install()
        // The account that the backend holds; the app stores the same JSON as its user below.
        val user = """{"id":5,"slug":"sam-5","username":"sam","name":"Sam","email":"sam@example.com","createdAt":"2026-12-01T10:00:00Z"}"""
        server.put("api/v1/users/sam-5", JsonParser.parseString(user))
        // The session path for token t5 answers with the user's slug, pairing the token saved
        // below with this user.
        server.put("sessions/t5", JsonPrimitive("sam-5"))
        app.appComponent.sharedPrefs.saveUser(Gson().fromJson(user, User::class.java), true)
        app.appComponent.sharedPrefs.setAuthToken("t5")
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        idleUntil { shadowOf(splash).peekNextStartedActivity() != null }
        // Taking the splash's start also clears it, so the resolver's start is the next one read
        // in the loop.
        assertEquals(MainActivity::class.java.name, shadowOf(splash).nextStartedActivity?.component?.className)
        // Each entry holds the link's path segment, the expected toolbar title and the expected
        // empty-state subtitle.
        for ((link, title, empty) in listOf(Triple("wants", R.string.wants, R.string.empty_all_id), Triple("offers", R.string.offers, R.string.empty_shoe_offers))) {
            val uri = Intent(Intent.ACTION_VIEW, Uri.parse("marketplace://user/$link")).setClass(app, DeepLinkResolver::class.java)
            val resolver = Robolectric.buildActivity(DeepLinkResolver::class.java, uri).create().get()
            val intent = generateSequence { shadowOf(resolver).nextStartedActivity ?: shadowOf(app).nextStartedActivity }.first()
            val main = Robolectric.buildActivity(MainActivity::class.java, intent).setup()
            val expected = app.getString(title) to app.getString(empty)
            // Pairs the toolbar title with the subtitle. Either side is null while its view is
            // missing.
            val shown = { main.get().findViewById<TextView>(R.id.toolbar_title)?.text?.toString() to main.get().findViewById<TextView>(R.id.subtitle)?.text?.toString() }
            // Allows up to 10 seconds per link, advancing the looper's clock 50 ms per round.
            val deadline = System.currentTimeMillis() + 10_000
            while (shown() != expected && System.currentTimeMillis() < deadline) {
                ShadowLooper.idleMainLooper(50, java.util.concurrent.TimeUnit.MILLISECONDS) // the main screen switches tabs 500 ms on
                Thread.sleep(20)
            }
            assertEquals(expected, shown())
            // Tears the activity down before the next link builds a fresh one.
            main.pause().stop().destroy()
        }
    }

    /** The offers link lists the user's offer with its product's last sale, which shows where no auction end date does. */
    @Test
    fun offersLinkShowsAnOffersLastSale() = StandInServer(java.net.URI(AppConstants.getApiBaseUrl()).port).use { server ->
        server.load(java.nio.file.Paths.get("stubs/server/data/start.json"))
        server.put("api/v1/features", JsonParser.parseString("""{"refactoredMainScreenEnabledAndroid": false}"""))
        HostVideoDecoder.install()
        val user = """{"id":5,"slug":"sam-5","username":"sam","name":"Sam","email":"sam@example.com","sizeGender":"men","convertedSizeUnit":"us","createdAt":"2026-12-01T10:00:00Z"}"""
        server.put("api/v1/users/sam-5", JsonParser.parseString(user))
        server.put("sessions/t5", JsonPrimitive("sam-5"))
        // An empty size conversions answer, so that request gets a body.
        server.put("api/v1/size_conversions", JsonParser.parseString("{}"))
        // A single active offer that carries a last sold price and no auction end date, which is
        // the case where the last sale should show.
        server.put("api/v1/offers/active", JsonParser.parseString("""{"offers":[{"id":7,"condition":1,"shoeCondition":"new_no_defects","boxCondition":"good_condition",
            "size":10.0,"productTemplateId":3,"offerAmountCents":10000,"lastSoldPriceCents":15000,"localizedLastSoldPriceCents":{"currency":"USD","amount":15000},
            "productTemplate":{"id":3,"slug":"air-jordan-3","name":"Air Jordan 3","sku":"AJ3","specialType":"standard","singleGender":"men","sizeOptions":[],"sizeBrand":"nike","sizeUnit":"us","mainPictureUrl":""}}]}"""))
        app.appComponent.sharedPrefs.saveUser(Gson().fromJson(user, User::class.java), true)
        app.appComponent.sharedPrefs.setAuthToken("t5")
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        idleUntil { shadowOf(splash).peekNextStartedActivity() != null }
        shadowOf(splash).nextStartedActivity
        val uri = Intent(Intent.ACTION_VIEW, Uri.parse("marketplace://user/offers")).setClass(app, DeepLinkResolver::class.java)
        val resolver = Robolectric.buildActivity(DeepLinkResolver::class.java, uri).create().get()
        val intent = generateSequence { shadowOf(resolver).nextStartedActivity ?: shadowOf(app).nextStartedActivity }.first()
        val main = Robolectric.buildActivity(MainActivity::class.java, intent).setup()
        // Returns the statusText of the first OffersItemView found depth first, or null if there
        // is none.
        fun lastSale(v: View): TextView? = if (v is com.zenvavex.goat.user.offers.epoxy.OffersItemView) v.findViewById(R.id.statusText)
            else (v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { lastSale(g.getChildAt(it)) } }
        val deadline = System.currentTimeMillis() + 10_000
        // Polls until that text is non-empty, for at most 10 seconds.
        while (lastSale(main.get().window.decorView)?.text.isNullOrEmpty() && System.currentTimeMillis() < deadline) {
            ShadowLooper.idleMainLooper(50, java.util.concurrent.TimeUnit.MILLISECONDS)
            Thread.sleep(20)
        }
        val shown = lastSale(main.get().window.decorView)!!
        // Formatting last_sale with an empty argument gives the string's fixed text. Only that
        // prefix is checked, not the amount or its format.
        assertTrue(shown.text.startsWith(app.getString(R.string.last_sale, "")))
        assertEquals(View.VISIBLE, shown.visibility)
    }

    /**
     * The backend's V2 flags give the Sell tab its router pages: a guest's sell page (StubSellFragment2, whose login
     * button shows) and, for a signed-in user who cannot sell, the seller onboarding's (SellerOnboardingController).
     */
    @Test
    fun sellTabV2PagesShowTheirControllers() {
        // Turns on both V2 flags locally before either activity starts.
        app.appComponent.featureFlagManager().apply {
            enableFeatureFlag(GoatFeatureFlag.StubSellV2Enabled)
            enableFeatureFlag(GoatFeatureFlag.SellerOnBoardingV2Enabled)
        }
        // First pass with no stored user, so the Sell tab shows the guest page.
        onTab(TabSelector.Tab.SELL) { _, main ->
            val login = { (main()?.currentFragment as? StubSellFragment2)?.view?.findViewById<View>(R.id.btn_login) }
            idleUntil { login()?.isShown == true }
            assertTrue(login()!!.isShown)
        }
        // A user is saved between the passes, so the second activity starts signed in without
        // selling rights.
        app.appComponent.sharedPrefs.saveUser(User(), true)
        onTab(TabSelector.Tab.SELL) { _, main ->
            val root = { (main()?.currentFragment as? SellerOnboardingFragmentV2)?.router?.backstack?.firstOrNull()?.controller }
            idleUntil { root()?.view != null }
            assertTrue(root() is SellerOnboardingController)
        }
    }

    /**
     * A signed-in user linked to Alias, shopping where Alias is available, gets the Alias sell page on the Sell tab: its
     * switch-back page, whose disclaimer the backend's switch-back hidden flag hides.
     */
    @Test
    fun aliasSellTabHidesTheSwitchBackDisclaimerWhenFlagged() {
        app.appComponent.featureFlagManager().apply {
            enableFeatureFlag(GoatFeatureFlag.AliasAccountEnabled)
            enableFeatureFlag(GoatFeatureFlag.AliasSellTabEnabledAndroid)
            enableFeatureFlag(GoatFeatureFlag.AliasSwitchBackHiddenEnabled)
        }
        // Marks the stored user as linked to Alias.
        app.appComponent.sharedPrefs.saveUser(User().apply { isHasProxySeller = true }, true)
        // Selects the default country with Alias enabled. blockingAwait waits for the repository
        // to finish before the activity starts.
        RegionalComponent[app.appComponent].getRepository().selectRegion(Country.defaultCountry.copy(aliasEnabled = true)).blockingAwait()
        onTab(TabSelector.Tab.SELL) { _, main ->
            val subtitle = { (main()?.currentFragment as? AliasSellScreen)?.view?.findViewById<TextView>(R.id.subtitle) }
            // Waits until the subtitle has been given text, then expects it hidden: it is set yet
            // kept gone.
            idleUntil { subtitle()?.text?.isNotEmpty() == true }
            assertEquals(View.GONE, subtitle()!!.visibility)
        }
    }

    /** A dark collection clicked on the feed's home page opens dark, and not as from a deep link. */
    @Test
    fun homeFeedCollectionOpensInItsThemeAndOrigin() = onTab(TabSelector.Tab.DISCOVERY_FEED) { activity, main ->
        val home = { (main()?.currentFragment as? DiscoveryFeedFragment)?.childFragmentManager?.fragments?.filterIsInstance<DiscoveryFragment>()?.firstOrNull() }
        // The feed's home page is a DiscoveryFragment among the discovery feed fragment's
        // children.
        idleUntil { home()?.view != null }
        (home()!!.router.backstack.first().controller as DiscoveryContainerController).onCollectionClicked("air", null, null, "hero", true)
        // Drains every recorded start and keeps the last one; last throws if nothing was started.
        val intent = generateSequence { shadowOf(activity).nextStartedActivity }.last()
        // Each default is the opposite of the expected value, so a missing extra fails the check.
        assertEquals(listOf(true, false), listOf(intent.getBooleanExtra("com.nortevan.collections.isDarkModeEnabled", false), intent.getBooleanExtra("EXTRA_FROM_DEEPLINK", true)))
    }

    /** A dark collection clicked on the styles tab opens dark, and not as from a deep link. */
    @Test
    fun stylesCollectionOpensInItsThemeAndOrigin() = onTab(TabSelector.Tab.STYLES) { activity, main ->
        val styles = { main()?.currentFragment as? StylesFragment }
        // Waits until the Styles fragment has a view and its router holds a root controller.
        idleUntil { styles()?.view != null && styles()!!.router.backstackSize > 0 }
        (styles()!!.router.backstack.first().controller as StylesContainerController).onCollectionClicked("air", null, null, "hero", true, false, null)
        val intent = generateSequence { shadowOf(activity).nextStartedActivity }.last()
        // Same check and defaults as the home feed test: dark mode must be set and the deep link
        // origin must be false.
        assertEquals(listOf(true, false), listOf(intent.getBooleanExtra("com.nortevan.collections.isDarkModeEnabled", false), intent.getBooleanExtra("EXTRA_FROM_DEEPLINK", true)))
    }

    /** The currency prompt's Change opens the currency screen. */
    @Test
    fun currencyPromptsChangeOpensTheCurrencyScreen() = onTab(TabSelector.Tab.DISCOVERY_FEED) { activity, main ->
        idleUntil { main()?.view != null }
        // Shows the prompt directly, then idles so it is drawn into the window.
        main()!!.showCurrencyPrompt()
        ShadowLooper.idleMainLooper()
        // Finds the first view whose text is exactly "Change", depth first.
        fun find(v: View): View? = if (v is TextView && v.text.toString() == "Change") v
            else (v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        find(activity.window.decorView)!!.performClick()
        // Collects the class names of every recorded start. CurrencyActivity only has to be among
        // them, whatever else was started.
        val started = generateSequence { shadowOf(activity).nextStartedActivity }.map { it.component?.className }.toList()
        assertTrue(started.toString(), CurrencyActivity::class.java.name in started)
    }
}
