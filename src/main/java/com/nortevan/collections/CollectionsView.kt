/*
 * Renders a collection screen from CollectionsState and turns user actions into CollectionsEvent
 * values. Each state passed to render can switch the list once to a staggered picture or video
 * grid and turn on dark mode once. It then feeds the two Epoxy controllers and updates the toolbar
 * title and filter button. Clicks come from the controllers, the toolbar and the buttons; most
 * reach the host through _events, while the toolbar and filter clicks are merged into events
 * directly. The binding is lateinit, so onFinishInflate must run before render, events or any of
 * the setters touch it.
 */
package com.nortevan.collections

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.drawable.TransitionDrawable
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.zenvavex.goat.android.extensions.createScrollAnimator
import com.zenvavex.goat.android.extensions.dpToPx
import com.zenvavex.goat.cms.feedmodels.Picture
import com.zenvavex.goat.cms.feedmodels.VideoItem
import com.zenvavex.goat.promo.code.models.PromoCode
import com.zenvavex.goat.recyclerview.endlessscroll.EndlessRecyclerScrollListener
import com.zenvavex.goat.recyclerview.itemdecorations.GridDividerDecoration
import com.zenvavex.goat.recyclerview.itemdecorations.SpacingDecoration
import com.zenvavex.goat.recyclerview.itemdecorations.StaggeredGridSpacingDecoration
import com.nortevan.banner.PromoCodeBannerListener
import com.nortevan.collections.databinding.CollectionsViewBinding
import com.nortevan.collections.epoxy.CollectionEpoxyController
import com.nortevan.collections.epoxy.ItemClickListener
import com.nortevan.collections.epoxy.QuickFiltersEpoxyController
import com.nortevan.filter.AppliedFilters
import com.nortevan.flyknit3.coroutines.ViewRenderer
import com.nortevan.videoplayer.statesstorage.VideoStatesStorage
import com.nortevan.videoplayer.viewsmanagement.PlayerViewsManager
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.shareIn
import reactivecircus.flowbinding.android.view.clicks
import reactivecircus.flowbinding.appcompat.navigationClicks
import timber.log.Timber

/**
 * This view passes itself to both controllers as their listener, so the item, quick-filter and
 * banner callbacks below are where controller clicks arrive.
 */
