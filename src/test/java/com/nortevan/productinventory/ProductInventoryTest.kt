package com.nortevan.productinventory

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonParser
import com.bluelinelabs.conductor.Router
import com.nortevan.buybar.used.epoxy.NewUsedItemView
import com.nortevan.productinventory.activity.ProductInventoryActivity
import com.nortevan.productinventory.presentation.ProductWantView
import com.zenvavex.goat.App
import com.zenvavex.goat.R
import com.zenvavex.goat.dagger.AppConstants
import com.zenvavex.goat.dialog.alert.AlertDialogView
import com.zenvavex.goat.dialog.globalpricing.GlobalPricingDialogView
import com.zenvavex.goat.enums.api.SpecialType
import com.zenvavex.goat.standin.StandInServer
import com.zenvavex.goat.user.models.User
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper

/**
 * The product inventory that the buy bar's new tab opens for a size (NewTabController.openProductInventory builds
 * ProductInventoryActivity.createTemplateIntent): the items of that template and size that the backend's product search
 * returns, one card each with its box condition and price, under the template's name.
 */
@RunWith(RobolectricTestRunner::class)
class ProductInventoryTest {

    private fun idleUntil(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 5_000
        while (!done() && System.currentTimeMillis() < deadline) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(20)
        }
    }

    /**
     * Opens the inventory of the template at size 10 with [search] as the backend's product search (none: it fails), runs
     * [check]; [intent] opens another inventory.
     */
    private fun open(search: String?, intent: ((Context) -> Intent)? = null, check: (Activity) -> Unit) {
        (RuntimeEnvironment.getApplication() as App).appComponent.sharedPrefs.saveUser(User(), true)
        StandInServer(java.net.URI(AppConstants.getApiBaseUrl()).port).use { server ->
            server.load(java.nio.file.Paths.get("stubs/server/data/start.json"))
            server.put("api/v1/product_templates/air-jordan-1-chicago/show_v2", JsonParser.parseString(
                """{"id":7,"slug":"air-jordan-1-chicago","name":"Air Jordan 1 Chicago",
                   "mainPictureUrl":"http://127.0.0.1/main.png","gridPictureUrl":"http://127.0.0.1/grid.png"}"""))
            val us10 = """{"size":10,"gender":"men","unit":"us"}"""
            server.put("api/v1/size_conversions", JsonParser.parseString(
                """{"men":{"default":[{"full":$us10,"unitOnly":$us10,"original":$us10}]}}"""))
            if (search != null) server.put("api/v1/products/search", JsonParser.parseString(search))
            // the inventory of one product reads the shopping region's country
            server.put("api/v1/countries", JsonParser.parseString("""{"countries":[{"isoCode":"US","name":"United States","currency":"USD"}]}"""))
            val app = RuntimeEnvironment.getApplication()
            val opened = intent?.invoke(app) ?: ProductInventoryActivity.createTemplateIntent(
                app, "air-jordan-1-chicago", "Air Jordan 1 Chicago", 10f, SpecialType.STANDARD)
            check(Robolectric.buildActivity(ProductInventoryActivity::class.java, opened).setup().get())
        }
    }

    @Test
    fun listsTheItemsOfTheTemplateAndSize() {
        fun item(id: Int, cents: Int) = """{"id":$id,"slug":"aj1-$id","createdAt":"2026-12-01T10:00:00Z","priceCents":$cents,
            "size":10,"shoeCondition":"used","boxCondition":"good_condition","productTemplateId":7,"instantShippable":false,
            "isFungible":false,"isGoatClean":false,"outerPictureUrl":"http://127.0.0.1/aj1-$id.png","productImages":[],
            "localizedPriceCents":{"currency":"USD","amount":$cents,"amountUsdCents":$cents}}"""
        open("""{"products":[${item(31, 15000)},${item(32, 17500)}]}""") { activity ->
            val list = activity.findViewById<RecyclerView>(R.id.recyclerView)
            fun cards() = (0 until list.childCount).map { list.getChildAt(it) }.filterIsInstance<NewUsedItemView>()
            idleUntil { cards().size >= 2 }
            assertEquals(listOf("$150", "$175"), cards().map { it.findViewById<TextView>(R.id.newUsedPrice).text.toString() })
            assertEquals(listOf("Good condition", "Good condition"), cards().map { it.findViewById<TextView>(R.id.newUsedTitle).text.toString() })
            assertEquals("Air Jordan 1 Chicago", activity.findViewById<TextView>(R.id.third_text).text.toString())
        }
    }

    /** Back closes the region selector that the inventory shows over its items (its global pricing disclaimer's tap). */
    @Test
    fun backClosesTheRegionSelector() {
        open("""{"products":[]}""") { activity ->
            val router = ProductInventoryActivity::class.java.getDeclaredField("router").apply { isAccessible = true }.get(activity) as Router
            (router.backstack[0].controller as ProductWantView).showRegionSelector(null)
            idleUntil { region(activity.window.decorView) != null }
            activity.onBackPressed()
            idleUntil { region(activity.window.decorView) == null }
            assertEquals(null, region(activity.window.decorView))
            assertEquals(false, activity.isFinishing)
        }
    }

    private fun region(v: View): GlobalPricingDialogView? = v as? GlobalPricingDialogView
        ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { region(g.getChildAt(it)) } }

    private fun dialog(v: View): AlertDialogView? = v as? AlertDialogView
        ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { dialog(g.getChildAt(it)) } }

    /** A failed search ends the loading and shows the error dialog (shown on the main thread, as its router requires). */
    @Test
    fun aFailedSearchShowsTheErrorDialog() {
        open(null) { activity ->
            idleUntil { dialog(activity.window.decorView) != null }
            assertEquals(activity.getString(R.string.error_dialog_title), dialog(activity.window.decorView)!!.getTitle().text.toString())
            assertEquals(View.GONE, activity.findViewById<View>(R.id.progress_bar).visibility)
        }
    }

    /** A product that the backend does not have (the products deep link's slug) shows the error dialog too. */
    @Test
    fun anUnknownProductShowsTheErrorDialog() {
        open(null, { App.get(it).appComponent.router.createSingleProductIntent(it, "no-such-product") }) { activity ->
            idleUntil { dialog(activity.window.decorView) != null }
            assertEquals(activity.getString(R.string.error_dialog_title), dialog(activity.window.decorView)!!.getTitle().text.toString())
        }
    }
}
