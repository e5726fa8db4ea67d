/*
 * Hosts the buy-bar sheet as a Conductor controller built on the MVI base. View events are merged
 * with controller-side events and sent on to the presenter. Each rendered state rebuilds the tab
 * pager when the tab count changes, reports sheet and restriction status to the target controller,
 * and may launch account setup. Creation arguments live in a Bundle that the public constructor
 * reads back. The dependency component is built lazily from those arguments and from the target
 * controller, which must be both a BuyBarCallbacks and a BuyBarStoreHolder. The view binding
 * exists only between onCreateView and onDestroyView.
 */
package com.nortevan.buybar

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.ViewPager
import com.zenvavex.goat.GoatApplication
import com.zenvavex.goat.dialog.globalpricing.GlobalPricingListener
import com.zenvavex.goat.enums.api.ShoeCondition
import com.zenvavex.goat.registration.ui.AccountSetupActivity
import com.bluelinelabs.conductor.Controller
import com.nortevan.buybar.databinding.BuyBarViewBinding
import com.nortevan.buybar.models.domain.BuyBarSheetState
import com.nortevan.buybar.models.domain.BuyBarTabItem
import com.nortevan.buybar.newtab.NewTabDependenciesComponentProvider
import com.nortevan.buybar.offer.OfferTabComponentProvider
import com.nortevan.buybar.offer.OfferTabDialogProvider
import com.nortevan.buybar.tab.RecyclerViewHost
import com.nortevan.buybar.tab.TabRecyclerViewRegistry
import com.nortevan.buybar.used.UsedTabDependenciesProvider
import com.nortevan.flyknit3.coroutines.MviController
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.shareIn

