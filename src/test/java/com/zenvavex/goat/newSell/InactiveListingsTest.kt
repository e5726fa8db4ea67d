package com.zenvavex.goat.newSell

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonParser
import com.zenvavex.goat.App
import com.zenvavex.goat.HostFirstFrame
import com.zenvavex.goat.R
import com.zenvavex.goat.dagger.AppConstants
import com.zenvavex.goat.dialog.simple.SimpleDialogFragment
import com.zenvavex.goat.legacy.models.GoatProduct
import com.zenvavex.goat.newSell.inactivelisting.InactiveListingsActivity
import com.zenvavex.goat.sell.sellingDevice
import com.zenvavex.goat.sell.signInSeller
import com.zenvavex.goat.sell.storeCatalogue
import com.zenvavex.goat.sell.mgmt.sellerListing.activity.SellerListingActivity
import com.zenvavex.goat.standin.StandInServer
import com.zenvavex.goat.user.models.User
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/** The inactive listings that the sell tab opens (IntentRouter.createInactiveListingsIntent): the pending products, a row opens its listing. */
@RunWith(RobolectricTestRunner::class)
class InactiveListingsTest {

    @Test
    fun pendingListingsLoadAndARowOpensItsListing() {
        val app = RuntimeEnvironment.getApplication() as App
        // An empty user is stored before the server or any screen is built.
        app.appComponent.sharedPrefs.saveUser(User(), true)
        StandInServer(java.net.URI(AppConstants.getApiBaseUrl()).port).use { server ->
            server.load(java.nio.file.Paths.get("stubs/server/data/start.json"))
            // The products endpoint answers with one pending product, and the row assertions below
            // read its template name, sku "555088", condition "new" and box "good_condition".
            server.put("api/v1/products", JsonParser.parseString(
                """{"products":[{"id":7,"slug":"aj1-7","createdAt":"2026-12-01T10:00:00Z","size":10,"shoeCondition":"new","boxCondition":"good_condition",
                "saleStatus":"pending","status":"pending","mainPictureUrl":"","shortUrl":"",
                "productTemplate":{"id":3,"slug":"aj1","name":"Air Jordan 1","sku":"555088","specialType":"standard","status":"active"}}]}"""))
            val intent = app.appComponent.router.createInactiveListingsIntent(app)
            val activity = Robolectric.buildActivity(InactiveListingsActivity::class.java, intent).setup().get()
            val deadline = System.currentTimeMillis() + 5_000
            fun list() = activity.findViewById<RecyclerView>(R.id.inactiveListingsRecyclerView)
            // Polls for up to 5 s without failing on timeout; if no row appears, getChildAt(0)
            // returns null and the lookups on the row throw.
            while ((list()?.childCount ?: 0) == 0 && System.currentTimeMillis() < deadline) {
                ShadowLooper.idleMainLooper()
                Thread.sleep(20)
            }
            val row = list().getChildAt(0)
            assertTrue(row.findViewById<TextView>(R.id.cell_listing_product_name).text.contains("Air Jordan 1"))
            // The description joins the sku, the new-condition label and the in-box label with " /
            // ", both labels upper-cased from their string resources.
            assertEquals("555088 / " + activity.getString(R.string.goat_product_new).uppercase() + " / " + activity.getString(R.string.goat_product_in_box).uppercase(),
                row.findViewById<TextView>(R.id.cell_listing_product_description).text.toString())

            row.performClick()
            // Runs any work the click posted before the started intent is read.
            ShadowLooper.idleMainLooper()
            // The listing is started for a result, so this reads the for-result queue rather than
            // the plain started one.
            val next = shadowOf(activity).nextStartedActivityForResult
            assertEquals(SellerListingActivity::class.java.name, next.intent.component!!.className)
            // The listing screen gets the product's slug "aj1-7", not its id 7.
            assertEquals("aj1-7", next.intent.getStringExtra("EXTRA_SLUG"))
        }
    }

