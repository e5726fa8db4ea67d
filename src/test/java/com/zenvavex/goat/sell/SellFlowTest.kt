package com.zenvavex.goat.sell

import android.Manifest
import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.content.pm.PackageManager
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.google.gson.JsonPrimitive
import com.nortevan.featureflag.GoatFeatureFlag
import com.zenvavex.goat.App
import com.zenvavex.goat.HostFirstFrame
import com.zenvavex.goat.HostVideoDecoder
import com.zenvavex.goat.IntentRouter
import com.zenvavex.goat.R
import com.zenvavex.goat.dagger.AppConstants
import com.zenvavex.goat.helpers.SizeHelper
import com.zenvavex.goat.main.home.view.MainActivity
import com.zenvavex.goat.priceselection.PriceSelectionStrings
import com.zenvavex.goat.priceselection.main.ui.PriceSelectionActivity
import com.zenvavex.goat.search.search.activity.SellSearchActivity
import com.zenvavex.goat.newSell.inactivelisting.InactiveListingsActivity
import com.zenvavex.goat.sell.mgmt.camera.activity.view.SellCameraActivity
import com.zenvavex.goat.sell.mgmt.sellerListing.activity.SellerListingActivity
import com.zenvavex.goat.sell.selling.condition.activity.view.ConditionActivity
import com.zenvavex.goat.services.UploadPhotoService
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

/**
 * Selling a pair, as a signed-in seller reaches it from the start: the Sell tab's page starts the sell search, a hit
 * opens the condition steps (size and shoe, box, defects: each Next shown and enabled once its choice is made), the
 * price screen shows the chosen conditions and confirming its price creates the listing at the backend and opens the
 * camera for its photos, each taken with the shutter and uploaded to the listing until none is left and the camera closes;
 * the seller's inactive listings (it is not yet on sale) then show the listing and its detail.
 */
@RunWith(RobolectricTestRunner::class)
class SellFlowTest {

    private val app get() = RuntimeEnvironment.getApplication() as App

