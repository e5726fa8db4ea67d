/*
 * Hosts the new tab as a Conductor controller. It keeps a product template slug, optional algolia
 * identifiers and an optional drop id in its args bundle, and builds its presenter from them
 * lazily, together with dependencies taken from its target controller. The inflated NewTabView
 * supplies the event flow. The controller also acts as the navigator: it starts inventory,
 * checkout and reservation activities, sets router roots, or forwards global pricing callbacks to
 * the target. The target must implement NewTabDependenciesComponentProvider, and must also be a
 * GlobalPricingListener for the pricing callbacks.
 */
package com.nortevan.buybar.newtab

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.zenvavex.goat.GoatApplication
import com.zenvavex.goat.checkout.models.CheckoutConfiguration
import com.zenvavex.goat.checkout.models.PaymentOrder
import com.zenvavex.goat.checkout.ui.CheckoutActivity
import com.zenvavex.goat.conductor.hideKeyboard
import com.zenvavex.goat.conductor.extensions.setRoot
import com.zenvavex.goat.conductor.extensions.setRootWithConfiguredFadeHandlers
import com.zenvavex.goat.dialog.globalpricing.GlobalPricingListener
import com.zenvavex.goat.enums.api.SpecialType
import com.zenvavex.goat.logged.out.dialog.conductor.LoggedOutDialog
import com.zenvavex.goat.regional.settings.conductor.RegionalSettingsBackCoordinator
import com.bluelinelabs.conductor.Controller
import com.nortevan.flyknit3.coroutines.MviController
import com.nortevan.instantmodal.InstantModalFragment
import com.nortevan.orderreservation.OrderReservationActivity
import com.nortevan.productinventory.activity.ProductInventoryActivity
import kotlinx.coroutines.flow.SharedFlow

