/*
 * Opens the price selection activity as the sell flow does, through
 * IntentRouter.createNewProductPriceSelectionIntent with a product parsed from JSON. A
 * StandInServer stubs the template, listing prices, size conversions and currencies. Each test
 * saves a user with men's US size settings, builds the activity, and polls the main looper until a
 * view shows the awaited text. The first test checks the start price, the earnings and the product
 * name. The second adds a buyer's offer above the maximum listing price and checks that the
 * sell-now label survives a simulated slider scroll.
 */
package com.zenvavex.goat.priceselection

import android.widget.TextView
import com.google.gson.Gson
import com.google.gson.JsonParser
import com.zenvavex.goat.App
import com.zenvavex.goat.IntentRouter
import com.zenvavex.goat.R
import com.zenvavex.goat.dagger.AppConstants
import com.zenvavex.goat.enums.api.BoxCondition
import com.zenvavex.goat.enums.api.ShoeCondition
import com.zenvavex.goat.legacy.models.GoatProduct
import com.zenvavex.goat.priceselection.main.ui.PriceSelectionActivity
import com.zenvavex.goat.standin.StandInServer
import com.zenvavex.goat.user.models.User
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper

/**
 * The price step that the sell flow opens after the defects step (DefectsFragment.openPriceSelection through
 * IntentRouter.createNewProductPriceSelectionIntent): a new listing starts at the backend's minimum listing price, and
 * the seller's earnings are that price less the commission rate and the seller fee.
 */
@RunWith(RobolectricTestRunner::class)
class PriceSelectionTest {

    @Test
    fun newListingStartsAtTheMinimumPriceAndShowsTheEarnings() {
        // Men's gender and US unit match the template's singleGender and sizeUnit and the
        // conversion entry below.
        val user = User().apply { sizeGender = "men"; convertedSizeUnit = "us" }
        (RuntimeEnvironment.getApplication() as App).appComponent.sharedPrefs.saveUser(user, true)
        // The server listens on the API base URL's port and is closed when the block ends.
        StandInServer(java.net.URI(AppConstants.getApiBaseUrl()).port).use { server ->
            server.load(java.nio.file.Paths.get("stubs/server/data/start.json"))
            server.put("api/v1/product_templates/air-jordan-1-chicago/show_v2", JsonParser.parseString(
                """{"id":7,"slug":"air-jordan-1-chicago","name":"Air Jordan 1 Chicago","singleGender":"men","sizeUnit":"us",
                   "mainPictureUrl":"http://127.0.0.1/main.png","gridPictureUrl":"http://127.0.0.1/grid.png"}"""))
            // Worked numbers: the minimum of 4000 cents is the $40 start price. The commission is
            // 0.1 × 4000 = 400, plus the 500 fee makes 900, so earnings are 4000 − 900 = 3100
            // cents, shown as $31.00.
            server.put("api/v1/products/listing_prices", JsonParser.parseString(
                """{"minListingPriceCents":4000,"maxListingPriceCents":500000,"commissionRate":0.1,"sellerFeeCents":500}"""))
            // One men's US size-10 entry serves as the full, unit-only and original conversion, so
            // size 10 maps to itself.
            val us10 = """{"size":10,"gender":"men","unit":"us"}"""
            server.put("api/v1/size_conversions", JsonParser.parseString(
                """{"men":{"default":[{"full":$us10,"unitOnly":$us10,"original":$us10}]}}"""))
            // A single USD currency with rate 1, so cent amounts are shown unconverted with a
            // leading $ symbol.
            server.put("api/v1/currencies", JsonParser.parseString(
                """{"rateExpirationDate":"2099-01-01","currencies":[{"isoCode":"USD","name":"US Dollar","symbol":"$","symbolFirst":true,"thousandsSeparator":",","decimalMark":".","hasNoCents":false,"rate":1}]}"""))
            val app = RuntimeEnvironment.getApplication()
            // Size 10 matches the conversion entry, and template id 7 and slug match the stubbed
            // template.
            val product = Gson().fromJson("""{"size":10,"saleStatus":"pending","shoeCondition":"new","boxCondition":"good_condition",
                "productTemplate":{"id":7,"name":"Air Jordan 1 Chicago","slug":"air-jordan-1-chicago"}}""", GoatProduct::class.java)
            // The shoe and box conditions are passed as enums alongside the product, which carries
            // its own condition strings.
            val intent = IntentRouter().createNewProductPriceSelectionIntent(app, product, ShoeCondition.NEW, BoxCondition.GOOD)
            val activity = Robolectric.buildActivity(PriceSelectionActivity::class.java, intent).setup().get()
            // Empty until the prices load, which the loop below waits for up to 5 seconds.
            val earnings = activity.findViewById<TextView>(R.id.actionText)
            val deadline = System.currentTimeMillis() + 5_000
            while (earnings.text.isEmpty() && System.currentTimeMillis() < deadline) {
                ShadowLooper.idleMainLooper()
                Thread.sleep(20)
            }
            // 4000 cents less 10 % and the 500 cent fee.
            assertEquals("$31.00", earnings.text.toString())
            // The caption shows the start price, the minimum listing price, without cents.
            assertEquals("$40", activity.findViewById<TextView>(R.id.caption).text.toString())
            // priceLabel carries the product's name.
            assertEquals("Air Jordan 1 Chicago", activity.findViewById<TextView>(R.id.priceLabel).text.toString())
        }
    }