    private fun idleUntil(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 20_000
        while (!done() && System.currentTimeMillis() < deadline) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(20)
        }
    }

    /** The activity that [from] started, shown as a device shows it. */
    private fun next(from: Activity, expected: Class<out Activity>): Activity {
        idleUntil { shadowOf(from).peekNextStartedActivity() != null }
        val intent = shadowOf(from).nextStartedActivity
        assertEquals(expected.name, intent.component!!.className)
        return HostFirstFrame.show(Robolectric.buildActivity(expected, intent))
    }

    /** Taps the screen where [view] shows, as a finger does: the touch reaches whatever lies on top there. */
    private fun tapWhereShown(view: View) {
        val at = IntArray(2).also { view.getLocationInWindow(it) }
        val x = at[0] + view.width / 2f
        val y = at[1] + view.height / 2f
        listOf(android.view.MotionEvent.ACTION_DOWN, android.view.MotionEvent.ACTION_UP).forEachIndexed { i, action ->
            view.rootView.dispatchTouchEvent(android.view.MotionEvent.obtain(0, i * 50L, action, x, y, 0))
        }
        ShadowLooper.idleMainLooper()
    }

    private fun rows(list: RecyclerView) = (0 until list.childCount).map { list.getChildAt(it) }

    /** The sell search as a signed-in seller opens it: the main screen's Sell tab shows the seller's page, whose first row starts selling. */
    private fun openSellSearch(server: StandInServer): Activity {
        server.load(java.nio.file.Paths.get("stubs/server/data/start.json"))
        HostVideoDecoder.install()
        sellingDevice(app)
        signInSeller(app, server)
        storeCatalogue(server)
        app.appComponent.featureFlagManager().enableFeatureFlag(GoatFeatureFlag.RefactoredMainScreenEnabled)
        val main = HostFirstFrame.show(Robolectric.buildActivity(MainActivity::class.java))
        idleUntil { main.findViewById<View>(R.id.sell) != null }
        assertTrue(main.findViewById<ViewGroup>(R.id.viewPager).childCount > 0)
        main.findViewById<View>(R.id.sell).performClick()
        val sellPage = { main.findViewById<RecyclerView>(R.id.sellRecyclerView) }
        idleUntil { (sellPage()?.childCount ?: 0) > 0 }
        sellPage().getChildAt(0).performClick()
        return next(main, SellSearchActivity::class.java)
    }

    private fun standIn() = StandInServer(java.net.URI(AppConstants.getApiBaseUrl()).port)

    @Test
    fun theSellSearchsCancelAndInfoTakeTheirTaps() = standIn().use { server ->
        val search = openSellSearch(server)
        val field = search.findViewById<EditText>(R.id.searchField)
        field.setText("jordan")
        val cancel = search.findViewById<View>(R.id.txt_cancel)
        idleUntil { cancel.isShown }
        tapWhereShown(cancel) // clears the query and shows the info icon again
        assertEquals("", field.text.toString())
        tapWhereShown(search.findViewById(R.id.img_info)) // shows the search tips
        assertTrue((search as FragmentActivity).supportFragmentManager.findFragmentByTag("SearchTipDialog") != null)
    }

    @Test
    fun aNewProductAddedFromTheSellSearchIsListed() = standIn().use { server ->
        val search = openSellSearch(server)
        search.findViewById<EditText>(R.id.searchField).setText("Retro Runner 9")
        val hits = search.findViewById<RecyclerView>(R.id.rec_products)
        idleUntil { hits.childCount > 0 }
        tapWhereShown(hits.getChildAt(0)) // "Not here? Add what you typed as a new product"
        val condition = next(search, ConditionActivity::class.java)
        assertEquals("Condition: Retro Runner 9", condition.title.toString())
        // its condition steps (the plain US sizes: the new template has no size range) and its price screen go on
        val sizes = condition.findViewById<RecyclerView>(R.id.rec_sizes)
        sizes.scrollToPosition(SizeHelper.SIZES_US.indexOf(10f))
        ShadowLooper.idleMainLooper()
        rows(sizes).first { it.findViewById<TextView>(R.id.txtSize).text == "10.0" }.performClick()
        for (id in listOf(R.id.shoe_condition_btn_new, R.id.shoe_condition_btn_next, R.id.box_condition_btn_good_condition,
                R.id.box_condition_btn_next, R.id.defect_submit_btn)) {
            ShadowLooper.idleMainLooper()
            condition.findViewById<View>(id).performClick()
        }
        val price = next(condition, PriceSelectionActivity::class.java)
        val shown = { id: Int -> price.findViewById<TextView>(id).text.toString() }
        idleUntil { shown(R.id.caption).isNotEmpty() }
        assertEquals(listOf("Your price", "$25"), listOf(shown(R.id.summaryText), shown(R.id.caption)))
        price.findViewById<View>(R.id.confirmButton).performClick()
        next(price, SellCameraActivity::class.java)
        val listing = server.get("api/v1/products").asJsonArray.map { it.asJsonObject }.first { it.has("productTemplate") }
        assertEquals("Retro Runner 9", listing["productTemplate"].asJsonObject["name"].asString)
        // the Sell search now finds it
        search.findViewById<EditText>(R.id.searchField).setText("Retro")
        idleUntil { rows(hits).any { it.findViewById<TextView>(R.id.txt_title)?.text == "Retro Runner 9" } }
        assertTrue(rows(hits).any { it.findViewById<TextView>(R.id.txt_title)?.text == "Retro Runner 9" })
    }

    @Test
    fun aSellerSellsAPairFromTheSellTab() = standIn().use { server ->
        // the sell search: a typed query shows the stored product, a tap opens its condition steps
        val search = openSellSearch(server)
        search.findViewById<EditText>(R.id.searchField).setText("jordan")
        val hits = search.findViewById<RecyclerView>(R.id.rec_products)
        val hit = { rows(hits).firstOrNull { it.findViewById<TextView>(R.id.txt_title)?.text == "Air Jordan 1 Chicago" } }
        idleUntil { hit() != null }
        // a tap on the hit's name opens it, as the hit's click target holds its views
        tapWhereShown(hit()!!.findViewById(R.id.txt_title))

        val condition = next(search, ConditionActivity::class.java)
        ShadowLooper.idleMainLooper()
        fun choose(choice: Int, next: Int) {
            condition.findViewById<View>(choice).performClick()
            ShadowLooper.idleMainLooper()
            val button = condition.findViewById<View>(next)
            assertTrue(button.isShown && button.isEnabled)
            button.performClick()
            ShadowLooper.idleMainLooper()
        }
        rows(condition.findViewById(R.id.rec_sizes)).first { it.findViewById<TextView>(R.id.txtSize).text == "10.0" }.performClick()
        choose(R.id.shoe_condition_btn_new, R.id.shoe_condition_btn_next)
        choose(R.id.box_condition_btn_good_condition, R.id.box_condition_btn_next)
        assertTrue(condition.findViewById<View>(R.id.defect_submit_btn).isEnabled)
        condition.findViewById<View>(R.id.defect_submit_btn).performClick()

        // the price screen shows the chosen conditions; confirming its price creates the listing and opens the camera
        val price = next(condition, PriceSelectionActivity::class.java)
        val shown = { id: Int -> price.findViewById<TextView>(id).text.toString() }
        idleUntil { shown(R.id.subtitleText).isNotEmpty() }
        assertEquals(price.getString(PriceSelectionStrings.conditionFormat, price.getString(PriceSelectionStrings.shoeConditionNew), ""), shown(R.id.headerText))
        assertEquals(price.getString(PriceSelectionStrings.boxConditionFormat, price.getString(PriceSelectionStrings.boxGood)), shown(R.id.subtitleText))
        price.findViewById<View>(R.id.confirmButton).performClick()
        val camera = next(price, SellCameraActivity::class.java)
        val thumbs = camera.findViewById<RecyclerView>(R.id.fragment_sell_camera_thumbnails_recycler)
        idleUntil { (thumbs.adapter?.itemCount ?: 0) > 0 }
        assertEquals(7, thumbs.adapter!!.itemCount) // each side of the pair, its tag and its box

        // the backend holds the seller's new listing with its conditions and price
        val listing = server.get("api/v1/products").asJsonArray.map { it.asJsonObject }.first { it.has("productTemplate") }
        assertEquals(listOf("7", "10.0", "new", "good_condition", "2500", "pending"),
            listOf("userId", "size", "shoeCondition", "boxCondition", "priceCents", "saleStatus").map { listing[it].asString })

        // each photo asked for: the shutter takes it and the backend keeps it on the listing under its type; Next goes on to
        // the next one, and the last one's Done closes the camera
        val pictures = { server.get("api/v1/products/${listing["id"].asString}").asJsonObject["productImages"].asJsonArray }
        val types = listOf("ShoeOuter", "ShoeInner", "ShoeTop", "ShoeBack", "ShoeSole", "ShoeTag", "ShoeBox")
        for ((i, type) in types.withIndex()) {
            camera.findViewById<View>(R.id.fragment_sell_camera_cameraButton).performClick()
            ShadowLooper.idleMainLooper(250, java.util.concurrent.TimeUnit.MILLISECONDS) // the shutter's ring animates
            idleUntil { pictures().size() == i + 1 }
            assertEquals(type, pictures()[i].asJsonObject["pictureType"].asString)
            assertEquals(camera.getString(if (i < types.size - 1) R.string.Next else R.string.Done),
                camera.findViewById<TextView>(R.id.fragment_sell_camera_nextText).text.toString())
            Thread.sleep(250) // a seller's pace: the upload service takes one shot in 250 ms
            camera.findViewById<View>(R.id.fragment_sell_camera_nextButton).performClick()
            ShadowLooper.idleMainLooper()
        }
        assertTrue(camera.isFinishing)

        // the seller's inactive listings (a new listing is not yet on sale) show it, and a tap its detail
        val listings = HostFirstFrame.show(Robolectric.buildActivity(InactiveListingsActivity::class.java,
            IntentRouter().createInactiveListingsIntent(app)))
        val list = listings.findViewById<RecyclerView>(R.id.inactiveListingsRecyclerView)
        idleUntil { list.childCount > 0 }
        assertTrue(list.getChildAt(0).findViewById<TextView>(R.id.cell_listing_product_name).text.contains("Air Jordan 1 Chicago"))
        list.getChildAt(0).performClick()
        ShadowLooper.idleMainLooper() // lets ButterKnife's click debouncer re-enable clicks
        val detail = next(listings, SellerListingActivity::class.java)
        val detailPrice = { detail.findViewById<TextView>(R.id.fragment_seller_listing_priceTextView)?.text?.toString() }
        idleUntil { detailPrice()?.isNotEmpty() == true }
        assertEquals("$25", detailPrice())
        assertEquals("555088 101", detail.findViewById<TextView>(R.id.cell_listing_product_status_sku).text.toString())
    }
}