class NewTabController(args: Bundle) : MviController<NewTabState, NewTabEvent, NewTabView>(args), NewTabNavigator,
    RegionalSettingsBackCoordinator {
    /**
     * Reached only through newInstance. The values go into the args bundle, so the public Bundle
     * constructor can rebuild the controller from them.
     */
    private constructor(
        productTemplateSlug: String,
        algoliaIndex: String?,
        algoliaObjectId: String?,
        algoliaQueryId: String?,
        dropId: String?,
        target: Controller
    ) : this(newArgs(productTemplateSlug, algoliaIndex, algoliaObjectId, algoliaQueryId, dropId)) {
        targetController = target
    }

    /**
     * Built on first access to presenter rather than at construction, because it needs
     * applicationContext, which exists only once the controller is attached. The slug is read with
     * !!, which relies on newArgs always storing it.
     */
    private val presenterLazy = lazy {
        val productTemplateSlug = args.getString(ARG_PRODUCT_TEMPLATE_SLUG)!!
        val algoliaSearchConfigurationIndex = args.getString(ARG_ALGOLIA_INDEX)
        val algoliaSearchResultObjectId = args.getString(ARG_ALGOLIA_OBJECT_ID)
        val algoliaSearchQueryId = args.getString(ARG_ALGOLIA_QUERY_ID)
        val dropId = args.getString(ARG_DROP_ID)
        // Throws ClassCastException if the target does not implement the provider.
        val provider = targetController as NewTabDependenciesComponentProvider
        val dependencies = provider.dependencies
        val appConfig = (applicationContext as GoatApplication).appConfig
        NewTabPresenterComponent.create(
            productTemplateSlug,
            this,
            dependencies,
            algoliaSearchConfigurationIndex,
            algoliaSearchResultObjectId,
            algoliaSearchQueryId,
            dropId,
            appConfig
        )
            .createPresenter()
    }

    override val presenter: BuyBarNewTabViewModel by presenterLazy

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup, savedViewState: Bundle?): NewTabView {
        val layoutResId = NewTabLayouts.newTab
        // attachToRoot is false because Conductor adds the returned view to the container itself.
        val view: View = inflater.inflate(layoutResId, container, false)
        // The layout root must itself be a NewTabView. Otherwise the exception names the layout
        // resource, so a wrong root fails here rather than in onBindViewEvents.
        if (view !is NewTabView) {
            val res = container.getResources()
            val resourceName = res.getResourceName(layoutResId)
            throw ClassCastException("Root tag of " + resourceName + " is not " + NewTabView::class.java.canonicalName)
        } else {
            return view
        }
    }

    /**
     * Does nothing when no view exists, for example before onCreateView.
     */
    fun refresh() {
        val view = getView() as NewTabView?
        view?.resetState()
    }

    override fun openProductInventory(
        productTemplateSlug: String,
        productTemplateTitle: String,
        productSize: Float,
        specialType: SpecialType
    ) {
        // Without an attached activity there is no context for the intent, so the request is
        // dropped silently.
        val currentActivity = activity ?: return

        val intent = ProductInventoryActivity.createTemplateIntent(
            currentActivity,
            productTemplateSlug,
            productTemplateTitle,
            productSize,
            specialType
        )
        startActivity(intent)
    }

    /**
     * Forwarded to the target as a region change. The cast throws if the target is not a
     * GlobalPricingListener.
     */
    override fun hideGlobalPricingDialog() {
        (targetController as GlobalPricingListener).onChangeRegion()
    }


    /**
     * Sets LoggedOutDialog as root of a child router hosted in this controller's own view.
     * getView() must be non-null for the ViewGroup cast to succeed.
     */
    override fun showOrderSummaryInChildRouter() {
        val hostView = getView() as ViewGroup
        val router = getChildRouter(hostView)

        router.setRoot(LoggedOutDialog.create())
    }

    /**
     * Hides the keyboard first, then pops the top of the target's router. A null target or router
     * skips the pop.
     */
    override fun navigateBack() {
        hideKeyboard()
        targetController?.router?.popCurrentController()
    }

    /**
     * The request code lets onActivityResult recognise this screen's result.
     */
    override fun openOrderReservation(dropId: String, size: String, presentationSize: String) {
        val intent = OrderReservationActivity.createIntent(activity!!, dropId, size, presentationSize)
        startActivityForResult(intent, REQUEST_ORDER_RESERVATION)
    }

    override fun closeGlobalPricingDialog() {
        (targetController as GlobalPricingListener).onDismiss()
    }

    override fun openCheckout(paymentOrder: PaymentOrder, checkoutConfiguration: CheckoutConfiguration) {
        val checkoutIntent = CheckoutActivity.createPaymentIntent(activity!!, paymentOrder, checkoutConfiguration)
        startActivity(checkoutIntent)
    }

    /**
     * Sets the instant modal as root of the target's router and passes this controller to it. A
     * null target or router skips the call.
     */
    override fun openInstantModal(productTemplateId: Int) {
        targetController?.router?.setRootWithConfiguredFadeHandlers(
            InstantModalFragment.newInstance(
                productTemplateId,
                this
            ),
            false
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Only an OK result for REQUEST_ORDER_RESERVATION acts. A canceled result or another
        // request code leaves the activity open.
        if (requestCode == REQUEST_ORDER_RESERVATION && resultCode == Activity.RESULT_OK) {
            // Close the host activity once the reservation screen returns OK
            activity!!.finish()
        }
    }

    /**
     * The cast holds because onCreateView rejects any other root type.
     */
    override fun onBindViewEvents(view: View): SharedFlow<NewTabEvent> {
        return (view as NewTabView).events
    }

    companion object {
        /**
         * Keys under which newArgs stores the values and presenterLazy reads them back.
         */
        private const val ARG_PRODUCT_TEMPLATE_SLUG = "com.nortevan.buybar.newtab.slug"
        private const val ARG_ALGOLIA_INDEX = "com.nortevan.buybar.newtab.algolia.index"
        private const val ARG_ALGOLIA_OBJECT_ID = "com.nortevan.buybar.newtab.algolia.objectId"
        private const val ARG_ALGOLIA_QUERY_ID = "com.nortevan.buybar.newtab.algolia.queryId"
        private const val ARG_DROP_ID = "com.nortevan.buybar.newtab.drop.dropId"
        private const val REQUEST_ORDER_RESERVATION = 2020

        /**
         * The where clause makes the compiler reject targets that are not both a Controller and a
         * NewTabDependenciesComponentProvider.
         */
        fun <T> newInstance(
            productTemplateSlug: String,
            algoliaIndex: String?,
            algoliaObjectId: String?,
            algoliaQueryId: String?,
            dropId: String?,
            targetController: T
        ): NewTabController where T : Controller, T : NewTabDependenciesComponentProvider {
            return NewTabController(
                productTemplateSlug,
                algoliaIndex,
                algoliaObjectId,
                algoliaQueryId,
                dropId,
                targetController
            )
        }

        /**
         * Only the slug is required. Null optional values are stored and read back as null.
         */
        private fun newArgs(
            productTemplateSlug: String,
            algoliaSearchConfigurationIndex: String?,
            algoliaSearchResultObjectId: String?,
            algoliaSearchQueryId: String?,
            dropId: String?
        ): Bundle {
            val bundle = Bundle()
            bundle.putString(ARG_PRODUCT_TEMPLATE_SLUG, productTemplateSlug)
            bundle.putString(ARG_ALGOLIA_INDEX, algoliaSearchConfigurationIndex)
            bundle.putString(ARG_ALGOLIA_OBJECT_ID, algoliaSearchResultObjectId)
            bundle.putString(ARG_ALGOLIA_QUERY_ID, algoliaSearchQueryId)
            bundle.putString(ARG_DROP_ID, dropId)
            return bundle
        }
    }
}
