/*
 * Opens OrderActivity for order 4711 with the order and a one-currency list set on StandInServer,
 * and waits until the order number is shown. It then checks the title, and checks that tapping the
 * progress row starts OrderProgressActivity with the order number as an extra.
 */
package com.zenvavex.goat.order

import android.view.View
import android.widget.TextView
import com.google.gson.JsonParser
import com.zenvavex.goat.App
import com.zenvavex.goat.R
import com.zenvavex.goat.dagger.AppConstants
import com.zenvavex.goat.order.order.activity.OrderActivity
import com.zenvavex.goat.order.orderProgress.view.OrderProgressActivity
import com.zenvavex.goat.standin.StandInServer
import com.zenvavex.goat.user.models.User
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/** The order screen that the orders list opens (IntentRouter.createIntentForOrder): the order from the backend; its progress row opens the progress screen. */
@RunWith(RobolectricTestRunner::class)
class OrderTest {

    @Test
    fun orderLoadsAndItsProgressOpensTheProgressScreen() {
        val app = RuntimeEnvironment.getApplication()
        (app as App).appComponent.sharedPrefs.saveUser(User(), true)
        StandInServer(java.net.URI(AppConstants.getApiBaseUrl()).port).use { server ->
            server.load(java.nio.file.Paths.get("stubs/server/data/start.json"))
            // The order JSON has empty action, shipping and gift card lists and a size 9.5 product
            // owned by user 99.
            val order = JsonParser.parseString(
                """{"number":4711,"status":"Shipped","shipping_service_level_options":[],"buyer_actions":[],"seller_actions":[],
                   "gift_cards":[],"product":{"size":9.5,"user":{"id":99},"productTemplate":{"name":"Air Runner","single_gender":"men","size_unit":"us"}}}""").asJsonObject
            // Adds the same money object, 10000 cents in USD, under each of the 16 names; for
            // example, price becomes localized_price_cents.
            for (cents in listOf("applicable_costs", "credit", "credits_to_use", "credits_used", "duty", "final_price", "instant_ship_markup_fee", "list_price",
                    "price", "processing_fee", "promo_code_value", "seller_amount_made", "shipping", "surcharge_fee", "tax", "vat"))
                order.add("localized_${cents}_cents", JsonParser.parseString("""{"currency":"USD","amount":10000,"amount_usd_cents":10000}"""))
            server.put("api/v1/orders/4711", order)
            // One currency, USD, with rate 1, the $ symbol placed before the amount, and an expiry
            // date far ahead.
            server.put("api/v1/currencies", JsonParser.parseString(
                """{"rateExpirationDate":"2099-01-01","currencies":[{"isoCode":"USD","name":"US Dollar","symbol":"$","symbolFirst":true,"thousandsSeparator":",","decimalMark":".","hasNoCents":false,"rate":1}]}"""))
            val activity = Robolectric.buildActivity(OrderActivity::class.java, OrderActivity.createIntent(app, "4711", false)).setup().get()
            val number = activity.findViewById<TextView>(R.id.order_fragment_txt_order_number)
            val deadline = System.currentTimeMillis() + 10_000
            // Loops for up to 10 s, running main looper tasks every 20 ms, until the number view
            // reads 4711.
            while (number.text.toString() != "4711" && System.currentTimeMillis() < deadline) {
                ShadowLooper.idleMainLooper()
                Thread.sleep(20)
            }
            assertEquals("4711", number.text.toString())
            assertEquals("Shipped to you", activity.title.toString()) // the backend's words for the order's status, to its buyer
            // performClick runs the listener at once, so the started intent can be read on the
            // next line without idling.
            activity.findViewById<View>(R.id.viewProgressContainer).performClick()
            val next = shadowOf(activity).nextStartedActivity
            assertEquals(OrderProgressActivity::class.java.name, next?.component?.className)
            // The extra key is written out as a literal here, so renaming the key in the activity
            // breaks this check only at run time.
            assertEquals("4711", next.getStringExtra("com.zenvavex.goat.order.orderProgress.OrderNumber"))
        }
    }
}
