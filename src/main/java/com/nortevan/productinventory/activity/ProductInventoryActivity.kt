/*
 * Hosts the product inventory screen. A Conductor router is attached to the inflated layout, and
 * its root ProductInventoryController is built from intent extras written by the two companion
 * factories. The activity also implements ProductWantView, so that controller can call back into
 * it to open checkout, web pages, the gallery or a share sheet. On recreation the router restores
 * its own backstack, so the root is seeded only once. Results from activities started for a result
 * are forwarded to the controller at backstack element 0.
 */
package com.nortevan.productinventory.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.zenvavex.goat.GoatApplication
import com.zenvavex.goat.android.extensions.createShareTextIntent
import com.zenvavex.goat.android.joinDefects
import com.zenvavex.goat.checkout.models.CheckoutConfiguration
import com.zenvavex.goat.checkout.models.PaymentOrder
import com.zenvavex.goat.checkout.ui.CheckoutActivity
import com.zenvavex.goat.enums.GalleryItemLocation
import com.zenvavex.goat.enums.GalleryItemType
import com.zenvavex.goat.enums.api.BoxCondition
import com.zenvavex.goat.enums.api.ShoeCondition
import com.zenvavex.goat.enums.api.SpecialType
import com.zenvavex.goat.gallery.ui.GalleryActivity
import com.zenvavex.goat.legacy.repo.ProductEntity
import com.zenvavex.goat.legacy.repo.WantEntity
import com.zenvavex.goat.parcel.GalleryItem
import com.bluelinelabs.conductor.Conductor
import com.bluelinelabs.conductor.Controller
import com.bluelinelabs.conductor.Router
import com.bluelinelabs.conductor.RouterTransaction
import com.nortevan.address.Country2
import com.nortevan.productinventory.activity.databinding.ProductInventoryActivityBinding
import com.nortevan.productinventory.conductor.ProductInventoryController
import com.nortevan.productinventory.presentation.ProductWantView
import com.nortevan.utils.branch.BranchLinks
import com.nortevan.webview.WebViewActivity

class ProductInventoryActivity : AppCompatActivity(), ProductWantView {
    /**
     * Assigned in onCreate, and read by onBackPressed and onActivityResult, which both assume
     * onCreate has already run.
     */
    private lateinit var router: Router
    private lateinit var binding: ProductInventoryActivityBinding

    companion object {
        @JvmStatic
        fun createTemplateIntent(
            context: Context,
            productTemplateSlug: String,
            productTemplateTitle: String,
            usSize: Float,
            specialType: SpecialType
        ) = Intent(context, ProductInventoryActivity::class.java).apply {
            putExtra(ProductInventoryController.productTemplateSlugKey, productTemplateSlug)
            putExtra(ProductInventoryController.productTemplateTitleKey, productTemplateTitle)
            putExtra(ProductInventoryController.usSizeKey, usSize)
            // The enum is stored as its ordinal and decoded in onRouterCreated by position in
            // SpecialType.values(). Reordering the enum's constants therefore changes what an
            // existing intent decodes to.
            putExtra(ProductInventoryController.specialTypeKey, specialType.ordinal)
        }

        @JvmStatic
        fun createIntent(context: Context, productSlug: String) =
            Intent(context, ProductInventoryActivity::class.java).apply {
                // Only the slug is written here. On read, the template strings come back null,
                // usSize falls back to 0f and the special type to -1, which becomes null.
                putExtra(ProductInventoryController.productSlugKey, productSlug)
            }
    }