    @Test
    fun anOfferAboveTheMaximumStillSellsNowAtTheMaximumAfterAScroll() {
        val user = User().apply { sizeGender = "men"; convertedSizeUnit = "us" }
        (RuntimeEnvironment.getApplication() as App).appComponent.sharedPrefs.saveUser(user, true)
        StandInServer(java.net.URI(AppConstants.getApiBaseUrl()).port).use { server ->
            server.load(java.nio.file.Paths.get("stubs/server/data/start.json"))
            server.put("api/v1/product_templates/air-jordan-1-chicago/show_v2", JsonParser.parseString(
                """{"id":7,"slug":"air-jordan-1-chicago","name":"Air Jordan 1 Chicago","singleGender":"men","sizeUnit":"us",
                   "mainPictureUrl":"http://127.0.0.1/main.png","gridPictureUrl":"http://127.0.0.1/grid.png"}"""))
            // A buyer's offer, $120, is above the maximum listing price, $100: the slider holds only $100.
            server.put("api/v1/wants", JsonParser.parseString(
                """{"wants":[{"id":61,"productTemplateId":7,"size":10,"offerAmountCents":12000}]}"""))
            // The maximum of 10000 cents is $100, below the offer's 12000.
            server.put("api/v1/products/listing_prices", JsonParser.parseString(
                """{"minListingPriceCents":4000,"maxListingPriceCents":10000,"commissionRate":0.1,"sellerFeeCents":500}"""))
            val us10 = """{"size":10,"gender":"men","unit":"us"}"""
            server.put("api/v1/size_conversions", JsonParser.parseString(
                """{"men":{"default":[{"full":$us10,"unitOnly":$us10,"original":$us10}]}}"""))
            server.put("api/v1/currencies", JsonParser.parseString(
                """{"rateExpirationDate":"2099-01-01","currencies":[{"isoCode":"USD","name":"US Dollar","symbol":"$","symbolFirst":true,"thousandsSeparator":",","decimalMark":".","hasNoCents":false,"rate":1}]}"""))
            val app = RuntimeEnvironment.getApplication()
            val product = Gson().fromJson("""{"size":10,"saleStatus":"pending","shoeCondition":"new","boxCondition":"good_condition",
                "productTemplate":{"id":7,"name":"Air Jordan 1 Chicago","slug":"air-jordan-1-chicago"}}""", GoatProduct::class.java)
            val intent = IntentRouter().createNewProductPriceSelectionIntent(app, product, ShoeCondition.NEW, BoxCondition.GOOD)
            val activity = Robolectric.buildActivity(PriceSelectionActivity::class.java, intent).setup().get()
            // The confirm button's label is compared with the submitSellNow string.
            val button = activity.findViewById<TextView>(R.id.confirmButton)
            val sellNow = app.getString(R.string.submitSellNow)
            // Same polling as the first test's loop, with a time limit chosen by the caller.
            fun idleFor(millis: Long, until: () -> Boolean) {
                val deadline = System.currentTimeMillis() + millis
                while (!until() && System.currentTimeMillis() < deadline) { ShadowLooper.idleMainLooper(); Thread.sleep(20) }
            }
            // The sell-now label appears once the offer and prices have loaded.
            idleFor(5_000) { button.text.toString() == sellNow }
            assertEquals(sellNow, button.text.toString())
            // The seller drags the slider and lets go on its one mark, $100.
            val scroll = activity.findViewById<android.view.View>(R.id.hashMarkScroll)
            // onScrollChanged is protected, so it is called by reflection with (l, t, oldl, oldt)
            // = (0, 0, 5, 0): a horizontal scroll from x 5 back to x 0 on the hash-mark scroll
            // view.
            android.view.View::class.java.getDeclaredMethod("onScrollChanged", Int::class.java, Int::class.java, Int::class.java, Int::class.java)
                .apply { isAccessible = true }.invoke(scroll, 0, 0, 5, 0)
            // Waits up to 1 second for the label to change; running out the timeout is the passing
            // path, and the assert then confirms it did not change.
            idleFor(1_000) { button.text.toString() != sellNow }
            assertEquals(sellNow, button.text.toString())
        }
    }
}
