/*
 * Conductor controller for one wants tab: it inflates the page view, supplies that view's action
 * stream as its events and renders each page state back into the view. The presenter is built
 * lazily from the tab's Bundle arguments plus a sort watcher component taken from the parent
 * controller. Navigation requests are forwarded to the target controller as a ContainerNavigator.
 * The companion's create stores the arguments and points both pageController and targetController
 * at the same parent.
 */
package com.zenvavex.goat.user.wants.conductor

import android.app.Activity.RESULT_OK
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.zenvavex.goat.checkout.models.CheckoutConfiguration
import com.zenvavex.goat.checkout.models.PaymentOrder
import com.zenvavex.goat.enums.api.ShoeCondition
import com.zenvavex.goat.pager.container.presentation.ContainerNavigator
import com.zenvavex.goat.priceselection.models.PriceSelectionData
import com.zenvavex.goat.user.wants.models.WantsProductCategory
import com.zenvavex.goat.user.wants.presentation.WantAction
import com.zenvavex.goat.user.wants.presentation.WantsNavigator
import com.zenvavex.goat.user.wants.presentation.WantsPageState
import com.zenvavex.goat.user.wants.presentation.WantsPresenter2
import com.zenvavex.goat.user.wants.ui.WantsPageView
import com.bluelinelabs.conductor.Controller
import com.nortevan.flyknit2.PresenterController
import io.reactivex.Observable

class WantsPageController(
    args: Bundle
) : PresenterController<WantsPageState, WantAction>(
    args
),
    WantsNavigator {

    override val presenter: WantsPresenter2 by lazy {

        // pageController is not stored in args, so after Conductor rebuilds this controller from
        // its Bundle it is null and the lookup falls back to targetController; whichever is used
        // must implement WantsSortWatcherComponentProvider or the cast throws.
        val sortWatcherComponent = ((pageController ?: targetController) as WantsSortWatcherComponentProvider)
            .wantsSortWatcherComponent

        // Falls back to "wants" when no title was stored.
        val tabTitle = this.args.getString("com.zenvavex.goat.user.wants.conductor.tabTitle", "wants")
        // A missing category throws here, since null cannot be cast to the non-null type.
        val productCategory =
            this.args.getSerializable("com.zenvavex.goat.user.wants.conductor.prodCategory") as WantsProductCategory

        WantsPageComponent
            .create(
                pageCoordinator = this,
                productCategory = productCategory,
                tabTitle = tabTitle,
                wantsSortWatcherComponent = sortWatcherComponent
            )
            .presenter
    }

    /**
     * Direct reference to the parent, set only by create and never saved into args.
     */
    private var pageController: Controller? = null

    /**
     * Assumes the inflated root is a WantsPageView; any other type makes the cast throw.
     */
    override fun render(state: WantsPageState) {
        (view as WantsPageView)
            .setViewState(state)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup,
        savedViewState: Bundle?
    ): View {
        // attachToRoot is false because Conductor adds the view to the container itself.
        return inflater.inflate(
            R.layout.wants_page_view,
            container,
            false
        )
    }

    override fun onBindViewEvents(view: View): Observable<WantAction> {
        return (view as WantsPageView).getEvents()
    }

    /**
     * Each navigation method calls error, throwing IllegalStateException, when targetController is
     * missing or not a ContainerNavigator, so a misconfigured parent fails loudly instead of
     * dropping the request.
     */
    override fun openProductSelection(
        productTemplateSlug: String,
        productCondition: ShoeCondition,
        productSlug: String?,
        fromLocation: String
    ) {
        (targetController as? ContainerNavigator)
            ?.openProductWithCondition(
                productTemplateSlug = productTemplateSlug,
                productCondition = productCondition,
                productSlug = productSlug,
                fromLocation = fromLocation
            )
            ?: error("targetController not instance of ${ContainerNavigator::class.java.canonicalName}")
    }

    override fun openPriceSelection(
        priceSelectionData: PriceSelectionData.NewPriceSelectionOfferData,
        fromSection: String,
        fromPage: String
    ) {
        (targetController as? ContainerNavigator)
            ?.openPriceSelection(
                priceSelectionData = priceSelectionData,
                fromSection = fromSection,
                fromPage = fromPage
            )
            ?: error("targetController not instance of ${ContainerNavigator::class.java.canonicalName}")
    }

    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        super.onActivityResult(
            requestCode,
            resultCode,
            data
        )

        // Only an OK result for request code 101 reloads the page; any other result is left to the
        // superclass alone.
        if (resultCode == RESULT_OK &&
            requestCode == 101
        ) {
            (view as WantsPageView).refresh()
        }
    }

    override fun openProductDetails(productSlug: String) {
        (targetController as? ContainerNavigator)
            ?.openProductSummary(productSlug)
            ?: error("targetController not instance of ${ContainerNavigator::class.java.canonicalName}")
    }

    override fun openWant(wantId: Int) {
        (targetController as? ContainerNavigator)
            ?.openWant(wantId)
            ?: error("targetController not instance of ${ContainerNavigator::class.java.canonicalName}")
    }

    override fun openCheckout(
        wantOrder: PaymentOrder,
        checkoutConfiguration: CheckoutConfiguration
    ) {
        (targetController as? ContainerNavigator)
            ?.openCheckout(
                paymentOrder = wantOrder,
                checkoutConfiguration = checkoutConfiguration
            )
            ?: error("targetController not instance of ${ContainerNavigator::class.java.canonicalName}")
    }

    companion object {

        /**
         * The type bounds make the compiler require a parent that is a Controller, a sort watcher
         * provider and a ContainerNavigator, so the casts above succeed for pages built here.
         */
        fun <T> create(
            productCategory: WantsProductCategory,
            tabTitle: String,
            targetController: T
        ): WantsPageController where T : Controller, T : WantsSortWatcherComponentProvider, T : ContainerNavigator {

            return WantsPageController(
                Bundle().apply {
                    // These keys must match the ones the lazy presenter reads back.
                    putSerializable("com.zenvavex.goat.user.wants.conductor.prodCategory", productCategory)
                    putString("com.zenvavex.goat.user.wants.conductor.tabTitle", tabTitle)
                }
            ).apply {

                // Set before the presenter is first used, so the lazy lookup finds this parent
                // first.
                pageController = targetController

                this.targetController = targetController
            }
        }
    }
}
