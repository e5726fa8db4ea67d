/*
 * Shows a product search or collection grid as a Conductor controller built on MviController. Its
 * Bundle arguments feed a lazily built component that creates the presenter, and the view's events
 * are merged with events this controller emits itself. Filter screens open in one child router
 * over an overlay frame, and video, promo and wants screens open in a second child router on the
 * root view. Navigation out of the grid goes to a SearchScreenListener, taken from the target
 * controller or else the parent. Video playback follows the host activity's lifecycle through an
 * observer that is added when the view is created and removed on destroy.
 */
package com.nortevan.search.products_content

import android.app.Activity.RESULT_OK
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.zenvavex.goat.android.extensions.makeSceneTransitionOptions
import com.zenvavex.goat.cms.feedmodels.ExtendedProductTemplate
import com.zenvavex.goat.cms.feedmodels.Picture
import com.zenvavex.goat.conductor.getString
import com.zenvavex.goat.conductor.extensions.setRootWithFadeHandlers
import com.zenvavex.goat.darkroom.activity.DarkRoomActivity
import com.zenvavex.goat.dialog.TaggedDismissible
import com.zenvavex.goat.dialog.goatdialog.GoatDialogController
import com.zenvavex.goat.promo.code.models.PromoCode
import com.zenvavex.goat.wants.add.conductor.WantsAddController
import com.zenvavex.goat.wants.add.conductor.WantsAddListener
import com.bluelinelabs.conductor.Controller
import com.bluelinelabs.conductor.Router
import com.bluelinelabs.conductor.RouterTransaction
import com.nortevan.banner.PromoCodeModalScreen
import com.nortevan.collections.CollectionsPictureAndVideoCoordinator
import com.nortevan.filter.AppliedFilters
import com.nortevan.flyknit3.coroutines.MviController
import com.nortevan.interactivevideo.conductor.InteractiveVideoController
import com.nortevan.interactivevideo.models.Video
import com.nortevan.search.Facet
import com.nortevan.search.SearchScreenListener
import com.nortevan.search.SearchFilterField
import com.nortevan.search.SearchParams
import com.nortevan.search.SearchTrackingInfo
import com.nortevan.search.SortOptions
import com.nortevan.search.brand.BrandFilterController
import com.nortevan.search.filters.category.CategoryFilterController
import com.nortevan.search.filters.color.ColorFilterController
import com.nortevan.search.filters.condition.ConditionFilterController
import com.nortevan.search.filters.gender.GenderFilterController
import com.nortevan.search.filters.price.PriceFilterFragment
import com.nortevan.search.filters.size.SizeFiltersController
import com.nortevan.search.filters.sort.SortFilterController
import com.nortevan.search.filters.year.YearFilterController
import com.nortevan.search.products_content.databinding.SearchProductsContentBinding
import com.nortevan.videoplayer.ManagersProvider
import com.nortevan.videoplayer.di.VideoPlayerComponent
import com.nortevan.videoplayer.statesstorage.VideoStatesStorage
import com.nortevan.videoplayer.viewsmanagement.PlayerViewsManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.shareIn

/**
 * Acts as the coordinator for its child filter and modal controllers, the listener for its own
 * error dialog and the wants screen, and the source of video managers for its view.
 */
