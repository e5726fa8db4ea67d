/*
 * Runs the search screen as a Conductor controller with three child routers: contentRouter on
 * contentFrame (landing, then the search overlay), searchContentRouter on resultsFrame (search
 * results), and bottomSheetContainerRouter on overlayFrame (products content inside a bottom
 * sheet). Searches from the listener callbacks all pass through launchSearch, which either
 * forwards a video or picture collection to the target controller or sets a new results root. The
 * sheet's BottomSheetBehavior state drives the restyling in applySheetStateStyle and the drag lock
 * in updateSheetDraggable. handleBack unwinds the layers in a fixed order. The host activity's
 * lifecycle is forwarded to the video player manager.
 */
package com.nortevan.search

import android.animation.ArgbEvaluator
import android.animation.ValueAnimator
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.transition.Transition
import androidx.transition.TransitionManager
import com.zenvavex.goat.conductor.extensions.pushWithFadeHandlers
import com.zenvavex.goat.conductor.extensions.setRootWithFadeHandlers
import com.zenvavex.goat.conductor.extensions.setRootWithSwapHandlers
import com.zenvavex.goat.conductor.hideKeyboard
import com.zenvavex.goat.conductor.showKeyboard
import com.bluelinelabs.conductor.Controller
import com.bluelinelabs.conductor.RouterTransaction
import com.nortevan.collections.CollectionType
import com.nortevan.collections.CollectionsInteractor
import com.nortevan.filter.AppliedFilters
import com.nortevan.flyknit3.coroutines.MviController
import com.nortevan.search.landing.SearchLandingController
import com.nortevan.search.main.R
import com.nortevan.search.main.databinding.SearchViewBinding
import com.nortevan.search.overlay.SearchOverlayController
import com.nortevan.search.overlay.SearchQueryWatcherComponent
import com.nortevan.search.overlay.SearchQueryWatcherComponentProvider
import com.nortevan.search.overlay.SearchResultWatcherComponent
import com.nortevan.search.overlay.SearchResultWatcherComponentProvider
import com.nortevan.search.products_content.SearchBottomSheetStateWatcherComponent
import com.nortevan.search.products_content.SearchProductsContentController
import com.nortevan.search.products_content.SearchProductsContentDependencies
import com.nortevan.videoplayer.ManagersProvider
import com.nortevan.videoplayer.di.VideoPlayerComponent
import com.nortevan.videoplayer.statesstorage.VideoStatesStorage
import com.nortevan.videoplayer.viewsmanagement.PlayerViewsManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch

/**
 * Options are kept only in the args Bundle, so Conductor can rebuild the controller from it. Every
 * call that forwards to targetController casts it to SearchScreenListener, so the coordinator must
 * implement that interface or those calls throw.
 */
