/*
 * Hosts the storage tab as a Conductor controller that renders StoragePageViewState into a
 * StoragePageView and feeds that view's events to a lazily built StoragePageStore. Category and
 * tab title travel in the args Bundle, and the store is assembled from them with this controller
 * as page coordinator. Navigation requests are relayed to the target controller, which must
 * implement ContainerNavigator, while option and ship-back dialogs are mounted in a child router
 * on this controller's view. View-facing calls cast the view, so they need it to exist.
 */
package com.zenvavex.goat.user.storage.conductor

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.zenvavex.goat.android.DisplayUtils
import com.zenvavex.goat.checkout.models.CheckoutConfiguration
import com.zenvavex.goat.checkout.models.ProductOrder
import com.zenvavex.goat.conductor.getFormattedString
import com.zenvavex.goat.conductor.extensions.setRoot
import com.zenvavex.goat.enums.api.ShoeCondition
import com.zenvavex.goat.pager.container.presentation.ContainerNavigator
import com.zenvavex.goat.product.alias.dialog.conductor.AliasProductDialogController
import com.zenvavex.goat.product.alias.dialog.presentation.AliasProductDialogTarget
import com.zenvavex.goat.shipback.alias.dialog.conductor.AliasShipBackDialogController
import com.zenvavex.goat.shipback.alias.dialog.ui.AliasShipBackTargetListener
import com.zenvavex.goat.user.storage.models.StorageProductCategory
import com.zenvavex.goat.user.storage.presentation.ProductNavigator
import com.zenvavex.goat.user.storage.presentation.AddressFormContract
import com.zenvavex.goat.user.storage.presentation.StoragePageStore
import com.zenvavex.goat.user.storage.presentation.StoragePageViewState
import com.zenvavex.goat.user.storage.ui.StoragePageView
import com.bluelinelabs.conductor.Controller
import com.nortevan.flyknit2.PresenterController

import io.reactivex.Observable

