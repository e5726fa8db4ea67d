/*
 * A Conductor controller shows one profile section in a tabbed view pager and forwards its
 * navigation calls to the controller that opened it. The Section is stored in the args Bundle, so
 * it survives recreation. The lazily built component supplies both the presenter and the
 * sort-watcher components that child pages read through the provider interfaces. On the view side,
 * onCreateView sets the header, disclaimer and menu for the section, and onAttach installs the
 * pager adapter once. render then passes presenter state to the view and, for wants and owns,
 * rewrites the four tab titles with counts.
 */
package com.zenvavex.goat.pager.container.conductor

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import com.zenvavex.goat.checkout.models.CheckoutConfiguration
import com.zenvavex.goat.checkout.models.PaymentOrder
import com.zenvavex.goat.edit.fashion.dialog.presenter.FashionDialogPresenterApi
import com.zenvavex.goat.enums.api.ShoeCondition
import com.zenvavex.goat.enums.profile.Section
import com.zenvavex.goat.pager.container.conductor.profile.SectionPagerAdapter
import com.zenvavex.goat.pager.container.presentation.ContainerNavigator
import com.zenvavex.goat.pager.container.presentation.ContainerEvent
import com.zenvavex.goat.pager.container.presentation.PagerContainerPresenter
import com.zenvavex.goat.pager.container.presentation.PagerContainerState
import com.zenvavex.goat.pager.container.ui.PagerContainerView
import com.zenvavex.goat.priceselection.models.PriceSelectionData
import com.zenvavex.goat.user.offers.conductor.OffersSortWatcherComponent
import com.zenvavex.goat.user.offers.conductor.OffersSortWatcherComponentProvider
import com.zenvavex.goat.user.owns.conductor.OwnsSortWatcher
import com.zenvavex.goat.user.owns.conductor.SortWatcherProvider
import com.zenvavex.goat.user.wants.conductor.WantsSortWatcherComponent
import com.zenvavex.goat.user.wants.conductor.WantsSortWatcherComponentProvider
import com.bluelinelabs.conductor.Controller
import com.google.android.material.tabs.TabLayout
import com.nortevan.flyknit2.PresenterController
import io.reactivex.Observable

