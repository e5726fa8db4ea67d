package com.zenvavex.goat.checkout

import android.widget.Button
import android.widget.TextView
import com.bluelinelabs.conductor.Controller
import com.bluelinelabs.conductor.Router
import com.google.gson.JsonParser
import com.zenvavex.goat.App
import com.zenvavex.goat.R
import com.zenvavex.goat.checkout.ui.CheckoutActivity
import com.zenvavex.goat.checkout.ui.CheckoutController
import com.zenvavex.goat.checkout.ui.address.add.ui.AddAddressController
import com.zenvavex.goat.checkout.ui.payment.list.SelectPaymentMethodController
import com.zenvavex.goat.checkout.ui.promocode.PromoCodeController
import com.zenvavex.goat.dagger.AppConstants
import com.zenvavex.goat.legacy.models.NewProductBundleData
import com.zenvavex.goat.standin.StandInServer
import com.zenvavex.goat.user.models.User
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper

/**
 * The checkout that the product screen's buy bar opens (IntentRouter.createPaymentIntentForNewProduct): it creates
 * the order at the backend and shows its overview; the address and payment rows lead to their forms.
 */
@RunWith(RobolectricTestRunner::class)
class CheckoutTest {

    private fun idleUntil(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < deadline) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(20)
        }
    }

    /**
     * Opens the checkout for a new product, with the backend holding what [stored] puts there, waits for the overview,
     * runs [check] with the activity and its content router.
     */
    private fun checkout(stored: (StandInServer) -> Unit = {}, check: (CheckoutActivity, () -> Controller?) -> Unit) {
        val app = RuntimeEnvironment.getApplication()
        (app as App).appComponent.sharedPrefs.saveUser(User().apply { id = 7 }, true)
        StandInServer(java.net.URI(AppConstants.getApiBaseUrl()).port).use { server ->
            server.load(java.nio.file.Paths.get("stubs/server/data/start.json"))
            server.put("api/v1/product_templates/air-runner/show_v2", JsonParser.parseString(
                """{"id":12,"slug":"air-runner","name":"Air Runner","sku":"AR-1","sizeOptions":[{"presentation":"9.5","value":9.5}]}"""))
            stored(server)
            // The backend creates the order and numbers it; the checkout then reads it back by number.
            val data = NewProductBundleData("air-runner", "AR-1", 12, 9.5f, "good_condition", "Air Runner", null, null, priceCents = 20000)
            val activity = Robolectric.buildActivity(CheckoutActivity::class.java, CheckoutActivity.createNewProductIntent(app, data)).setup().get()
            val router = CheckoutActivity::class.java.getDeclaredField("router").apply { isAccessible = true }.get(activity) as Router
            val top = { (router.backstack.firstOrNull()?.controller as? CheckoutController)?.getContentRouter()?.backstack?.lastOrNull()?.controller }
            idleUntil { activity.findViewById<TextView>(R.id.overviewPaymentRow)?.text?.isNotEmpty() == true }
            check(activity, top)
        }
    }

    @Test
    fun overviewAsksForAddressAndPaymentAndCannotPlaceTheOrderYet() = checkout { activity, _ ->
        assertEquals(activity.getString(R.string.checkout_overview_add_address), activity.findViewById<TextView>(R.id.overviewAddressRow).text.toString())
        assertEquals(activity.getString(R.string.checkout_overview_add_payment), activity.findViewById<TextView>(R.id.overviewPaymentRow).text.toString())
        assertFalse(activity.findViewById<Button>(R.id.overviewPlaceOrderButton).isEnabled)
    }

    @Test
    fun addressRowOpensTheAddressForm() = checkout { activity, top ->
        activity.findViewById<TextView>(R.id.overviewAddressRow).performClick()
        idleUntil { top() is AddAddressController }
        assertTrue(top().toString(), top() is AddAddressController)
    }

    @Test
    fun paymentRowOpensThePaymentMethods() = checkout { activity, top ->
        activity.findViewById<TextView>(R.id.overviewPaymentRow).performClick()
        idleUntil { top() is SelectPaymentMethodController }
        assertTrue(top().toString(), top() is SelectPaymentMethodController)
    }

    @Test
    fun promoCodeRowOfAnActiveCodeOpensThePromoCodes() = checkout({ server ->
        server.put("api/v1/promo_codes", JsonParser.parseString("""{"promoCodes":[{"promoCodeId":12,"title":"Ten off","code":"TEN","valuePriceCents":1000,"expiration":"2032-06-01T10:00:00.000Z"}]}"""))
        server.put("api/v1/promo_codes/active", JsonParser.parseString("""{"promoCodes":[{"promoCodeId":12,"promoCodeLedgerId":40,"code":"TEN","isActive":true}]}"""))
    }) { activity, top ->
        val row = activity.findViewById<TextView>(R.id.overviewPromoCodeRow)
        idleUntil { row.isShown }
        assertTrue(row.isShown)
        row.performClick()
        idleUntil { top() is PromoCodeController }
        assertTrue(top().toString(), top() is PromoCodeController)
    }
}