class StorageController(
    args: Bundle
) : PresenterController<StoragePageViewState, AddressFormContract>(args), ProductNavigator,
    AliasProductDialogTarget, AliasShipBackTargetListener {

    companion object {
        /**
         * The generic bound makes the compiler require a target that is both Controller and
         * ContainerNavigator, which the navigate methods otherwise only check at runtime.
         */
        fun <T> create(
            productCategory: StorageProductCategory,
            tabTitle: String,
            targetController: T
        ) where T : Controller, T : ContainerNavigator = StorageController(
            productCategory, tabTitle, targetController
        )
    }

    /**
     * Packs category and title into args so presenterLazy reads them the same way whichever
     * constructor ran.
     */
    private constructor(
        productCategory: StorageProductCategory,
        tabTitle: String,
        targetController: Controller
    ) : this(
        Bundle().apply {
            // presenterLazy reads this back under the same key, so both key strings must stay
            // identical.
            putSerializable(
                "com.zenvavex.goat.user.storage.conductor.prodCategory",
                productCategory
            )
            putString(
                "com.zenvavex.goat.user.storage.conductor.tabTitle",
                tabTitle
            )
        }
    ) {
        // Kept alongside the target controller for use while the presenter is created
        this.storedTargetController = targetController
        // Every navigate method casts this target to ContainerNavigator.
        this.targetController = targetController
    }

    /**
     * Must be assigned before showProductOptions runs, or reading it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var aliasPackageName: String

    /**
     * Built on the first read of presenter rather than at construction, so args and target are
     * already set; later reads reuse the same store.
     */
    private val presenterLazy = lazy {
        if (storedTargetController == null) {
            targetController
        }

        // The cast fails when the key is absent, since null cannot become a non-null
        // StorageProductCategory.
        val prodCategory =
            this.args.getSerializable("com.zenvavex.goat.user.storage.conductor.prodCategory") as
                    StorageProductCategory
        val tabTitle = this.args.getString(
            "com.zenvavex.goat.user.storage.conductor.tabTitle", ""
        )

        // attachController runs inside apply, before run calls presenter(), so the controller is
        // attached to the component by the time the store is requested.
        StorageConductorComponent2.create(
            pageCoordinator = this,
            productCategory = prodCategory,
            tabTitle = tabTitle
        ).apply {
            this.attachController(this@StorageController)
        }.run {
            presenter()
        }
    }

    override val presenter: StoragePageStore
        get() = presenterLazy.value

    /**
     * Its null initializer runs with the primary constructor, before the private constructor's
     * body assigns it, so that assignment survives; after the Bundle constructor alone it stays
     * null.
     */
    private var storedTargetController: Controller? = null

    /**
     * Relies on the layout from onCreateView having a StoragePageView root; with no view the cast
     * throws.
     */
    override fun render(state: StoragePageViewState) {
        (view as StoragePageView).render(state)
    }

    override fun onProductSelected(productId: Int) {
        (view as StoragePageView).onProductSelected(productId)
    }

    override fun navigateToSellFlow(
        isSelling: Boolean,
        isShipping: Boolean,
        productSlug: String,
        aliasDeeplinkScheme: String
    ) {
        // Shipping is checked first, so isShipping=true with isSelling=true still picks
        // tertiaryStyle; secondaryStyle is used only when both are false.
        val styleIds = when {
            isShipping -> {
                (getFormattedString(
                    StyleIds.tertiaryStyle,
                    productSlug,
                    aliasDeeplinkScheme
                ))
            }

            isSelling -> {
                (getFormattedString(
                    StyleIds.primaryStyle,
                    productSlug,
                    aliasDeeplinkScheme
                ))
            }

            else -> (getFormattedString(
                StyleIds.secondaryStyle,
                productSlug,
                aliasDeeplinkScheme
            ))
        }
        (targetController as? ContainerNavigator)?.apply {
            // apply returns its non-null receiver, so the throw is reached only when the safe cast
            // yields null because the target is missing or not a ContainerNavigator.
            openDeepLink(styleIds)
        } ?: throw IllegalStateException("targetController not instance of ${ContainerNavigator::class.java.canonicalName}")
    }

    override fun navigateToProductDetail(
        productTemplateSlug: String, productCondition: ShoeCondition,
        productSlug: String?,
        fromLocation: String
    ) {
        (targetController as? ContainerNavigator)?.apply {
            openProductWithCondition(productTemplateSlug, productCondition, productSlug, fromLocation)
        } ?: throw IllegalStateException(
            "targetController not instance of ${ContainerNavigator::class.java.canonicalName}"
        )
    }

    override fun navigateToProductSlug(productSlug: String) {
        (targetController as? ContainerNavigator)?.apply {
            openProduct(productSlug)
        } ?: throw IllegalStateException(
            "targetController not instance of ${ContainerNavigator::class.java.canonicalName}"
        )
    }

    override fun navigateToProduct(productSlug: String) {
        (targetController as? ContainerNavigator)?.apply {
            // Opens the seller listing for the slug, whereas navigateToProductSlug passes its slug
            // to openProduct.
            openSellerListing(productSlug)
        } ?: throw IllegalStateException(
            "targetController not instance of ${ContainerNavigator::class.java.canonicalName}"
        )
    }

    override fun navigateToCheckout(
        productOrder: ProductOrder,
        checkoutConfiguration: CheckoutConfiguration
    ) {
        (targetController as? ContainerNavigator)?.apply {
            openCheckout(productOrder, checkoutConfiguration)
        } ?: throw IllegalStateException(
            "targetController not instance of ${ContainerNavigator::class.java.canonicalName}"
        )
    }

    override fun showProductOptions(
        productId: Int,
        productPrice: String,
        isResellable: Boolean,
        isFashionProduct: Boolean,
        isAliasEnabled: Boolean,
        isAliasApparelEnabled: Boolean,
        productImageUrl: String
    ) {
        // The installed state of the alias package is what goes in as isEUBuildFlavor;
        // applicationContext!! throws when the controller is not attached.
        val isEUBuildFlavor = DisplayUtils.isAppInstalled(
            applicationContext!!,
            aliasPackageName
        )

        // The dialog lives in a child router tied to this view, with this controller passed as its
        // AliasProductDialogTarget.
        getChildRouter(view as ViewGroup).setRoot(
            AliasProductDialogController.newInstance(
                productId, productPrice, isResellable,
                isFashionProduct, productImageUrl, false, isEUBuildFlavor,
                isAliasEnabled,
                isAliasApparelEnabled,
                this
            )
        )
    }

    override fun onAliasActionClicked(productId: Int) {
        (view as StoragePageView).onAliasActionClicked(productId)
    }

    override fun onDeleteProductConfirmed(productId: Int) {}

    override fun navigateToSell(productId: Int, productPrice: String, productImageUrl: String) {
        // Same child-router hosting as showProductOptions, with this controller as the dialog's
        // AliasShipBackTargetListener.
        getChildRouter(view as ViewGroup)
            .setRoot(AliasShipBackDialogController.newInstance(productId, productPrice, productImageUrl, this))
    }

    override fun onBindViewEvents(view: View): Observable<AddressFormContract> {
        return (view as StoragePageView).events
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup, savedViewState: Bundle?): View {
        // attachToRoot is false because Conductor adds the returned view to the container itself.
        return inflater.inflate(LayoutIds.layoutId, container, false)
    }
}