internal class PagerContainerController(args: Bundle) : PresenterController<PagerContainerState, ContainerEvent>(args),
    FashionDialogPresenterApi,
    ContainerNavigator,
    WantsSortWatcherComponentProvider,
    OffersSortWatcherComponentProvider,
    SortWatcherProvider {

    /**
     * Built lazily on first use. After the controller is recreated from its Bundle,
     * coordinatorController is null, so this falls back to the restored targetController. The cast
     * throws if neither is a ContainerNavigator, and the section cast throws if ARG_SECTION
     * is absent.
     */
    private val component: PagerContainerComponent by lazy {
        PagerContainerComponent.create(
            (coordinatorController ?: targetController) as ContainerNavigator,
            this.args.getSerializable(ARG_SECTION) as Section
        )
    }
    /**
     * Lazy so the component is built only after construction finishes. On a fresh instance, that
     * lets the secondary constructor store coordinatorController before the component reads it.
     */
    override val presenter: PagerContainerPresenter by lazy { component.getPresenter() }

    /**
     * Returns the same component that backs the presenter and the wants and offers getters, so all
     * sort watchers come from one graph.
     */
    override fun getSortWatcherComponent(): OwnsSortWatcher =
        component

    /**
     * Only the secondary constructor sets this, and it is not written to the Bundle, so it is null
     * on an instance rebuilt from args alone.
     */
    private var coordinatorController: Controller? = null

    /**
     * Puts the section into a new args Bundle so the primary constructor, which rebuilds from args
     * alone, can read it back. The caller is then stored both here and as Conductor's
     * targetController.
     */
    constructor(targetController: Controller, section: Section) : this(
        Bundle().apply {
            putSerializable(ARG_SECTION, section)
        }
    ) {
        coordinatorController = targetController
        this.targetController = targetController
    }

    /**
     * Each navigation method forwards to targetController when it is a ContainerNavigator;
     * otherwise error throws IllegalStateException with errorMsg. Because the forwarded calls
     * return Unit, the elvis branch runs only when the safe cast yields null.
     */
    override fun openProduct(productSlug: String) {
        (targetController as? ContainerNavigator)?.openProduct(productSlug) ?: error(errorMsg())
    }

    override fun openProductWithCondition(
        productTemplateSlug: String,
        productCondition: ShoeCondition,
        productSlug: String?,
        fromLocation: String
    ) {
        (targetController as? ContainerNavigator)?.openProductWithCondition(productTemplateSlug, productCondition, productSlug, fromLocation) ?: error(errorMsg())
    }

    override fun openCheckout(paymentOrder: PaymentOrder, checkoutConfiguration: CheckoutConfiguration) {
        (targetController as? ContainerNavigator)?.openCheckout(paymentOrder, checkoutConfiguration) ?: error(errorMsg())
    }

    override fun openPriceSelection(
        priceSelectionData: PriceSelectionData.NewPriceSelectionOfferData,
        fromSection: String,
        fromPage: String
    ) {
        (targetController as? ContainerNavigator)?.openPriceSelection(priceSelectionData, fromSection, fromPage) ?: error(errorMsg())
    }

    override fun openSellerListing(productSlug: String) {
        (targetController as? ContainerNavigator)?.openSellerListing(productSlug) ?: error(errorMsg())
    }

    override fun openProductSummary(productSlug: String) {
        (targetController as? ContainerNavigator)?.openProductSummary(productSlug) ?: error(errorMsg())
    }

    override fun openWant(wantId: Int) {
        (targetController as? ContainerNavigator)?.openWant(wantId) ?: error(errorMsg())
    }

    override fun openSellFlow(
        wantId: Int,
        offerValue: Long,
        productSlug: String?,
        productTemplateSlug: String,
        productSize: Float
    ) {
        (targetController as? ContainerNavigator)?.openSellFlow(wantId, offerValue, productSlug, productTemplateSlug, productSize) ?: error(errorMsg())
    }

    override fun openDeepLink(deepLink: String) {
        (targetController as? ContainerNavigator)?.openDeepLink(deepLink) ?: error(errorMsg())
    }

    override fun navigateBack() {
        (targetController as? ContainerNavigator)?.navigateBack() ?: error(errorMsg())
    }

    override val offersSortWatcherComponent: OffersSortWatcherComponent
        get() = component

    override val wantsSortWatcherComponent: WantsSortWatcherComponent
        get() = component

    override fun onBindViewEvents(view: View): Observable<ContainerEvent> {
        // The cast holds because onCreateView always returns a PagerContainerView.
        return (view as PagerContainerView).events
    }

    override fun render(state: PagerContainerState) {
        ((view as PagerContainerView)).render(state)
        // Section is read again from args on every render; only WANTS and OWNS get count-bearing
        // tab titles, and other sections leave the tabs untouched.
        val section = args.getSerializable(ARG_SECTION) as Section
        when (section) {
            // Argument order matches tab positions 0 to 3: total, sneakers, apparel, accessories.
            Section.WANTS -> renderTabCounts(state.wantsCount, state.sneakersWantsCount, state.apparelWantsCount, state.accessoriesWantsCount)
            Section.OWNS -> renderTabCounts(state.ownsCount, state.sneakersOwnsCount, state.apparelOwnsCount, state.accessoriesOwnsCount)
            else -> {}
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup, savedViewState: Bundle?): View {
        val section = args.getSerializable(ARG_SECTION) as Section
        val r = container.resources
        // attachToRoot is false because Conductor adds the returned view to the container itself.
        val view = inflater.inflate(R.layout.view_pager_container, container, false) as PagerContainerView

        // Blanking the built-in toolbar title leaves toolbarTitle as the only visible header text.
        view.toolbar.title = ""
        val headerTitle = view.toolbarTitle

        val disclaimer = view.currencyDisclaimer
        when (section) {
            Section.WANTS -> {
                headerTitle.text = r.getString(R.string.wants)
                disclaimer.text = r.getString(R.string.wants_price_disclaimer)
            }
            Section.OWNS -> {
                headerTitle.text = r.getString(R.string.owns)
                disclaimer.text = r.getString(R.string.owns_price_disclaimer)
            }
            Section.OFFERS -> {
                headerTitle.text = r.getString(R.string.offers)
                // Offers reuses the wants disclaimer, and storage reuses the owns disclaimer.
                disclaimer.text = r.getString(R.string.wants_price_disclaimer)
                // Offers, storage and orders clear the toolbar menu, so its items remain only for
                // wants, owns and any other section.
                view.toolbar.menu.clear()
            }
            Section.STORAGE -> {
                headerTitle.text = r.getString(R.string.storage)
                disclaimer.text = r.getString(R.string.owns_price_disclaimer)
                view.toolbar.menu.clear()
                // Storage also hides the tab strip.
                view.tabLayout.visibility = View.GONE
            }
            Section.ORDERS -> {
                headerTitle.text = r.getString(R.string.orders_title)
                // Orders sets no disclaimer text, so the disclaimer keeps whatever the layout
                // inflated.
                view.toolbar.menu.clear()
            }
            else -> {}
        }

        return view
    }

    override fun onAttach(view: View) {
        super.onAttach(view)
        // onAttach can run many times for one view; setupViewPager's null check keeps it from
        // replacing the adapter.
        setupViewPager(view as PagerContainerView)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only request code 101 with RESULT_OK is passed on; any other result ends here after
        // super.
        if (resultCode == Activity.RESULT_OK && requestCode == 101) {
            // Forward the result to the root controller of the first child router
            val router = childRouters[0]
            // Only the bottom controller of the first router's backstack receives the result; an
            // empty backstack drops it.
            val innerController = if (router.backstackSize > 0) router.backstack[0].controller else null
            innerController?.onActivityResult(requestCode, resultCode, data)
        }
    }

    private fun errorMsg() = "targetController not instance of ${ContainerNavigator::class.java.canonicalName}"

    private fun setupViewPager(view: PagerContainerView) {
        val section = args.getSerializable(ARG_SECTION) as Section
        val resources = view.resources
        // Installs the adapter only once per view, so repeated attaches do not rebuild the pages.
        if (view.viewPager.adapter == null) {
            view.viewPager.adapter = SectionPagerAdapter(this, resources, section)
            // A limit of 3 keeps up to three pages on each side of the current one, so with four
            // tabs all pages stay alive.
            view.viewPager.offscreenPageLimit = 3
        }
    }

    private fun renderTabCounts(
        wantCount: PagerContainerState.Count,
        sneakerCount: PagerContainerState.Count,
        clothingCount: PagerContainerState.Count,
        accessoryCount: PagerContainerState.Count
    ) {
        val tabLayout = (view as PagerContainerView).tabLayout
        // The !! calls require at least four tabs and throw if any is missing; render calls this
        // only for WANTS and OWNS.
        val wantsTab = tabLayout.getTabAt(0)!!
        val sneakersTab = tabLayout.getTabAt(1)!!
        val clothingTab = tabLayout.getTabAt(2)!!
        val accessoriesTab = tabLayout.getTabAt(3)!!
        setTabTitle(wantsTab, R.string.wants_tab, wantCount)
        setTabTitle(sneakersTab, R.string.shoes_small, sneakerCount)
        setTabTitle(clothingTab, R.string.clothing, clothingCount)
        setTabTitle(accessoriesTab, R.string.accessories, accessoryCount)
    }

    private fun setTabTitle(tab: TabLayout.Tab, @StringRes resId: Int, count: PagerContainerState.Count) {
        // Example: a count of 12 under the limit gives "12". When exceedsFullDisplayLimit is true,
        // the offer_count_notch string replaces the number. If resources is null because the
        // controller has no activity, the title becomes null.
        val countStr = if (count.exceedsFullDisplayLimit) resources?.getString(R.string.offer_count_notch) else count.count.toString()
        // resId must be a format string with one placeholder, which receives countStr.
        tab.text = resources?.getString(resId, countStr)
    }

    companion object {
        /**
         * Bundle key for the serialized Section; every args Bundle must contain it, or the Section
         * casts throw.
         */
        private const val ARG_SECTION = "com.zenvavex.goat.pager.container.conductor.section"
    }
}
