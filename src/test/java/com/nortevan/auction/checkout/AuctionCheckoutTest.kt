package com.nortevan.auction.checkout

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import com.bluelinelabs.conductor.Router
import com.google.gson.JsonElement
import com.google.gson.JsonParser
import com.nortevan.address.Address
import com.nortevan.auction.UserAuctionLite
import com.nortevan.webview.WebViewActivity
import com.zenvavex.goat.App
import com.zenvavex.goat.R
import com.zenvavex.goat.checkout.models.BillingInfo
import com.zenvavex.goat.checkout.ui.payment.list.SelectPaymentMethodController
import com.zenvavex.goat.dagger.AppConstants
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
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/**
 * The auction checkout (AuctionCheckoutActivity, started with its own intent for an auction; nothing in the tree
 * starts it yet): it cannot be swiped until a shipping address and a card are chosen, the shipping row opens the
 * address list and the payment row the payment methods, and once both are chosen swiping enters the auction at the backend and moves on to the auction's
 * web page.
 */
@RunWith(RobolectricTestRunner::class)
class AuctionCheckoutTest {

    private fun idleUntil(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < deadline) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(20)
        }
    }

    /** Drags the swipe button's handle from its start to its end, the way a finger does. */
    private fun swipe(button: View) {
        button.draw(Canvas(Bitmap.createBitmap(button.width, maxOf(button.height, 1), Bitmap.Config.ARGB_8888)))
        val y = button.height / 2f
        listOf(MotionEvent.ACTION_DOWN to 1f, MotionEvent.ACTION_MOVE to button.width / 2f, MotionEvent.ACTION_UP to button.width.toFloat())
            .forEachIndexed { i, (action, x) -> button.dispatchTouchEvent(MotionEvent.obtain(0, i * 50L, action, x, y, 0)) }
    }

    @Test
    fun choosingAddressAndCardThenSwipingEntersTheAuction() = StandInServer(java.net.URI(AppConstants.getApiBaseUrl()).port).use { server ->
        val app = RuntimeEnvironment.getApplication() as App
        app.appComponent.sharedPrefs.saveUser(User().apply { id = 7 }, true)
        server.load(java.nio.file.Paths.get("stubs/server/data/start.json"))
        val address = """{"id":3,"name":"Kim Lee","address1":"1 Main St","city":"Springfield","state":"IL","country":"United States","countryCode":"US","addressType":"SHIPPING"}"""
        server.put("api/v1/addresses", JsonParser.parseString("""{"addresses":[$address]}"""))
        server.put("api/v1/addresses/3", JsonParser.parseString(address))
        server.put("api/v1/billing_infos", JsonParser.parseString(
            """{"billingInfos":[{"id":8,"last4Digits":"4242","cardBrand":"visa","paymentType":"card","billingAddressId":3}]}"""))
        var entered: JsonElement? = null
        server.observe("api/v1/auctions/enter-auction") { _, body -> entered = body }

        val activity = Robolectric.buildActivity(AuctionCheckoutActivity::class.java,
            AuctionCheckoutActivity(app, UserAuctionLite("a1", "Size 10", "Air Runner"))).setup().get()
        val router = AuctionCheckoutActivity::class.java.getDeclaredField("router").apply { isAccessible = true }.get(activity) as Router
        val checkout = router.backstack.first().controller as AuctionCheckoutController
        val swipeButton = activity.findViewById<View>(R.id.auctionCheckoutSwipeButton)
        repeat(20) { ShadowLooper.idleMainLooper(); Thread.sleep(20) }
        assertFalse(swipeButton.isEnabled)

        activity.findViewById<View>(R.id.auctionShipToDivider).performClick()
        val shown = { checkout.getContentRouter().backstack.lastOrNull()?.controller?.javaClass?.name }
        idleUntil { shown() == "com.zenvavex.goat.checkout.ui.address.list.AddressListController" }
        assertEquals("com.zenvavex.goat.checkout.ui.address.list.AddressListController", shown())

        // What the address list answers when the user picks a row.
        checkout.addressSelected(Address(id = 3))
        val shipTo = { activity.findViewById<TextView>(R.id.auctionShipAddressTextView).text.toString() }
        idleUntil { shipTo().isNotEmpty() }
        assertEquals("1 Main St, Springfield, IL", shipTo())
        activity.findViewById<View>(R.id.auctionPaymentDivider).performClick()
        idleUntil { shown() == SelectPaymentMethodController::class.java.name }
        assertEquals(SelectPaymentMethodController::class.java.name, shown())
        // What the payment methods answer when the user picks the card.
        checkout.onBillingInfoSelected(BillingInfo.CreditCard(8, "4242", "visa", 3))
        idleUntil { swipeButton.isEnabled }
        assertTrue(swipeButton.isEnabled)

        swipe(swipeButton)
        idleUntil { activity.isFinishing }
        assertTrue("enter request: $entered", entered.toString().let { it.contains("a1") && it.contains("\"8\"") && it.contains("\"3\"") })
        assertEquals(WebViewActivity::class.java.name, shadowOf(activity).nextStartedActivity?.component?.className)
        assertTrue(activity.isFinishing)
    }
}