class SearchController constructor(
    args: Bundle,
) : MviController<SearchState, SearchEvent, SearchView>(args),
    SearchScreenListener,
    SearchQueryWatcherComponentProvider,
    SearchResultWatcherComponentProvider,
    SearchProductsContentDependencies,
    ManagersProvider,
    LifecycleObserver {

    /**
     * Assigned from outside; launchSearch reads it inside a try/catch(Exception), so if it is
     * still unset the lookup falls back to a null collection type and the results open as search
     * content.
     */
    lateinit var collectionsInteractor: CollectionsInteractor

    /**
     * Built on first access from the args, and then reused as the presenter factory, as all three
     * watcher components and as the state watcher. onCreateView touches it first through
     * attach(this).
     */
    private val overlayPresenter: SearchScreenComponent by lazy {
        SearchScreenComponent.create(
            searchCoordinator = this,
            preAppliedFilters = this.args.getSerializable(EXTRA_SEARCH_PREAPPLIED_FILTERS) as SearchRequest.FilterInfo?,
            fromPdpScreen = this.args.getBoolean(EXTRA_SEARCH_FROM_PDP),
            preAppliedFiltersHint = this.args.getString(EXTRA_SEARCH_PREAPPLIED_FILTERS_HINT),
            goToSearchProductContent = this.args.getBoolean(EXTRA_SEARCH_GO_TO_SEARCH_PRODUCT_CONTENT)
        )
    }

    /**
     * Comes from the same component as overlayPresenter, so the store and the watchers share one
     * graph.
     */
    override val presenter: SearchStore by lazy {
        overlayPresenter.createPresenter()
    }

    /**
     * Convenience constructor that packs every option into the Bundle for the primary constructor,
     * then records the coordinator as the target controller.
     */
    constructor(
        coordinator: Controller? = null,
        isFromDeeplink: Boolean = false,
        preAppliedFilters: SearchRequest.FilterInfo? = null,
        fromPdpScreen: Boolean = false,
        preAppliedFiltersHint: String? = null,
        isDarkModeEnabled: Boolean = false,
        slug: String? = null,
        isCollection: Boolean = false,
        goToSearchProductsContent: Boolean = false,
    ) : this(
        args = Bundle().apply {
            // This literal key is read back with the same literal in onCreateView, so the two must
            // stay identical.
            putBoolean(
                "com.nortevan.search.SearchController.fromDeeplink",
                isFromDeeplink
            )
            putSerializable(EXTRA_SEARCH_PREAPPLIED_FILTERS, preAppliedFilters)
            putBoolean(EXTRA_SEARCH_FROM_PDP, fromPdpScreen)
            putString(EXTRA_SEARCH_PREAPPLIED_FILTERS_HINT, preAppliedFiltersHint)
            putBoolean(EXTRA_SEARCH_CONTENT_IS_DARK_MODE_COLLECTION, isDarkModeEnabled)
            putString(EXTRA_SLUG, slug)
            putBoolean(EXTRA_SEARCH_CONTENT_COLLECTION, isCollection)
            putBoolean(EXTRA_SEARCH_GO_TO_SEARCH_PRODUCT_CONTENT, goToSearchProductsContent)
        }
    ) {
        setTargetController(coordinator)
    }

    /**
     * One lazily created component feeds both playerViewsManager and videoStatesStorage, so the
     * two come from the same component.
     */
    private val playerViewsContainerComponent: VideoPlayerComponent by lazy {
        VideoPlayerComponent.createDefaultComponent()
    }

    override val playerViewsManager: PlayerViewsManager by lazy {
        playerViewsContainerComponent.providePlayerViewsManager()
    }

    override val videoStatesStorage: VideoStatesStorage by lazy {
        playerViewsContainerComponent.videoStatesStorage
    }

    /**
     * Non-null only between onCreateView and onDestroyView. getBinding throws outside that window,
     * and so does every view getter below.
     */
    private var binding: SearchViewBinding? = null
    /**
     * Chooses the colors in applySheetStateStyle and updateSearchBarStyle, and whether expanding
     * or closing the sheet changes the nav bar.
     */
    private var isSearchActive: Boolean = false
    /**
     * Assigned only in setupBottomSheet. isSheetFullyExpanded reads it without a guard; handleBack
     * checks isInitialized first.
     */
    private lateinit var bottomSheetBehavior: BottomSheetBehavior<FrameLayout>

    /**
     * On every state change it tells the view whether the sheet is now expanded, then restyles the
     * sheet and updates its drag lock. Slide offsets are ignored.
     */
    private val bottomSheetCallback = object : BottomSheetBehavior.BottomSheetCallback() {
        override fun onStateChanged(bottomSheet: View, newState: Int) {
            (view as SearchView).emitBottomSheetExpanded(newState == BottomSheetBehavior.STATE_EXPANDED)
            applySheetStateStyle(newState)
            updateSheetDraggable(newState)
        }

        override fun onSlide(bottomSheet: View, slideOffset: Float) {}
    }
    /**
     * Forced unwrap, so a call after onDestroyView throws NullPointerException rather than
     * touching stale views.
     */
    private fun getBinding() = binding!!

    /**
     * getChildRouter hands back the existing router for a container it has already seen, so
     * repeated reads of this getter share one backstack. setPopsLastView(true) lets the last
     * controller be popped.
     */
    private val bottomSheetContainerRouter
        get() = getChildRouter(getBinding().overlayFrame).setPopsLastView(true)

    /**
     * These views belong to the products content hosted in overlayFrame and are looked up again on
     * each read. They resolve only once that child controller's view is in the frame.
     */
    private val searchProductsContentRoot: ConstraintLayout
        get() = getBinding().overlayFrame.findViewById(R.id.searchProductsContentRoot)
    private val searchHeaderRoot get() = getBinding().overlayFrame.findViewById<View>(R.id.srv_header_root)
    private val searchFooterRoot get() = getBinding().overlayFrame.findViewById<View>(R.id.srv_footer_root)
    private val closeButton: ImageView
        get() = getBinding().overlayFrame.findViewById(R.id.closeBottomSheetButton)
    private val filterFrameLayout: FrameLayout
        get() = getBinding().overlayFrame.findViewById(R.id.filterFrameLayoutRoot)
    private val srsvBottomNavbarDivider: View
        get() = getBinding().overlayFrame.findViewById(R.id.navBarDivider)
    private val tvResetFilters: TextView
        get() = getBinding().overlayFrame.findViewById(
            R.id.resetFiltersTextView
        )
    private val totalItemCountTextView: TextView
        get() = getBinding().overlayFrame.findViewById(
            R.id.totalItemCountTextView
        )

    /**
     * Same id as filterFrameLayout but searched in resultsFrame, so it is the filter panel of the
     * results content, not the one in the sheet.
     */
    private val contentFilterFrameLayout: FrameLayout
        get() = getBinding().resultsFrame.findViewById(R.id.filterFrameLayoutRoot)

    private val searchContentRouter
        get() = getChildRouter(getBinding().resultsFrame).setPopsLastView(true)
    private val contentRouter
        get() = getChildRouter(getBinding().contentFrame).setPopsLastView(true)


    /**
     * Attaches the screen component, inflates the layout and checks its root type so a wrong
     * layout fails with a clear message. On the non-PDP path it then fills the landing and sheet
     * routers and wires the sheet.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup,
        savedViewState: Bundle?
    ): SearchView {
        overlayPresenter.attach(this)
        val layoutId = R.layout.srv_search_view
        val searchView = inflater.inflate(layoutId, container, false)
        if (searchView !is SearchView) {
            val resourceName = container.resources.getResourceName(layoutId)
            throw ClassCastException(
                "Root tag of " + resourceName + " is not " + SearchView::class.java.canonicalName
            )
        }
        binding = SearchViewBinding.bind(searchView)
        (activity as? AppCompatActivity)?.lifecycle?.addObserver(this)

        val fromPdpScreen = args.getBoolean(EXTRA_SEARCH_FROM_PDP)
        // Only this branch calls setupBottomSheet. So bottomSheetBehavior is initialized only when
        // the screen is not opened from the PDP, and every later use of it (expand, deep link,
        // setSearchActive) depends on that; back checks it first.
        if (!fromPdpScreen) {
            getBinding().searchContainer.visibility = View.VISIBLE

            // Roots are set only when absent, so a backstack restored with the view is kept across
            // view recreation.
            if (contentRouter.hasRootController().not()) {
                contentRouter.setRoot(
                    RouterTransaction.with(
                        SearchLandingController.create(this)
                    )
                )
            }
            // A restored overlay above the landing is dropped. The cancel event is posted so the
            // view handles it after it is attached.
            if (contentRouter.backstack.size > 1) {
                contentRouter.popCurrentController()
                searchView.post {
                    searchView.emitCancel()
                }
            }
            if (bottomSheetContainerRouter.hasRootController().not()) {
                bottomSheetContainerRouter.setRoot(
                    RouterTransaction.with(
                        SearchProductsContentController.create(
                            controller = this,
                            searchTrackingInfo = SearchTrackingInfo(
                                SearchAnalyticsEvent.INITIAL_SEARCH_SCREEN_LOAD
                            )
                        )
                    )
                )
            }
            setupBottomSheet()

            // Posted so the behavior reports the state it settled into after layout before the
            // first styling is applied.
            getBinding().coordinatorLayout.post {
                val state = bottomSheetBehavior.state
                applySheetStateStyle(state)
                updateSheetDraggable(state)
            }

            // Tapping the collapsed sheet expands it. Taps in any other state do nothing here.
            getBinding().overlayFrame.setOnClickListener {
                if (bottomSheetBehavior.state == BottomSheetBehavior.STATE_COLLAPSED) {
                    expandBottomSheet()
                }
            }
        }

        val isFromDeepLink =
            this.args.getBoolean("com.nortevan.search.SearchController.fromDeeplink")
        if (isFromDeepLink) {
            expandBottomSheet()
        }
        return searchView
    }

    /**
     * The observer is removed before the player is destroyed, so no later activity event reaches
     * the destroyed manager.
     */
    override fun onDestroy() {
        (activity as? AppCompatActivity)?.lifecycle?.removeObserver(this)
        destroyVideoPlayer()
        super.onDestroy()
    }

    /**
     * Dropping the binding releases the old views. The child routers are reached again through the
     * new binding on the next onCreateView.
     */
    override fun onDestroyView(view: View) {
        binding = null
        super.onDestroyView(view)
    }

    override fun clearSearch() {
        // No need to implementation
    }

    /**
     * With a search config the label becomes the results title and the config drives the search;
     * without one the label itself is the query. Example: label "Sneakers" with no config runs a
     * query for "Sneakers". Tracking info is built only when the button has a tracking type.
     */
    override fun showSearchButton(searchButtonData: SearchButtonData) {
        val searchTrackingInfo = searchButtonData.buttonTypeForTracking?.let {
            SearchTrackingInfo(it)
        }
        (searchButtonData.searchConfig)?.let {
            launchSearch(
                searchContentInfo = SearchParams(
                    title = searchButtonData.label,
                    searchConfig = it
                ),
                searchTrackingInfo = searchTrackingInfo
            )
        } ?: launchSearch(
            searchContentInfo = SearchParams(
                searchQuery = searchButtonData.label
            ),
            searchTrackingInfo = searchTrackingInfo
        )
    }

    /**
     * The flag picks the analytics event: true for a submitted search, false for a recent-search
     * tap.
     */
    override fun onSearchQuerySubmitted(searchQuery: String, isActionSubmitSearch: Boolean) {
        val searchAnalyticsEvent = if (isActionSubmitSearch) {
            SearchAnalyticsEvent.ACTION_SUBMIT_SEARCH
        } else {
            SearchAnalyticsEvent.USER_RECENT_SEARCH_TAP
        }
        launchSearch(
            searchContentInfo = SearchParams(searchQuery = searchQuery),
            searchTrackingInfo = SearchTrackingInfo(searchAnalyticsEvent)
        )
    }

    /**
     * The slug is not used; the call only asks the target controller to clear its search.
     */
    override fun openProductSearch(productSlug: String) {
        (targetController as SearchScreenListener).clearSearch()
    }

    /**
     * Forwards to the target controller with no transition tag. Note that imageUrl moves to the
     * third parameter.
     */
    override fun onSearchGridItemClick(
        slug: String,
        imageUrl: String?,
        pdpViewLocation: String,
        shouldViewUsed: Boolean
    ) {
        (targetController as SearchScreenListener).openProductTemplate(
            slug,
            pdpViewLocation,
            imageUrl,
            null,
            shouldViewUsed
        )
    }

    override fun openProductTemplate(
        productTemplateSlug: String,
        fromLocation: String,
        imageUrl: String?,
        transitionViewTag: String?,
        shouldViewUsed: Boolean
    ) {

    }

    /**
     * The view's event flow is the event source for the MVI base class.
     */
    override fun onBindViewEvents(view: View): SharedFlow<SearchEvent> {
        return (view as SearchView).events
    }

    /**
     * True only when the sheet is expanded and its filter panel is showing. It reads
     * bottomSheetBehavior with no guard, so callers must know it was initialized.
     */
    val isSheetFullyExpanded: Boolean
        get() = bottomSheetBehavior.state == BottomSheetBehavior.STATE_EXPANDED &&
            filterFrameLayout.visibility == View.VISIBLE

    /**
     * Back is consumed in layers, the first matching case winning. Example: sheet expanded with
     * filters open: first back hides the filters, second collapses the sheet, third closes the
     * results via canShowSearchFromPdp, fourth cancels the overlay, fifth returns false to the
     * parent. The isInitialized check keeps the PDP path, which has no behavior, from throwing.
     */
    override fun handleBack(): Boolean {
        val isBottomSheetExpanded = ::bottomSheetBehavior.isInitialized &&
            bottomSheetBehavior.state == BottomSheetBehavior.STATE_EXPANDED
        when {
            (isBottomSheetExpanded && isSheetFullyExpanded) -> {
                filterFrameLayout.visibility = View.GONE
            }

            (isBottomSheetExpanded && (filterFrameLayout.visibility == View.GONE)) -> {
                bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
                updateSheetDraggable(BottomSheetBehavior.STATE_COLLAPSED)
            }

            (searchContentRouter.backstack.isNotEmpty()) -> {
                // Results close through the same path the target controller uses, passing along
                // whether this screen came from the PDP.
                return canShowSearchFromPdp(
                    args.getBoolean(
                        EXTRA_SEARCH_FROM_PDP
                    )
                )
            }

            // More than one entry means the overlay sits above the landing; cancel lets the view
            // and presenter close it.
            contentRouter.backstack.size > 1 -> {
                (view as SearchView).emitCancel()
            }

            else -> return false
        }
        return true
    }

    /**
     * These three callbacks all call launchSearch, so each of them sets a new results root or
     * opens a collection. A null searchParams opens results with no search info.
     */
    override fun showSearchContent(searchParams: SearchParams) {
        launchSearch(searchContentInfo = searchParams)
    }

    override fun updateSearchContent(searchParams: SearchParams) {
        launchSearch(searchContentInfo = searchParams)
    }

    override fun hideSearchContent(searchParams: SearchParams?) {
        launchSearch(searchContentInfo = searchParams)
    }

    /**
     * Unlike launchSearch, this overload takes dark mode, slug and collection from the args and
     * uses fade handlers.
     */
    fun showSearchContent() {
        hideKeyboard()
        (targetController as SearchScreenListener).updateNavBarVisibility(true)
        getBinding().resultsFrame.visibility = View.VISIBLE
        searchContentRouter.setRootWithFadeHandlers(
            SearchProductsContentController.create(
                controller = this,
                isDarkModeEnabled = args.getBoolean(EXTRA_SEARCH_CONTENT_IS_DARK_MODE_COLLECTION),
                slug = args.getString(EXTRA_SLUG),
                isCollection = args.getBoolean(EXTRA_SEARCH_CONTENT_COLLECTION)
            )
        )
    }

    /**
     * One component object serves all three watcher roles, so child controllers observe the same
     * state.
     */
    override val stateWatcherComponent: SearchBottomSheetStateWatcherComponent
        get() = overlayPresenter

    override fun getSearchResultWatcherComponent(): SearchResultWatcherComponent =
        overlayPresenter

    override fun getSearchQueryWatcherComponent(): SearchQueryWatcherComponent =
        overlayPresenter

    /**
     * The flag is set before restyling because updateSearchBarStyle and applySheetStateStyle read
     * it. The overlay is pushed over the landing, and the sheet's peek height switches between the
     * active and default sizes. Both branches then style the sheet as collapsed, whatever its
     * actual state.
     */
    override fun setSearchActive(isActive: Boolean) {
        this.isSearchActive = isActive
        updateSearchBarStyle()
        if (isActive) {
            // Pushed over the landing, so that the deactivation below (contentRouter.handleBack) shows it again
            contentRouter.pushWithFadeHandlers(SearchOverlayController.create(this), true)
            (targetController as SearchScreenListener).updateNavBarVisibility(true)
            bottomSheetBehavior.peekHeight =
                resources!!.getDimensionPixelSize(R.dimen.srv_search_peek_height_search_active)
        } else {
            contentRouter.handleBack()
            (targetController as SearchScreenListener).updateNavBarVisibility(false, false)
            bottomSheetBehavior.peekHeight =
                resources!!.getDimensionPixelSize(R.dimen.srv_search_peek_height)
        }
        applySheetStateStyle(BottomSheetBehavior.STATE_COLLAPSED)
        updateSheetDraggable(BottomSheetBehavior.STATE_COLLAPSED)
    }

    /**
     * An open filter panel in the results goes to super.handleBack, which passes back to the child
     * routers. Otherwise the results are hidden and popped, the keyboard comes back if the query
     * has text, and the target is notified for collections or PDP entry. It returns true in every
     * other case, even with no results open.
     */
    override fun canShowSearchFromPdp(isFromPdp: Boolean): Boolean {
        if (!isSearchActive) (targetController as SearchScreenListener).updateNavBarVisibility(
            false,
            false
        )
        val isSearchContentCollection = args.getBoolean(EXTRA_SEARCH_CONTENT_COLLECTION)
        if (searchContentRouter.backstack.isNotEmpty()) {
            if (contentFilterFrameLayout.visibility == View.VISIBLE)
                return super.handleBack()

            getBinding().resultsFrame.visibility = View.GONE
            searchContentRouter.popCurrentController()
            val query = getBinding().searchInput.text
            if (!query.isNullOrEmpty()) showKeyboard()
            if (isSearchContentCollection || isFromPdp) (targetController as SearchScreenListener).canShowSearchFromPdp(
                isFromPdp
            )
        }
        return true
    }

    /**
     * The results content is tried first. The sheet's products content gets the result only when
     * the results router has no products content at its root.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The result is handed to the products content shown in the search content or in the bottom sheet
        if (resultCode == Activity.RESULT_OK && requestCode == 996) {
            val controllerInContent =
                searchContentRouter.backstack.getOrNull(0)?.controller as? SearchProductsContentController
            controllerInContent?.onActivityResult(requestCode, resultCode, data)
                ?: (bottomSheetContainerRouter.backstack.getOrNull(0)
                    ?.controller as? SearchProductsContentController)?.onActivityResult(
                    requestCode,
                    resultCode,
                    data
                )
        }
    }

    /**
     * Passed to the target controller unchanged.
     */
    override fun openCollection(
        slug: String,
        collectionType: String?,
        transitionViewTag: String?,
        moduleType: String?,
        isDarkModeEnabled: Boolean,
        isFromDeepLink: Boolean,
        preAppliedFilters: AppliedFilters?
    ) {
        (targetController as SearchScreenListener).openCollection(
            slug = slug,
            collectionType = collectionType,
            transitionViewTag = transitionViewTag,
            moduleType = moduleType,
            isDarkModeEnabled = isDarkModeEnabled,
            isFromDeepLink = isFromDeepLink,
            preAppliedFilters = preAppliedFilters
        )
    }

    /**
     * Hiding the nav bar animates the peek height to 0. Showing it restores the default peek with
     * a 300 ms bounds transition, but only when the peek differs, for example after a hide or
     * while search is active. isHideable is set to true on both paths.
     */
    override fun setNavBarHidden(shouldNavBarHide: Boolean) {
        (targetController as SearchScreenListener).updateNavBarVisibility(shouldNavBarHide)
        bottomSheetBehavior.isHideable = true
        if (shouldNavBarHide) {
            bottomSheetBehavior.setPeekHeight(0, true)
        } else {
            val peekHeight = bottomSheetBehavior.peekHeight
            if (peekHeight != resources!!.getDimensionPixelSize(R.dimen.srv_search_peek_height)) {
                val transition: Transition = androidx.transition.ChangeBounds()
                transition.setDuration(300L)
                TransitionManager.beginDelayedTransition(getBinding().overlayFrame, transition)
                bottomSheetBehavior.peekHeight =
                    resources!!.getDimensionPixelSize(R.dimen.srv_search_peek_height)
            }
        }
    }

    /**
     * Returns early once the controller has no resources, for example when detached. Only the
     * dragging, expanded and collapsed states restyle; settling, hidden and half-expanded leave
     * the current look. Example: collapsed with search inactive gives the first-color background,
     * the top-bottom footer drawable and a second-color item count.
     */
    private fun applySheetStateStyle(state: Int) {
        val resources = resources ?: return

        when (state) {
            BottomSheetBehavior.STATE_DRAGGING -> {
                val headerColor =
                    if (isSearchActive) R.color.srv_second_color else R.color.srv_first_color
                val footerDrawable = if (isSearchActive) {
                    R.drawable.srv_drawable_search_active_bottom_sheet
                } else {
                    R.drawable.srv_drawable_dragging_bottom_sheet
                }
                searchProductsContentRoot.background =
                    resources.getDrawable(R.color.srv_second_color, null)
                searchHeaderRoot.background = resources.getDrawable(headerColor, null)
                searchFooterRoot.background = resources.getDrawable(footerDrawable, null)
                srsvBottomNavbarDivider.visibility = View.GONE
                totalItemCountTextView.setTextColor(resources.getColor(R.color.srv_first_color, null))
                tvResetFilters.setTextColor(resources.getColor(R.color.srv_first_color, null))
                closeButton.visibility = View.GONE
            }

            BottomSheetBehavior.STATE_EXPANDED -> {
                searchProductsContentRoot.background =
                    resources.getDrawable(R.color.srv_second_color, null)
                searchHeaderRoot.background =
                    resources.getDrawable(R.color.srv_second_color, null)
                searchFooterRoot.background =
                    resources.getDrawable(R.color.srv_second_color, null)
                srsvBottomNavbarDivider.visibility = View.GONE
                totalItemCountTextView.setTextColor(resources.getColor(R.color.srv_first_color, null))
                tvResetFilters.setTextColor(resources.getColor(R.color.srv_first_color, null))
                closeButton.visibility = View.VISIBLE
            }

            BottomSheetBehavior.STATE_COLLAPSED -> {
                val backgroundColor =
                    if (isSearchActive) R.color.srv_second_color else R.color.srv_first_color
                val footerDrawable = if (isSearchActive) {
                    R.drawable.srv_drawable_search_active_bottom_sheet
                } else {
                    R.drawable.srv_drawable_top_bottom_bottom_sheet
                }
                val totalItemCountColor =
                    if (isSearchActive) R.color.srv_first_color else R.color.srv_second_color
                searchProductsContentRoot.background = resources.getDrawable(backgroundColor, null)
                searchHeaderRoot.background = resources.getDrawable(backgroundColor, null)
                searchFooterRoot.background = resources.getDrawable(footerDrawable, null)
                srsvBottomNavbarDivider.visibility = View.VISIBLE
                totalItemCountTextView.setTextColor(resources.getColor(totalItemCountColor, null))
                tvResetFilters.setTextColor(resources.getColor(R.color.srv_second_color, null))
                closeButton.visibility = View.GONE
            }
        }
    }

    /**
     * The sheet is locked while expanded, so it leaves that state only through back, close or
     * code. Other states keep the current flag.
     */
    private fun updateSheetDraggable(state: Int) {
        when (state) {
            BottomSheetBehavior.STATE_EXPANDED -> {
                bottomSheetBehavior.isDraggable = false
            }

            BottomSheetBehavior.STATE_COLLAPSED -> {
                bottomSheetBehavior.isDraggable = true
            }
        }
    }

    /**
     * Resetting the search means showing the full sheet.
     */
    override fun resetSearch() {
        expandBottomSheet()
    }

    /**
     * The PDP flag comes from the args. The swap handlers replace any existing results root
     * instead of stacking a new one.
     */
    private fun openSearchContent(
        isCollection: Boolean,
        searchContentInfo: SearchParams?,
        searchTrackingInfo: SearchTrackingInfo?,
        isDarkModeEnabled: Boolean = false
    ) {
        val isFromPdpScreen = args.getBoolean(EXTRA_SEARCH_FROM_PDP)
        hideKeyboard()
        getBinding().resultsFrame.visibility = View.VISIBLE
        searchContentRouter.setRootWithSwapHandlers(
            SearchProductsContentController.create(
                controller = this,
                isDarkModeEnabled = isDarkModeEnabled,
                searchContentInfo = searchContentInfo,
                searchTrackingInfo = searchTrackingInfo,
                isCollection = isCollection,
                fromPdpScreen = isFromPdpScreen
            )
        )
    }

    /**
     * Styles are applied before the state change so the look updates at once; the callback applies
     * them again when the state changes. The nav bar is shown only when search is inactive. Throws
     * if setupBottomSheet never ran.
     */
    private fun expandBottomSheet() {
        applySheetStateStyle(BottomSheetBehavior.STATE_EXPANDED)
        updateSheetDraggable(BottomSheetBehavior.STATE_EXPANDED)
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
        if (!isSearchActive)
            (targetController as SearchScreenListener).updateNavBarVisibility(true)
    }

    /**
     * The nav bar is shown first on every path. The type check uses plain let, so a null params or
     * config gives null and counts as not a collection. Example: type BRAND with query "x" looks
     * up collection "x"; a missing query looks up an empty slug.
     */
    private fun launchSearch(
        searchContentInfo: SearchParams? = null,
        searchTrackingInfo: SearchTrackingInfo? = null
    ) {
        (targetController as SearchScreenListener).updateNavBarVisibility(true)
        val isCollection = searchContentInfo?.searchConfig?.type
            .let { it == SearchEntryPoint.COLLECTION || it == SearchEntryPoint.BRAND }
        if (isCollection) {
            val slug = searchContentInfo?.searchConfig?.query ?: ""
            // Video and picture collections open as a collection, everything else as search content
            GlobalScope.launch(Dispatchers.Main) {

                // Any lookup failure becomes null, which sends the search to the results content
                // below.
                val collectionType = try {
                    val collection = collectionsInteractor.getCollection(slug)
                    collection.collectionType
                } catch (ex: Exception) {
                    null
                }

                // The view may be gone once the lookup returns.
                if (binding == null) return@launch

                // Both compared constants are non-null, so collectionType is smart-cast and .type
                // needs no null check below.
                if (collectionType == CollectionType.VIDEO_COLLECTION ||
                    collectionType == CollectionType.PICTURE_COLLECTION
                ) {
                    openCollection(
                        slug = slug,
                        collectionType = collectionType.type,
                        transitionViewTag = null,
                        moduleType = null,
                        isDarkModeEnabled = true,
                        isFromDeepLink = false,
                        preAppliedFilters = null
                    )
                } else {
                    // Dark mode is set only when the slug contains the literal checked here.
                    openSearchContent(
                        isCollection, searchContentInfo, searchTrackingInfo,
                        isDarkModeEnabled = slug.contains("mcq")
                    )
                }
            }
        } else {
            openSearchContent(isCollection, searchContentInfo, searchTrackingInfo)
        }
    }

    /**
     * Closing hides the sheet's filter panel and collapses the sheet. The nav bar is hidden only
     * when search is inactive.
     */
    override fun onSearchClosed() {
        applySheetStateStyle(BottomSheetBehavior.STATE_COLLAPSED)
        filterFrameLayout.visibility = View.GONE
        updateSheetDraggable(BottomSheetBehavior.STATE_COLLAPSED)
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
        if (!isSearchActive)
            (targetController as SearchScreenListener).updateNavBarVisibility(false, false)
    }

    /**
     * The observer is registered on the host activity's lifecycle, and only when the activity is
     * an AppCompatActivity, so these five handlers follow activity events, not controller events.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun startVideoPlayer() {
        playerViewsManager.start()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun resumeVideoPlayer() {
        playerViewsManager.resume()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun pauseVideoPlayer() {
        playerViewsManager.pause()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun stopVideoPlayer() {
        playerViewsManager.stop()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun destroyVideoPlayer() {
        playerViewsManager.destroy()
    }

    /**
     * BottomSheetBehavior.from requires overlayFrame to be a CoordinatorLayout child with a
     * BottomSheetBehavior and throws otherwise. Each new view gets its own behavior, and the
     * callback is added to it.
     */
    private fun setupBottomSheet() {
        bottomSheetBehavior = BottomSheetBehavior.from(getBinding().overlayFrame)
        bottomSheetBehavior.addBottomSheetCallback(bottomSheetCallback)
    }

    /**
     * While active, the container fades from the first to the second color after 82 ms over 250
     * ms, started after layout, and the title is hidden. While inactive, the colors are set at
     * once with no animation.
     */
    private fun updateSearchBarStyle() {
        val resources = resources ?: return
        if (isSearchActive) {
            val animator = ValueAnimator.ofObject(
                ArgbEvaluator(),
                resources.getColor(R.color.srv_first_color, null),
                resources.getColor(R.color.srv_second_color, null)
            )
            getBinding().searchContainer.post {
                animator.apply {
                    startDelay = 82
                    duration = 250
                    addUpdateListener { valueAnimator ->
                        getBinding().searchContainer.setBackgroundColor(valueAnimator.animatedValue as Int)
                    }
                    start()
                }
            }
            getBinding().searchInput.background =
                resources.getDrawable(R.drawable.srv_rectangle_second_color_rounded_corner_5dp, null)
            getBinding().titleText.visibility = View.GONE
        } else {
            getBinding().searchContainer.background = resources.getDrawable(R.color.srv_first_color, null)
            getBinding().searchInput.background =
                resources.getDrawable(R.drawable.srv_rectangle_first_color_rounded_corner_5dp, null)
            getBinding().titleText.visibility = View.VISIBLE
        }
    }

    /**
     * These are Bundle keys; changing one stops saved controllers from reading back their options.
     */
    companion object {
        private const val EXTRA_SEARCH_PREAPPLIED_FILTERS = "EXTRA_SEARCH_PREAPPLIED_FILTERS"
        private const val EXTRA_SEARCH_FROM_PDP = "EXTRA_SEARCH_FROM_PDP"
        private const val EXTRA_SEARCH_PREAPPLIED_FILTERS_HINT = "EXTRA_SEARCH_PREAPPLIED_FILTERS_HINT"
        private const val EXTRA_SEARCH_CONTENT_IS_DARK_MODE_COLLECTION =
            "EXTRA_SEARCH_CONTENT_IS_DARK_MODE_COLLECTION"
        private const val EXTRA_SLUG = "EXTRA_SLUG"
        private const val EXTRA_SEARCH_CONTENT_COLLECTION = "EXTRA_SEARCH_CONTENT_COLLECTION"
        private const val EXTRA_SEARCH_GO_TO_SEARCH_PRODUCT_CONTENT =
            "EXTRA_SEARCH_GO_TO_SEARCH_PRODUCT_CONTENT"
    }

}
