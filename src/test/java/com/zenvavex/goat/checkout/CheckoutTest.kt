/*
 * Runs CheckoutActivity against a StandInServer seeded from start.json plus data stored per test,
 * and steps through the checkout's Conductor controllers by clicking rows and polling. checkout()
 * signs a user in, stores the product template and builds the activity from a new-product bundle.
 * It hands each test the activity and a lambda that reads the top controller of
 * CheckoutController's content router. idleUntil() is the only wait. find(), texts() and field()
 * search view trees or read private bindings, and one test drives AddressListEpoxyController on
 * its own.
 */
package com.zenvavex.goat.checkout

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bluelinelabs.conductor.Controller
import com.bluelinelabs.conductor.Router
import com.google.android.material.textfield.TextInputLayout
import com.google.gson.JsonParser
import com.nortevan.address.Address
import com.nortevan.address.State
import com.nortevan.featureflag.GoatFeatureFlag
import com.zenvavex.goat.App
import com.zenvavex.goat.HostVideoDecoder
import com.zenvavex.goat.R
import com.zenvavex.goat.addressforms.databinding.AddressFormBinding
import com.zenvavex.goat.addressforms.ui.country.AddressFormController
import com.zenvavex.goat.addressforms.ui.detail.main.MainAddressFormController
import com.zenvavex.goat.checkout.databinding.CardFormBinding
import com.zenvavex.goat.checkout.ui.CheckoutActivity
import com.zenvavex.goat.checkout.ui.CheckoutController
import com.zenvavex.goat.checkout.ui.address.list.AddressListView
import com.zenvavex.goat.checkout.ui.address.list.epoxy.AddressItemModel
import com.zenvavex.goat.checkout.ui.address.list.epoxy.AddressListEpoxyController
import com.zenvavex.goat.checkout.ui.address.add.ui.AddAddressController
import com.zenvavex.goat.checkout.ui.payment.add.ui.AddCreditCardController
import com.zenvavex.goat.checkout.ui.payment.list.SelectPaymentMethodController
import com.zenvavex.goat.checkout.ui.promocode.PromoCodeController
import com.zenvavex.goat.dagger.AppConstants
import com.zenvavex.goat.legacy.models.NewProductBundleData
import com.zenvavex.goat.main.home.view.MainActivity
import com.zenvavex.goat.mvi.MviIntent
import com.zenvavex.goat.order.order.activity.OrderActivity
import com.zenvavex.goat.sell.credits.activity.CreditsActivity
import com.zenvavex.goat.standin.StandInServer
import com.zenvavex.goat.tab.lookup.service.android.TabSelector
import com.zenvavex.goat.user.models.User
import io.reactivex.subjects.PublishSubject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/**
 * The checkout that the product screen's buy bar opens (IntentRouter.createPaymentIntentForNewProduct): it creates
 * the order at the backend and shows its overview; the address and payment rows lead to their forms (the payment
 * methods' add-card row to the card form).
 */
@RunWith(RobolectricTestRunner::class)
class CheckoutTest {

