/*
 * Runs the search overlay as a controller whose target is a search controller. It inflates the
 * overlay view, attaches a lazily built epoxy controller to it, and gives the view's event flow as
 * its event source. The dependency component, and the presenter taken from it, are built lazily
 * from the target's query-watcher and result-watcher components, so the target must be set through
 * create before either is first read. Clicks on recent items, products and search buttons go to
 * the target as SearchScreenListener. Errors open a tagged dialog on the router unless one with
 * that tag already exists.
 */
package com.nortevan.search.overlay

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.zenvavex.goat.conductor.getString
import com.zenvavex.goat.conductor.hideKeyboard
import com.zenvavex.goat.dialog.TaggedDismissible
import com.zenvavex.goat.dialog.goatdialog.GoatDialogController
import com.bluelinelabs.conductor.Controller
import com.nortevan.flyknit3.coroutines.MviController
import com.nortevan.search.SearchButtonData
import com.nortevan.search.SearchScreenListener
import com.nortevan.search.overlay.epoxy.RecentItemListener
import com.nortevan.search.overlay.epoxy.SearchOverlayEpoxyController
import kotlinx.coroutines.flow.SharedFlow

/**
 * Overlay over a search controller. It shows errors, handles dialog and recent-item clicks, and
 * passes navigation to the SearchScreenListener it was created with.
 */
class SearchOverlayController : MviController<SearchOverlayState, SearchOverlayEvent, SearchOverlayView>,
    SearchOverlayErrorHandler, GoatDialogController.GoatDialogListener, SearchResultWatcherComponentProvider,
    RecentItemListener {

    /**
     * The cast runs on every read, so it fails if the target is unset or does not implement
     * SearchScreenListener.
     */
    private val searchCoordinator: SearchScreenListener
        get() = targetController as SearchScreenListener

    /**
     * Built once on first read and kept across view recreations; only the view's link to it is
     * cleared in onDestroyView.
     */
    private val epoxyControllerLazy = lazy {
        SearchOverlayEpoxyController(this)
    }

    private val epoxyController: SearchOverlayEpoxyController
        get() = epoxyControllerLazy.value

    /**
     * The target must implement both provider interfaces; create's type bound only enforces the
     * query-watcher one.
     */
    private val componentLazy = lazy {
        SearchOverlayComponent.create(
            this,
            (targetController as SearchQueryWatcherComponentProvider).getSearchQueryWatcherComponent(),
            (targetController as SearchResultWatcherComponentProvider).getSearchResultWatcherComponent()
        )
    }

    private val component: SearchOverlayComponent
        get() = componentLazy.value

    private val presenterLazy = lazy {
        component.overlayPresenter
    }

    /**
     * The first read of the presenter builds the component, which reads targetController.
     */
    override val presenter: SearchOverlayViewModel
        get() = presenterLazy.value

    /**
     * Only this constructor sets targetController, and the click handlers rely on it being set,
     * since searchCoordinator is read from it.
     */
    private constructor(searchController: Controller) : this(Bundle()) {
        // Set here so that searchCoordinator and the component can find the search controller
        // later.
        this.targetController = searchController
        searchController as SearchScreenListener
    }

    constructor(args: Bundle) : super(args)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup,
        savedViewState: Bundle?
    ): SearchOverlayView {
        // The layout is inflated without being attached, so that the caller can add it to the
        // container.
        val layoutId = R.layout.search_overlay_view
        val view = inflater.inflate(layoutId, container, false)
        // The layout's root has to be the overlay view itself
        if (view !is SearchOverlayView) {
            val resourceName = container.resources.getResourceName(layoutId)
            throw ClassCastException(
                "Root tag of " + resourceName + " is not " + SearchOverlayView::class.java.canonicalName
            )
        }
        // Gives the new view the same epoxy controller each time a view is created.
        return view.also {
            it.searchOverlayEpoxyController = epoxyController
        }
    }

    override fun onBindViewEvents(view: View): SharedFlow<SearchOverlayEvent> = (view as SearchOverlayView).events


    /**
     * The view event is sent before the query goes to the coordinator.
     */
    override fun onRecentItemClicked(searchQuery: String) {
        (view as SearchOverlayView).sendRecentSearchClick(searchQuery)
        searchCoordinator.onSearchQuerySubmitted(searchQuery, false)
    }

    override fun onRecentItemDeleted(searchQuery: String) {
        (view as SearchOverlayView).sendRecentSearchRemove(searchQuery)
    }

    /**
     * Returns the component that also supplies the presenter, so both share one instance.
     */
    override fun getSearchResultWatcherComponent(): SearchResultWatcherComponent {
        return component
    }

    override fun showError(e: Exception) {
        // Uses the same tag that show uses below, so a second error while a dialog is up does not
        // stack another one.
        val hasDialog = getRouter().getControllerWithTag("search_overlay_dialog_tag") as? GoatDialogController
        if (hasDialog != null) {
            hideKeyboard()
        } else {
            // The exception's localized message is the dialog text, and this controller is the
            // listener for its buttons.
            GoatDialogController(
                null,
                e.localizedMessage,
                getString(R.string.search_overlay_error_dialog_button),
                null,
                this,
                "search_overlay_dialog_tag"
            ).show(router, "search_overlay_dialog_tag")
        }
    }

    override fun onProductClicked(slug: String, imageUrl: String?) {
        // Passes a fixed source string along with the product's slug and image URL.
        searchCoordinator.onSearchGridItemClick(slug, imageUrl, "search_results_preview")
    }

    override fun onSearchButtonClicked(searchButtonData: SearchButtonData) {
        searchCoordinator.showSearchButton(searchButtonData)
    }

    /**
     * The dialog tag is ignored; the only dialog this controller opens is the error dialog.
     */
    override fun onPositiveClicked(dialog: TaggedDismissible, dialogTag: String) {
        dialog.dismiss()
    }

    override fun onNegativeClicked(dialog: TaggedDismissible, dialogTag: String) {
        // no-op
    }

    /**
     * Clears the view's reference after super runs, so the destroyed view no longer refers to the
     * epoxy controller.
     */
    override fun onDestroyView(view: View) {
        super.onDestroyView(view)
        (view as SearchOverlayView).searchOverlayEpoxyController = null
    }

    companion object {
        /**
         * Use this instead of the Bundle constructor so the target and coordinator are set. The
         * target is also cast to SearchScreenListener.
         */
        fun <T> create(searchController: T): SearchOverlayController
            where T : Controller, T : SearchQueryWatcherComponentProvider {
            return SearchOverlayController(searchController)
        }
    }
}
