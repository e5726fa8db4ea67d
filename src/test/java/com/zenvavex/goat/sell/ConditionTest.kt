package com.zenvavex.goat.sell

import android.app.Activity
import android.view.View
import android.widget.TextView
import com.google.gson.JsonParser
import com.zenvavex.goat.App
import com.zenvavex.goat.HostFirstFrame
import com.zenvavex.goat.IntentRouter
import com.zenvavex.goat.R
import com.zenvavex.goat.dagger.AppConstants
import com.zenvavex.goat.priceselection.PriceSelectionStrings
import com.zenvavex.goat.priceselection.main.ui.PriceSelectionActivity
import com.zenvavex.goat.sell.mgmt.sellerListing.activity.SellerListingActivity
import com.zenvavex.goat.sell.selling.condition.activity.view.ConditionActivity
import com.zenvavex.goat.standin.StandInServer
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
 * The condition steps of a listing's edit (the listing's condition row, SellerListingFragment.showListingDetails): each
 * choice shows its word and is sent to the backend, which keeps it, and the price screen after them shows the chosen conditions; for the
 * listed pair, confirming the price asks first, then the backend keeps the price and the screen closes.
 */
@RunWith(RobolectricTestRunner::class)
class ConditionTest {

    private fun idleUntil(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 8_000
        while (!done() && System.currentTimeMillis() < deadline) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(20)
        }
    }

    private fun next(from: Activity, expected: Class<out Activity>): Activity {
        idleUntil { shadowOf(from).peekNextStartedActivity() != null }
        val intent = shadowOf(from).nextStartedActivity
        assertEquals(expected.name, intent.component!!.className)
        return HostFirstFrame.show(Robolectric.buildActivity(expected, intent))
    }

    @Test
    fun editedConditionsAreKeptAndReachThePriceScreen() = StandInServer(java.net.URI(AppConstants.getApiBaseUrl()).port).use { server ->
        server.load(java.nio.file.Paths.get("stubs/server/data/start.json"))
        val app = RuntimeEnvironment.getApplication() as App
        sellingDevice(app)
        signInSeller(app, server)
        storeCatalogue(server)
        // the seller's active listing of a new pair in a good box, as the backend holds it (by id and by slug)
        val listing = JsonParser.parseString("""{"id":21,"slug":"air-jordan-1-chicago-21","userId":7,"status":"sale","saleStatus":"active",
            "size":10.0,"shoeCondition":"new","boxCondition":"good_condition","priceCents":30000,"productImages":[],"createdAt":"2026-01-02T00:00:00Z",
            "mainPictureUrl":"http://127.0.0.1/main.png","shortUrl":"http://127.0.0.1/p/21",
            "productTemplate":${server.get("api/v1/product_templates/air-jordan-1-chicago/show_v2")}}""")
        server.put("api/v1/products/21", listing)
        server.put("api/v1/products/air-jordan-1-chicago-21", listing)

        val detail = HostFirstFrame.show(Robolectric.buildActivity(SellerListingActivity::class.java,
            IntentRouter().createSellerListingIntent(app, "air-jordan-1-chicago-21")))
        idleUntil { detail.findViewById<TextView>(R.id.fragment_seller_listing_priceTextView)?.text?.isNotEmpty() == true }
        detail.findViewById<View>(R.id.fragment_seller_listing_conditionLayout).performClick()
        val condition = next(detail, ConditionActivity::class.java)
        fun choose(choice: Int, next: Int, then: Int) {
            condition.findViewById<View>(choice).performClick()
            condition.findViewById<View>(next).performClick()
            idleUntil { condition.findViewById<View>(then) != null }
        }
        // each choice shows (has a height) and carries its word: New and Used, then the box's four
        val words = { ids: List<Int> ->
            ShadowLooper.idleMainLooper(50, java.util.concurrent.TimeUnit.MILLISECONDS) // a frame passes, as on a device
            ids.map { condition.findViewById<TextView>(it).run { if (height > 0) text.toString() else "" } }
        }
        assertEquals(listOf("New", "Used"), words(listOf(R.id.shoe_condition_btn_new, R.id.shoe_condition_btn_used)))
        choose(R.id.shoe_condition_btn_used, R.id.shoe_condition_btn_next, R.id.box_condition_btn_missing_lid)
        assertEquals(listOf("Good condition", "Missing lid", "Damaged box", "No original box"), words(listOf(R.id.box_condition_btn_good_condition,
            R.id.box_condition_btn_missing_lid, R.id.box_condition_btn_damaged, R.id.box_condition_btn_no_original_box)))
        choose(R.id.box_condition_btn_missing_lid, R.id.box_condition_btn_next, R.id.defect_submit_btn)
        condition.findViewById<View>(R.id.defect_submit_btn).performClick()

        val price = next(condition, PriceSelectionActivity::class.java)
        val shown = { id: Int -> price.findViewById<TextView>(id).text.toString() }
        idleUntil { shown(R.id.subtitleText).isNotEmpty() }
        assertEquals(price.getString(PriceSelectionStrings.conditionFormat, price.getString(PriceSelectionStrings.shoeConditionUsed), ""), shown(R.id.headerText))
        assertEquals(price.getString(PriceSelectionStrings.boxConditionFormat, price.getString(PriceSelectionStrings.boxMissingLid)), shown(R.id.subtitleText))
        val kept = server.get("api/v1/products/21").asJsonObject
        assertEquals(listOf("used", "missing_lid"), listOf(kept["shoeCondition"].asString, kept["boxCondition"].asString))

        // confirming the listed pair's price asks first; its OK stores the price shown and the screen closes
        price.findViewById<View>(R.id.confirmButton).performClick()
        idleUntil { price.findViewById<View>(R.id.primary_button) != null }
        price.findViewById<View>(R.id.primary_button).performClick()
        idleUntil { price.isFinishing }
        assertTrue(price.isFinishing)
        assertEquals(29500, server.get("api/v1/products/21").asJsonObject["priceCents"].asInt)
    }

    /**
     * A listed pair's new price (its price row): once the price screen has scrolled its scale to the listing's price (as a
     * device does 100 ms after showing it), a slide to $200 and Confirm ask "Continue at $200?", whose OK stores $200,
     * and the listing shows it.
     */
    @Test
    fun aListedPairsNewPriceIsStoredAndShown() = StandInServer(java.net.URI(AppConstants.getApiBaseUrl()).port).use { server ->
        server.load(java.nio.file.Paths.get("stubs/server/data/start.json"))
        val app = RuntimeEnvironment.getApplication() as App
        sellingDevice(app)
        signInSeller(app, server)
        storeCatalogue(server)
        server.put("api/v1/products/listing_prices", JsonParser.parseString(
            """{"minListingPriceCents":4000,"maxListingPriceCents":500000,"commissionRate":0.095,"sellerFeeCents":500}"""))
        val listing = JsonParser.parseString("""{"id":21,"slug":"air-jordan-1-chicago-21","userId":7,"status":"sale","saleStatus":"active",
            "size":10.0,"shoeCondition":"new","boxCondition":"good_condition","priceCents":18000,"productImages":[],"createdAt":"2026-01-02T00:00:00Z",
            "mainPictureUrl":"http://127.0.0.1/main.png","shortUrl":"http://127.0.0.1/p/21",
            "productTemplate":${server.get("api/v1/product_templates/air-jordan-1-chicago/show_v2")}}""")
        server.put("api/v1/products/21", listing)
        server.put("api/v1/products/air-jordan-1-chicago-21", listing)

        val detail = HostFirstFrame.show(Robolectric.buildActivity(SellerListingActivity::class.java,
            IntentRouter().createSellerListingIntent(app, "air-jordan-1-chicago-21")))
        val detailPrice = { detail.findViewById<TextView>(R.id.fragment_seller_listing_priceTextView)?.text?.toString() }
        idleUntil { detailPrice()?.isNotEmpty() == true }
        detail.findViewById<View>(R.id.fragment_seller_listing_priceLayout).performClick()
        val price = next(detail, PriceSelectionActivity::class.java)
        val shown = { id: Int -> price.findViewById<TextView>(id).text.toString() }
        idleUntil { shown(R.id.caption).isNotEmpty() }
        ShadowLooper.idleMainLooper(200, java.util.concurrent.TimeUnit.MILLISECONDS)
        // a mark every 15 dp, $10 apart from the $40 minimum: $200 is the 16th
        price.findViewById<View>(R.id.hashMarkScroll).scrollTo(16 * (15 * price.resources.displayMetrics.density).toInt(), 0)
        idleUntil { shown(R.id.caption) == "$200" }
        price.findViewById<View>(R.id.confirmButton).performClick()
        idleUntil { price.findViewById<View>(R.id.primary_button) != null }
        price.findViewById<View>(R.id.primary_button).performClick()
        idleUntil { price.isFinishing }
        assertEquals(20000, server.get("api/v1/products/21").asJsonObject["priceCents"].asInt)
        shadowOf(detail).receiveResult(price.intent, shadowOf(price).resultCode, shadowOf(price).resultIntent)
        assertEquals("$200", detailPrice())
    }
}
