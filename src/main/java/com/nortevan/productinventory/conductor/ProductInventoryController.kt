/*
 * Hosts the product inventory flow in two stacked containers and acts as ProductWantView, dialog,
 * offers and regional-settings coordinator for everything it shows. The first container holds
 * either the product screen or, when a special type ordinal is in the arguments, the template
 * grid. The second container, reached through childRouter, holds offers, product details, dialogs
 * and region settings. Calls that leave the flow are forwarded to the host activity. The arguments
 * bundle decides what loadContent rebuilds, and navigateToProduct rewrites the slug in it.
 */
package com.nortevan.productinventory.conductor

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.zenvavex.goat.checkout.models.CheckoutConfiguration
import com.zenvavex.goat.checkout.models.PaymentOrder
import com.zenvavex.goat.conductor.getString
import com.zenvavex.goat.conductor.extensions.setRoot
import com.zenvavex.goat.conductor.extensions.setRootWithFadeHandlers
import com.zenvavex.goat.conductor.extensions.setRootWithConfiguredSwapHandlers
import com.zenvavex.goat.dialog.TaggedDismissible
import com.zenvavex.goat.dialog.alert.AlertDialogController
import com.zenvavex.goat.dialog.alert.AlertDialogController.ButtonListener
import com.zenvavex.goat.dialog.alert.AlertDialogController.ButtonType
import com.zenvavex.goat.dialog.globalpricing.GlobalPricingDialogController
import com.zenvavex.goat.dialog.globalpricing.GlobalPricingDialogController.GlobalPricingDialogListener
import com.zenvavex.goat.enums.api.BoxCondition
import com.zenvavex.goat.enums.api.ShoeCondition
import com.zenvavex.goat.enums.api.SpecialType
import com.zenvavex.goat.legacy.repo.ProductEntity
import com.zenvavex.goat.legacy.repo.WantEntity
import com.zenvavex.goat.onboarding.authorization.view.AuthorizationActivity
import com.zenvavex.goat.regional.settings.conductor.RegionalSettingsBackCoordinator
import com.zenvavex.goat.regional.settings.conductor.RegionalSettingsController
import com.bluelinelabs.conductor.Controller
import com.bluelinelabs.conductor.Router
import com.bluelinelabs.conductor.RouterTransaction
import com.nortevan.address.Country2 as Country
import com.nortevan.offers.OffersController
import com.nortevan.offers.OffersController.Coordinator
import com.nortevan.productinventory.presentation.ProductWantView
import com.nortevan.productinventory.ui.ProductInventoryContainerView
import com.nortevan.productinventory.ui.databinding.ProductInventoryContainerBinding