/** The device: a camera, its permission granted, and the photo upload service that the camera and a listing's screen bind. */
internal fun sellingDevice(app: App) {
    shadowOf(app.packageManager).setSystemFeature(PackageManager.FEATURE_CAMERA, true)
    shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
    val upload = Robolectric.buildService(UploadPhotoService::class.java).create().get()
    shadowOf(app).setComponentNameAndServiceForBindService(ComponentName(app, UploadPhotoService::class.java), upload.onBind(Intent()))
}

/** A signed-in seller: the backend's account, the session of the app's token, no listings counted yet. */
internal fun signInSeller(app: App, server: StandInServer) {
    val seller = """{"id":7,"slug":"kim-7","username":"kim","name":"Kim Lee","email":"kim@example.com","sellerStatus":"approved",
        "accountStatus":"account_approved","sizeGender":"men","convertedSizeUnit":"us"}"""
    server.put("api/v1/users/kim-7", JsonParser.parseString(seller))
    server.put("sessions/t7", JsonPrimitive("kim-7"))
    app.appComponent.sharedPrefs.saveUser(Gson().fromJson(seller, User::class.java), true)
    app.appComponent.sharedPrefs.setAuthToken("t7")
}

/** The catalogue as the backend holds it: a product's search record and template, the listing price bounds, the size chart. */
internal fun storeCatalogue(server: StandInServer) {
    val sizes = listOf(9.0, 9.5, 10.0, 10.5, 11.0)
    server.put("algolia/product_variants_v2/1", JsonParser.parseString("""{"objectID":"1","id":1,"name":"Air Jordan 1 Chicago",
        "slug":"air-jordan-1-chicago","product_category":"shoes","status":"active","size_range":$sizes,"single_gender":"men"}"""))
    server.put("api/v1/product_templates/air-jordan-1-chicago/show_v2", JsonParser.parseString(
        """{"id":1,"slug":"air-jordan-1-chicago","name":"Air Jordan 1 Chicago","sku":"555088 101","status":"active","productCategory":"shoes",
           "sizeRange":$sizes,"sizeOptions":[${sizes.joinToString(",") { """{"presentation":"$it","value":$it}""" }}],
           "singleGender":"men","sizeUnit":"us","sizeType":"us","sizeBrand":"air_jordan","specialType":"standard","productType":"sneakers",
           "pictureUrl":"http://127.0.0.1/main.png","mainPictureUrl":"http://127.0.0.1/main.png","gridPictureUrl":"http://127.0.0.1/grid.png"}"""))
    server.put("api/v1/products/listing_prices", JsonParser.parseString(
        """{"minListingPriceCents":2500,"maxListingPriceCents":500000,"commissionRate":0.095,"sellerFeeCents":500}"""))
    val us = { size: Double -> """{"size":$size,"gender":"men","unit":"us"}""" }
    server.put("api/v1/size_conversions", JsonParser.parseString(
        """{"men":{"default":[${sizes.joinToString(",") { """{"original":${us(it)},"unitOnly":${us(it)},"full":${us(it)}}""" }}]}}"""))
}