    /**
     * Alternates main-looper idles with 20 ms sleeps, so background network work can post back,
     * until done() holds or ten seconds pass. It returns quietly on timeout, which is why each
     * caller asserts afterwards.
     */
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
        // The user with id 7 is saved as signed in before anything else. A test that needs more on
        // the user saves it again inside stored.
        val app = RuntimeEnvironment.getApplication()
        (app as App).appComponent.sharedPrefs.saveUser(User().apply { id = 7 }, true)
        StandInServer(java.net.URI(AppConstants.getApiBaseUrl()).port).use { server ->
            server.load(java.nio.file.Paths.get("stubs/server/data/start.json"))
            // The template matches the bundle below: slug air-runner, sku AR-1, id 12 and size
            // 9.5.
            server.put("api/v1/product_templates/air-runner/show_v2", JsonParser.parseString(
                """{"id":12,"slug":"air-runner","name":"Air Runner","sku":"AR-1","sizeOptions":[{"presentation":"9.5","value":9.5}]}"""))
            // stored runs after the template is put, so a test can add paths or overwrite any of
            // them before the activity is built.
            stored(server)
            // The backend creates the order and numbers it; the checkout then reads it back by number.
            val data = NewProductBundleData("air-runner", "AR-1", 12, 9.5f, "good_condition", "Air Runner", null, null, priceCents = 20000)
            val activity = Robolectric.buildActivity(CheckoutActivity::class.java, CheckoutActivity.createNewProductIntent(app, data)).setup().get()
            // CheckoutActivity keeps its Conductor router in a private field named router, which
            // is read by reflection.
            val router = CheckoutActivity::class.java.getDeclaredField("router").apply { isAccessible = true }.get(activity) as Router
            // Expects CheckoutController as the router's first entry and returns the last
            // controller on its content router. It yields null while either is missing, so callers
            // can poll it.
            val top = { (router.backstack.firstOrNull()?.controller as? CheckoutController)?.getContentRouter()?.backstack?.lastOrNull()?.controller }
            // The overview counts as ready once the payment row has text.
            idleUntil { activity.findViewById<TextView>(R.id.overviewPaymentRow)?.text?.isNotEmpty() == true }
            check(activity, top)
        }
    }

    @Test
    fun overviewAsksForAddressAndPaymentAndCannotPlaceTheOrderYet() = checkout { activity, _ ->
        assertEquals(activity.getString(R.string.checkout_overview_add_address), activity.findViewById<TextView>(R.id.overviewAddressRow).text.toString())
        assertEquals(activity.getString(R.string.checkout_overview_add_payment), activity.findViewById<TextView>(R.id.overviewPaymentRow).text.toString())
        // With neither an address nor a payment method chosen, the place-order button is expected
        // to stay disabled.
        assertFalse(activity.findViewById<Button>(R.id.overviewPlaceOrderButton).isEnabled)
    }

    @Test
    fun addressRowOpensTheAddressForm() = checkout { activity, top ->
        activity.findViewById<TextView>(R.id.overviewAddressRow).performClick()
        idleUntil { top() is AddAddressController }
        // top() is called again for the message, so a failure names the controller that is
        // actually on top.
        assertTrue(top().toString(), top() is AddAddressController)
    }

    @Test
    fun paymentRowOpensThePaymentMethods() = checkout { activity, top ->
        activity.findViewById<TextView>(R.id.overviewPaymentRow).performClick()
        idleUntil { top() is SelectPaymentMethodController }
        assertTrue(top().toString(), top() is SelectPaymentMethodController)
        // A buyer with no saved card is offered the other ways to pay below the add-card row.
        val methods = top()!!.view!!.findViewById<RecyclerView>(R.id.containerList)
        val payPal = activity.getString(R.string.paypal_placeholder)
        // Evaluated fresh on each call, because the list's rows are bound after the controller
        // appears.
        val texts = { (0 until methods.childCount).flatMap { i -> texts(methods.getChildAt(i)) } }
        idleUntil { payPal in texts() }
        assertTrue(texts().toString(), payPal in texts())
    }

    /** Once the buyer picks an address, its row is the only checked one when the rows are built again. */
    @Test
    fun aPickedAddressIsTheOnlyCheckedRowOfTheAddressList() {
        // The same subject is given to the controller and then fed the selection event.
        val subject = PublishSubject.create<MviIntent>()
        val list = AddressListEpoxyController(subject, false, false, true, true, RuntimeEnvironment.getApplication())
        list.setData(listOf(Address(id = 1), Address(id = 2)))
        // Selecting id 2 of the two addresses should leave the item models checked as [false,
        // true], in list order.
        subject.onNext(AddressListView.AddressListEvent.AddressSelectedEvent(Address(id = 2)))
        ShadowLooper.idleMainLooper()
        assertEquals(listOf(false, true), list.adapter.copyOfModels.filterIsInstance<AddressItemModel>().map { it.checked })
    }

    /**
     * Depth-first search for the first TextView whose text equals the given text exactly; any
     * other leaf yields null.
     */
    private fun find(view: View?, text: String): View? = when {
        view is TextView && view.text.toString() == text -> view
        view is ViewGroup -> (0 until view.childCount).asSequence().mapNotNull { find(view.getChildAt(it), text) }.firstOrNull()
        else -> null
    }

    /**
     * A buyer with credits (the Credits screen's total) sees the checkout open with them taken off the total, as the
     * order's creation asks (includeCredits), in the credits row; Place
     * order, with a stored card and a new address, stores the order bought at that total; View order shows the credits
     * used, and the Credits screen and the Profile row what is left of them.
     */
    @Test
    fun checkoutOpensWithTheCreditsOffTheTotalThatTheOrderIsPlacedAt() {
        // lateinit because the server exists only inside checkout(); stored assigns it before the
        // activity is built.
        lateinit var backend: StandInServer
        checkout({ server -> backend = server
            // The cash_out answer and the user below both hold 5700 credit cents.
            server.put("api/v1/users/cash_out", JsonParser.parseString("""{"cashAvailableCents":0,"cashPendingCents":0,"totalCreditCents":5700}"""))
            // the buyer's user, as signed in and at the backend, holds them too
            (RuntimeEnvironment.getApplication() as App).appComponent.sharedPrefs.saveUser(User().apply { id = 7; creditCents = 5700 }, true)
            server.put("api/v1/users/me", JsonParser.parseString("""{"id":7,"credit_cents":5700}"""))
            // Billing info 50 is the stored card whose last four digits, 4242, are tapped below.
            server.put("api/v1/billing_infos/50", JsonParser.parseString("""{"id":50,"paymentType":"card","cardBrand":"Visa","last4Digits":"4242"}"""))
        }) { activity, _ ->
            val total = { activity.findViewById<TextView>(R.id.overviewTotal).text.toString() }
            val credits = activity.findViewById<TextView>(R.id.overviewCreditsRow)
            idleUntil { credits.isShown }
            assertTrue(credits.isShown)
            // The expected values follow from the bundle's 20000 cents minus 5700 cents of
            // credits, which is 14300 cents. They show as $57 credits and a $143 total.
            assertEquals(listOf(activity.getString(R.string.checkout_overview_credits, "\$57"), activity.getString(R.string.checkout_overview_total, "\$143")),
                listOf(credits.text.toString(), total()))

            // the stored card and a new address from the address row's form go on the order, which is then placed
            val order = { backend.get("api/v1/orders").asJsonObject.getAsJsonArray("orders").single().asJsonObject }
            // Waits for a view with exactly this text, then climbs to the nearest ancestor that
            // has a click listener, since the text usually sits inside a clickable row. If no
            // ancestor has one, the cast fails above the decor view.
            val tap = { text: String -> idleUntil { find(activity.window.decorView, text) != null }
                var row = find(activity.window.decorView, text)!!
                while (!row.hasOnClickListeners()) row = row.parent as View
                row.performClick() }
            // Focus is requested before the text is set, as a user's typing would give it.
            val type = { id: Int, value: String -> activity.findViewById<TextView>(id).apply { requestFocus(); setText(value) } }
            activity.findViewById<View>(R.id.overviewPaymentRow).performClick()
            // Picks the stored card. The wait that follows checks that the backend order received
            // a billingInfoId.
            tap("4242")
            idleUntil { order()["billingInfoId"] != null }
            idleUntil { activity.findViewById<View>(R.id.overviewAddressRow)?.isShown == true }
            activity.findViewById<View>(R.id.overviewAddressRow).performClick()
            // The seventh field being shown marks the address form as laid out.
            idleUntil { activity.findViewById<View>(R.id.seventhEditText)?.isShown == true }
            type(R.id.firstEditText, "Kim Lee"); type(R.id.secondEditText, "1 Main St"); type(R.id.fourthEditText, "San Francisco")
            // The fifth field opens the state list, and California is tapped in it.
            activity.findViewById<View>(R.id.fifthEditText).performClick()
            tap("California")
            type(R.id.sixthEditText, "94103"); type(R.id.seventhEditText, "4155550123")
            // About a second of idling gives the form's posted work time to run before Save.
            repeat(50) { ShadowLooper.idleMainLooper(); Thread.sleep(20) }
            shadowOf(activity).clickMenuItem(R.id.saveAction)
            // Placing the order needs both the address on the stored order and an enabled button.
            idleUntil { order()["addressId"] != null && activity.findViewById<View>(R.id.overviewPlaceOrderButton)?.isEnabled == true }
            activity.findViewById<View>(R.id.overviewPlaceOrderButton).performClick()
            tap("View order")
            // status and finalPriceCents are read as strings; 14300 is the credited total worked
            // out above.
            assertEquals(listOf("processing", "14300"), listOf(order()["status"].asString, order()["finalPriceCents"].asString))

            // View order shows the credits it used, which the Credits screen and the Profile row no longer count
            val opened = generateSequence { shadowOf(activity).nextStartedActivity }.first { it.component?.className == OrderActivity::class.java.name }
            val used = Robolectric.buildActivity(OrderActivity::class.java, opened).setup().get().findViewById<TextView>(R.id.orderFragmentCreditsUsedTextView)
            idleUntil { used.isShown }
            val left = Robolectric.buildActivity(CreditsActivity::class.java).setup().get().findViewById<TextView>(R.id.txt_credits)
            (RuntimeEnvironment.getApplication() as App).appComponent.featureFlagManager().enableFeatureFlag(GoatFeatureFlag.RefactoredMainScreenEnabled)
            // MainActivity is built with the refactored main screen flag on and opens on the user
            // tab. The decoder is installed first because its player pool needs one.
            HostVideoDecoder.install()
            val main = Robolectric.buildActivity(MainActivity::class.java, Intent(activity, MainActivity::class.java).putExtra("EXTRA_STARTING_TAB", TabSelector.Tab.USER)).setup().get()
            // Waits for both the Credits screen's text and the profile's US$0, since all 5700
            // cents went on the order.
            idleUntil { left.text.isNotEmpty() && find(main.window.decorView, "US\$0") != null }
            // $57 is shown as used on the order, and $0.00 as left on the Credits screen.
            assertEquals(listOf("\$57", "\$0.00"), listOf(used.text.toString(), left.text.toString()))
            assertTrue(find(main.window.decorView, "US\$0")!!.isShown)
        }
    }

    /**
     * Collects every TextView's text under a view, depth first; views that are neither text nor
     * groups add nothing.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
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

    /** Follows the payment row's add-card row to the card form, and waits for its billing address form. */
    private fun cardForm(activity: CheckoutActivity, top: () -> Controller?): AddCreditCardController {
        activity.findViewById<TextView>(R.id.overviewPaymentRow).performClick()
        idleUntil { top() is SelectPaymentMethodController }
        val methods = top()!!.view!!.findViewById<RecyclerView>(R.id.containerList)
        // Rows bind after the controller appears, and the first row is taken to be the add-card
        // row.
        idleUntil { methods.childCount > 0 }
        methods.getChildAt(0).performClick()
        idleUntil { top() is AddCreditCardController }
        assertTrue(top().toString(), top() is AddCreditCardController)
        // The card's billing address form loads into the card form before the user saves.
        val addressForm = top()!!.view!!.findViewById<ViewGroup>(R.id.add_credit_card_address_info_container)
        // The billing address form is added to this container later, so the container is polled
        // until it has children.
        idleUntil { addressForm.childCount > 0 }
        return top() as AddCreditCardController
    }

    @Test
    fun addCardRowOpensTheCardFormWhoseSaveMarksTheMissingNumber() = checkout { activity, top ->
        val form = cardForm(activity, top).view!!
        // error starts as null, so the error that appears after Save comes from Save's validation.
        val number = form.findViewById<TextInputLayout>(R.id.add_credit_card_number_text_input_layout)
        assertNull(number.error)
        shadowOf(activity).clickMenuItem(R.id.actionSave)
        idleUntil { number.error != null }
        assertEquals(activity.getString(R.string.cardNumberError), number.error?.toString())
    }

    /**
     * Looks the field up on the object's own class only, not its superclasses, and the cast to T
     * is unchecked.
     */
    private fun <T> field(owner: Any, name: String): T = owner.javaClass.getDeclaredField(name).apply { isAccessible = true }.get(owner) as T

    @Test
    fun aGoodCardSavedWithItsAddressIsStoredAndShownInThePaymentRow() {
        lateinit var backend: StandInServer
        checkout({ backend = it }) { activity, top ->
            val form = cardForm(activity, top)
            val card = field<CardFormBinding>(form, "binding")
            card.cvcInput.setText("Kim Lee") // the name on the card (the binding's names are the layout's)
            card.cardNumberInput.setText("4242424242424242")
            card.expiryInput.setText("12/40")
            card.nameInput.setText("123") // the CVC
            // The card form's child routers hold AddressFormController. Its own child router holds
            // MainAddressFormController once that has loaded.
            val addressForm = form.childRouters.flatMap { it.backstack }.first().controller as AddressFormController
            idleUntil { addressForm.childRouters.any { it.backstack.isNotEmpty() } }
            val main = addressForm.childRouters.flatMap { it.backstack }.first().controller as MainAddressFormController
            val address = field<AddressFormBinding>(main, "binding")
            address.firstEditText.setText("Kim Lee")
            address.secondEditText.setText("1 Main St")
            address.fourthEditText.setText("Springfield")
            address.fifthEditText.performClick()
            // The click on the state field is given a few idles before a state is picked directly.
            repeat(10) { ShadowLooper.idleMainLooper(); Thread.sleep(20) }
            main.onStateSelected(State("IL", "Illinois")) // what the state list answers
            address.sixthEditText.run { requestFocus(); setText("62701") }
            address.seventhEditText.setText("2175550100")
            repeat(30) { ShadowLooper.idleMainLooper(); Thread.sleep(20) }
            shadowOf(activity).clickMenuItem(R.id.actionSave)
            // The billing_infos store as text, or an empty string when nothing is stored yet, so
            // the substring checks never throw.
            val stored = { backend.get("api/v1/billing_infos")?.toString().orEmpty() }
            val paymentRow = { activity.findViewById<TextView>(R.id.overviewPaymentRow)?.text?.toString().orEmpty() }
            // Waits until both the backend and the payment row show 4242 before asserting on each.
            idleUntil { "4242" in stored() && "4242" in paymentRow() }
            assertTrue(stored(), stored().contains("\"cardBrand\":\"Visa\"") && stored().contains("\"last4Digits\":\"4242\""))
            assertTrue(paymentRow() + " " + top(), "4242" in paymentRow())
        }
    }
}
