/*
 * A search results view that draws a SearchProductsContentState and turns user input into
 * SearchProductsContentEvent values. onFinishInflate binds the layout and attaches four Epoxy
 * controllers to their recycler views. Then each render call passes the state to those controllers
 * and sets the toolbar title, the result-count subtitle and the top margin of the filter overlay.
 * Listener callbacks, paging and view clicks all emit into one event buffer, which events merges
 * and shares. onFinishInflate must run before render or events are used, and render must run
 * before paging starts, because render sets the content type that paging reads.
 */
package com.nortevan.search.products_content

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.TransitionDrawable
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.zenvavex.goat.cms.feedmodels.ExtendedProductTemplate
import com.zenvavex.goat.cms.feedmodels.Picture
import com.zenvavex.goat.cms.feedmodels.VideoItem
import com.zenvavex.goat.promo.code.models.PromoCode
import com.zenvavex.goat.recyclerview.endlessscroll.EndlessRecyclerScrollListener
import com.zenvavex.goat.recyclerview.itemdecorations.DividerItemDecoration
import com.zenvavex.goat.recyclerview.itemdecorations.GridDividerDecoration
import com.nortevan.banner.PromoCodeBannerListener
import com.nortevan.collections.CollectionsState
import com.nortevan.collections.epoxy.CollectionEpoxyController
import com.nortevan.collections.epoxy.ItemClickListener
import com.nortevan.common.ui.ProductClickListener
import com.nortevan.flyknit3.coroutines.ViewRenderer
import com.nortevan.search.Facet
import com.nortevan.search.FacetOption
import com.nortevan.search.SearchFilterField
import com.nortevan.search.SortOptions
import com.nortevan.search.products_content.databinding.SearchProductsContentBinding
import com.nortevan.search.products_content.epoxy.ContextualFilterEpoxyController
import com.nortevan.search.products_content.epoxy.FacetFilterListener
import com.nortevan.search.products_content.epoxy.FacetFiltersEpoxyController
import com.nortevan.search.products_content.epoxy.FacetFiltersEpoxyListener
import com.nortevan.search.products_content.epoxy.SearchProductsEpoxyController
import com.nortevan.videoplayer.statesstorage.VideoStatesStorage
import com.nortevan.videoplayer.viewsmanagement.PlayerViewsManager
import com.google.android.material.appbar.AppBarLayout
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.shareIn
import reactivecircus.flowbinding.android.view.clicks
import reactivecircus.flowbinding.swiperefreshlayout.refreshes