    /**
     * Falls through to the default back handling only when router.handleBack() returns false.
     */
    override fun onBackPressed() {
        if (!router.handleBack()) {
            super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Set before super.onCreate, from a colour resource id held in
        // ProductInventoryResourceIds.
        window.navigationBarColor = ContextCompat.getColor(this, ProductInventoryResourceIds.resourceId)
        super.onCreate(savedInstanceState)

        binding = ProductInventoryActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Passing savedInstanceState lets the router rebuild its backstack after recreation, which
        // is why onRouterCreated checks for an existing root.
        router = Conductor.attachRouter(this, binding.root, savedInstanceState)

        onRouterCreated(router)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the controller from element 0 of router.backstack receives results, guarded by router.backstackSize
        // > 0. With no element the result is dropped.
        val productInventoryController = if (router.backstackSize > 0) {
            val routerTransaction = router.backstack[0]
            routerTransaction.controller
        } else {
            null
        }
        productInventoryController?.onActivityResult(requestCode, resultCode, data)
    }

    private fun onRouterCreated(router: Router) {
        // A controller is pushed only when router.hasRootController() is false.
        if (!router.hasRootController()) {
            // Throws if the activity was started without extras. Both companion factories always
            // put at least one extra.
            val bundle = intent.extras!!
            val productSlug = bundle.getString(ProductInventoryController.productSlugKey)
            val productTemplateSlug = bundle.getString(ProductInventoryController.productTemplateSlugKey)
            val productTemplateTitle = bundle.getString(ProductInventoryController.productTemplateTitleKey)
            // getFloat returns 0f when the key is absent, as on the createIntent path.
            val usSize = bundle.getFloat(ProductInventoryController.usSizeKey)

            val specialTypeOrdinal = bundle.getInt(ProductInventoryController.specialTypeKey, -1)
            // An ordinal of 1 maps to values()[1]. The -1 default and any index beyond the enum's
            // size both yield null.
            val specialType =
                if (specialTypeOrdinal == -1) null else SpecialType.values().getOrNull(specialTypeOrdinal)

            // When create returns null, no root is set and the container stays empty.
            ProductInventoryController.create(productSlug, productTemplateSlug, productTemplateTitle, usSize, specialType)
                ?.let { controller: Controller ->
                    this.router.setRoot(RouterTransaction.with(controller))
                }
        }
    }

    override fun goBack() = onBackPressed()

    override fun showError(error: Throwable) {
    }

    override fun openCheckout(paymentOrder: PaymentOrder, checkoutConfiguration: CheckoutConfiguration) {
        startActivity(CheckoutActivity.createPaymentIntent(this, paymentOrder, checkoutConfiguration))
    }

    override fun showEditWant(wantEntity: WantEntity) {
        // Request code 101; the result comes back through onActivityResult to the root controller.
        startActivityForResult(CheckoutActivity.createWantEntityIntent(this, wantEntity), 101)
    }

    override fun openLink(url: String) {
        // Differs from openExternalUrl only in which string resource supplies the page title.
        startActivity(
            WebViewActivity.newIntent(
                this,
                title = getString(ProductInventoryStringIds.labelId),
                webPath = url
            )
        )
    }

    override fun openExternalUrl(url: String) {
        startActivity(
            WebViewActivity.newIntent(
                this,
                title = getString(ProductInventoryStringIds.messageId),
                webPath = url
            )
        )
    }

    override fun showGallery(galleryItemsUrl: List<String>, position: Int) {
        // Each URL becomes one GalleryItem, and position indexes into this list.
        val galleryItems = galleryItemsUrl.map { GalleryItem(imageUrl = it) }
        startActivity(
            GalleryActivity.createIntent(
                this,
                galleryItems,
                position,
                null,
                false,
                GalleryItemType.PRODUCT_IMAGE,
                GalleryItemLocation.USED_PDP_DARK
            )
        )
    }

    override fun showProduct(product: ProductEntity) {
        // The six flags are passed to joinDefects in this fixed order.
        val defectSelectionString = joinDefects(
            this, product.run {
                listOf(
                    hasDiscoloration,
                    hasMissingInsoles,
                    hasScuffs,
                    hasDefects,
                    hasTears,
                    hasOdor
                )
            }
        )

        startActivity(
            CheckoutActivity.createContestProductEntityIntent(
                this,
                product.copy(
                    defectsString = defectSelectionString
                ),
                false
            )
        )
    }

    override fun showProductInfo(productSlug: String, name: String, sku: String, pictureUrl: String) {
        // Throws ClassCastException if the application class is not a GoatApplication.
        val appConfig = (applicationContext as GoatApplication).appConfig
        val shareLinkBase = appConfig.shareLinkBase
        val shareLinkConfig = appConfig.shareLinkConfig
        val shareMessage =
            BranchLinks.getProductShareMessage(this, shareLinkBase, shareLinkConfig, productSlug, name, sku, pictureUrl)
        startActivity(createShareTextIntent(shareMessage))
    }

    override fun navigateToProduct(productSlug: String, shouldHideGrid: Boolean) {
    }

    override fun showRegionSelector(selectedShoppingRegion: Country2?) {
    }

    override fun submitWant(
        wantId: Int?,
        productSlug: String,
        productTemplateSlug: String,
        size: Float,
        shoeCondition: ShoeCondition?,
        boxCondition: BoxCondition?,
        shoeDefects: List<Boolean>?
    ) {
    }

    override fun refreshView() = TODO()
}
