/*
 * Runs ProductDisplayActivity, and the screens it starts, under Robolectric against a
 * StandInServer listening on the port of the app's API base URL. Every test but the last saves a
 * user to shared prefs before it opens a page. Each of those tests loads start.json, puts the JSON
 * bodies its scenario needs at API paths, and builds the page from
 * ProductDisplayActivity.createIntent. It then pumps the main looper with polling loops until a
 * view appears, and asserts on views or on what server.get returns. Robolectric records the
 * activities a screen starts but does not launch them, so the tests take the next started intent
 * from the shadow and build that activity themselves. The last test needs no server and checks the
 * buy bar layout on its own.
 */
package com.zenvavex.goat.forsale

import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.EpoxyControllerAdapter
import com.google.gson.JsonParser
import com.zenvavex.goat.App
import com.zenvavex.goat.R
import com.zenvavex.goat.checkout.ui.CheckoutActivity
import com.zenvavex.goat.dagger.AppConstants
import com.zenvavex.goat.forsale.pdp.ProductDisplayActivity
import com.zenvavex.goat.forsale.pdp.ui.epoxy.model.NewOnfeetRecyclerViewModel
import com.zenvavex.goat.forsale.pdp.ui.epoxy.model.ProductTemplateSellOwnShareModel
import com.zenvavex.goat.legacy.models.productTemplate.ProductTemplate
import com.zenvavex.goat.order.order.activity.OrderActivity
import com.zenvavex.goat.order.orders.activity.OrdersActivity
import com.zenvavex.goat.sell.selling.condition.activity.view.ConditionActivity
import com.zenvavex.goat.standin.StandInServer
import com.zenvavex.goat.user.models.User
import java.text.SimpleDateFormat
import java.util.Date
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper

/**
 * The product page as a product tap opens it (ProductDisplayActivity.createIntent with the product's slug, as
 * CollectionsActivity does): the product template from the backend, its name in the list and the want action in the toolbar;
 * its buy bar, from which a size is bought.
 */
@RunWith(RobolectricTestRunner::class)
class ProductPageTest {

    /** Opens the product page for the stored template, waits for its name and hands the page on to [check]. */
    private fun withProductPage(check: (ProductDisplayActivity) -> Unit) {
        (RuntimeEnvironment.getApplication() as App).appComponent.sharedPrefs.saveUser(User(), true)
        // The port comes from the API base URL so the app's requests reach this server, and use
        // closes the server when the block ends, even when an assertion throws.
        StandInServer(java.net.URI(AppConstants.getApiBaseUrl()).port).use { server ->
            server.load(java.nio.file.Paths.get("stubs/server/data/start.json"))
            // The path is the show_v2 path for the slug the intent carries, and isWantable is
            // true; the first test expects the toolbar's menu_action_item to be visible.
            server.put("api/v1/product_templates/air-jordan-1-chicago/show_v2", JsonParser.parseString(
                """{"id":7,"slug":"air-jordan-1-chicago","name":"Air Jordan 1 Chicago","sku":"555088 101","isWantable":true,
                   "mainPictureUrl":"http://127.0.0.1/main.png","gridPictureUrl":"http://127.0.0.1/grid.png"}"""))
            val app = RuntimeEnvironment.getApplication()
            val intent = ProductDisplayActivity.createIntent(app, "air-jordan-1-chicago", null, "collection", null)
            // setup() takes the activity through create, start and resume, so the page exists but
            // may not yet hold the template's data.
            val activity = Robolectric.buildActivity(ProductDisplayActivity::class.java, intent).setup().get()
            // idleUntil returns without failing after 10 seconds, so a page that never loads fails
            // in check's own assertions rather than here.
            idleUntil { activity.findViewById<TextView>(R.id.titleTextView) != null }
            check(activity)
        }
    }