class SearchProductsContentController(args: Bundle) :
    MviController<SearchProductsContentState, SearchProductsContentEvent, SearchProductsContentView>(
        args
    ),
    CollectionsPictureAndVideoCoordinator,
    SearchProductsContentCoordinator,
    GoatDialogController.GoatDialogListener,
    WantsAddListener,
    SearchProductsContentDependencies,
    ManagersProvider,
    LifecycleObserver {

    /**
     * Set in onCreateView and cleared in onDestroyView, so it is non-null only while a view
     * exists.
     */
    private var binding: SearchProductsContentBinding? = null

    /**
     * Built on first use, so the target controller must already be set and must implement
     * SearchProductsContentDependencies, or the cast below throws.
     */
    private val searchComponent: SearchProductsContentComponent by lazy {
        val slug = args.getString("EXTRA_SLUG")
        val isCollection = args.getBoolean("EXTRA_SEARCH_CONTENT_COLLECTION")
        val isDarkModeCollection = args.getBoolean("EXTRA_SEARCH_CONTENT_IS_DARK_MODE_COLLECTION")
        val isFromPdp = args.getBoolean("EXTRA_SEARCH_CONTENT_FROM_PDP")
        // Both serializable extras are nullable and pass through as null when the factory left
        // them out.
        val searchInfo = args.getSerializable("EXTRA_SEARCH_CONTENT_INFO") as SearchParams?
        val searchTrackingInfo = args.getSerializable("EXTRA_SEARCH_TRACKING_INFO") as SearchTrackingInfo?
        SearchProductsContentComponent.create(
            this,
            this,
            slug,
            isCollection,
            isDarkModeCollection,
            isFromPdp,
            searchInfo,
            (targetController as SearchProductsContentDependencies).stateWatcherComponent,
            searchTrackingInfo,
        )
    }

    /**
     * Shared by playerViewsManager and videoStatesStorage, so both come from a single component
     * instance.
     */
    private val playerViewsContainerComponent: VideoPlayerComponent by lazy {
        VideoPlayerComponent.createDefaultComponent()
    }

    /**
     * Creating the presenter triggers searchComponent, and so its argument reads and the target
     * cast.
     */
    override val presenter: SearchProductsContentViewModel by lazy {
        searchComponent.createPresenter()
    }

    /**
     * Hands the search component to child controllers that read it through
     * SearchProductsContentDependencies.
     */
    override val stateWatcherComponent: SearchBottomSheetStateWatcherComponent
        get() = searchComponent

    override val playerViewsManager: PlayerViewsManager by lazy {
        playerViewsContainerComponent.providePlayerViewsManager()
    }

    override val videoStatesStorage: VideoStatesStorage by lazy {
        playerViewsContainerComponent.videoStatesStorage
    }

    /**
     * Events emitted by this controller, merged with the events of its view.
     */
    private val eventFlow = MutableSharedFlow<SearchProductsContentEvent>(extraBufferCapacity = 1)

    /**
     * With no replay and a one-slot buffer, tryEmit drops an event when no collector is active,
     * and also when a collector is active but the slot is still full.
     */
    private val sharedEventFlow: SharedFlow<SearchProductsContentEvent> = eventFlow.asSharedFlow()
    /**
     * Holds the scope of the latest view binding so that the next binding can cancel it.
     */
    private var viewEventsScope: CoroutineScope? = null

    /**
     * Router for the container that hosts the individual filter screens
     */
    private lateinit var individualFiltersContentRouter: Router

    /**
     * Holds the last facet passed to filterOptionUpdated.
     */
    private var currentFilter: Facet? = null

    /**
     * Router on the root view for screens opened over the search content
     */
    private lateinit var productsContentRouter: Router

    /**
     * Throws a NullPointerException if called before onCreateView or after onDestroyView.
     */
    private fun getBinding() = binding!!

    /**
     * Prefers the target set by the factory and falls back to the parent. Whichever is non-null
     * must implement SearchScreenListener; if both are null the cast throws.
     */
    private fun getSearchCoordinator(): SearchScreenListener =
        (targetController ?: parentController) as SearchScreenListener

    /**
     * Everything goes into args, which Conductor keeps and passes back to the Bundle constructor
     * when it recreates the controller, so each input here must also be readable from that Bundle.
     */
    private constructor(
        searchController: Controller,
        isDarkModeEnabled: Boolean,
        slug: String?,
        searchContentInfo: SearchParams?,
        searchTrackingInfo: SearchTrackingInfo?,
        isCollection: Boolean,
        fromPdpScreen: Boolean,
        isShopAll: Boolean,
    ) : this(
        Bundle().apply {
            putString("EXTRA_SLUG", slug)
            putSerializable("EXTRA_SEARCH_CONTENT_INFO", searchContentInfo)
            putSerializable("EXTRA_SEARCH_TRACKING_INFO", searchTrackingInfo)
            putBoolean("EXTRA_SEARCH_CONTENT_COLLECTION", isCollection)
            // The component never reads this flag; only onCreateView reads it, to choose the
            // background colour.
            putBoolean("EXTRA_SEARCH_CONTENT_IS_SHOP_ALL", isShopAll)
            putBoolean("EXTRA_SEARCH_CONTENT_IS_DARK_MODE_COLLECTION", isDarkModeEnabled)
            putBoolean("EXTRA_SEARCH_CONTENT_FROM_PDP", fromPdpScreen)
        }
    ) {
        // Set after the Bundle is built, so the first lazy read of searchComponent sees the search
        // controller as its target.
        targetController = searchController
    }

    /**
     * The cast fails if the view has been destroyed and view is null.
     */
    override fun onSortOptionSelected(selectedSortOption: SortOptions?) {
        (view as SearchProductsContentView).onSortOptionSelected(selectedSortOption)
    }

    override fun onBackClicked() {
        getSearchCoordinator().onSearchClosed()
    }

    override fun filterOptionUpdated(
        filter: Facet,
        selectedSortOption: SortOptions?,
        sizeList: List<String>,
    ) {
        // Stored before the view is told, so currentFilter is set even if the cast that follows
        // throws.
        currentFilter = filter
        (view as SearchProductsContentView).onFilterOptionSelected(
            filter,
            selectedSortOption,
            sizeList
        )
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup,
        savedViewState: Bundle?,
    ): SearchProductsContentView {
        val layoutId = ContentLayouts.searchProductsContent
        val viewClass = SearchProductsContentView::class.java

        val inflatedView = inflater.inflate(layoutId, container, false)
        // A safe cast with an explicit throw, so a wrong root tag names the layout resource and
        // the class that was expected.
        val view = inflatedView as? SearchProductsContentView ?: throw ClassCastException(
            "Root tag of ${container.resources.getResourceName(layoutId)} " +
                    "is not ${viewClass.canonicalName}"
        )

        // The managers are handed to the view before binding and before any child router is
        // attached.
        view.run {
            setPlayerViewsManager(this@SearchProductsContentController.playerViewsManager)
            setVideoStatesStorage(this@SearchProductsContentController.videoStatesStorage)
        }

        binding = SearchProductsContentBinding.bind(view)
        // setPopsLastView(true) lets onLoadMore pop the only filter screen and leave the container
        // empty.
        individualFiltersContentRouter =
            getChildRouter(getBinding().changeHandlerFrameLayout).setPopsLastView(true)
        // This router is hosted on the root view itself, and popping its root controller also
        // removes that controller's view.
        productsContentRouter = getChildRouter(inflatedView)
            .setPopRootControllerMode(Router.PopRootControllerMode.POP_ROOT_CONTROLLER_AND_VIEW)

        // Shop-all screens get the primary colour and all other screens the secondary one.
        val color = if (args.getBoolean("EXTRA_SEARCH_CONTENT_IS_SHOP_ALL")) {
            ContentColors.primaryColor
        } else {
            ContentColors.secondaryColor
        }

        view.background = ContextCompat.getDrawable(view.context, color)

        // Registered on every view creation and removed only in onDestroy; a host that is not an
        // AppCompatActivity gets no lifecycle-driven video calls.
        val lifeCycleOwner = activity as? AppCompatActivity
        lifeCycleOwner?.lifecycle?.addObserver(this)

        return view
    }

    private fun getFilterFrameLayoutRoot(): FrameLayout {
        return getBinding().frameLayout
    }

    /**
     * Each recognised facet replaces whatever filter screen is the root of the filter router and
     * then shows the overlay frame; any other facet name does nothing.
     */
    override fun onFacetFilterSelected(filter: Facet) {
        when (filter.name) {
            SearchFilterField.BRAND -> {
                individualFiltersContentRouter.setRootWithFadeHandlers(
                    BrandFilterController.create(this, filter)
                )
                getFilterFrameLayoutRoot().visibility = View.VISIBLE
            }
            SearchFilterField.MOBILE_GROUPS -> {
                individualFiltersContentRouter.setRootWithFadeHandlers(
                    CategoryFilterController.create(this, filter)
                )
                getFilterFrameLayoutRoot().visibility = View.VISIBLE
            }
            SearchFilterField.PRODUCT_CONDITION -> {
                individualFiltersContentRouter.setRootWithFadeHandlers(
                    ConditionFilterController.create(this, filter)
                )
                getFilterFrameLayoutRoot().visibility = View.VISIBLE
            }
            // Every currency variant of the lowest-price facet opens the same price filter screen,
            // which receives the facet and so its currency.
            SearchFilterField.LOWEST_PRICE_CENTS_EUR,
            SearchFilterField.LOWEST_PRICE_CENTS_CNY,
            SearchFilterField.LOWEST_PRICE_CENTS_CAD,
            SearchFilterField.LOWEST_PRICE_CENTS_BUCKET,
            SearchFilterField.LOWEST_PRICE_CENTS_AUD,
            SearchFilterField.LOWEST_PRICE_CENTS_JPY,
            SearchFilterField.LOWEST_PRICE_CENTS_KRW,
            SearchFilterField.LOWEST_PRICE_CENTS_SGD,
            SearchFilterField.LOWEST_PRICE_CENTS_GBP,
            SearchFilterField.LOWEST_PRICE_CENTS_HKD,
            SearchFilterField.LOWEST_PRICE_CENTS_TWD -> {
                individualFiltersContentRouter.setRootWithFadeHandlers(
                    PriceFilterFragment.newInstance(this, filter)
                )
                getFilterFrameLayoutRoot().visibility = View.VISIBLE
            }
            SearchFilterField.SIZE_CONVERTED -> {
                individualFiltersContentRouter.setRootWithFadeHandlers(
                    SizeFiltersController.create(this, filter)
                )
                getFilterFrameLayoutRoot().visibility = View.VISIBLE
            }
            SearchFilterField.GENDER -> {
                individualFiltersContentRouter.setRootWithFadeHandlers(
                    GenderFilterController.create(this, filter)
                )
                getFilterFrameLayoutRoot().visibility = View.VISIBLE
            }
            else -> {}
        }
    }

    /**
     * Clearing behaves exactly like a back press, including the FilterSheetDismissed event; the
     * Boolean result is discarded.
     */
    override fun onClearAll() {
        handleBack()
    }

    /**
     * Only the slug, grid picture URL, view location and the used-or-clean flag reach the
     * coordinator.
     */
    override fun onProductClicked(product: ExtendedProductTemplate, pdpViewLocation: String) {
        getSearchCoordinator().onSearchGridItemClick(
            product.slug,
            product.gridPictureUrl,
            pdpViewLocation,
            product.isUsedOrGoatClean()
        )
    }

    /**
     * Also called directly from onDestroy, so the manager is destroyed when the controller goes
     * away even if the activity lives on.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun destroyVideoPlayer() {
        playerViewsManager.destroy()
    }

    /**
     * Passes every argument unchanged to the search coordinator.
     */
    override fun openCollection(
        slug: String,
        collectionType: String,
        transitionViewTag: String?,
        moduleType: String?,
        isDarkModeEnabled: Boolean,
        isFromDeepLink: Boolean,
        preAppliedFilters: AppliedFilters?,
    ) {
        getSearchCoordinator().openCollection(
            slug,
            collectionType,
            transitionViewTag,
            moduleType,
            isDarkModeEnabled,
            isFromDeepLink,
            preAppliedFilters,
        )
    }

    override fun onWantSlugSelected(productSlug: String) {
        getSearchCoordinator().openProductSearch(productSlug)
    }

    /**
     * Returns true when the back press was handled here and false when the router should handle
     * it.
     */
    override fun handleBack(): Boolean {
        val isPdpFrom = args.getBoolean("EXTRA_SEARCH_CONTENT_FROM_PDP")

        // Emitted on every back press, before the checks, even when no filter sheet is open.
        eventFlow.tryEmit(SearchProductsContentEvent.FilterSheetDismissed)

        // An open filter overlay is closed first and the coordinator is not consulted. For
        // example, with the overlay visible, onLoadMore hides it and pops the filter screen, and
        // the method returns true; with it gone and canShowSearchFromPdp returning false, the
        // method returns false.
        when (getFilterFrameLayoutRoot().visibility == View.VISIBLE) {
            true -> onLoadMore()
            else -> if (!getSearchCoordinator().canShowSearchFromPdp(isPdpFrom)) {
                return false
            }
        }

        return true
    }

    override fun onNegativeClicked(dialog: TaggedDismissible, dialogTag: String) {}

    /**
     * Closes the filter overlay; handleBack and several contextual facets use it for that.
     */
    override fun onLoadMore() {
        getFilterFrameLayoutRoot().visibility = View.GONE

        // The guard skips popping when no filter screen has been pushed yet.
        if (individualFiltersContentRouter.backstackSize > 0) {
            individualFiltersContentRouter.popCurrentController()
        }
    }

    /**
     * The result of canShowSearchFromPdp is not used here; the call is made after the dialog is
     * dismissed.
     */
    override fun onPositiveClicked(dialog: TaggedDismissible, dialogTag: String) {
        val isPdpFrom = args.getBoolean("EXTRA_SEARCH_CONTENT_FROM_PDP")

        dialog.dismiss()
        getSearchCoordinator().canShowSearchFromPdp(isPdpFrom)
    }

    /**
     * Deferred by 150 ms, and the safe calls make it a no-op if the view or the binding is gone
     * when the delayed action runs.
     */
    override fun onNoResults() {
        view?.postDelayed({
            scrollRecyclerToTop()
        }, 150L)
    }

    private fun scrollRecyclerToTop() {
        binding?.epoxyRecyclerView?.scrollToPosition(0)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only an OK result with request code 996 produces an event, a Retry to the presenter;
        // every other result is ignored after the super call.
        if (resultCode == RESULT_OK) {
            when (requestCode) {
                996 -> eventFlow.tryEmit(SearchProductsContentEvent.Retry)
            }
        }
    }

    /**
     * Each new view gets a fresh MainScope and cancels the previous one, so the earlier sharing
     * coroutine stops collecting the old view's events.
     */
    override fun onBindViewEvents(view: View): SharedFlow<SearchProductsContentEvent> {
        viewEventsScope?.cancel()
        val scope = MainScope()
        viewEventsScope = scope
        // SharingStarted.Lazily starts collecting both sources at the first subscriber and keeps
        // going until this scope is cancelled.
        return merge((view as SearchProductsContentView).events, sharedEventFlow)
            .shareIn(scope, SharingStarted.Lazily)
    }

    /**
     * The observer is removed before the direct destroy call, so this controller handles no
     * further activity events.
     */
    override fun onDestroy() {
        (activity as? AppCompatActivity)?.lifecycle?.removeObserver(this)
        destroyVideoPlayer()
        super.onDestroy()
    }

    override fun onDestroyView(view: View) {
        // Dropped so that no view references are held after the view is detached; getBinding
        // throws from here on.
        binding = null
        super.onDestroyView(view)
    }

    /**
     * The video controller observes the activity lifecycle by itself, and this controller never
     * removes it as an observer.
     */
    override fun onInteractiveVideoClicked(video: Video) {
        val interactiveVideoController = InteractiveVideoController.newInstance(video)

        val lifeCycleOwner = activity as? AppCompatActivity
        lifeCycleOwner?.lifecycle?.addObserver(interactiveVideoController)

        // Pushed rather than set as root, so any screen already in the products router stays under
        // it; it slides vertically for 300 ms in both directions.
        productsContentRouter.pushController(
            RouterTransaction.with(interactiveVideoController).pushChangeHandler(
                com.bluelinelabs.conductor.changehandler.VerticalChangeHandler(300L)
            ).popChangeHandler(
                com.bluelinelabs.conductor.changehandler.VerticalChangeHandler(300L)
            )
        )
    }

    /**
     * Launches the dark room for the selected picture.
     */
    override fun onPictureClicked(
        picture: Picture,
        pictures: List<Picture>,
        itemPosition: Int,
        fromLocation: String,
        imageUrl: String?,
        transitionViewTag: String,
        collectionSlug: String?,
    ) {
        // applicationContext!! throws if the controller is not attached to a context.
        val intentWithExtras = DarkRoomActivity.createPicturesIntent(
            applicationContext!!,
            pictures,
            itemPosition,
            collectionSlug,
            0,
            fromLocation,
        )

        // The shared-element view is searched only inside coordinatorLayout; if no view carries
        // the tag, the activity starts without a scene transition.
        val transitionView = getBinding().coordinatorLayout.findViewWithTag<View>(transitionViewTag)
        if (transitionView != null) {
            // option is null when no activity is attached, and then a null bundle is passed.
            val option = activity?.let { it.makeSceneTransitionOptions(transitionView) }

            startActivityForResult(
                intentWithExtras,
                1984,
                option?.toBundle()
            )
        } else {
            startActivityForResult(
                intentWithExtras,
                1984,
            )
        }
    }

    /**
     * The bottom sheet closes only when the wants status changed.
     */
    override fun onProductAddedToWants(isWantsStatusChanged: Boolean) {
        if (isWantsStatusChanged) {
            (view as SearchProductsContentView).onBottomSheetClosed()
        }
    }

    /**
     * A null promo code, or a null field, becomes an empty title or description in the modal.
     */
    override fun onViewPromoCode(promoCode: PromoCode?) {
        val promoDescription: String = promoCode?.description ?: ""
        val promoTitle: String = promoCode?.title ?: ""

        // Replaces whatever is the root of the products router, for example an open wants screen.
        productsContentRouter.setRootWithFadeHandlers(
            PromoCodeModalScreen(
                promoTitle,
                promoDescription
            )
        )
    }

    override fun onWantClicked(productSlug: String, productId: Int) {
        // This controller is passed as the WantsAddListener, so the result comes back through
        // onProductAddedToWants.
        productsContentRouter.setRootWithFadeHandlers(
            WantsAddController.create(
                productSlug,
                productId,
                this@SearchProductsContentController
            )
        )
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun pauseVideoPlayer() {
        playerViewsManager.pause()
    }

    /**
     * additionalFilter and sortOptionsList reach only the year filter screen.
     */
    override fun onContextualFilterSelected(
        filter: Facet,
        additionalFilter: Facet,
        sortOptionsList: ArrayList<SortOptions>,
    ) {
        when (filter.name) {
            SearchFilterField.COLOR -> {
                individualFiltersContentRouter.setRootWithFadeHandlers(
                    ColorFilterController.toColorController(this, filter)
                )
                getFilterFrameLayoutRoot().visibility = View.VISIBLE
            }

            SearchFilterField.RELEASE_DATE_YEAR_BUCKET -> {
                individualFiltersContentRouter.setRootWithFadeHandlers(
                    YearFilterController.create(this, filter, additionalFilter, sortOptionsList)
                )
                getFilterFrameLayoutRoot().visibility = View.VISIBLE
            }

            // These facets have no screen of their own; selecting one only closes any open filter
            // overlay.
            SearchFilterField.DISCOUNT_TAG,
            SearchFilterField.SILHOUETTE, SearchFilterField.INSTANT_SHIP_LOWEST_PRICE_CENTS,
            SearchFilterField.DISCOUNT_TAG_SALE,
            SearchFilterField.DISCOUNT_TAG_UNDER_RETAIL, SearchFilterField.IS_IN_STOCK,
            -> onLoadMore()

            else -> {}
        }
    }

    /**
     * Runs whenever sort options load and always opens the sort screen, replacing any filter
     * screen already shown.
     */
    override fun onSortOptionsLoaded(sortOptionsList: ArrayList<SortOptions>) {
        individualFiltersContentRouter.setRootWithFadeHandlers(
            SortFilterController(this, sortOptionsList)
        )
        getFilterFrameLayoutRoot().visibility = View.VISIBLE
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun resumeVideoPlayer() {
        playerViewsManager.resume()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun startVideoPlayer() {
        playerViewsManager.start()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun stopVideoPlayer() {
        playerViewsManager.stop()
    }

    /**
     * The dialog shows the exception message under a resource title; this controller receives its
     * clicks, and the tag identifies it there.
     */
    override fun onError(e: Exception) {
        val dialog = GoatDialogController(
            null,
            e.message,
            getString(ContentStrings.errorTitle),
            null,
            this,
            "search_content_dialog_tag"
        )

        // Shown on this controller's own router, not on either child router.
        dialog.show(router)
    }


    /**
     * The where-clause makes the target usable as both a Controller and a SearchScreenListener;
     * every optional argument defaults to false or null.
     */
    companion object Factory {
        /**
         * C must be both a Controller and a SearchScreenListener, because it becomes the target
         * controller. Arguments left out default to false or null.
         */
        fun <C> create(
            controller: C,
            isDarkModeEnabled: Boolean = false,
            slug: String? = null,
            searchContentInfo: SearchParams? = null,
            searchTrackingInfo: SearchTrackingInfo? = null,
            isCollection: Boolean = false,
            fromPdpScreen: Boolean = false,
            isShopAll: Boolean = false,
        ): SearchProductsContentController where C : Controller, C : SearchScreenListener =
            SearchProductsContentController(
                controller,
                isDarkModeEnabled,
                slug,
                searchContentInfo,
                searchTrackingInfo,
                isCollection,
                fromPdpScreen,
                isShopAll,
            )
    }

}
