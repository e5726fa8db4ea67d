/*
 * Drives OfferMessageActivity for a want against StandInServer. Each test saves an empty User,
 * loads the start data, and adds the want, size conversions, the product template and one listing.
 * It then opens the screen with TYPE 0 and a WANT_ID and waits until the top button reads the Buy
 * Now text for the listing's price. The tests differ only in the want: one carries a
 * localizedOfferAmountCents of 0, the other none, and both must reach the same $150 button.
 */
package com.zenvavex.goat.offers

import android.content.Intent
import android.widget.Button
import com.google.gson.JsonParser
import com.zenvavex.goat.App
import com.zenvavex.goat.R
import com.zenvavex.goat.checkout.models.NewOrder
import com.zenvavex.goat.checkout.ui.CheckoutActivity
import com.zenvavex.goat.dagger.AppConstants
import com.zenvavex.goat.offers.message.activity.OfferMessageActivity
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

/**
 * The offer message screen that the main screen opens for a want (MainNavigationController.openWant: TYPE 0 and
 * WANT_ID): it loads the want with its offer data, says where the want stands and offers to buy at the lowest price,
 * which starts checkout.
 */
@RunWith(RobolectricTestRunner::class)
class OfferMessageTest {

    @Test
    fun showsTheWantsLowestPriceAndBuyNowStartsCheckout() {
        val app = RuntimeEnvironment.getApplication() as App
        // Saves a default User with the flag true before the screen is built, so the activity
        // starts with a stored user.
        app.appComponent.sharedPrefs.saveUser(User(), true)
        StandInServer(java.net.URI(AppConstants.getApiBaseUrl()).port).use { server ->
            server.load(java.nio.file.Paths.get("stubs/server/data/start.json"))
            // Want 42 points at template 5 in size 10; its offer amount object is present but
            // holds 0 cents.
            server.put("api/v1/wants/42", JsonParser.parseString(
                """{"id":42,"productTemplateId":5,"size":10,"condition":1,"shoeCondition":"new_no_defects","boxCondition":"good_condition",
                   "status":"active","localizedOfferAmountCents":{"currency":"USD","amount":0,"amountUsdCents":0},
                   "productTemplate":{"id":5,"slug":"air-runner","name":"Air Runner","sku":"AR-1","isResellable":true,"isOfferable":true}}"""))
            server.put("api/v1/size_conversions", JsonParser.parseString("{}"))
            // Its lowest listing in that size is $150.
            server.put("api/v1/product_templates/air-runner/show_v2", JsonParser.parseString("""{"id":5,"slug":"air-runner","name":"Air Runner"}"""))
            // Listing 901 is in the want's size 10 at 15000 cents, which the screen formats as
            // $150.
            server.put("api/v1/products/901", JsonParser.parseString(
                """{"id":901,"size":10,"priceCents":15000,"saleStatus":"active","productTemplate":{"id":5,"slug":"air-runner"}}"""))
            val intent = Intent(app, OfferMessageActivity::class.java).putExtra("TYPE", 0).putExtra("WANT_ID", "42")
            val activity = Robolectric.buildActivity(OfferMessageActivity::class.java, intent).setup().get()
            val buyNow = activity.findViewById<Button>(R.id.topButton)
            // The expected label comes from the BuyNowFor string resource filled with "$150", so
            // wording changes in the resource do not break the check.
            val expected = app.getString(R.string.BuyNowFor).format("$150")
            val deadline = System.currentTimeMillis() + 5_000
            // The want and listing load asynchronously. The loop runs queued main-thread tasks and
            // sleeps 20 ms until the label matches or 5 s pass, and the assertion after it reports
            // a timeout.
            while (buyNow.text.toString() != expected && System.currentTimeMillis() < deadline) {
                ShadowLooper.idleMainLooper()
                Thread.sleep(20)
            }
            assertEquals(expected, buyNow.text.toString())
            // A lowest price and no offer of the user's own.
            assertEquals(app.getString(R.string.WantMessageSaleNoBidNoOffer), activity.findViewById<android.widget.TextView>(R.id.messageTextView).text.toString())

            // performClick runs the click listener synchronously, so the started checkout intent
            // is already recorded when shadowOf reads it on the next line.
            buyNow.performClick()
            val checkout = shadowOf(activity).nextStartedActivity
            assertEquals(CheckoutActivity::class.java.name, checkout?.component?.className)
            // The order is to be made at the price shown.
            assertEquals(15000, (checkout.getSerializableExtra("ORDER") as NewOrder).priceCents)
        }
    }

    /**
     * Same setup as the test above except for the want's JSON; only the button label is checked.
     */
    @Test
    fun wantWithoutOfferAmountStillShowsTheLowestPrice() {
        val app = RuntimeEnvironment.getApplication() as App
        app.appComponent.sharedPrefs.saveUser(User(), true)
        StandInServer(java.net.URI(AppConstants.getApiBaseUrl()).port).use { server ->
            server.load(java.nio.file.Paths.get("stubs/server/data/start.json"))
            // A plain want: no localizedOfferAmountCents at all.
            server.put("api/v1/wants/43", JsonParser.parseString(
                """{"id":43,"productTemplateId":5,"size":10,"condition":1,"shoeCondition":"new_no_defects","boxCondition":"good_condition","status":"active",
                   "productTemplate":{"id":5,"slug":"air-runner","name":"Air Runner","sku":"AR-1","isResellable":true,"isOfferable":true}}"""))
            server.put("api/v1/size_conversions", JsonParser.parseString("{}"))
            // Its lowest listing in that size is $150.
            server.put("api/v1/product_templates/air-runner/show_v2", JsonParser.parseString("""{"id":5,"slug":"air-runner","name":"Air Runner"}"""))
            server.put("api/v1/products/901", JsonParser.parseString(
                """{"id":901,"size":10,"priceCents":15000,"saleStatus":"active","productTemplate":{"id":5,"slug":"air-runner"}}"""))
            val intent = Intent(app, OfferMessageActivity::class.java).putExtra("TYPE", 0).putExtra("WANT_ID", "43")
            val activity = Robolectric.buildActivity(OfferMessageActivity::class.java, intent).setup().get()
            val buyNow = activity.findViewById<Button>(R.id.topButton)
            val expected = app.getString(R.string.BuyNowFor).format("$150")
            val deadline = System.currentTimeMillis() + 5_000
            while (buyNow.text.toString() != expected && System.currentTimeMillis() < deadline) {
                ShadowLooper.idleMainLooper()
                Thread.sleep(20)
            }
            assertEquals(expected, buyNow.text.toString())
        }
    }
}