internal class ProductInventoryController :
    Controller,
    ProductWantView,
    GlobalPricingDialogListener,
    RegionalSettingsBackCoordinator,
    ButtonListener,
    Coordinator {

    /**
     * Non-null only between onCreateView and onDestroyView. binding throws outside that window, so
     * loadContent, childRouter and every method that uses them need an attached view.
     */
    private var _binding: ProductInventoryContainerBinding? = null
    private val binding: ProductInventoryContainerBinding
        get() = _binding!!

    constructor(args: Bundle) : super(args)

    /**
     * Create without a target activity or controller.
     */
    private constructor(
        productSlug: String?,
        productTemplateSlug: String?,
        productTemplateTitle: String?,
        usSize: Float?,
        specialType: SpecialType?
    ) : this(
        Bundle().apply {
            putString(productSlugKey, productSlug)
            putString(productTemplateSlugKey, productTemplateSlug)
            putString(productTemplateTitleKey, productTemplateTitle)
            putFloat(usSizeKey, usSize ?: 0f)
            // A null special type is stored as -1, which loadContent and navigateBack read as "no
            // grid, show the product screen"; otherwise the enum ordinal is kept. A null size is
            // stored as 0f.
            putInt(specialTypeKey, specialType?.ordinal ?: -1)
        }
    )

    /**
     * The coordinator is the activity
     */
    private val coordinator: ProductWantView
        get() = activity as ProductWantView

    /**
     * Set by navigateBack so that the next handleBack rebuilds the first container once, after
     * which the flag is cleared.
     */
    private var pendingReload = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup,
        savedViewState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.product_inventory_container, container, false)
        if (view !is ProductInventoryContainerView) {
            throw ClassCastException(
                "Root tag of ${container.resources.getResourceName(
                    R.layout.product_inventory_container
                )} is not ${ProductInventoryContainerView::class.java.canonicalName}"
            )
        }

        // Bound before loadContent, which reaches the containers through binding.
        _binding = ProductInventoryContainerBinding.bind(view)

        loadContent()

        return view
    }

    override fun onDestroyView(view: View) {
        _binding = null
        super.onDestroyView(view)
    }

    /**
     * Given the contents of the bundle, load the proper content
     */
    private fun loadContent() {
        // setPopsLastView(true) lets this router pop its last remaining controller instead of
        // refusing to.
        val child = getChildRouter(binding.firstContainer).setPopsLastView(true)

        val productSlug = args.getString(productSlugKey).orEmpty()
        val productTemplateSlug = args.getString(productTemplateSlugKey).orEmpty()
        val productTemplateTitle = args.getString(productTemplateTitleKey).orEmpty()
        val usSize = args.getFloat(usSizeKey)
        val specialType = args.getInt(specialTypeKey, -1)

        // Example: arguments from create(slug, null, null, null, null) hold -1, so the product
        // screen for slug is shown. A special type with ordinal 2 shows the grid with that
        // ordinal.
        val controller = if (specialType == -1) {
            ProductInventoryScreenController.create(productSlug, this)
        } else {
            ProductGridController.create(productTemplateSlug, productTemplateTitle, usSize, specialType, this)
        }

        // The grid factory's result type is nullable, so the root is set only for a non-null
        // controller. setRoot replaces whatever the first container held.
        if (controller != null) {
            child.setRoot(RouterTransaction.with(controller))
        }
    }

    /**
     * Get the content router
     */
    private val childRouter: Router
        get() = getChildRouter(binding.secondContainer).setPopsLastView(true)

    override fun submitWant(
        wantId: Int?,
        productSlug: String,
        productTemplateSlug: String,
        size: Float,
        shoeCondition: ShoeCondition?,
        boxCondition: BoxCondition?,
        shoeDefects: List<Boolean>?
    ) {
        // The offers screen replaces the content router's stack, with this controller as the
        // offers Coordinator. wantId is passed through as given, including null.
        childRouter.setRoot(
            OffersController.create(
                productSlug,
                productTemplateSlug,
                size,
                wantId,
                this
            )
        )
    }

    override fun navigateToProduct(productSlug: String, shouldHideGrid: Boolean) {
        // Update the top level args to keep track of the desired product
        args.putString(productSlugKey, productSlug)

        // Show the product details
        val controller = ProductInventoryScreenController.create(productSlug, this)

        // With shouldHideGrid, the product screen replaces the first container's root in place of
        // the grid. Otherwise it fades in on the content router and the first container keeps the
        // grid.
        if(shouldHideGrid) {
            val child = getChildRouter(binding.firstContainer)
            if (controller != null) {
                child.setRoot(RouterTransaction.with(controller))
            }
        } else {
            childRouter.setRootWithFadeHandlers(controller)
        }

    }

    override fun navigateBack() {
        // Asks the activity to go back, then rebuilds content from args. Without a special type,
        // the first container gets a fresh product screen. With one, the content router's top is
        // popped and a product screen fades in there. The flag makes the next handleBack rebuild
        // the first container again.
        goBack()
        pendingReload = true
        val productSlug = args.getString(productSlugKey).orEmpty()
        val specialType = args.getInt(specialTypeKey, -1)
        if (specialType == -1) {
            loadContent()
        } else {
            childRouter.popCurrentController()
            val screenController = ProductInventoryScreenController.create(productSlug, this)
            childRouter.setRootWithFadeHandlers(screenController)
        }
    }

    override fun showError(error: Throwable) {
        // Not cancelable, so the dialog closes only through its button, which reaches
        // onDialogButtonClicked and goes back. A null error message falls back to the generic
        // string.
        AlertDialogController.create(
            title = resources!!.getString(R.string.error_dialog_title),
            message = error.message ?: resources!!.getString(R.string.oops_something_went_wrong),
            fullButton = resources!!.getString(R.string.ok),
            isCancelable = false,
            listener = this
        ).show(childRouter, "errorDialogTag")
    }

    override fun showProductInfo(productSlug: String, name: String, sku: String, pictureUrl: String) {
        // Forwarded to the host activity; the coordinator cast throws if that activity does not
        // implement ProductWantView.
        coordinator.showProductInfo(productSlug, name, sku, pictureUrl)
    }

    override fun showProduct(product: ProductEntity) {
        coordinator.showProduct(product)
    }

    override fun showEditWant(wantEntity: WantEntity) {
        coordinator.showEditWant(wantEntity)
    }

    override fun goBack() {
        coordinator.goBack()
    }

    /**
     * Returns false when the content router is empty or has no root, leaving the back press to the
     * parent. The && chain calls the router's handleBack only when both checks pass.
     */
    override fun handleBack(): Boolean {
        // Runs before the back check, so the first back press after navigateBack restores the
        // first container from args.
        if (pendingReload) {
            loadContent()
            pendingReload = false
        }
        // If the content router has a root controller we have some content to pop
        return childRouter.backstackSize > 0 && childRouter.hasRootController() && childRouter.handleBack()
    }

    override fun popToRoot(isOAPT: Boolean) {
        // The flag is ignored; only the content router's top controller is popped, not its whole
        // stack.
        childRouter.popCurrentController()
    }

    /**
     * OffersController Coordinator callbacks, mapped onto this class's ProductWantView methods.
     */
    override fun selectWant(wantEntity: WantEntity) = showEditWant(wantEntity)

    override fun checkout(paymentOrder: PaymentOrder, checkoutConfiguration: CheckoutConfiguration) =
        openCheckout(paymentOrder, checkoutConfiguration)

    override fun openCheckout(
        paymentOrder: PaymentOrder,
        checkoutConfiguration: CheckoutConfiguration
    ) {
        coordinator.openCheckout(paymentOrder, checkoutConfiguration)
    }

    override fun showRegionSelector(selectedShoppingRegion: Country?) {
        // The dialog goes onto the content router with this as its listener. onDismissRequested
        // pops it, and onChangeRegionClicked replaces it with region settings. A null region
        // leaves both the body copy and the flag null.
        GlobalPricingDialogController.newInstance(
            title = getString(R.string.global_pricing_title),
            message = selectedShoppingRegion?.globalPricingBodyCopy,
            regionFlag = selectedShoppingRegion?.flag,
            fullButton = resources?.getString(com.nortevan.productinventory.ui.R.string.global_pricing_ok),
            listener = this
        ).showDialog(childRouter)
    }

    override fun openExternalUrl(url: String) {
        coordinator.openExternalUrl(url)
    }

    override fun onChangeRegionClicked() {
        // Pops the region dialog first, then makes regional settings the content root, with this
        // as its back coordinator.
        childRouter.popCurrentController()
        childRouter.setRootWithConfiguredSwapHandlers(
            RegionalSettingsController.create(isComingFromProfile = false, coordinator = this),
            false
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only an OK result for request code 101 pops the content router's top and rebuilds the
        // first container from args.
        if (resultCode == Activity.RESULT_OK && requestCode == 101) {
            popToRoot()

            loadContent()
        }
    }

    override fun onDismissRequested() {
        childRouter.popCurrentController()
    }

    override fun onDialogButtonClicked(dialog: TaggedDismissible, button: ButtonType) {
        // Whichever button was pressed, the dialog is popped from the content router and the flow
        // is left through the activity.
        childRouter.popCurrentController()
        goBack()
    }

    override fun openLink(url: String) {
        coordinator.openLink(url)
    }

    override fun refreshView() {
        // Does nothing when the controller is not attached to an activity.
        activity?.let {
            startActivity(Intent(it, AuthorizationActivity::class.java))
        }
    }

    override fun showGallery(
        galleryItemsUrl: List<String>,
        position: Int
    ) {
        coordinator.showGallery(galleryItemsUrl, position)
    }

    companion object Args {
        /**
         * Every key shares this prefix, which keeps them apart from other entries in the same
         * bundle.
         */
        private const val BUNDLE_PREFIX = "com.nortevan.productInventory"

        private const val PRODUCT_TEMPLATE_SLUG_KEY = "$BUNDLE_PREFIX.productTemplateSlug"
        private const val PRODUCT_SLUG_KEY = "$BUNDLE_PREFIX.productSlug"
        private const val PRODUCT_TEMPLATE_TITLE_KEY = "$BUNDLE_PREFIX.productTemplateTitle"
        private const val US_SIZE_KEY = "$BUNDLE_PREFIX.usSize"
        private const val SPECIAL_TYPE_KEY = "$BUNDLE_PREFIX.specialType"

        /**
         * Exposed so that sibling controllers read and write the same bundle keys as this class.
         */
        val productSlugKey: String
            get() = PRODUCT_SLUG_KEY

        val productTemplateSlugKey: String
            get() = PRODUCT_TEMPLATE_SLUG_KEY
        val productTemplateTitleKey: String
            get() = PRODUCT_TEMPLATE_TITLE_KEY
        val usSizeKey: String
            get() = US_SIZE_KEY
        val specialTypeKey: String
            get() = SPECIAL_TYPE_KEY

        /**
         * Create the controller with arguments
         */
        fun create(
            productSlug: String?,
            productTemplateSlug: String?,
            productTemplateTitle: String?,
            usSize: Float?,
            specialType: SpecialType?
        ): ProductInventoryController {
            // Builds a controller with no target; the host activity serves as its coordinator.
            return ProductInventoryController(productSlug, productTemplateSlug, productTemplateTitle, usSize, specialType)
        }
    }
}
