/*
 * Runs the search landing screen. It inflates a SearchLandingView and gives it an Epoxy controller
 * and player managers taken from the target controller. Its presenter is built through
 * SearchLandingComponent. User actions that arrive through SearchLandingCallbacks go to the
 * coordinator, and module interactions also send tracking through the view. Methods that cast view
 * assume a view is attached, so they must run between onCreateView and onDestroyView.
 */
package com.nortevan.search.landing

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.zenvavex.goat.conductor.getString
import com.zenvavex.goat.dialog.TaggedDismissible
import com.zenvavex.goat.dialog.goatdialog.GoatDialogController
import com.bluelinelabs.conductor.Controller
import com.nortevan.flyknit3.coroutines.MviController
import com.nortevan.search.CmsModuleTrackingInfo
import com.nortevan.search.SearchAnalyticsEvent
import com.nortevan.search.SearchButtonData
import com.nortevan.search.SearchParams
import com.nortevan.search.SearchScreenListener
import com.nortevan.search.SearchTrackingInfo
import com.nortevan.search.landing.epoxy.SearchLandingCallbacks
import com.nortevan.search.landing.epoxy.SearchLandingEpoxyController
import com.nortevan.videoplayer.ManagersProvider
import com.nortevan.videoplayer.statesstorage.VideoStatesStorage
import com.nortevan.videoplayer.viewsmanagement.PlayerViewsManager

/**
 * Controller for Search landing page
 *
 * @see MviController
 */