class BuyBarController(
    args: Bundle,
) : MviController<BuyBarState, BuyBarEvent, BuyBarView>(args),
    BuyBarPageListener,
    GlobalPricingListener,
    NewTabDependenciesComponentProvider,
    UsedTabDependenciesProvider,
    OfferTabComponentProvider,
    ViewPager.OnPageChangeListener,
    OfferTabDialogProvider,
    BuyBarTabListener {
    /**
     * Packs the creation arguments into the args Bundle. The shoe condition is stored by its
     * ordinal and mapped back through values() in component, so reordering the enum changes what a
     * saved Bundle restores.
     */
    private constructor(
        productTemplateSlug: String,
        buyBarSize: String?,
        algoliaIndex: String?,
        algoliaObjectId: String?,
        algoliaQueryId: String?,
        dropId: String?,
        doesUsedTabHavePriority: Boolean,
        shoeCondition: ShoeCondition,
        targetController: Controller,
    ) : this(
        Bundle().apply {
            putString(ARG_TEMPLATE_SLUG, productTemplateSlug)
            putString(ARG_BUYBAR_SIZE_FROM_DEEPLINK, buyBarSize)
            putString(ALGOLIA_PRODUCT_INDEX, algoliaIndex)
            putString(ALGOLIA_PRODUCT_OBJECTID, algoliaObjectId)
            putString(ALGOLIA_PRODUCT_QUERYID, algoliaQueryId)
            putString(ARG_BF_DROP, dropId)
            putBoolean(DOES_USED_TAB_HAVE_PRIORITY, doesUsedTabHavePriority)
            putInt(ARG_SHOE_CONDITION, shoeCondition.ordinal)
        },
    ) {
        // Set after the Bundle constructor runs. component and render cast this target to
        // BuyBarCallbacks and BuyBarStoreHolder, so it must implement both.
        this.targetController = targetController
    }

    /**
     * First access builds component, which reads args and targetController, so the presenter must
     * not be touched before targetController is set.
     */
    override val presenter: BuyBarViewModel by lazy { component.createPresenter() }

    /**
     * extraBufferCapacity 1 lets tryEmit buffer one event for a slow collector. A further tryEmit
     * while that slot is full returns false, and that event is lost. With no collector at all,
     * emitted events are discarded.
     */
    private val events = MutableSharedFlow<BuyBarEvent>(extraBufferCapacity = 1)
    private val sharedEvents: SharedFlow<BuyBarEvent> = events.asSharedFlow()
    /**
     * Owns the shareIn started in onBindViewEvents; onDestroyView cancels and clears it, so each
     * bound view gets a new scope.
     */
    private var viewEventsScope: CoroutineScope? = null
    private val component by lazy {
        // The slug lookup throws if the key is missing, and both targetController casts throw
        // ClassCastException on a mismatched target. With no shoe-condition key, getInt returns 0,
        // which selects values()[0].
        BuyBarComponent.create(
            args.getString(ARG_TEMPLATE_SLUG)!!,
            buyBarSizeFromDeeplink = args.getString(ARG_BUYBAR_SIZE_FROM_DEEPLINK),
            algoliaIndex = args.getString(ALGOLIA_PRODUCT_INDEX),
            algoliaObjectId = args.getString(ALGOLIA_PRODUCT_OBJECTID),
            algoliaQueryId = args.getString(ALGOLIA_PRODUCT_QUERYID),
            buyBarCoordinator = this,
            buyBarListener = targetController as BuyBarCallbacks,
            buyBarSheetStateWatcherComponent =
                (targetController as BuyBarStoreHolder)
                    .getStoreProvider(),
            surpriseDropId = args.getString(ARG_BF_DROP),
            baseAppComponent = (applicationContext as GoatApplication).appConfig,
            doesUsedTabHavePriority = args.getBoolean(DOES_USED_TAB_HAVE_PRIORITY, false),
            shoeCondition = ShoeCondition.values()[args.getInt(ARG_SHOE_CONDITION, 0)],
        )
    }

    private var binding: BuyBarViewBinding? = null
    /**
     * Holds the sheet state from the previous render; render compares against it to detect a
     * collapsed-to-expanded change.
     */
    private var sheetState: BuyBarSheetState = BuyBarSheetState.STATE_COLLAPSED
    /**
     * Null when no view is attached or the attached view is not a BuyBarView.
     */
    val currentPageIndex: Int?
        get() = (view as? BuyBarView)?.viewPager?.currentItem

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup,
        savedViewState: Bundle?,
    ): BuyBarView {
        val resId = BuyBarResourceIds.buyBarLayoutId
        val view = inflater.inflate(resId, container, false)

        // The layout root must itself be a BuyBarView, because this method returns it as that type
        // and other methods cast view to it.
        if (view !is BuyBarView) {
            val resourceName = container.resources.getResourceName(resId)
            throw ClassCastException("Root tag of $resourceName is not ${BuyBarView::class.java.canonicalName}")
        }
        binding = BuyBarViewBinding.bind(view)
        // Registered here and removed in onDestroyView, so a destroyed view's pager does not keep
        // this controller as a listener.
        getBinding().pager.addOnPageChangeListener(this)

        return view
    }

    /**
     * Does nothing if the pager has no adapter yet or its adapter is not a BuyBarTabsAdapter.
     */
    fun refreshPages() {
        (getBinding().pager.adapter as? BuyBarTabsAdapter)?.onOffersPageShown()
    }

    override fun render(state: BuyBarState) {
        // Zero when no adapter is set, so the first non-empty tab list always builds an adapter.
        val currentAdapterCount: Int = getBinding().pager.adapter?.count ?: 0

        // Runs before the pager update. showAccountSetup also dismisses the sheet, and the rest of
        // this render still runs.
        if (state.shouldStartAccountSetup) {
            showAccountSetup()
        }
        // The adapter is rebuilt only when the tab count changes. For example, going from 2 tabs
        // to 3 rebuilds it, but a different list of 3 tabs while 3 are shown keeps the old
        // adapter.
        if (state.buyBarTabItems.isNotEmpty() && state.buyBarTabItems.size != currentAdapterCount) {
            val buyBarTabsAdapter =
                BuyBarTabsAdapter(
                    this,
                    state.buyBarTabItems,
                    args.getString(ARG_TEMPLATE_SLUG)!!,
                    args.getString(ALGOLIA_PRODUCT_INDEX),
                    args.getString(ALGOLIA_PRODUCT_OBJECTID),
                    args.getString(ALGOLIA_PRODUCT_QUERYID),
                    state.dropId,
                    this,
                )
            getBinding().pager.apply {
                adapter = buyBarTabsAdapter
                isNestedScrollingEnabled = true
            }
            // The initial tab is applied only on a rebuild, so later states with another
            // initialTabPosition do not move the pager.
            getBinding().pager.currentItem =
                state.initialTabPosition
        }

        // While expanded, every render notifies the adapter of the current page again, not only
        // the render where the sheet first expands.
        if (state.buyBarSheetState == BuyBarSheetState.STATE_EXPANDED) {
            (getBinding().pager.adapter as? BuyBarTabsAdapter)?.onPageSelected(getBinding().pager.currentItem)
            // Only the first expanded render after a collapsed one, and only for auctions, tells
            // the offers page it is hidden. sheetState still holds the previous value here because
            // it is updated just below.
            if (state.forAuction && sheetState == BuyBarSheetState.STATE_COLLAPSED) {
                (getBinding().pager.adapter as? BuyBarTabsAdapter)?.onOffersPageHidden()
            }
        }
        sheetState = state.buyBarSheetState
        // Cast on every render, so targetController must be set and implement BuyBarCallbacks.
        val buyBarListener = targetController as BuyBarCallbacks
        // The promo code tab is reported available only while the sheet is collapsed; for example,
        // showPromoCodeTab true with an expanded sheet reports false.
        buyBarListener.onPromoCodeAvailabilityChanged(
            state.buyBarSheetState == BuyBarSheetState.STATE_COLLAPSED && state.showPromoCodeTab,
        )
        buyBarListener.onLockedChanged(state.isAvailabilityRestricted)
        // The shipping region is sent only while restricted; when the restriction lifts,
        // onLockedChanged(false) is reported but no region change is.
        if (state.isAvailabilityRestricted) {
            buyBarListener.onShippingRegionChanged(state.selectedCountry, state.isAvailabilityRestricted)
        }

        // The base render runs last, after the pager and target-controller updates.
        super.render(state)
    }

    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?,
    ) {
        super.onActivityResult(requestCode, resultCode, data)
        // 101 is the request code sent in showAccountSetup; only a RESULT_OK result calls the
        // view's onDenyClicked.
        if (requestCode == 101) {
            if (resultCode == Activity.RESULT_OK) {
                (view as BuyBarView).onDenyClicked()
            }
        }
    }

    /**
     * Controller-side events such as SellClicked are merged with the view's. shareIn Lazily starts
     * on the first subscriber and then keeps running until the view is destroyed.
     */
    override fun onBindViewEvents(view: View): SharedFlow<BuyBarEvent> =
        merge((view as BuyBarView).events, sharedEvents)
            .shareIn(MainScope().also { viewEventsScope = it }, SharingStarted.Lazily)

    /**
     * Unregisters the page listener before clearing the binding, because getBinding throws once
     * binding is null.
     */
    override fun onDestroyView(view: View) {
        getBinding().pager.removeOnPageChangeListener(this)
        // Cancelling this scope stops the shared event flow started in onBindViewEvents.
        viewEventsScope?.cancel()
        viewEventsScope = null
        binding = null
        super.onDestroyView(view)
    }

    /**
     * The tabs and the presenter get the same lazily built component instance.
     */
    override val dependencies: BuyBarComponent get() = component

    fun getOfferTabDependencies() = component

    override fun getUsedTabDependencies() = component

    override fun onTabPositionSelected(position: Int) {
        (view as BuyBarView).onTabPositionSelected(position)
    }

    override fun onPageScrolled(
        position: Int,
        positionOffset: Float,
        positionOffsetPixels: Int,
    ) {
        // do nothing
    }

    /**
     * Turns the dismiss callback into a SellClicked event on the controller-side stream.
     */
    override fun onDismiss() {
        events.tryEmit(BuyBarEvent.SellClicked)
    }

    /**
     * Hard cast that throws if the pager has no adapter or an adapter of another type.
     */
    override fun onPageSelected(position: Int) {
        (getBinding().pager.adapter as BuyBarTabsAdapter).onPageSelected(position)
        // Records the selected page's recycler view in the shared registry under this index; null
        // is stored when that child is not a RecyclerViewHost.
        TabRecyclerViewRegistry.recyclerViews[position] = (getBinding().pager.getChildAt(position) as? RecyclerViewHost)?.recyclerView
    }

    override fun onPageScrollStateChanged(state: Int) {
        // do nothing
    }

    override fun showOfferDialog(
        productTemplateSlug: String,
        selectedSize: Float?,
        wantId: Int?,
    ) {
        (view as BuyBarView).sendSizeSelection(productTemplateSlug, selectedSize, wantId)
    }

    override fun onChangeRegion() {
        (view as BuyBarView).onSetupClicked()
    }

    override fun onBuyBarTabSelected(tab: BuyBarTabItem) {
        (view as BuyBarView).selectTab(tab)
    }

    /**
     * Throws NullPointerException outside the window between onCreateView and onDestroyView.
     */
    private fun getBinding(): BuyBarViewBinding = binding!!

    /**
     * Starts account setup with request code 101, handled in onActivityResult. The sheet is
     * dismissed even when no activity is attached and nothing is launched.
     */
    private fun showAccountSetup() {
        activity?.let {
            startActivityForResult(AccountSetupActivity.createIntent(it), 101)
        }
        (view as BuyBarView).dismissSheet()
    }

    companion object {
        /**
         * Bundle keys for the creation arguments. Renaming a key stops values saved under the old
         * key from being read back.
         */
        private const val ARG_TEMPLATE_SLUG = "com.nortevan.buybar.slug"
        private const val ARG_BUYBAR_SIZE_FROM_DEEPLINK = "com.nortevan.buybar.size"
        private const val ALGOLIA_PRODUCT_INDEX = "com.nortevan.buybar.algolia.index"
        private const val ALGOLIA_PRODUCT_OBJECTID = "com.nortevan.buybar.algolia.objectId"
        private const val ALGOLIA_PRODUCT_QUERYID = "com.nortevan.buybar.algolia.queryId"
        private const val ARG_BF_DROP = "com.nortevan.buybar.bfSurpriseDropPT"
        private const val DOES_USED_TAB_HAVE_PRIORITY = "com.nortevan.buybar.doesUsedTabHavePriority"
        private const val ARG_SHOE_CONDITION = "com.nortevan.buybar.shoeCondition"

        /**
         * The type bounds require the target to be a Controller, a BuyBarCallbacks and a
         * BuyBarStoreHolder, which matches the casts in component and render.
         */
        fun <T> create(
            productTemplateSlug: String,
            buyBarSize: String?,
            algoliaIndex: String? = null,
            algoliaObjectId: String? = null,
            algoliaQueryId: String? = null,
            surpriseDropId: String?,
            doesUsedTabHavePriority: Boolean = false,
            shoeCondition: ShoeCondition = ShoeCondition.NEW,
            targetController: T,
        ): BuyBarController where T : Controller, T : BuyBarCallbacks, T : BuyBarStoreHolder =
            BuyBarController(
                productTemplateSlug,
                buyBarSize,
                algoliaIndex,
                algoliaObjectId,
                algoliaQueryId,
                surpriseDropId,
                doesUsedTabHavePriority,
                shoeCondition,
                targetController,
            )
    }
}
