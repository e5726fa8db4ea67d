/*
 * Robolectric tests that drive the screen for listing one product in several sizes, end to end on
 * a local Robolectric runtime. The helper open() saves a user to shared prefs, parses a product
 * from JSON with Gson, builds the launch intent with IntentRouter, sets the activity up and drains
 * the main looper before any assertion reads a view. The tests read the submit button's title as a
 * count of listings, click cells in the size strip, feed a box-condition result back through the
 * shadow activity, and submit to a StandInServer bound to the API base URL's port.
 */
package com.zenvavex.goat.sell

import android.app.Activity
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.zenvavex.goat.App
import com.zenvavex.goat.IntentRouter
import com.zenvavex.goat.R
import com.zenvavex.goat.commons.IdResources
import com.zenvavex.goat.dagger.AppConstants
import com.zenvavex.goat.dialog.DialogIds
import com.zenvavex.goat.dialog.simple.SimpleDialogFragment
import com.zenvavex.goat.legacy.repo.ProductEntity
import com.zenvavex.goat.sell.selling.multiBoxCondition.activity.MultiBoxConditionActivity
import com.zenvavex.goat.sell.selling.multiSizes.activity.MultiSizesActivity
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
 * Listing one product in several sizes, opened by the price selection (IntentRouter.createMultiSizesActivity):
 * the product is the first listing; a size in the strip adds a listing; a listing's box condition opens
 * MultiBoxConditionActivity (MultiSizesFragment.onProductEdited), whose choice comes back onto the listing;
 * submit sends the listings in one request and closes the screen.
 */
@RunWith(RobolectricTestRunner::class)
class MultiSizesTest {

    /**
     * Builds and shows the multi-size screen for one fixed product; only the EU test passes a size
     * unit, the rest keep the default.
     */
    private fun open(sizeUnit: String = ""): Activity {
        val app = RuntimeEnvironment.getApplication()
        // The seller score of 120 is what the description text at the top of the screen is
        // asserted to show.
        val user = User().apply { sellerScore = 120; convertedSizeUnit = sizeUnit }
        (app as App).appComponent.sharedPrefs.saveUser(user, true)
        // The fields here are the ones the tests check: size 10 shows as "Size 10.0",
        // good_condition as "Original box", the sku as the title, and id 7 comes back in the
        // submit request.
        val product = Gson().fromJson(
            """{"id":7,"slug":"aj1-7","size":10,"priceCents":25000,"shoeCondition":"new","boxCondition":"good_condition",
               "productTemplate":{"id":1,"name":"Air Jordan 1","slug":"air-jordan-1","sku":"555088-101"}}""",
            ProductEntity::class.java)
        val intent = IntentRouter().createMultiSizesActivity(app, product, user)
        // setup() takes the activity through create, start and resume, and idling the main looper
        // then runs the work it posted, so both lists hold rows when open() returns.
        val activity = Robolectric.buildActivity(MultiSizesActivity::class.java, intent).setup().get()
        ShadowLooper.idleMainLooper()
        return activity
    }

    /**
     * The submit button is a compound view, so its label is read from the inner title view, e.g.
     * "List sizes (1)" with a single listing.
     */
    private fun submitText(activity: Activity) =
        activity.findViewById<View>(R.id.btn_submit).findViewById<TextView>(IdResources.txtTitle).text.toString()

    /**
     * RecyclerView children are only the rows currently laid out, so a row scrolled out of view is
     * not in this list.
     */
    private fun RecyclerView.rows() = (0 until childCount).map { getChildAt(it) }

    /** An EU user's size strip holds no US 10: the product still opens as the one listing. */
    @Test
    fun aSizeOutsideTheUsersSizesStillOpens() {
        // Even though the EU user's strip has no US 10, the count of 1 shows the product was still
        // added as a listing.
        assertEquals("List sizes (1)", submitText(open(sizeUnit = "eu")))
    }

    @Test
    fun theProductIsTheFirstListingAndASizeAddsOne() {
        val activity = open()
        assertEquals("555088-101", activity.title.toString())
        assertEquals("Your seller rating is 120.", activity.findViewById<TextView>(R.id.txt_multi_sizes_description).text.toString())
        val products = activity.findViewById<RecyclerView>(R.id.rec_products)
        val first = products.getChildAt(0)
        assertEquals("Size 10.0", first.findViewById<TextView>(R.id.txt_size).text.toString())
        assertEquals("Original box", first.findViewById<TextView>(R.id.txt_box_condition).text.toString())
        assertEquals("List sizes (1)", submitText(activity))

        val sizes = activity.findViewById<RecyclerView>(R.id.rec_sizes_quantity)
        // The click goes to the cell's root view, and the looper is idled so the added listing is
        // bound before the count is read.
        sizes.rows().first { it.findViewById<TextView>(R.id.txt_size).text == "11.0" }.findViewById<View>(R.id.root_cell_multi_size).performClick()
        ShadowLooper.idleMainLooper()
        assertEquals("List sizes (2)", submitText(activity))
        // The safe call covers rows in the product list that have no size text.
        assertTrue(products.rows().any { it.findViewById<TextView>(R.id.txt_size)?.text == "Size 11.0" })
    }