class SearchProductsContentView(context: Context, attrs: AttributeSet?) :
    ConstraintLayout(context, attrs),
    ViewRenderer<SearchProductsContentState, SearchProductsContentEvent>, ItemClickListener, PromoCodeBannerListener,
    ProductClickListener, FacetFiltersEpoxyListener, FacetFilterListener, View.OnTouchListener {

    /**
     * Assigned only in onFinishInflate. Every view getter below reads it, so render or the first
     * read of events before inflation finishes throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: SearchProductsContentBinding

    /**
     * Each controller is created on first access, which at the latest is onFinishInflate reading
     * its adapter. Each receives this view as its callback target.
     */
    private val collectionsHeaderEpoxyController by lazy { CollectionEpoxyController(this, this) }
    private val searchProductsEpoxyController by lazy { SearchProductsEpoxyController(this) }
    private val filtersFacetsMainEpoxyController by lazy { FacetFiltersEpoxyController(this, resources) }
    private val contextualFilterEpoxyController by lazy { ContextualFilterEpoxyController(this) }

    /**
     * With no subscriber, tryEmit drops the event and nothing is replayed later. With a
     * subscriber, one event can wait in the buffer. If a second event arrives while the collector
     * is still busy, tryEmit returns false and that event is lost.
     */
    private val eventFlow = MutableSharedFlow<SearchProductsContentEvent>(extraBufferCapacity = 1)

    private val endlessScrollListener: EndlessRecyclerScrollListener =
        object : EndlessRecyclerScrollListener() {
            override fun onLoadMore(page: Int): Boolean {
                // The event asks for the page after the one reported: page 2 produces a load-more
                // event carrying 3.
                val nextPageToLoad = page + 1
                // Reads the lateinit type, so a scroll that triggers paging before the first
                // render throws instead of emitting.
                val event = when (type) {
                    ProductsContentType.SHOP_ALL -> SearchProductsContentEvent.LoadMoreShopAll(nextPageToLoad)
                    ProductsContentType.SEARCH -> SearchProductsContentEvent.LoadMoreSearch(nextPageToLoad)
                    ProductsContentType.COLLECTIONS -> SearchProductsContentEvent.LoadMoreCollections(nextPageToLoad)
                    ProductsContentType.BROWSE -> SearchProductsContentEvent.LoadMoreBrowse(nextPageToLoad)
                }
                eventFlow.tryEmit(event)
                return true
            }
        }
    /**
     * Set only at the start of render, from state.type; the paging listener reads it.
     */
    private lateinit var type: ProductsContentType
    /**
     * Makes sure the two extra dark-mode decorations are added to the product list at most once
     * for the life of the view.
     */
    private var darkModeDecorationsAdded = false

    /**
     * Each getter goes through binding on every read, so these names stay valid only after
     * onFinishInflate.
     */
    private val closeBottomSheetButton: ImageView
        get() = binding.imageView
    private val collectionsHeaderRecyclerView: RecyclerView
        get() = binding.secondRecyclerView
    private val contentDivider: View
        get() = binding.dividerView
    private val filterFrameLayoutRoot: FrameLayout
        get() = binding.frameLayout
    private val resetFiltersTextView: TextView
        get() = binding.emptyTextView
    private val searchContentAppBarLayout: AppBarLayout
        get() = binding.appBarLayout
    private val searchContentToolbar: Toolbar
        get() = binding.toolbar
    private val searchProductsRecyclerView: RecyclerView
        get() = binding.recyclerView
    private val sheetTopBorder: FrameLayout
        get() = binding.secondFrameLayout
    private val sheetTopBorderShape: View
        get() = binding.headerView
    private val swipeRefreshLayout: SwipeRefreshLayout
        get() = binding.swipeRefreshLayout

    /**
     * Shows the toolbar with the given title and an icon that emits BackPressed. It also shows the
     * divider and sets the reset-filters visibility. render may call it up to three times, and the
     * last call decides the title.
     */
    private fun enableToolbar(titleText: String, showResetFilterButton: Boolean, isDarkModeEnabled: Boolean) {
        searchContentToolbar.apply {
            isVisible = true
            // Dark mode uses the close icon, light mode the back icon.
            if (isDarkModeEnabled) {
                navigationIcon = ContextCompat.getDrawable(context, DrawableRes.close)
            } else {
                navigationIcon = ContextCompat.getDrawable(context, DrawableRes.back)
            }
            setNavigationOnClickListener { eventFlow.tryEmit(SearchProductsContentEvent.BackPressed) }
            // The background is set only in dark mode. A later light-mode call does not restore
            // it.
            if (isDarkModeEnabled) {
                setBackgroundResource(ProductsContentColorIds.primaryColor)
            }
        }
        // Dark mode draws the title and the reset text in the secondary color, otherwise in the
        // primary color.
        val toolbarColor = if (isDarkModeEnabled) {
            ProductsContentColorIds.secondaryColor
        } else {
            ProductsContentColorIds.primaryColor
        }
        binding.textView.apply {
            text = titleText
            setTextColor(ContextCompat.getColor(context, toolbarColor))
        }
        // emptyTextView is the same view as resetFiltersTextView, so its text color and its
        // visibility below are set on one view.
        binding.emptyTextView.apply {
            setTextColor(ContextCompat.getColor(context, toolbarColor))
        }
        contentDivider.apply {
            isVisible = true
        }
        resetFiltersTextView.isVisible = showResetFilterButton
    }

    /**
     * Fades each background that is a TransitionDrawable and skips any other kind. The first
     * dark-mode call also adds two more decorations to the product list.
     */
    private fun animateBackgrounds() {
        val headerBackground = collectionsHeaderRecyclerView.background as? TransitionDrawable
        val searchBackground = searchProductsRecyclerView.background as? TransitionDrawable
        val facetFiltersBackground = binding.epoxyRecyclerView.background as? TransitionDrawable
        val contextualFilterBackground = binding.secondEpoxyRecyclerView.background as? TransitionDrawable
        val contentDividerBackground = contentDivider.background as? TransitionDrawable

        // Each call restarts the 300 ms fade from the first layer, so repeated dark-mode renders
        // replay it.
        headerBackground?.startTransition(300)
        searchBackground?.startTransition(300)
        facetFiltersBackground?.startTransition(300)
        contextualFilterBackground?.startTransition(300)
        contentDividerBackground?.startTransition(300)

        if (darkModeDecorationsAdded) return
        darkModeDecorationsAdded = true

        // The pixel size used for the grid divider.
        val primaryDrawable = searchProductsRecyclerView.resources.getDimensionPixelSize(ProductsContentDimenIds.primaryDimen)

        // These join the two decorations added in onFinishInflate, so a dark-mode list has four
        // decorations.
        searchProductsRecyclerView.addItemDecoration(
            DividerItemDecoration(
                ContextCompat.getColor(searchProductsRecyclerView.context, ProductsContentColorIds.primaryColor)
            )
        )
        searchProductsRecyclerView.addItemDecoration(
            GridDividerDecoration(
                primaryDrawable, color = ContextCompat.getColor(
                    searchProductsRecyclerView.context, ProductsContentColorIds.secondaryColor
                )
            )
        )
    }

    override fun onClearFilters() {
        eventFlow.tryEmit(SearchProductsContentEvent.ClearAllClicked)
    }

    override fun onProductClick(product: ExtendedProductTemplate, hasImage: Boolean) {
        eventFlow.tryEmit(SearchProductsContentEvent.ProductClicked(product, hasImage))
    }

    override fun onFacetSelected(filter: Facet) {
        eventFlow.tryEmit(SearchProductsContentEvent.FacetFilterSelected(filter))
    }

    /**
     * Closing the bottom sheet is reported as a ShopAllClicked event.
     */
    fun onBottomSheetClosed() {
        eventFlow.tryEmit(SearchProductsContentEvent.ShopAllClicked)
    }

    /**
     * Controllers get the state first, then loading, the count subtitle, the reset text, the
     * toolbar title and finally the filter overlay margin. The search query, collection title and
     * browse title each call enableToolbar in that order, so a browse title wins over a collection
     * title, and a collection title wins over a query.
     */
    override fun render(state: SearchProductsContentState) {
        type = state.type
        val isToolbarVisible = state.showResetButton
        val isDarkModeEnabled: Boolean = state.isDarkModeEnabled

        filtersFacetsMainEpoxyController.setData(state)
        contextualFilterEpoxyController.setData(state)

        // Called on every render, before the product controller gets the new state, whether or not
        // a page was actually loaded.
        endlessScrollListener.onNextPageLoaded()
        searchProductsEpoxyController.setData(state)

        // Drives the pull-to-refresh spinner from state.isLoading.
        swipeRefreshLayout.isRefreshing = state.isLoading

        // Each dark-mode render restarts the fades; the two extra item decorations are added to the
        // product list only once.
        if (state.isDarkModeEnabled) {
            animateBackgrounds()
        }

        val totalItemCount = state.totalItemCount
        // render only turns the border, subtitle and divider on here; a later render without a
        // count does not hide them.
        if (totalItemCount != null) {
            sheetTopBorder.isVisible = true
            // The expanded and collapsed sheets use different count strings, and the count fills
            // the format argument.
            val title = if (state.isSearchBottomSheetExpanded) {
                ContentStrings.resultsCountExpanded
            } else {
                ContentStrings.resultsCount
            }
            binding.subtitleView.apply {
                isVisible = true
                text = context.getString(title, totalItemCount)
            }
            contentDivider.isVisible = true
        }

        // enableToolbar later sets this same visibility from the same flag.
        resetFiltersTextView.isVisible = isToolbarVisible

        if (state.searchQuery != null) {
            enableToolbar(
                titleText = state.searchQuery!!,
                showResetFilterButton = isToolbarVisible,
                isDarkModeEnabled = isDarkModeEnabled
            )
        }

        val collection = state.collection
        // The collection header appears only when the state is marked as a collection and actually
        // carries one.
        if (state.isCollection && collection != null) {
            val collectionData = collection.collectionData
            collectionsHeaderRecyclerView.isVisible = true

            // A missing title becomes an empty string, which enableToolbar still shows as the
            // toolbar text.
            val title = collectionData?.title ?: ""

            val headerAsset = collectionData?.headerAsset

            // The header shows the title only when there is also a header asset
            val collectionTitle = if (title.isNotEmpty() && headerAsset != null) title else ""

            // The toolbar gets the full title even when the header's title is blanked for lack of
            // an asset.
            enableToolbar(
                titleText = title,
                showResetFilterButton = isToolbarVisible,
                isDarkModeEnabled = isDarkModeEnabled
            )
            // headerAsset comes from the state itself, while collectionTitle checks the asset
            // inside collectionData.
            val collectionState = CollectionsState(
                isLoading = state.isLoading,
                slug = collectionData?.slug ?: "",
                title = collectionTitle,
                description = collectionData?.description,
                headerAsset = state.headerAsset,
                productTemplates = state.collectionsProductTemplates,
                lastActivatedPromoCode = state.lastActivatedPromoCode,
                isDarkModeEnabled = isDarkModeEnabled
            )
            // Skips setData when the new state equals the controller's current data, so an
            // unchanged collection is not rebuilt.
            if (collectionsHeaderEpoxyController.currentData != collectionState) {
                collectionsHeaderEpoxyController.setData(collectionState)
            }
        }

        // The release-date wording is used only when coming from the product screen with the
        // release-date field selected and a browse title present. The browse title fills the
        // format argument.
        val browseTitle = if (state.fromPdpScreen && state.selectedNutritionalFact == SearchFilterField.RELEASE_DATE.value &&
            state.browseTitle != null
        ) {
            context.getString(ContentStrings.releaseDateBrowseTitle, state.browseTitle)
        } else {
            state.browseTitle
        }

        if (browseTitle != null) {
            enableToolbar(
                titleText = browseTitle,
                showResetFilterButton = isToolbarVisible,
                isDarkModeEnabled = isDarkModeEnabled
            )
        }

        // Place the filters below the header; the sheet border is only counted when the item count is shown
        val topMargin = if (state.totalItemCount.isNullOrEmpty()) {
            // Heights are read when render runs, so they are 0 before the first layout. Example:
            // toolbar 100, app bar 150, border 20, shape 10, divider 2 and dimension 16 give 202
            // without a count, and 100+150+20+10+2 = 282 with one.
            searchContentToolbar.height + searchContentAppBarLayout.height -
                    sheetTopBorder.height - sheetTopBorderShape.height - contentDivider.height -
                    resources.getDimensionPixelSize(ProductsContentDimenIds.secondaryDimen)
        } else {
            searchContentToolbar.height + searchContentAppBarLayout.height + sheetTopBorder.height +
                    sheetTopBorderShape.height + contentDivider.height
        }

        // The cast assumes the parent gives this frame MarginLayoutParams; other parameter types
        // throw ClassCastException.
        val layoutParams = filterFrameLayoutRoot.layoutParams as ViewGroup.MarginLayoutParams
        layoutParams.topMargin = topMargin

        // Setting the params again makes the frame request a layout with the new margin.
        filterFrameLayoutRoot.layoutParams = layoutParams
    }

    /**
     * Public entry point; the chosen facet, sort option and size list travel together in one
     * event.
     */
    fun onFilterOptionSelected(
        filter: Facet, selectedSortOption: SortOptions?, sizeList: List<String>
    ) {
        eventFlow.tryEmit(
            SearchProductsContentEvent.FilterOptionSelected(
                filter,
                selectedSortOption,
                sizeList
            )
        )
    }

    /**
     * Reports a sort change alone, and a null option is forwarded as is.
     */
    fun onSortOptionSelected(selectedSortOption: SortOptions?) {
        eventFlow.tryEmit(
            SearchProductsContentEvent.UpdateCurrentSelectedSortOption(
                selectedSortOption
            )
        )
    }

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        // Before every touch is dispatched, this asks all ancestors not to intercept the rest of
        // the gesture, so this view's lists keep scroll gestures a parent would otherwise take.
        requestDisallowInterceptTouchEvent(true)
        return super.dispatchTouchEvent(ev)
    }

    override fun onSilhouetteFilterSelected(silhouetteFilter: FacetOption) {
        eventFlow.tryEmit(SearchProductsContentEvent.SilhouetteFilterSelected(silhouetteFilter))
    }

    /**
     * The merged flow is built on the first read and shared in one MainScope; later reads return
     * the same flow. Events emitted before collection starts are not replayed.
     */
    override val events: SharedFlow<SearchProductsContentEvent> by lazy {
        // Each of the three view sources maps to one fixed event: refresh to Retry, the reset text
        // to Dismissed, the close image to Loaded. The callback events join them. With
        // WhileSubscribed, the view listeners are attached only while someone collects.
        merge<SearchProductsContentEvent>(
            swipeRefreshLayout.refreshes().map { SearchProductsContentEvent.Retry },
            resetFiltersTextView.clicks().map { SearchProductsContentEvent.Dismissed },
            closeBottomSheetButton.clicks().map { SearchProductsContentEvent.Loaded },
            eventFlow.asSharedFlow()
        ).shareIn(scope = MainScope(), started = SharingStarted.WhileSubscribed())
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onFinishInflate() {
        // The superclass runs first, before the inflated child views are bound.
        super.onFinishInflate()
        binding = SearchProductsContentBinding.bind(this)
        // The sheet border starts hidden; render shows it once a total item count arrives.
        binding.secondFrameLayout.isVisible = false
        binding.epoxyRecyclerView.adapter = filtersFacetsMainEpoxyController.adapter
        binding.secondEpoxyRecyclerView.adapter = contextualFilterEpoxyController.adapter
        binding.secondRecyclerView.adapter = collectionsHeaderEpoxyController.adapter
        binding.frameLayout.setOnTouchListener(this)

        // Both lists use two columns.
        val searchProductsLayoutManager = GridLayoutManager(context, 2)
        val collectionsHeaderLayoutManager = GridLayoutManager(context, 2)

        with(searchProductsRecyclerView) {
            // The paging listener is attached before any data arrives, so it is in place for the
            // first render.
            addOnScrollListener(endlessScrollListener)
            adapter = searchProductsEpoxyController.adapter
            layoutManager = searchProductsLayoutManager

            val circularImgSize = resources.getDimensionPixelSize(ProductsContentDimenIds.primaryDimen)

            addItemDecoration(
                DividerItemDecoration(
                    ContextCompat.getColor(
                        context, ProductsContentColorIds.primaryColor
                    )
                )
            )
            addItemDecoration(
                GridDividerDecoration(
                    circularImgSize, color = ContextCompat.getColor(
                        context, ProductsContentColorIds.primaryColor
                    )
                )
            )
        }

        // The header controller's lookup lets its items span one or both of the two columns.
        collectionsHeaderLayoutManager.spanSizeLookup = collectionsHeaderEpoxyController.spanSizeLookup
        with(collectionsHeaderRecyclerView) {
            adapter = collectionsHeaderEpoxyController.adapter
            layoutManager = collectionsHeaderLayoutManager
        }
    }

    override fun onPictureClicked(picture: Picture, index: Int) {
        // Sends the whole picture list of the current header together with the tapped index.
        // Before any header data exists, the list is empty.
        val collectionsProductTemplates = collectionsHeaderEpoxyController.currentData?.pictures ?: emptyList()
        eventFlow.tryEmit(
            SearchProductsContentEvent.PictureClicked(
                picture,
                collectionsProductTemplates,
                index
            )
        )
    }

    override fun onPromoCodeBannerClick(promoCode: PromoCode) {
        eventFlow.tryEmit(SearchProductsContentEvent.PromoCodeBannerClicked(promoCode))
    }

    // Touches on the filter overlay are consumed and dismiss the filter sheet
    override fun onTouch(v: View?, e: MotionEvent?): Boolean {
        // Returning true consumes every touch event on the frame. Each event of a gesture (down,
        // moves, up) emits FilterSheetDismissed again.
        eventFlow.tryEmit(SearchProductsContentEvent.FilterSheetDismissed)
        return true
    }

    override fun onVideoClicked(video: VideoItem, index: Int) {
        eventFlow.tryEmit(
            SearchProductsContentEvent.VideoClicked(
                video,
                index
            )
        )
    }

    /**
     * The event receives the slug first and the id second, the reverse of this method's parameter
     * order.
     */
    override fun onWantClick(productId: Int, productSlug: String) {
        eventFlow.tryEmit(
            SearchProductsContentEvent.WantClicked(
                productSlug,
                productId
            )
        )
    }

    /**
     * Forwards to the collections header controller and creates it first if no earlier access did.
     */
    fun setPlayerViewsManager(playerViewsManager: PlayerViewsManager) {
        collectionsHeaderEpoxyController.playerViewsManager = playerViewsManager
    }

    /**
     * Forwards to the collections header controller, in the same way as setPlayerViewsManager.
     */
    fun setVideoStatesStorage(videoStatesStorage: VideoStatesStorage) {
        collectionsHeaderEpoxyController.videoStatesStorage = videoStatesStorage
    }

    override fun onFiltersChanged(
        filter: Facet,
        additionalFilter: Facet?,
        facetOption: FacetOption?,
        sortOptions: ArrayList<SortOptions>?
    ) {
        // Forwards the contextual filter choice as is, with all nullable parts passed through
        // unchanged.
        eventFlow.tryEmit(
            SearchProductsContentEvent.ContextualFilterSelected(
                filter,
                additionalFilter,
                facetOption,
                sortOptions
            )
        )
    }

    companion object
}