internal class CollectionsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?
) : CoordinatorLayout(context, attrs),
    ViewRenderer<CollectionsState, CollectionsEvent>,
    ItemClickListener,
    PromoCodeBannerListener {

    /**
     * These one-shot flags are only ever set to true, so a later state cannot undo dark mode or
     * return to the product grid.
     */
    private var isDarkModeSetup = false
    private var isUpdatedToStylesView = false
    private lateinit var binding: CollectionsViewBinding
    /**
     * Kept as a field, but updateToStylesView removes it along with every other decoration.
     */
    private var columnDecorator: GridDividerDecoration? = null
    /**
     * Held so the previous title animation can be cancelled before a new one starts.
     */
    private var titleAnimator: ValueAnimator? = null
    private val epoxyController: CollectionEpoxyController by lazy {
        // This view is passed as both constructor arguments.
        CollectionEpoxyController(this, this)
    }
    private val quickFiltersController by lazy {
        QuickFiltersEpoxyController(this)
    }
    /**
     * tryEmit never suspends here. With no collector the event is dropped, and while one event is
     * still buffered a second tryEmit fails and that event is lost.
     */
    private val _events = MutableSharedFlow<CollectionsEvent>(extraBufferCapacity = 1)
    /**
     * Each read builds a new merged flow shared in a fresh MainScope, and it reads binding, so it
     * needs onFinishInflate to have run.
     */
    override val events: SharedFlow<CollectionsEvent>
        get() = merge(
            toolbar.navigationClicks().map { CollectionsEvent.GoBack },
            binding.filterButton.clicks().map { CollectionsEvent.FilterButtonClicked },
            _events.asSharedFlow()
        ).shareIn(MainScope(), SharingStarted.WhileSubscribed())

    internal val toolbar: Toolbar
        get() = binding.collectionsToolbar

    /**
     * This is the selected-filter count last written to the filter button. It starts at 0, so a
     * first state with no filters leaves the label alone.
     */
    private var currentFilterCount = 0

    /**
     * A single instance, so render can remove it and re-add it without registering it twice.
     */
    private val gridScrollListener = object : EndlessRecyclerScrollListener() {
        override fun onLoadMore(currentPage: Int): Boolean {
            _events.tryEmit(CollectionsEvent.LoadNextPage(currentPage))
            return true
        }
    }

    /**
     * The as? cast skips the background fade when the root background is not a TransitionDrawable.
     * The fade lasts CHANGE_BACKGROUND_COLOR_DURATION (300 ms).
     */
    private fun setupDarkMode() {
        with(binding) {
            (collectionsRoot.background as? TransitionDrawable)?.startTransition(
                CHANGE_BACKGROUND_COLOR_DURATION
            )
            collectionsToolbar.apply {
                setBackgroundResource(R.color.goat_black)
                navigationIcon = ContextCompat.getDrawable(context, R.drawable.ic_arrow_back_white)
            }
            collectionsToolbarTitle.setTextColor(ContextCompat.getColor(context, R.color.goat_white))
            filterButton.setTextColor(ContextCompat.getColor(context, R.color.goat_white))
        }
    }

    private fun setItemDecorationAndSpanToRecyclerView() {
        with(binding) {
            // The span lookup comes from the Epoxy controller, which decides how many of the 2
            // columns each model fills.
            collectionsRecyclerView.layoutManager =
                GridLayoutManager(context, SPAN_COUNT).apply {
                    spanSizeLookup = epoxyController.spanSizeLookup
                }
            columnDecorator = GridDividerDecoration(
                collectionsRecyclerView.resources.getDimensionPixelSize(R.dimen.gridBorderWidth),
                color = ContextCompat.getColor(collectionsRecyclerView.context, R.color.goat_light_grey)
            )
            collectionsRecyclerView.addItemDecoration(columnDecorator!!)
        }
    }

    /**
     * Cancelling first means only one animator drives the title, even when render changes data
     * several times in a row.
     */
    private fun animateCollectionTitle() {
        titleAnimator?.cancel()
        titleAnimator = null
        titleAnimator = createScrollAnimator(
            binding.collectionsToolbarTitle,
            TITLE_ANIMATION_DURATION,
            TITLE_ANIMATION_START_DELAY
        )
        titleAnimator?.start()
    }

    /**
     * binding must be bound before the helpers read it. The layout manager is set before the
     * adapter is attached.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()
        binding = CollectionsViewBinding.bind(this)
        setItemDecorationAndSpanToRecyclerView()
        setupQuickFilterRecyclerView()
        binding.collectionsRecyclerView.adapter = epoxyController.adapter
    }

    private fun setupQuickFilterRecyclerView() {
        with(binding.quickFiltersRecyclerView) {
            adapter = quickFiltersController.adapter
            // Adds 10 dp of spacing between quick-filter chips.
            addItemDecoration(SpacingDecoration(10.dpToPx))
        }
    }

    private fun updateToStylesView() {
        with(binding.collectionsRecyclerView) {
            // This removes index 0 until none remain, which clears columnDecorator and any other
            // decoration.
            while (itemDecorationCount > 0) {
                removeItemDecorationAt(0)
            }
            // Stops paging through the grid listener; render adds it back only when
            // productTemplates is non-empty.
            removeOnScrollListener(gridScrollListener)
            // After this, renderFiltersState's cast to GridLayoutManager yields null, so
            // filter-count scrolling is skipped.
            layoutManager = StaggeredGridLayoutManager(
                SPAN_COUNT,
                StaggeredGridLayoutManager.VERTICAL
            )
            addItemDecoration(
                StaggeredGridSpacingDecoration(
                    resources.getDimensionPixelSize(R.dimen.collectionItemSpacing),
                    SPAN_COUNT,
                    true,
                    false
                )
            )
        }
        // The filter button stays hidden afterwards, because render shows it only for
        // PRODUCT_TEMPLATE_COLLECTION.
        binding.filterButton.isVisible = false
    }

    override fun render(state: CollectionsState) {
        Timber.d("render: $state")
        if (!isUpdatedToStylesView && (state.collectionType == CollectionType.PICTURE_COLLECTION ||
                    state.collectionType == CollectionType.VIDEO_COLLECTION)
        ) {
            updateToStylesView()
            isUpdatedToStylesView = true
        }
        if (!isDarkModeSetup && state.isDarkModeEnabled) {
            setupDarkMode()
            isDarkModeSetup = true
        }
        // While loading, only the progress bar changes; all other updates wait for a state with
        // isLoading false.
        binding.collectionsProgressBar.isVisible = state.isLoading
        if (!state.isLoading) {
            binding.filterButton.isVisible = state.filtersEnabled &&
                    state.collectionType == CollectionType.PRODUCT_TEMPLATE_COLLECTION

            // The list, title and filter label are rebuilt only when the state differs from what
            // the controller holds.
            if (epoxyController.currentData != state) {
                // Scroll back to the top so a newly shown promo code banner is visible
                val promoCodeStateUpdated = state.lastActivatedPromoCode != null &&
                        epoxyController.currentData?.lastActivatedPromoCode != state.lastActivatedPromoCode &&
                        (epoxyController.currentData?.isPromoCodeBannerAvailable !=
                                state.isPromoCodeBannerAvailable)
                // For example, if the old state had no promo and no banner and the new one has
                // promo X with the banner available, the list scrolls to 0. post runs the scroll
                // in a later main-thread message, after setData below.
                if (promoCodeStateUpdated && state.isPromoCodeBannerAvailable) {
                    binding.collectionsRecyclerView.post {
                        binding.collectionsRecyclerView?.smoothScrollToPosition(0)
                    }
                }
                epoxyController.setData(state)
                if (!state.productTemplates.isNullOrEmpty()) {
                    // Removing before adding keeps at most one registration across repeated
                    // renders.
                    binding.collectionsRecyclerView.removeOnScrollListener(gridScrollListener)
                    binding.collectionsRecyclerView.addOnScrollListener(gridScrollListener)
                }
                // The state's title is used for a product-only list, a template is used for
                // picture collections (or a fixed header when the title is blank), and every other
                // case gets the generic collection label.
                if (state.showOnlyProductList() && !state.title.isNullOrEmpty()) {
                    binding.collectionsToolbarTitle.text = state.title
                } else if (state.collectionType == CollectionType.PICTURE_COLLECTION) {
                    binding.collectionsToolbarTitle.text =
                        if (!state.title.isNullOrBlank())
                            context.getString(
                                R.string.styles_toolbar_title_template,
                                state.title
                            ) else
                            context.getString(R.string.styles_collection_header)

                } else {
                    binding.collectionsToolbarTitle.setText(R.string.collection)
                }
                animateCollectionTitle()
                renderFiltersState(state)
            }
            // Once shown, this code never hides the button. Its click listener is replaced on
            // every non-loading render.
            if (MCQ_VIDEO_SLUG.contains(state.slug)) {
                binding.collectionShopAllButton.isVisible = true
                binding.collectionShopAllButton.setOnClickListener {
                    _events.tryEmit(CollectionsEvent.ShopAllButtonClicked)
                }
            }
            // When chips are shown, the grid's top margin is set to 0. It is not restored if the
            // list later becomes empty.
            if (state.quickFilterList.isNullOrEmpty()) {
                binding.quickFiltersContainer.isVisible = false
            } else {
                binding.quickFiltersContainer.isVisible = true
                quickFiltersController.setData(state)
                binding.collectionsRecyclerView.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                    topMargin = 0
                }
            }
        }
    }

    /**
     * For example, with currentFilterCount 0 and 2 selected filters, the label shows the count of
     * 2 and the list scrolls to FIRST_PT_POSITION (3), or to 0 for a product-only list. Dropping
     * back to 0 resets the label without scrolling. An unchanged count returns early.
     */
    private fun renderFiltersState(state: CollectionsState) {
        val appliedFiltersCount = state.appliedFilters?.countSelected() ?: 0

        if (currentFilterCount == appliedFiltersCount) {
            return
        }

        if (appliedFiltersCount > 0) {
            binding.filterButton.text = context.getString(
                R.string.filter_count_template,
                appliedFiltersCount
            )

            // SNAP_TO_START aligns the target item with the top of the list instead of scrolling
            // only until it is visible.
            val smoothScroller: RecyclerView.SmoothScroller = object : LinearSmoothScroller(context) {
                override fun getVerticalSnapPreference(): Int {
                    return SNAP_TO_START
                }
            }

            val scrollToTop = state.showOnlyProductList()
            smoothScroller.targetPosition = if (scrollToTop) 0 else FIRST_PT_POSITION

            (binding.collectionsRecyclerView.layoutManager as? GridLayoutManager)
                ?.startSmoothScroll(smoothScroller)
        } else {
            binding.filterButton.text = context.getString(R.string.filter)
        }

        currentFilterCount = appliedFiltersCount
    }

    /**
     * Forwards filter changes from the host to the event stream.
     */
    fun onFiltersUpdated(appliedFilters: AppliedFilters?) {
        _events.tryEmit(CollectionsEvent.FiltersUpdated(appliedFilters))
    }

    /**
     * Before any data has been set, this reports a product template collection.
     */
    fun getCurrentCollectionType(): CollectionType {
        return epoxyController.currentData?.collectionType
            ?: CollectionType.PRODUCT_TEMPLATE_COLLECTION
    }

    fun setVideoStatesStorage(prevVideoSeekTimeStorage: VideoStatesStorage) {
        epoxyController.videoStatesStorage = prevVideoSeekTimeStorage
    }

    fun setPlayerViewsManager(playerViewManager: PlayerViewsManager) {
        epoxyController.playerViewsManager = playerViewManager
    }

    fun onProductAddedToWants() {
        _events.tryEmit(CollectionsEvent.ReloadWants)
    }

    override fun onPictureClicked(pictureItem: Picture, position: Int) {
        // Sends the whole picture list with the click, or an empty list when no data has been set.
        val pictures = epoxyController.currentData?.pictures.orEmpty()
        _events.tryEmit(CollectionsEvent.PictureClicked(pictureItem, pictures, position))
    }

    override fun onVideoClicked(video: VideoItem, position: Int) {
        _events.tryEmit(CollectionsEvent.VideoClicked(video, position))
    }

    override fun onProductClicked(
        product: CollectionProductTemplateEntity,
        productImage: View,
        position: Int
    ) {
        _events.tryEmit(CollectionsEvent.ProductClicked(product, position))
    }

    override fun onQuickFilterClick(quickFilter: MCQQuickFilter) {
        _events.tryEmit(CollectionsEvent.QuickFilterClicked(quickFilter))
    }

    override fun onWantClick(productTemplateId: Int, productSlug: String) {
        // The event takes the slug before the id, the reverse of this method's parameters.
        _events.tryEmit(CollectionsEvent.WantClicked(productSlug, productTemplateId))
    }

    override fun onPromoCodeBannerClick(item: PromoCode) {
        _events.tryEmit(CollectionsEvent.PromoCodeBannerClicked(item))
    }

    companion object {
        /**
         * FIRST_PT_POSITION is the adapter index used as the scroll target when filters change.
         * Durations are in milliseconds: the title animates for 3000 ms after a 1000 ms delay.
         */
        const val FIRST_PT_POSITION = 3
        const val SPAN_COUNT = 2
        const val TITLE_ANIMATION_DURATION = 3000L
        const val TITLE_ANIMATION_START_DELAY = 1000L
        const val CHANGE_BACKGROUND_COLOR_DURATION = 300
        /**
         * render checks the state's slug against this list with contains.
         */
        val MCQ_VIDEO_SLUG: List<String> = listOf("mcq-video")
    }
}
