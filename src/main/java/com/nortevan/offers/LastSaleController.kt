/*
 * Shows the last-sale offers header as an MVI controller whose view, inflated from offer_header,
 * must be a LastSaleView and supplies the event flow. The presenter is a LastSaleStore built
 * lazily from an offers component, which is given the Bundle's purchase list and this controller
 * as coordinator. Factory.create writes the purchases into the Bundle and sets the coordinator as
 * target controller.
 */
package com.nortevan.offers

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.zenvavex.goat.checkout.models.CheckoutConfiguration
import com.zenvavex.goat.checkout.models.PaymentOrder
import com.zenvavex.goat.legacy.repo.WantEntity
import com.nortevan.flyknit3.coroutines.MviController
import com.nortevan.flyknit3.coroutines.Presenter
import com.nortevan.offers.lastsale.LastSaleState
import com.nortevan.offers.lastsale.LastSaleStore
import com.nortevan.offers.lastsale.LastSaleView
import com.nortevan.protos.buying.offers_data.api.v1.Purchase
import java.io.Serializable
import java.util.Date
import kotlinx.coroutines.flow.SharedFlow

public class LastSaleController : MviController<LastSaleState, OffersEvent, LastSaleView>,
    OffersViewContract {

    /**
     * Built on the first read of presenter, so the component graph is created once and only when
     * it is needed.
     */
    private val presenterLazy: Lazy<LastSaleStore>

    public constructor(args: Bundle) : super(args) {
        // Requires the purchase list under purchasesKey, as the private constructor writes it;
        // passing this routes coordinator callbacks to the overrides below.
        presenterLazy = lazy {
            val holder = OffersScreenComponent
            val offersComponent = holder.createOffersComponent(
                purchases = args.getSerializable(purchasesKey) as List<Purchase>,
                offersCoordinator = this,
            )
            offersComponent.lastSaleComponent()
        }
    }

    /**
     * Keeps the purchases in the Bundle so the Bundle constructor can rebuild the screen; the list
     * must be Serializable at runtime or the cast throws.
     */
    private constructor(
        purchases: List<Purchase>,
        coordinator: com.bluelinelabs.conductor.Controller,
    ) : this(
        Bundle().apply { putSerializable(purchasesKey, purchases as Serializable) },
    ) {
        this.targetController = coordinator
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup,
        savedViewState: Bundle?,
    ): LastSaleView {
        val layoutId = R.layout.offer_header
        val view = inflater.inflate(layoutId, container, false)
        // Fails fast, naming the layout, if the inflated root is not a LastSaleView.
        if (view !is LastSaleView) {
            val resourceName = container.resources.getResourceName(layoutId)
            throw ClassCastException("Root tag of $resourceName is not ${LastSaleView::class.java.canonicalName}")
        }
        return view
    }

    override val presenter: Presenter<LastSaleState, OffersEvent> get() {
        return presenterLazy.value
    }

    override fun goBack() {
        router.popCurrentController()
    }

    /**
     * Collapses the sheet yet returns false, so the press stays unhandled and the router's own
     * back handling runs.
     */
    override fun handleBack(): Boolean {
        val view = view as LastSaleView
        view.collapseSheet()
        return false
    }

    override fun goToCheckout(
        paymentOrder: PaymentOrder,
        checkoutConfiguration: CheckoutConfiguration,
        shoeDefects: List<Boolean>?,
    ) {
    }

    override fun showError(error: Throwable) {
    }

    override fun showOfferDialog(wantEntity: WantEntity) {
    }

    override fun showAuctionStartDialog(auctionStartTime: Date?) {
    }

    override fun showPurchases(purchases: List<Purchase>) {
    }

    override fun onWantSelected(wantEntity: WantEntity) {
    }

    override fun onBindViewEvents(view: View): SharedFlow<OffersEvent> {
        return (view as LastSaleView).events
    }

    public companion object Factory {
        private const val PACKAGE_NAME = "com.nortevan.offers"
        private val purchasesKey = "$PACKAGE_NAME.purchases"

        /**
         * The coordinator must be both a Controller and an OffersViewContract.
         */
        public fun <C> create(
            purchases: List<Purchase>,
            coordinator: C,
        ): LastSaleController where C : com.bluelinelabs.conductor.Controller, C : OffersViewContract {
            return LastSaleController(
                purchases,
                coordinator,
            )
        }
    }
}