internal class SearchLandingController : MviController<SearchLandingState, SearchLandingEvent, SearchLandingView>,
    ErrorHandler,
    GoatDialogController.GoatDialogListener,
    SearchLandingCallbacks,
    ManagersProvider {

    companion object {
        /**
         * The type bound requires both Controller and SearchScreenListener, so
         * requireCoordinator's cast succeeds for controllers built here.
         */
        fun <C> create(searchController: C): SearchLandingController where C : Controller, C : SearchScreenListener {
            return SearchLandingController(searchController)
        }
    }

    /**
     * Re-evaluated on each access: it prefers targetController, falls back to parentController,
     * and the cast fails if the chosen controller is not a SearchScreenListener or both are null.
     */
    private val requireCoordinator: SearchScreenListener
        get() = (targetController ?: parentController) as SearchScreenListener

    /**
     * Built once, on first access; it reads resources!!, so accessing it before the controller has
     * a context throws.
     */
    override val presenter: SearchLandingViewModel by lazy {
        val coordinator = requireCoordinator

        // The box width becomes the base width multiplier and the box height the increment
        // multiplier.
        val boxWidth = resources!!.getDimensionPixelSize(LayoutDimens.boxWidth)
        val boxHeight = resources!!.getDimensionPixelSize(LayoutDimens.boxHeight)

        val searchLandingComponent = SearchLandingComponent.Factory.create(
            searchLandingCoordinator = this,
            searchCoordinator = coordinator,
            recyclerViewCustomWidthBaseMultiplier = boxWidth,
            recyclerViewCustomWidthIncrementMultiplier = boxHeight
        )

        searchLandingComponent.searchLandingStore
    }

    private val epoxyController by lazy {
        SearchLandingEpoxyController(this)
    }

    /**
     * Unlike requireCoordinator, both managers come only from targetController, with no parent
     * fallback; a target that is not a ManagersProvider fails on first access.
     */
    override val playerViewsManager: PlayerViewsManager by lazy { (targetController as ManagersProvider).playerViewsManager }

    override val videoStatesStorage: VideoStatesStorage by lazy { (targetController as ManagersProvider).videoStatesStorage }

    /**
     * Starts from an empty Bundle and sets the target afterwards, because the delegated
     * constructor must run first.
     */
    private constructor(searchController: Controller) : this(Bundle()) {
        this.targetController = searchController
    }

    /**
     * @param args Bundle arguments of this controller
     */
    constructor(args: Bundle) : super(args)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup,
        savedViewState: Bundle?
    ): SearchLandingView {
        val layoutId = LandingLayoutIds.searchLanding
        val inflated = inflater.inflate(
            layoutId,
            container,
            false
        )
        // Fails fast, naming the layout resource, when the inflated root is not a
        // SearchLandingView.
        if (inflated !is SearchLandingView) {
            val resourceName = container.resources.getResourceName(layoutId)
            throw ClassCastException(
                "Root tag of " + resourceName + " is not " + SearchLandingView::class.java.canonicalName
            )
        }
        // The Epoxy controller and managers are attached before the view is returned, so they are
        // in place when its events are bound.
        return inflated.also {
            it.searchLandingEpoxyController = this.epoxyController
            it.setPlayerViewsManager(playerViewsManager)
            it.setVideoStatesStorage(videoStatesStorage)
        }
    }

    /**
     * @see onCreateView
     * Binds all events from the UI, which are the visual user interactions.
     */
    override fun onBindViewEvents(view: View) = (view as SearchLandingView).events

    /**
     * Asks the view for the next page of a section; loadSectionPage instead requests a refresh
     * with the same arguments.
     */
    override fun loadNextSectionPage(sectionId: Int, pageNumToLoad: Int) {
        (view as SearchLandingView).requestSectionPage(sectionId, pageNumToLoad)
    }

    override fun loadSectionPage(sectionId: Int, pageNumToLoad: Int) {
        (view as SearchLandingView).requestSectionRefresh(sectionId, pageNumToLoad)
    }

    /**
     * The message comes from the exception and may be null, the title from a string resource; this
     * controller receives the button clicks for the tagged dialog.
     */
    override fun showError(e: Exception) {
        GoatDialogController(
            null,
            e.message,
            getString(SearchLandingStringIds.titleRes),
            null,
            this,
            "search_landing_dialog_tag"
        ).show(router)
    }

    /**
     * The positive button dismisses the dialog, while the negative one leaves it shown.
     */
    override fun onPositiveClicked(dialog: TaggedDismissible, dialogTag: String) {
        dialog.dismiss()
    }

    override fun onNegativeClicked(dialog: TaggedDismissible, dialogTag: String) {
    }

    /**
     * Clears the view's reference to the Epoxy controller once the view is destroyed.
     */
    override fun onDestroyView(view: View) {
        super.onDestroyView(view)
        (view as SearchLandingView).searchLandingEpoxyController = null
    }

    override fun onCardClick(
        slug: String,
        imageUrl: String?,
        cmsModuleTrackingInfo: CmsModuleTrackingInfo?,
    ) {
        // Navigation happens first, and tracking is sent only when module tracking info is
        // present.
        requireCoordinator.onSearchGridItemClick(slug, imageUrl = imageUrl, pdpViewLocation = "search_landing")
        cmsModuleTrackingInfo?.let {
            (view as SearchLandingView).sendCmsModuleTracking(
                SearchTrackingInfo(
                    type = SearchAnalyticsEvent.MODULE_ITEM_TAP,
                    cmsModuleTrackingInfo = it,
                ),
            )
        }
    }

    /**
     * Sends MODULE_SWIPE tracking even when the tracking info is null.
     */
    override fun onModuleViewed(
        cmsModuleTrackingInfo: CmsModuleTrackingInfo?,
    ) {
        (view as SearchLandingView).sendCmsModuleTracking(
            SearchTrackingInfo(
                type = SearchAnalyticsEvent.MODULE_SWIPE,
                cmsModuleTrackingInfo = cmsModuleTrackingInfo,
            ),
        )
    }

    override fun onSearchContentClick(
        searchContentInfo: SearchParams,
        cmsModuleTrackingInfo: CmsModuleTrackingInfo?,
    ) {
        // A click shows the search content, while a long click on the same module updates it
        // instead; both send MODULE_TAP tracking.
        requireCoordinator.showSearchContent(searchContentInfo)
        (view as SearchLandingView).sendCmsModuleTracking(
            SearchTrackingInfo(
                type = SearchAnalyticsEvent.MODULE_TAP,
                cmsModuleTrackingInfo = cmsModuleTrackingInfo,
            ),
        )
    }

    override fun onSearchButtonClick(searchButtonData: SearchButtonData) {
        // Forwards the button data to the coordinator with no tracking.
        requireCoordinator.showSearchButton(searchButtonData)
    }

    override fun onSearchContentLongClick(
        searchContentInfo: SearchParams,
        cmsModuleTrackingInfo: CmsModuleTrackingInfo?,
    ) {
        // Updates the coordinator's search content rather than opening it, then tracks the tap
        // like a normal click.
        requireCoordinator.updateSearchContent(searchContentInfo)
        (view as SearchLandingView).sendCmsModuleTracking(
            SearchTrackingInfo(
                type = SearchAnalyticsEvent.MODULE_TAP,
                cmsModuleTrackingInfo = cmsModuleTrackingInfo,
            ),
        )
    }
}