    /**
     * The title must equal the name in the JSON put at show_v2, which shows the page's name comes
     * from the server's response.
     */
    @Test
    fun showsTheProductFromTheBackend() = withProductPage { activity ->
        assertEquals("Air Jordan 1 Chicago", activity.findViewById<TextView>(R.id.titleTextView).text.toString())
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.menu_action_item).visibility)
    }

    /** Further down the page, the on-feet section's header shows its title and its add-photo button. */
    @Test
    fun showsTheOnFeetSection() = withProductPage { activity ->
        val list = activity.findViewById<RecyclerView>(R.id.list)
        // RecyclerView binds only the rows in view, so scrolling to the last position makes the
        // lower sections, the on-feet header among them, get laid out and bound.
        list.scrollToPosition(list.adapter!!.itemCount - 1)
        // The rows bind on a later layout pass after the scroll, so the test waits for the
        // add-photo button before it reads anything.
        idleUntil { activity.findViewById<View>(R.id.add_photo_button) != null }
        // Both texts are compared with string resources, so the test follows the string table
        // rather than fixed English.
        assertEquals(activity.getString(R.string.onfeet_header_title), activity.findViewById<TextView>(R.id.headerText).text.toString())
        assertEquals(activity.getString(R.string.on_feet_add_photo), activity.findViewById<TextView>(R.id.add_photo_button).text.toString())
    }

    /** An unknown slug: the backend's 404 reaches the page as its error, shown in the error dialog, not as a product named by it. */
    @Test
    fun anUnknownSlugShowsTheErrorDialog() {
        (RuntimeEnvironment.getApplication() as App).appComponent.sharedPrefs.saveUser(User(), true)
        // No body is put for the no-such-pair slug, so the page's show_v2 request gets no product
        // from the server.
        StandInServer(java.net.URI(AppConstants.getApiBaseUrl()).port).use { server ->
            server.load(java.nio.file.Paths.get("stubs/server/data/start.json"))
            val app = RuntimeEnvironment.getApplication()
            val page = Robolectric.buildActivity(ProductDisplayActivity::class.java,
                ProductDisplayActivity.createIntent(app, "no-such-pair", null, "collection", null)).setup().get()
            // The title is read from resources and find matches it exactly against any TextView
            // under the page's decor view.
            val errorTitle = page.getString(R.string.error_title)
            idleUntil { find(page.window.decorView, errorTitle)?.isShown == true }
            assertEquals(true, find(page.window.decorView, errorTitle)?.isShown)
            // This passes when the title view is absent, empty or holds text without "404"; it
            // fails only when the status code is shown as the product's name.
            assertEquals(null, page.findViewById<TextView>(R.id.titleTextView)?.text?.toString()?.takeIf { it.contains("404") })
        }
    }

    /**
     * Polls done, running the main looper's queued work and sleeping 20 ms between checks, until
     * done holds or millis have passed. The network work finishes on other threads, and the sleep
     * gives it time to post its results back to the main looper. With the default of 10_000 ms it
     * makes at most about 500 rounds. On timeout it returns without failing, so the caller's next
     * assertion reports the failure. Passing { false } makes it wait the full time while still
     * pumping the looper.
     */
    private fun idleUntil(millis: Long = 10_000, done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + millis
        while (!done() && System.currentTimeMillis() < deadline) {
            // Without this, callbacks posted to the main looper, such as bound responses, would
            // never run on the test thread.
            ShadowLooper.idleMainLooper()
            Thread.sleep(20)
        }
    }

    /**
     * Searches the view tree depth-first and returns the first TextView whose whole text equals
     * text, trying a ViewGroup's children in index order. Anything else, null included, gives
     * null. The match is exact: find(decor, "$194") does not match "$194.50".
     */
    private fun find(view: View?, text: String): View? = when {
        view is TextView && view.text.toString() == text -> view
        view is ViewGroup -> (0 until view.childCount).asSequence().mapNotNull { find(view.getChildAt(it), text) }.firstOrNull()
        else -> null
    }

    /**
     * The buy bar shows the template's sizes with their lowest prices; buying size 9.5 opens the checkout, where the
     * backend creates the order at the price shown and the overview names the pair; a new card typed into the card form
     * with its billing address (tokenised by the payment stand-in and stored), a new address from the address form and
     * the active promo code go on the order, which is then placed at its final price: the confirmation's View order
     * shows the order (the ship-to address, today's date, the condition of the listing sold), and the orders list
     * shows it once, in the buyer's words for its state.
     */
    @Test
    fun buyingASizeFromTheBuyBarOrdersItAtItsPrice() {
        (RuntimeEnvironment.getApplication() as App).appComponent.sharedPrefs.saveUser(User().apply { id = 7; name = "Kim Lee" }, true)
        // The saved user has id 7 and the name that is later typed into both forms and expected
        // back in the ship-to text.
        StandInServer(java.net.URI(AppConstants.getApiBaseUrl()).port).use { server ->
            server.load(java.nio.file.Paths.get("stubs/server/data/start.json"))
            // The template offers sizes 9.5 and 10; the 9.5 label is what the test clicks on the
            // bar.
            server.put("api/v1/product_templates/air-runner/show_v2", JsonParser.parseString(
                """{"id":8,"slug":"air-runner","name":"Air Runner","sku":"AR-1","brandName":"Nike","sizeBrand":"nike","singleGender":"men",
                   "sizeUnit":"us","productCategory":"shoes","productType":"sneakers","specialType":"standard","isOfferable":true,"isResellable":true,
                   "sizeOptions":[{"presentation":"9.5","value":9.5},{"presentation":"10","value":10.0}],"mainPictureUrl":"http://127.0.0.1/main.png","gridPictureUrl":"http://127.0.0.1/grid.png"}"""))
            // Only size 9.5 has buy bar data, at 19450 cents. The test expects "$194" on the bar
            // and "$194.50" in the new-good-box price, both for that one amount.
            server.put("api/v1/product_variants/buy_bar_data", JsonParser.parseString(
                """[{"box_condition":"good_condition","lowest_price_cents":{"currency":"USD","amount":19450,"amount_usd_cents":19450},
                    "shoe_condition":"new_no_defects","size_option":{"presentation":"9.5","value":9.5},"stock_status":"multiple_in_stock","special_type":"standard"}]"""))
            server.put("api/v1/highest_offers", JsonParser.parseString("[]"))
            // Listing 30 has shoeCondition "new", and the order screen is expected to show
            // goat_shoe_condition_new at the end.
            server.put("api/v1/products/30", JsonParser.parseString(
                """{"id":30,"userId":9,"size":9.5,"shoeCondition":"new","boxCondition":"good_condition","saleStatus":"active","productTemplate":{"id":8}}"""))
            // Promo 12 is worth 1000 cents. Taken off 19450, it leaves 18450 cents, which is the
            // "$184.50" total and the finalPriceCents checked later.
            server.put("api/v1/promo_codes", JsonParser.parseString("""{"promoCodes":[{"promoCodeId":12,"title":"Ten off","code":"TEN","valuePriceCents":1000,"expiration":"2032-06-01T10:00:00.000Z"}]}"""))
            // The active entry carries ledger id 40, and that id, not the promoCodeId 12, is what
            // the order must end up holding.
            server.put("api/v1/promo_codes/active", JsonParser.parseString("""{"promoCodes":[{"promoCodeId":12,"promoCodeLedgerId":40,"code":"TEN","isActive":true}]}"""))
            val app = RuntimeEnvironment.getApplication()
            val page = Robolectric.buildActivity(ProductDisplayActivity::class.java,
                ProductDisplayActivity.createIntent(app, "air-runner", null, "collection", null)).setup().get()
            // Waiting for the exact text "$194" means the bar has bound its price. The click then
            // goes to the parent view of the 9.5 label.
            idleUntil { find(page.window.decorView, "\$194")?.isShown == true }
            (find(page.window.decorView, "9.5")!!.parent as View).performClick()
            // The size's purchase options appear only after the click's work has run, so the test
            // waits for the new-good-box button.
            idleUntil { page.findViewById<View>(R.id.new_good_box_action_button) != null }
            assertEquals("\$194.50", page.findViewById<TextView>(R.id.new_good_box_price_text).text.toString())
            page.findViewById<View>(R.id.new_good_box_action_button).performClick()
            // peekNextStartedActivity does not consume the intent, so nextStartedActivity on the
            // next line still returns the checkout intent.
            idleUntil { shadowOf(page).peekNextStartedActivity() != null }
            val checkout = Robolectric.buildActivity(CheckoutActivity::class.java, shadowOf(page).nextStartedActivity).setup().get()
            // The total is read lazily and gives null while overviewTotal does not exist yet, so
            // it can be polled.
            val total = { checkout.findViewById<TextView>(R.id.overviewTotal)?.text?.toString() }
            idleUntil { total() == checkout.getString(R.string.checkout_overview_total, "\$194.50") }
            assertEquals("Air Runner", checkout.findViewById<TextView>(R.id.overviewProductName).text.toString())
            assertEquals(checkout.getString(R.string.checkout_overview_total, "\$194.50"), total())
            // The order is read again on each call, and single() throws unless exactly one order
            // is stored, so every use also checks that no second order was created.
            val order = { server.get("api/v1/orders").asJsonObject.getAsJsonArray("orders").single().asJsonObject }
            // The order already exists at the bar's price, 19450, before any card, address or
            // promo is chosen.
            assertEquals(19450, order()["priceCents"].asInt)

            // taps the row that shows the text, once it shows
            val tap = { text: String -> idleUntil { find(checkout.window.decorView, text) != null }
                var row = find(checkout.window.decorView, text)!!
                while (!row.hasOnClickListeners()) row = row.parent as View
                row.performClick() }
            // Each field is focused before its text is set, as typing would have it.
            val type = { id: Int, text: String -> checkout.findViewById<EditText>(id).apply { requestFocus(); setText(text) } }

            // a new card from the payment methods' add-card row, typed with its billing address: the payment stand-in
            // makes its token, the card is stored, listed and goes on the order
            checkout.findViewById<View>(R.id.overviewPaymentRow).performClick()
            // The first child of the payment methods list is clicked as the add-card row.
            idleUntil { (checkout.findViewById<RecyclerView>(R.id.containerList)?.childCount ?: 0) > 0 }
            checkout.findViewById<RecyclerView>(R.id.containerList).getChildAt(0).performClick()
            // seventhEditText is the last field of the billing address part, so its being shown
            // means the whole form is on screen.
            idleUntil { checkout.findViewById<View>(R.id.seventhEditText)?.isShown == true }
            type(R.id.add_credit_card_name_edit_text, "Kim Lee"); type(R.id.add_credit_card_number_edit_text, "4242 4242 4242 4242")
            type(R.id.add_credit_card_expiry_edit_text, "09/31"); type(R.id.add_credit_card_cvv_edit_text, "737")
            type(R.id.firstEditText, "Kim Lee"); type(R.id.secondEditText, "9 Hill St"); type(R.id.fourthEditText, "Los Angeles")
            // The state field is clicked rather than typed; it opens a list from which
            // "California" is tapped.
            checkout.findViewById<View>(R.id.fifthEditText).performClick()
            tap("California")
            type(R.id.sixthEditText, "90012"); type(R.id.seventhEditText, "2135550123")
            // With a done that never holds, this pumps the looper for a full second so the edits'
            // queued work runs before the save.
            idleUntil(1_000) { false }
            // The card form saves through actionSave, while the address form further on uses
            // saveAction.
            shadowOf(checkout).clickMenuItem(R.id.actionSave)
            idleUntil { checkout.findViewById<TextView>(R.id.overviewPaymentRow)?.text?.contains("4242") == true }
            // The payment row shows the brand and the last four digits of the typed number.
            assertEquals("Visa •••• 4242", checkout.findViewById<TextView>(R.id.overviewPaymentRow).text.toString())
            // The server must hold exactly one billing info. Its brand, last four and id are
            // compared as strings, the id against the order's billingInfoId.
            val card = server.get("api/v1/billing_infos").asJsonArray.single().asJsonObject
            assertEquals(listOf("Visa", "4242", card["id"].asString), listOf(card["cardBrand"].asString, card["last4Digits"].asString, order()["billingInfoId"].asString))
            // The payment methods are opened again and the row showing 4242 is tapped, so the list
            // must now hold the stored card.
            checkout.findViewById<View>(R.id.overviewPaymentRow).performClick()
            tap("4242")

            // a new shipping address from the address row's form goes on the order
            idleUntil { checkout.findViewById<View>(R.id.overviewAddressRow)?.isShown == true }
            // The address row opens the same field ids as the billing address form, so the same
            // type calls fill it.
            checkout.findViewById<View>(R.id.overviewAddressRow).performClick()
            idleUntil { checkout.findViewById<View>(R.id.seventhEditText)?.isShown == true }
            type(R.id.firstEditText, "Kim Lee"); type(R.id.secondEditText, "1 Main St"); type(R.id.fourthEditText, "San Francisco")
            checkout.findViewById<View>(R.id.fifthEditText).performClick()
            tap("California")
            type(R.id.sixthEditText, "94103"); type(R.id.seventhEditText, "4155550123")
            // As with the card form, a second of idling lets the edits settle before the menu
            // save.
            idleUntil(1_000) { false }
            shadowOf(checkout).clickMenuItem(R.id.saveAction)
            // ?.isJsonNull == false is false both when addressId is missing and when it is JSON
            // null, so the wait lasts until a real id is set.
            idleUntil { order()["addressId"]?.isJsonNull == false }
            // No country is typed, yet the stored address must name United States.
            val address = server.get("api/v1/addresses/" + order()["addressId"].asInt).asJsonObject
            assertEquals(listOf("Kim Lee", "United States"), listOf(address["name"].asString, address["country"].asString))

            // the active promo code, picked from the promo code row, takes its value off the order
            idleUntil { checkout.findViewById<View>(R.id.overviewPromoCodeRow)?.isShown == true }
            checkout.findViewById<View>(R.id.overviewPromoCodeRow).performClick()
            tap("Ten off")
            // 19450 − 1000 = 18450 cents, so the total must read "$184.50" once the promo is on.
            idleUntil { total() == checkout.getString(R.string.checkout_overview_total, "\$184.50") }
            assertEquals(40, order()["promoCodeLedgerId"].asInt)

            // placing the order: the stand-in holds it bought at that price with the card, the address and the promo code;
            // the confirmation's View order shows it, the orders list shows it once
            checkout.findViewById<View>(R.id.overviewPlaceOrderButton).performClick()
            tap("View order")
            // All five fields are compared through asString: the server's status is "processing",
            // while the orders list later shows "Order placed".
            assertEquals(listOf("processing", "18450", address["id"].asString, card["id"].asString, "40"),
                listOf("status", "finalPriceCents", "addressId", "billingInfoId", "promoCodeLedgerId").map { order()[it].asString })
            val number = order()["number"].asString
            // Consumes started intents one by one until it reaches an OrderActivity. first throws
            // if the sequence of recorded intents ends without one.
            val opened = generateSequence { shadowOf(checkout).nextStartedActivity }.first { it.component?.className == OrderActivity::class.java.name }
            val shown = Robolectric.buildActivity(OrderActivity::class.java, opened).setup().get()
            idleUntil { shown.findViewById<TextView>(R.id.order_fragment_txt_name)?.text?.isNotEmpty() == true }
            assertEquals(listOf(number, "Air Runner"), listOf(R.id.order_fragment_txt_order_number, R.id.order_fragment_txt_name).map { shown.findViewById<TextView>(it).text.toString() })
            // The ship-to text fills after the name, so it gets a wait of its own.
            idleUntil { shown.findViewById<TextView>(R.id.order_fragment_txt_ship_to).text.isNotEmpty() }
            // The ordered-on date is today formatted with the app's own pattern resource, and the
            // ship-to is the three lines of the address typed above.
            assertEquals(listOf("Kim Lee\n1 Main St\nSan Francisco, California 94103", SimpleDateFormat(shown.getString(R.string.timePatternMonthDayYearMMddyyDotSeparated)).format(Date()),
                shown.getString(R.string.goat_shoe_condition_new)),
                listOf(R.id.order_fragment_txt_ship_to, R.id.order_fragment_txt_ordered_on, R.id.order_fragment_txt_conditon).map { shown.findViewById<TextView>(it).text.toString() })
            val orders = Robolectric.buildActivity(OrdersActivity::class.java, OrdersActivity.createIntent(app, "buy", false)).setup().get()
            // The orders list shows the order's number with a leading #, and the wait is for that
            // exact text.
            idleUntil { find(orders.window.decorView, "#$number") != null }
            assertEquals(1, orders.findViewById<RecyclerView>(R.id.rec_orders).adapter!!.itemCount)
            // The status is read from the row holding the number, so it belongs to this order.
            assertEquals("Order placed", (find(orders.window.decorView, "#$number")!!.parent as View).findViewById<TextView>(R.id.order_status).text.toString())
        }
    }

    /** A seller's tap on the page's Sell button starts the sell flow (its condition step) for this product. */
    @Test
    fun sellButtonStartsTheSellFlowForTheProduct() {
        // The saved user has sellerStatus "approved", as the Sell flow is started for a seller.
        val app = RuntimeEnvironment.getApplication()
        (app as App).appComponent.sharedPrefs.saveUser(User().apply { id = 7; sellerStatus = "approved" }, true)
        StandInServer(java.net.URI(AppConstants.getApiBaseUrl()).port).use { server ->
            server.load(java.nio.file.Paths.get("stubs/server/data/start.json"))
            server.put("api/v1/product_templates/air-jordan-1-chicago/show_v2", JsonParser.parseString(
                """{"id":7,"slug":"air-jordan-1-chicago","name":"Air Jordan 1 Chicago","sku":"555088 101","productCategory":"shoes",
                   "mainPictureUrl":"http://127.0.0.1/main.png","gridPictureUrl":"http://127.0.0.1/grid.png"}"""))
            val intent = ProductDisplayActivity.createIntent(app, "air-jordan-1-chicago", null, "collection", null)
            val activity = Robolectric.buildActivity(ProductDisplayActivity::class.java, intent).setup().get()
            // the page's list scrolled down to the row of the Sell, Own and Share buttons
            val list = { activity.findViewById<RecyclerView>(R.id.list) }
            // Gives the adapter position of the Sell, Own and Share row from Epoxy's copyOfModels,
            // or -1 while the adapter or that model is not there yet.
            val row = { (list()?.adapter as? EpoxyControllerAdapter)?.copyOfModels?.indexOfFirst { it is ProductTemplateSellOwnShareModel } ?: -1 }
            // The same polling as idleUntil, with a 5 second limit.
            val deadline = System.currentTimeMillis() + 5_000
            while (row() < 0 && System.currentTimeMillis() < deadline) {
                ShadowLooper.idleMainLooper()
                Thread.sleep(20)
            }
            // Scrolling to the row makes RecyclerView bind it, so sell_button can be found.
            list().scrollToPosition(row())
            ShadowLooper.idleMainLooper()
            activity.findViewById<View>(R.id.sell_button).performClick()
            ShadowLooper.idleMainLooper()
            // The started intent is taken rather than launched, and it must name
            // ConditionActivity.
            val sell = shadowOf(activity).nextStartedActivity
            assertEquals(ConditionActivity::class.java.name, sell.component!!.className)
            // The template goes along as a serializable extra under PRODUCT_TEMPLATE, and its slug
            // must be the page's.
            assertEquals("air-jordan-1-chicago", (sell.getSerializableExtra("PRODUCT_TEMPLATE") as ProductTemplate).slug)
        }
    }

    /** The page's Own button opens the owns sheet for the product; the count set there is stored as the user's own. */
    @Test
    fun ownButtonStoresTheOwnedCount() {
        // sizeGender and convertedSizeUnit match the template's singleGender and sizeUnit below.
        val app = RuntimeEnvironment.getApplication()
        (app as App).appComponent.sharedPrefs.saveUser(User().apply { id = 7; sizeGender = "men"; convertedSizeUnit = "us" }, true)
        StandInServer(java.net.URI(AppConstants.getApiBaseUrl()).port).use { server ->
            server.load(java.nio.file.Paths.get("stubs/server/data/start.json"))
            server.put("api/v1/product_templates/air-jordan-1-chicago/show_v2", JsonParser.parseString(
                """{"id":7,"slug":"air-jordan-1-chicago","name":"Air Jordan 1 Chicago","sku":"555088 101","productCategory":"shoes","isOwnable":true,
                   "singleGender":"men","sizeUnit":"us","sizeBrand":"default","sizeOptions":[{"presentation":"9","value":9.0},{"presentation":"10","value":10.0}],
                   "mainPictureUrl":"http://127.0.0.1/main.png","gridPictureUrl":"http://127.0.0.1/grid.png"}"""))
            val page = Robolectric.buildActivity(ProductDisplayActivity::class.java,
                ProductDisplayActivity.createIntent(app, "air-jordan-1-chicago", null, "collection", null)).setup().get()
            val list = { page.findViewById<RecyclerView>(R.id.list) }
            val row = { (list()?.adapter as? EpoxyControllerAdapter)?.copyOfModels?.indexOfFirst { it is ProductTemplateSellOwnShareModel } ?: -1 }
            idleUntil { row() >= 0 }
            list().scrollToPosition(row())
            idleUntil { page.findViewById<View>(R.id.own_button)?.isShown == true }
            page.findViewById<View>(R.id.own_button).performClick()
            // Gives the children of the latest dialog's recycler_view that hold an increment
            // button, which leaves out other rows. It gives an empty list while no dialog is
            // shown.
            val sizes = { ShadowDialog.getLatestDialog()?.findViewById<RecyclerView>(R.id.recycler_view)?.let { sheet -> (0 until sheet.childCount).map { sheet.getChildAt(it) } }
                ?.filter { it.findViewById<View?>(R.id.owns_size_item_increment_button) != null }.orEmpty() }
            // Two rows, one for each size option in the template: 9 and 10.
            idleUntil { sizes().size == 2 }
            // Row 1 is taken as size 10. One tap moves its amount to "1", which the next line
            // waits for.
            sizes()[1].findViewById<View>(R.id.owns_size_item_increment_button).performClick()
            idleUntil { sizes()[1].findViewById<TextView>(R.id.owns_size_item_amount_text_view).text.toString() == "1" }
            ShadowDialog.getLatestDialog().findViewById<View>(R.id.done_button).performClick()
            // The stored list is read as text, which is empty until the app has posted it, so the
            // wait checks for the "own" key.
            val owned = { server.get("api/v1/products/list")?.toString().orEmpty() }
            idleUntil { "own" in owned() }
            // JsonElement equality compares structure, so the stored list must be exactly one
            // entry: size 10.0, own 1, for_sale 0.
            assertEquals(JsonParser.parseString("""[{"size":10.0,"for_sale":0,"own":1}]"""), server.get("api/v1/products/list"))
        }
    }

    /**
     * A product with two on-feet photos stored: the page opens and its on-feet section shows both photos (the backend's
     * microposts of the product's template, in the grid that OnFeetModel binds).
     */
    @Test
    fun showsTheProductsOnFeetPhotos() {
        val app = RuntimeEnvironment.getApplication()
        (app as App).appComponent.sharedPrefs.saveUser(User(), true)
        StandInServer(java.net.URI(AppConstants.getApiBaseUrl()).port).use { server ->
            server.load(java.nio.file.Paths.get("stubs/server/data/start.json"))
            server.put("api/v1/product_templates/air-jordan-1-chicago/show_v2", JsonParser.parseString(
                """{"id":7,"slug":"air-jordan-1-chicago","name":"Air Jordan 1 Chicago","sku":"555088 101","productCategory":"shoes",
                   "mainPictureUrl":"http://127.0.0.1/main.png","gridPictureUrl":"http://127.0.0.1/grid.png"}"""))
            // Two microposts are put, ids 21 and 22, each naming template 7 and using its id also
            // as its user's id.
            for ((id, who) in listOf(21 to "kim", 22 to "lee")) server.put("api/v1/microposts/$who-chicagos", JsonParser.parseString(
                """{"id":$id,"slug":"$who-chicagos","postCategory":"onfeet","content":"$who's pair","pictureUrl":"http://127.0.0.1/$who.png",
                   "pictureAspect":1.0,"user":{"id":$id,"username":"$who"},"productTemplates":[{"id":7,"slug":"air-jordan-1-chicago"}]}"""))
            val intent = ProductDisplayActivity.createIntent(app, "air-jordan-1-chicago", null, "collection", null)
            val activity = Robolectric.buildActivity(ProductDisplayActivity::class.java, intent).setup().get()
            val list = { activity.findViewById<RecyclerView>(R.id.list) }
            // The on-feet row is found by its model class, the same way the Sell row is found
            // above.
            val row = { (list()?.adapter as? EpoxyControllerAdapter)?.copyOfModels?.indexOfFirst { it is NewOnfeetRecyclerViewModel } ?: -1 }
            idleUntil { row() >= 0 }
            list().scrollToPosition(row())
            val photos = { activity.findViewById<RecyclerView>(R.id.on_feet_recycler_view) }
            // The wait is for exactly two photo views in the on-feet grid.
            idleUntil { (photos()?.childCount ?: 0) == 2 }
            val shown = (0 until photos().childCount).map { photos().getChildAt(it) }
            // Each photo view's tag holds its pictureUrl and its contentDescription holds the
            // content, in the order the microposts were put.
            assertEquals(listOf("http://127.0.0.1/kim.png", "http://127.0.0.1/lee.png"), shown.map { it.tag })
            assertEquals(listOf("kim's pair", "lee's pair"), shown.map { it.contentDescription.toString() })
        }
    }

    /**
     * The regional pricing notice that the page's shipping region draws: its Change Region opens the regional settings in
     * its place, with their close; a region picked there is stored as the user's region preference, and the settings'
     * close returns to the product page.
     */
    @Test
    fun changeRegionOpensTheRegionalSettings() {
        val app = RuntimeEnvironment.getApplication()
        (app as App).appComponent.sharedPrefs.saveUser(User().apply { id = 7 }, true)
        StandInServer(java.net.URI(AppConstants.getApiBaseUrl()).port).use { server ->
            server.load(java.nio.file.Paths.get("stubs/server/data/start.json"))
            server.put("api/v1/product_templates/air-jordan-1-chicago/show_v2", JsonParser.parseString(
                """{"id":7,"slug":"air-jordan-1-chicago","name":"Air Jordan 1 Chicago","sku":"555088 101",
                   "mainPictureUrl":"http://127.0.0.1/main.png","gridPictureUrl":"http://127.0.0.1/grid.png"}"""))
            // Two shipping countries are offered, and Canada is the one picked below.
            server.put("api/v1/countries", JsonParser.parseString("""{"countries":[
                {"isoCode":"US","name":"United States","flag":"","countryCode":"US","shipsTo":true,"currency":"USD","sizeUnit":"us"},
                {"isoCode":"CA","name":"Canada","flag":"","countryCode":"CA","shipsTo":true,"currency":"CAD","sizeUnit":"us"}]}"""))
            // An empty preference is put here; the test later reads the country the app stores at
            // this path.
            server.put("api/v1/region_preferences", JsonParser.parseString("{}"))
            val page = Robolectric.buildActivity(ProductDisplayActivity::class.java,
                ProductDisplayActivity.createIntent(app, "air-jordan-1-chicago", null, "collection", null)).setup().get()
            val shown = { id: Int -> page.findViewById<View>(id)?.isShown == true }
            // The notice's confirm button is the Change Region action.
            idleUntil { shown(R.id.global_pricing_confirm_button) }
            page.findViewById<View>(R.id.global_pricing_confirm_button).performClick()
            idleUntil { find(page.window.decorView, "Canada")?.isShown == true }
            // The settings take the notice's place: their close button is shown and the confirm
            // button is not.
            assertEquals(listOf(true, false), listOf(shown(R.id.regional_settings_close_button), shown(R.id.global_pricing_confirm_button)))
            // The test climbs from the Canada label to the nearest ancestor with a click listener,
            // as tap does in the buying test.
            var row = find(page.window.decorView, "Canada")!!
            while (!row.hasOnClickListeners()) row = row.parent as View
            row.performClick()
            // Each ?. gives null until the stored preference has a country, so this can be polled.
            val stored = { server.get("api/v1/region_preferences")?.asJsonObject?.getAsJsonObject("country")?.get("isoCode")?.asString }
            idleUntil { stored() == "CA" && !shown(R.id.global_pricing_confirm_button) }
            assertEquals("CA", stored())
            page.findViewById<View>(R.id.regional_settings_close_button).performClick()
            // The close must remove the settings view from the hierarchy, not just hide it, and
            // the product title must be shown again.
            idleUntil { page.findViewById<View>(R.id.regional_settings_close_button) == null && !shown(R.id.global_pricing_confirm_button) }
            assertEquals(listOf(false, false, true), listOf(R.id.regional_settings_close_button, R.id.global_pricing_confirm_button, R.id.titleTextView).map(shown))
        }
    }

    /** The buy bar leaving its window keeps the work that the window's other views have posted. */
    @Test
    fun buyBarLeavingTheWindowKeepsOtherViewsPostedWork() {
        // A bare AppCompatActivity hosts the buy bar, so nothing from the product page runs.
        val activity = Robolectric.buildActivity(androidx.appcompat.app.AppCompatActivity::class.java).setup().get()
        val root = activity.findViewById<ViewGroup>(android.R.id.content)
        // Inflating with attachToRoot false and then calling addView attaches the bar to the
        // window.
        val bar = activity.layoutInflater.inflate(R.layout.buy_bar_view, root, false).also { root.addView(it) }
        var ran = false
        // This work is queued before the bar is removed, so removing the bar must not drop it.
        root.post { ran = true }
        root.removeView(bar)
        // Running the queue afterwards sets ran only if the post survived the bar's detach.
        ShadowLooper.idleMainLooper()
        assertEquals(true, ran)
    }
}