    @Test
    fun theBoxConditionChosenComesBackOntoTheListing() {
        val activity = open()
        val products = activity.findViewById<RecyclerView>(R.id.rec_products)
        // The shadow only records the started intent; nothing is launched until the test builds
        // the activity from it.
        products.getChildAt(0).findViewById<View>(R.id.txt_box_condition).performClick()
        val edit = shadowOf(activity).nextStartedActivity
        assertEquals(MultiBoxConditionActivity::class.java.name, edit.component!!.className)

        // Building the box screen from the recorded intent hands it the listing's extras, which is
        // why good_condition starts checked.
        val boxScreen = Robolectric.buildActivity(MultiBoxConditionActivity::class.java, edit).setup().get()
        ShadowLooper.idleMainLooper()
        assertTrue(boxScreen.findViewById<SwitchCompat>(R.id.switchGoodCondition).isChecked)
        // Turning on missing lid and pressing OK is expected to finish the screen with RESULT_OK
        // and "missing_lid" in BOX_CONDITION.
        boxScreen.findViewById<SwitchCompat>(R.id.switchMissingLid).isChecked = true
        boxScreen.findViewById<View>(R.id.btn_ok).performClick()
        assertTrue(boxScreen.isFinishing)
        val result = shadowOf(boxScreen)
        assertEquals(Activity.RESULT_OK, result.resultCode)
        assertEquals("missing_lid", result.resultIntent.getStringExtra("BOX_CONDITION"))

        // receiveResult delivers the box screen's result to the multi-size screen as if it came
        // from the recorded request, so the first listing's label changes to "Missing lid".
        shadowOf(activity).receiveResult(edit, Activity.RESULT_OK, result.resultIntent)
        ShadowLooper.idleMainLooper()
        assertEquals("Missing lid",
            products.getChildAt(0).findViewById<TextView>(R.id.txt_box_condition).text.toString())
    }

    @Test
    fun submitSendsTheListingsAndCloses() {
        // The server listens on the port of the app's API base URL so the app's requests reach it;
        // use closes it when the block ends, even on failure.
        StandInServer(java.net.URI(AppConstants.getApiBaseUrl()).port).use { server ->
            server.load(java.nio.file.Paths.get("stubs/server/data/start.json"))
            val activity = open() as FragmentActivity
            val sizes = activity.findViewById<RecyclerView>(R.id.rec_sizes_quantity)
            sizes.rows().first { it.findViewById<TextView>(R.id.txt_size).text == "11.0" }.findViewById<View>(R.id.root_cell_multi_size).performClick()
            ShadowLooper.idleMainLooper()
            activity.findViewById<View>(R.id.btn_submit).performClick()
            ShadowLooper.idleMainLooper()
            // Submit first shows a confirmation dialog, and only its Yes button sends the
            // listings.
            val dialog = activity.supportFragmentManager.findFragmentByTag(SimpleDialogFragment.TAG) as DialogFragment
            dialog.dialog!!.window!!.decorView.findViewById<Button>(DialogIds.btnYes).performClick()
            // The request and its response run off the main thread, so the loop idles and sleeps
            // in 20 ms steps until the screen finishes or 10 seconds pass.
            val deadline = System.currentTimeMillis() + 10_000
            while (!activity.isFinishing && System.currentTimeMillis() < deadline) {
                ShadowLooper.idleMainLooper()
                Thread.sleep(20)
            }
            val sent = server.get("api/v1/products/batch_create")!!.asJsonArray.single().asJsonObject // numbered as the stand-in numbers it
            // The request carries the product id and its box condition at the top level, and the
            // size 11 added in the strip as the first entry in products.
            assertEquals(7, sent["productId"].asInt)
            assertEquals("good_condition", sent["boxCondition"].asString)
            assertEquals(11.0, sent["products"].asJsonArray[0].asJsonObject["size"].asDouble, 0.0)
            assertTrue(activity.isFinishing)
            assertEquals(4, shadowOf(activity).resultCode)
        }
    }
}
