/*
 * Opens OfferPriceActivity through the router's product offer intent, for a want built in code,
 * with StandInServer answering the offer data, listing prices and template calls. The test waits
 * for the price field to show the opening offer and checks the message. It then taps save and
 * waits for the next started activity, while an observer on the wants path captures the posted
 * want. The observer is registered before the screen is built, and the captured body is read after
 * checkout has started.
 */
package com.zenvavex.goat.offers.price

import android.widget.TextView
import com.google.gson.JsonParser
import com.zenvavex.goat.App
import com.zenvavex.goat.R
import com.zenvavex.goat.checkout.ui.CheckoutActivity
import com.zenvavex.goat.dagger.AppConstants
import com.zenvavex.goat.legacy.models.productTemplate.ProductTemplate
import com.zenvavex.goat.legacy.models.want.Want
import com.zenvavex.goat.offers.price.activity.OfferPriceActivity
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
 * The offer price screen as IntentRouter.createProductOfferIntent starts it for a want on a product template
 * (OfferPriceActivity.createIntent: EXTRA_TYPE 1 and WANT): it loads the template's offer data and listing prices,
 * opens one step above the highest offer, and saving sends that offer (POST wants) and moves on to the want in checkout.
 */
@RunWith(RobolectricTestRunner::class)
class OfferPriceTest {

    @Test
    fun showsTheOfferPriceAndSaveSendsTheOffer() {
        val app = RuntimeEnvironment.getApplication() as App
        app.appComponent.sharedPrefs.saveUser(User().apply { id = 7 }, true)
        StandInServer(java.net.URI(AppConstants.getApiBaseUrl()).port).use { server ->
            server.load(java.nio.file.Paths.get("stubs/server/data/start.json"))
            // The only offer here is 12000 cents, or $120; one step above it is the $121 that the
            // price field must show.
            server.put("api/v1/product_templates/air-runner/offer_data", JsonParser.parseString(
                """{"products":[],"wants":[{"id":3,"offer_amount_cents":12000}],"prices":[["9","$130"]]}"""))
            server.put("api/v1/products/listing_prices", JsonParser.parseString(
                """{"min_listing_price_cents":5000,"max_listing_price_cents":50000,"commission_rate":0.095,"seller_fee_cents":500}"""))
            server.put("api/v1/product_templates/air-runner/show_v2", JsonParser.parseString("""{"id":5,"slug":"air-runner","name":"Air Runner"}"""))
            var posted: com.google.gson.JsonObject? = null
            // Keeps the "want" object of each POST body sent to wants, and a later request
            // replaces an earlier one. posted stays null if no request arrives, and the !! below
            // then throws.
            server.observe("api/v1/wants") { _, body -> posted = body.asJsonObject.getAsJsonObject("want") }
            val template = ProductTemplate().apply { id = 5; slug = "air-runner"; name = "Air Runner" }
            // The want carries the template, size 10 and conditions but no offer amount; the
            // posted body gets its amount from the screen.
            val want = Want.Builder.create().productTemplate(template).size(10f).shoeCondition("new_no_defects")
                .boxCondition("good_condition").build()
            val activity = Robolectric.buildActivity(OfferPriceActivity::class.java,
                app.appComponent.router.createProductOfferIntent(app, want)).setup().get()
            val price = activity.findViewById<TextView>(R.id.offer_modal_your_price_price)
            val deadline = System.currentTimeMillis() + 5_000
            while (price.text.toString() != "$121" && System.currentTimeMillis() < deadline) {
                ShadowLooper.idleMainLooper()
                Thread.sleep(20)
            }
            assertEquals("$121", price.text.toString())
            assertEquals(app.getString(R.string.OfferMessageOpenWithOffer),
                activity.findViewById<TextView>(R.id.offer_modal_message_text).text.toString())

            activity.findViewById<android.view.View>(R.id.offer_modal_save_button).performClick()
            var next: android.content.Intent? = null
            // The POST and the move to checkout happen asynchronously, so this polls
            // nextStartedActivity for up to 5 s. Each read takes the intent off the queue, which
            // is why it is kept in next.
            val sent = System.currentTimeMillis() + 5_000
            while (next == null && System.currentTimeMillis() < sent) {
                ShadowLooper.idleMainLooper()
                Thread.sleep(20)
                next = shadowOf(activity).nextStartedActivity
            }
            assertEquals(CheckoutActivity::class.java.name, next?.component?.className)
            assertEquals(5, posted!!.get("productTemplateId").asInt)
            // $121 goes out as 12100 cents, so the offer sent is the one shown.
            assertEquals(12100, posted!!.get("offerAmountCents").asInt)
        }
    }
}
