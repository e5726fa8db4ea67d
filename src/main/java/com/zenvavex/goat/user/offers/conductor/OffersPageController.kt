/*
 * Hosts one offers tab as a Conductor controller: it inflates OffersPageView, forwards the view's
 * events to an OffersPagePresenter and renders each state back into the view. The presenter is
 * built lazily from the category and tab title in the args Bundle and from a sort watcher taken
 * from the parent or target controller. As OffersNavigator, it turns presenter requests into calls
 * on the target ContainerNavigator.
 */
package com.zenvavex.goat.user.offers.conductor

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.zenvavex.goat.enums.api.ShoeCondition
import com.zenvavex.goat.pager.container.presentation.ContainerNavigator
import com.zenvavex.goat.user.offers.models.OffersProductCategory
import com.zenvavex.goat.user.offers.presentation.OffersEvent
import com.zenvavex.goat.user.offers.presentation.OffersNavigator
import com.zenvavex.goat.user.offers.presentation.OffersPagePresenter
import com.zenvavex.goat.user.offers.presentation.OffersPageState
import com.zenvavex.goat.user.offers.ui.OffersPageView
import com.bluelinelabs.conductor.Controller
import com.nortevan.flyknit2.PresenterController
import io.reactivex.Observable

class OffersPageController(
    args: Bundle
) : PresenterController<OffersPageState, OffersEvent>(args), OffersNavigator {
    /**
     * Built on first access. The parent comes from the field set by the secondary constructor,
     * falling back to targetController when the controller was recreated from its Bundle alone,
     * and the cast throws if that controller is not a sort watcher provider. A missing tab title
     * falls back to offers.
     */
    override val presenter: OffersPagePresenter by lazy {
        val parent = parentController ?: targetController
        val offersSortComponent = (parent as OffersSortWatcherComponentProvider).offersSortWatcherComponent
        PageConductorComponent.create(
            this,
            args.getSerializable(PROD_CATEGORY) as OffersProductCategory,
            args.getString(TAB_TITLE, "offers"),
            offersSortComponent
        ).presenter
    }

    /**
     * Set only by the secondary constructor, so it stays null for instances created through the
     * Bundle constructor.
     */
    private var parentController: Controller? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup,
        savedViewState: Bundle?
    ): View {
        return inflater.inflate(R.layout.offers_page_view, container, false)
    }

    override fun onBindViewEvents(view: View): Observable<OffersEvent> {
        return (view as OffersPageView).events
    }

    override fun render(state: OffersPageState) {
        (view as OffersPageView).render(state)
    }

    override fun editOffer(offerId: Int) {
        // Each navigation method requires the target to be a ContainerNavigator; otherwise error
        // throws IllegalStateException naming the expected type before any navigation happens.
        if (targetController !is ContainerNavigator) {
            error("targetController not instance of ${ContainerNavigator::class.java.canonicalName}")
        }
        (targetController as ContainerNavigator).openWant(offerId)
    }

    override fun openPdp(
        productTemplateSlug: String,
        productCondition: ShoeCondition,
        productSlug: String?,
        fromLocation: String
    ) {
        if (targetController !is ContainerNavigator) {
            error("targetController not instance of ${ContainerNavigator::class.java.canonicalName}")
        }
        (targetController as ContainerNavigator).openProductWithCondition(
            productTemplateSlug, productCondition, productSlug, fromLocation)
    }

    override fun editOfferExpiration(
        offerId: Int,
        offerValue: Long,
        productSlug: String?,
        productTemplateSlug: String,
        productSize: Float
    ) {
        if (targetController !is ContainerNavigator) {
            error("targetController not instance of ${ContainerNavigator::class.java.canonicalName}")
        }
        (targetController as ContainerNavigator).openSellFlow(
            offerId, offerValue, productSlug, productTemplateSlug, productSize)
    }

    /**
     * Packs the category and tab title into the args Bundle under the companion keys, where the
     * lazy presenter reads them back, and records the given controller as both parent and target.
     */
    constructor(
        productCategory: OffersProductCategory,
        tabTitle: String,
        targetController: Controller
    ) : this(
        Bundle().apply {
            putSerializable(PROD_CATEGORY, productCategory)
            putString(TAB_TITLE, tabTitle)
        }
    ) {
        this.parentController = targetController
        setTargetController(targetController)
    }

    /**
     * Both constructors and the presenter must use these same keys, or the values read back from
     * the Bundle come out missing.
     */
    companion object {
        private const val TAB_TITLE = "com.zenvavex.goat.user.offers.conductor.tabTitle"
        private const val PROD_CATEGORY = "com.zenvavex.goat.user.offers.conductor.prodCategory"
    }
}
