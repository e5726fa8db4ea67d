package com.zenvavex.goat.deeplink

import android.content.Intent
import android.net.Uri
import com.zenvavex.goat.greatest.ui.GreatestActivity
import com.zenvavex.goat.main.home.view.MainActivity
import com.zenvavex.goat.tab.lookup.service.android.TabSelector
import com.nortevan.filter.AppliedFilters
import com.nortevan.filter.FilterScreenType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File

/** The exported deep-link activity (manifest, scheme marketplace): a link opens the screens that it names, then the resolver finishes. */
@RunWith(RobolectricTestRunner::class)
class DeepLinkResolverTest {

    /** Opens [link] the way the system delivers it and returns the intents that the resolver starts, in order. */
    private fun open(link: String): List<Intent> {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(link)).setClass(RuntimeEnvironment.getApplication(), DeepLinkResolver::class.java)
        val resolver = Robolectric.buildActivity(DeepLinkResolver::class.java, intent).create().get()
        assertTrue(resolver.isFinishing)
        val app = shadowOf(RuntimeEnvironment.getApplication())
        return generateSequence { shadowOf(resolver).nextStartedActivity ?: app.nextStartedActivity }.toList()
    }

    @Test
    fun giftShopLinkOpensMainWithGiftShop() {
        val main = open("marketplace://giftshop/holiday-gifts").single()
        assertEquals(MainActivity::class.java.name, main.component?.className)
        assertEquals("holiday-gifts", main.getStringExtra("EXTRA_GIFT_SHOP_SLUG"))
        assertEquals(TabSelector.Tab.DISCOVERY_FEED, main.getSerializableExtra("EXTRA_STARTING_TAB"))
        assertTrue(main.getBooleanExtra("EXTRA_FROM_DEEPLINK", false))
    }

    @Test
    fun editorialLinkOpensCollectionOverMain() {
        val started = open("marketplace://editorial/best-of-2026").associateBy { it.component?.className }
        assertEquals(setOf(MainActivity::class.java.name, GreatestActivity::class.java.name), started.keys)
        assertEquals(TabSelector.Tab.DISCOVERY_FEED, started[MainActivity::class.java.name]!!.getSerializableExtra("EXTRA_STARTING_TAB"))
        assertEquals("best-of-2026", started[GreatestActivity::class.java.name]!!.getStringExtra("greatest_slug"))
    }

    /** An apparel search link whose quick filter this version does not know opens the search with the plain apparel filters. */
    @Test
    fun apparelSearchLinkWithAnUnknownQuickFilterOpensTheSearch() {
        val search = open("marketplace://search/apparel/dresses").firstOrNull()
        assertEquals(MainActivity::class.java.name, search?.component?.className)
        assertEquals(TabSelector.Tab.SEARCH, search!!.getSerializableExtra("EXTRA_STARTING_TAB"))
        assertEquals(FilterScreenType.FASHION, (search.getSerializableExtra("EXTRA_SEARCH_TAB_PREACTIVATED_FILTER") as AppliedFilters).filterScreenType)
    }

    /**
     * Each pattern of the registry once, signed out, with made-up values: the system hands the link to the resolver
     * (the manifest claims its host), which starts the screen that the pattern's handler names on top of its stack.
     */
    @Test
    fun everyRegistryPatternReachesItsScreen() {
        val app = RuntimeEnvironment.getApplication()
        val values = mapOf("photo_info" to "micropost-12", "quickFilter" to "instant_ship")
        val screens = mapOf("intentForAuctionStory" to "WebViewActivity", "intentForTriviaWebviewDirect" to "WebViewActivity",
            "intentForBlackFridayWinner" to "WinnerActivity", "intentForDrops" to "EnterDropActivity",
            "intentForGreatest" to "GreatestActivity", "intentForMicroposts" to "DarkRoomActivity", "intentForPhotos" to "DarkRoomActivity",
            "intentForOrderPage" to "OrderActivity", "intentForOrdersPage" to "OrdersActivity", "intentForZendesk" to "ZendeskTicketsActivity",
            "intentForProductTemplate" to "ProductDisplayActivity", "intentForProducts" to "ProductInventoryActivity",
            "intentForTaskStackBuilderMethods" to "OfferMessageActivity", "SplashActivity" to "SplashActivity")
        val entries = Regex("""new DeepLinkEntry\("([^"]+)",\s*\w+,\s*(\w+)\.class,\s*(?:null|"(\w+)")""")
            .findAll(File("src/main/java/com/zenvavex/goat/deeplink/DeepLinkEntryParser.java").readText())
            .associate { it.groupValues[1] to it.groupValues[3].ifEmpty { it.groupValues[2] } }
        assertEquals(321, entries.size)
        for ((pattern, handler) in entries) {
            val link = Regex("""\{(\w+)}""").replace(pattern) { values[it.groupValues[1]] ?: "12" }
            val view = Intent(Intent.ACTION_VIEW, Uri.parse(link)).setPackage(app.packageName)
            assertEquals(link, DeepLinkResolver::class.java.name, app.packageManager.resolveActivity(view, 0)?.activityInfo?.name)
            // the most recent start first: the top of the stack
            assertEquals(link, screens[handler] ?: "MainActivity", open(link).firstOrNull()?.component?.className?.substringAfterLast('.'))
        }
    }
}