    /**
     * An inactive listing with all its photos, opened from the list, is put up again (its save button): the backend
     * takes it to review, the screen says the listing is activated, and its Done closes the screen with the listing.
     */
    @Test
    fun anInactiveListingIsPutUpAgain() = StandInServer(java.net.URI(AppConstants.getApiBaseUrl()).port).use { server ->
        server.load(java.nio.file.Paths.get("stubs/server/data/start.json"))
        val app = RuntimeEnvironment.getApplication() as App
        // The shared sell test helpers prepare the device, sign in a seller on this server and
        // store the catalogue before the listing is put in.
        sellingDevice(app)
        signInSeller(app, server)
        storeCatalogue(server)
        val photos = listOf("ShoeOuter", "ShoeInner", "ShoeTop", "ShoeBack", "ShoeSole", "ShoeTag", "ShoeBox")
            .joinToString(",") { """{"url":"http://127.0.0.1/$it.png","pictureType":"$it","createdAt":"2026-01-02T00:00:00Z"}""" }
        // The template is the server's own stored template response, so the listing points to the
        // catalogue stored above.
        val listing = JsonParser.parseString("""{"id":21,"slug":"air-jordan-1-chicago-21","userId":7,"status":"pending","saleStatus":"pending",
            "size":10.0,"sizeOption":{"presentation":"10","value":10.0},"shoeCondition":"new","boxCondition":"good_condition","priceCents":30000,
            "productImages":[$photos],"createdAt":"2026-01-02T00:00:00Z","mainPictureUrl":"http://127.0.0.1/main.png","shortUrl":"http://127.0.0.1/p/21",
            "productTemplate":${server.get("api/v1/product_templates/air-jordan-1-chicago/show_v2")}}""")
        // The same object answers under both the id path and the slug path.
        server.put("api/v1/products/21", listing)
        server.put("api/v1/products/air-jordan-1-chicago-21", listing)

        val inactive = Robolectric.buildActivity(InactiveListingsActivity::class.java, app.appComponent.router.createInactiveListingsIntent(app)).setup().get()
        // Polls for up to 8 s and does not fail on timeout, so the assertion after each wait
        // reports what is missing.
        fun idleUntil(done: () -> Boolean) {
            val deadline = System.currentTimeMillis() + 8_000
            while (!done() && System.currentTimeMillis() < deadline) {
                ShadowLooper.idleMainLooper()
                Thread.sleep(20)
            }
        }
        val list = { inactive.findViewById<RecyclerView>(R.id.inactiveListingsRecyclerView) }
        idleUntil { (list()?.childCount ?: 0) > 0 }
        assertEquals(1, list().adapter!!.itemCount) // kept under its id and its slug, the listing shows once
        list().getChildAt(0).performClick()
        ShadowLooper.idleMainLooper()
        // The detail screen is built from the intent that the row click started for a result.
        val detail = HostFirstFrame.show(Robolectric.buildActivity(SellerListingActivity::class.java, shadowOf(inactive).nextStartedActivityForResult.intent))
        // A non-empty price shows that the listing has loaded before save is pressed.
        idleUntil { detail.findViewById<TextView>(R.id.fragment_seller_listing_priceTextView)?.text?.isNotEmpty() == true }
        detail.findViewById<View>(R.id.fragment_seller_listing_saveButton).performClick()
        val dialog = { (detail.supportFragmentManager.findFragmentByTag(SimpleDialogFragment.TAG) as? SimpleDialogFragment)?.dialog }
        idleUntil { dialog() != null }
        assertEquals(detail.getString(R.string.ListingActivateTitle), dialog()!!.findViewById<TextView>(R.id.simple_dialog_title).text.toString())
        // Reads the backend's copy back: saving moved the listing from "pending" to "in_review".
        assertEquals("in_review", server.get("api/v1/products/21").asJsonObject["saleStatus"].asString)

        // Done closes the screen, handing the activated listing back
        dialog()!!.findViewById<View>(R.id.simple_dialog_btn_no).performClick()
        idleUntil { detail.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(detail).resultCode)
        // The returned product carries the status the backend gave it, not the "pending" it was
        // opened with.
        assertEquals("in_review", (shadowOf(detail).resultIntent.getSerializableExtra("PRODUCT") as GoatProduct).saleStatus)
    }
}
