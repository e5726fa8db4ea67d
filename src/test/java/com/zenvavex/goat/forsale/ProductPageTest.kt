package com.zenvavex.goat.forsale

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.EpoxyControllerAdapter
import com.google.gson.JsonParser
import com.zenvavex.goat.App
import com.zenvavex.goat.R
import com.zenvavex.goat.dagger.AppConstants
import com.zenvavex.goat.forsale.pdp.ProductDisplayActivity
import com.zenvavex.goat.forsale.pdp.ui.epoxy.model.ProductTemplateSellOwnShareModel
import com.zenvavex.goat.legacy.models.productTemplate.ProductTemplate
import com.zenvavex.goat.sell.selling.condition.activity.view.ConditionActivity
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
 * The product page as a product tap opens it (ProductDisplayActivity.createIntent with the product's slug, as
 * CollectionsActivity does): the product template from the backend, its name in the list and the want action in the toolbar.
 */
@RunWith(RobolectricTestRunner::class)
class ProductPageTest {

    @Test
    fun showsTheProductFromTheBackend() {
        (RuntimeEnvironment.getApplication() as App).appComponent.sharedPrefs.saveUser(User(), true)
        StandInServer(java.net.URI(AppConstants.getApiBaseUrl()).port).use { server ->
            server.load(java.nio.file.Paths.get("stubs/server/data/start.json"))
            server.put("api/v1/product_templates/air-jordan-1-chicago/show_v2", JsonParser.parseString(
                """{"id":7,"slug":"air-jordan-1-chicago","name":"Air Jordan 1 Chicago","sku":"555088 101","isWantable":true,
                   "mainPictureUrl":"http://127.0.0.1/main.png","gridPictureUrl":"http://127.0.0.1/grid.png"}"""))
            val app = RuntimeEnvironment.getApplication()
            val intent = ProductDisplayActivity.createIntent(app, "air-jordan-1-chicago", null, "collection", null)
            val activity = Robolectric.buildActivity(ProductDisplayActivity::class.java, intent).setup().get()
            val deadline = System.currentTimeMillis() + 5_000
            while (activity.findViewById<TextView>(R.id.titleTextView) == null && System.currentTimeMillis() < deadline) {
                ShadowLooper.idleMainLooper()
                Thread.sleep(20)
            }
            assertEquals("Air Jordan 1 Chicago", activity.findViewById<TextView>(R.id.titleTextView).text.toString())
            assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.menu_action_item).visibility)
        }
    }

    /** A seller's tap on the page's Sell button starts the sell flow (its condition step) for this product. */
    @Test
    fun sellButtonStartsTheSellFlowForTheProduct() {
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
            val row = { (list()?.adapter as? EpoxyControllerAdapter)?.copyOfModels?.indexOfFirst { it is ProductTemplateSellOwnShareModel } ?: -1 }
            val deadline = System.currentTimeMillis() + 5_000
            while (row() < 0 && System.currentTimeMillis() < deadline) {
                ShadowLooper.idleMainLooper()
                Thread.sleep(20)
            }
            list().scrollToPosition(row())
            ShadowLooper.idleMainLooper()
            activity.findViewById<View>(R.id.sell_button).performClick()
            ShadowLooper.idleMainLooper()
            val sell = shadowOf(activity).nextStartedActivity
            assertEquals(ConditionActivity::class.java.name, sell.component!!.className)
            assertEquals("air-jordan-1-chicago", (sell.getSerializableExtra("PRODUCT_TEMPLATE") as ProductTemplate).slug)
        }
    }
}
