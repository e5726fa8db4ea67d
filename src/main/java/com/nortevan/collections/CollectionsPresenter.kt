/*
 * Drives a collection screen. On bind it loads the collection. For collections that are not
 * picture or video collections it then loads the first page of products with their wanted flags,
 * then the latest promo code, and then handles UI events one at a time. All screen data lives in
 * one StateHolder, and every write goes through updateState under the holder's mutex. Network work
 * runs on the default dispatcher, while errors, navigation and logins go to the coordinator and
 * taps to the analytics logger. The collection must load before products because the loaded
 * collectionType decides whether products are fetched at all.
 */
package com.nortevan.collections

import com.zenvavex.goat.analytics.AnalyticsListener
import com.zenvavex.goat.enums.api.ShoeCondition
import com.zenvavex.goat.user.repo.cache.UserCache
import com.nortevan.analytics.algoliaGridCellTap
import com.nortevan.analytics.collectionItemTap
import com.nortevan.analytics.collectionPdpTap
import com.nortevan.analytics.videoCollectionsShopAllTap
import com.nortevan.collections.CollectionType.PICTURE_COLLECTION
import com.nortevan.collections.CollectionType.VIDEO_COLLECTION
import com.nortevan.dispatchers.DispatcherProvider
import com.nortevan.featureflag.FeatureFlagManager
import com.nortevan.featureflag.GoatFeatureFlag
import com.nortevan.filter.AppliedFilters
import com.nortevan.filter.AppliedFiltersFactory
import com.nortevan.filter.ItemCondition2
import com.nortevan.filter.SortIndexNames
import com.nortevan.flyknit3.coroutines.Presenter
import com.nortevan.flyknit3.coroutines.StateHolder
import com.nortevan.interactivevideo.models.Product
import com.nortevan.interactivevideo.models.ShareAsset
import com.nortevan.interactivevideo.models.Video
import com.nortevan.utils.core.Result2
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

class CollectionsPresenter(
    private val context: CollectionsContext,
    private val userCache: UserCache,
    private val featureFlagManager: FeatureFlagManager,
    private val analyticsLogger: AnalyticsListener,
    private val dispatchers: DispatcherProvider,
    @IsDarkModeEnabled val isDarkModeEnabled: Boolean,
    private val coordinator: CollectionsCoordinator,
) : Presenter<CollectionsState, CollectionsEvent> {

    // region  Members

    private val userId = userCache.read()?.id
    /**
     * The state starts non-null with isLoading true, which lets updateState's requireNotNull pass
     * from the first call. Dark mode is on if the injected flag is set, the type is picture or
     * video, or the slug contains MCQ_PRODUCTS_SLUG case-sensitively; for example, slug "x-mcq-y"
     * gives dark mode even when the injected flag is false.
     */
    private val stateHolder: StateHolder<CollectionsState> = StateHolder(
        CollectionsState(
            isLoading = true,
            slug = context.slug,
            collectionType = context.initCollection.collectionType,
            videosEnabled = featureFlagManager.isFeatureFlagEnabled(GoatFeatureFlag.VideosEnabled),
            filtersEnabled = featureFlagManager.isFeatureFlagEnabled(GoatFeatureFlag.CollectionV2FiltersEnabled),
            isDarkModeEnabled = isDarkModeEnabled || isDarkCollectionType(context.initCollection.collectionType) || context.slug.contains(MCQ_PRODUCTS_SLUG),
        )
    )

    // endregion

    // region Overrides

    override val states: StateFlow<CollectionsState?> = stateHolder.states

    /**
     * coroutineScope keeps bind suspended until the launched loader and the event collector
     * started inside it finish, so bind lasts as long as the events flow is collected.
     */
    override suspend fun bind(
        initialState: CollectionsState?,
        events: SharedFlow<CollectionsEvent>
    ) = coroutineScope {
        // The three loads run in order before collection begins, so events emitted on the
        // SharedFlow before onEach starts are seen only if the flow replays them.
        launch {
            loadCollection()
            // Computed after loadCollection so it reflects the loaded collectionType; on a load
            // error it falls back to the type from context.initCollection. The value is captured
            // once and reused by the quick filter and filter update handlers.
            val isStylesCollection = stateHolder.value?.collectionType == PICTURE_COLLECTION
                    || stateHolder.value?.collectionType == VIDEO_COLLECTION
            // Null filters mean AppliedFiltersFactory.create() defaults are used for the first
            // page.
            loadCollectionProducts(isStylesCollection, null)
            loadPromoCode()
            // Handlers run inside onEach, so a suspending handler such as a product reload delays
            // every later event until it returns.
            events.onEach { event ->
                when (event) {
                    CollectionsEvent.GoBack -> coordinator.goBack()
                    is CollectionsEvent.LoadNextPage -> loadNextPage(event.page)
                    is CollectionsEvent.ProductClicked -> onProductClicked(event)
                    is CollectionsEvent.PictureClicked -> onPictureClicked(event)
                    is CollectionsEvent.QuickFilterClicked -> onQuickFilterClicked(event.quickFilter, isStylesCollection)
                    is CollectionsEvent.VideoClicked -> onVideoClicked(event)
                    is CollectionsEvent.PromoCodeBannerClicked -> coordinator.onViewPromoCode(event.promoCode)
                    is CollectionsEvent.WantClicked -> {
                        // The cache is read at tap time, so the current login status decides
                        // between the want flow and the login prompt.
                        if (userCache.read() != null) {
                            coordinator.onWantClicked(event.productSlug, event.productId)
                        } else {
                            coordinator.onUserLoginNeeded(event.productSlug)
                        }
                    }
                    is CollectionsEvent.FilterButtonClicked -> onFilterButtonClicked()
                    is CollectionsEvent.ReloadWants -> reloadWants()
                    is CollectionsEvent.FiltersUpdated -> loadCollectionProducts(isStylesCollection, event.appliedFilters)
                    is CollectionsEvent.ShopAllButtonClicked -> onShopAllButtonClicked()
                }
            }.launchIn(this)
        }
    }

    // endregion

    // region Private API

    private fun isDarkCollectionType(collectionType: CollectionType) =
        collectionType == PICTURE_COLLECTION || collectionType == VIDEO_COLLECTION

    /**
     * Both the feature flag and the slug are required, and the slug check ignores case here. For
     * example, slug "MCQ-drop" passes this check but not the case-sensitive dark mode check.
     */
    private fun isQuickFiltersEnabled() = featureFlagManager.isFeatureFlagEnabled(GoatFeatureFlag.CollectionV2QuickFiltersEnabled) && context.slug.contains(MCQ_PRODUCTS_SLUG, ignoreCase = true)

    private suspend fun loadCollection() = withContext(dispatchers.defaultDispatcher) {
        when (val collectionResult = context.getCollection()) {
            is Result2.Success -> {
                // The header asset is chosen in order. A non-video asset is used as is. A video
                // asset is used only when videosEnabled is true. Otherwise pictureUrl becomes a
                // PictureAsset, or the header is null. For example, a video asset with videos
                // disabled and pictureUrl "u" yields PictureAsset(null, "u", null).
                updateState { currentState ->
                    currentState.copy(
                        isLoading = false,
                        slug = collectionResult.data.slug,
                        title = collectionResult.data.title,
                        description = collectionResult.data.description,
                        headerAsset = collectionResult.data.headerAsset?.takeUnless { asset -> (asset is HeaderAsset.VideoAsset) }
                            ?: collectionResult.data.headerAsset?.takeIf { it is HeaderAsset.VideoAsset && currentState.videosEnabled }
                            ?: collectionResult.data.pictureUrl?.let { url -> HeaderAsset.PictureAsset(null, url, null) },
                        pictures = collectionResult.data.picturesData,
                        videos = collectionResult.data.videosData,
                        collectionType = collectionResult.data.collectionType,
                        isDarkModeEnabled = isDarkModeEnabled || isDarkCollectionType(collectionResult.data.collectionType) || collectionResult.data.slug.contains(MCQ_PRODUCTS_SLUG),
                        isUsedCollection = collectionResult.data.isUsedCollection
                    )
                }
            }

            is Result2.Error -> {
                updateState { currentState ->
                    currentState.copy(isLoading = false)
                }
                // Loading is cleared before the error is handed to the coordinator on the main
                // thread, where it shows its dialog.
                withContext(dispatchers.mainDispatcher) {
                    coordinator.onErrorLoadCollection(collectionResult.error)
                }
            }
        }
    }

    private suspend fun loadCollectionProducts(
        isStylesCollection: Boolean,
        filters: AppliedFilters?,
    ) {
        // Picture and video collections return here, so they never fetch products and never reach
        // loadQuickFilters.
        if (isStylesCollection) return // pictures are already fetched when loading collection

        withContext(dispatchers.defaultDispatcher) {

            // Wants are fetched only for a cached user, and a failed fetch becomes an empty list
            // so products still show.
            val wantedProductIds = if (userCache.read() != null) {
                when (val wantedProducts = context.getWantedProducts()) {
                    is Result2.Success -> wantedProducts.data
                    is Result2.Error -> emptyList()
                }
            } else {
                emptyList()
            }

            // Always page 0, and the result replaces productTemplates instead of appending, so a
            // filter change restarts the list from the top.
            when (val productsResult = context.getCollectionProducts(page = 0, filters = filters ?: AppliedFiltersFactory.create())) {
                is Result2.Success -> {
                    // With no wanted ids the products keep whatever isWantedByUser value the
                    // product source returned.
                    val updatedProducts = if (wantedProductIds.isNotEmpty()) {
                        productsResult.data.map { product ->
                            product.copy(
                                isWantedByUser = wantedProductIds.contains(product.id)
                            )
                        }
                    } else {
                        productsResult.data
                    }
                    updateState { currentState ->
                        currentState.copy(
                            productTemplates = updatedProducts,
                            appliedFilters = filters,
                            quickFilterList = if(isQuickFiltersEnabled()) {
                                // Each existing quick filter is marked selected when selectedIcons
                                // holds its name, ignoring case. For example, icons ["Boots"]
                                // select the item "boots". A null list stays null, and a disabled
                                // feature clears the list.
                                currentState.quickFilterList?.map { mcqQuickFilterItem ->
                                    val selected = filters?.selectedIcons
                                        ?.any { item -> item.equals(other = mcqQuickFilterItem.filterName, ignoreCase = true) }
                                        ?: false
                                    mcqQuickFilterItem.copy(isSelected = selected)
                                }
                            } else {
                                null
                            }
                        )
                    }
                    // The quick filter list is fetched only while it is null or empty. The first
                    // product load triggers it, and later loads reuse the list; an empty fetch
                    // result means it is requested again on every product load.
                    val isLoadCalled = stateHolder.value?.quickFilterList.isNullOrEmpty()
                    if (isLoadCalled) {
                        loadQuickFilters()
                    }
                }
                is Result2.Error -> {
                    // On failure appliedFilters is left unchanged, so the stored filters stay the
                    // last ones that loaded.
                    updateState { currentState ->
                        currentState.copy(isLoading = false)
                    }
                    withContext(dispatchers.mainDispatcher) {
                        coordinator.onErrorLoadCollection(productsResult.error)
                    }
                }
            }
        }
    }

    /**
     * Later pages use the stored appliedFilters and append to productTemplates. If no list is
     * stored yet, plus on null yields null and the page is not kept. Errors are ignored without
     * touching state.
     */
    private suspend fun loadNextPage(page: Int) {
        withContext(dispatchers.defaultDispatcher) {
            val productsResult = context.getCollectionProducts(page, stateHolder.value?.appliedFilters ?: AppliedFiltersFactory.create())
            if (productsResult is Result2.Success) {
                // Wants are re-fetched for every page, so flags on new pages reflect the server at
                // that moment, not at first load.
                val wantedProductIds = if (userCache.read() != null) {
                    when (val wantedProducts = context.getWantedProducts()) {
                        is Result2.Success -> wantedProducts.data
                        is Result2.Error -> emptyList()
                    }
                } else {
                    emptyList()
                }
                val pageProducts = if (wantedProductIds.isNotEmpty()) {
                    productsResult.data.map { product ->
                        product.copy(
                            isWantedByUser = wantedProductIds.contains(product.id)
                        )
                    }
                } else {
                    productsResult.data
                }
                updateState { currentState ->
                    currentState.copy(
                        productTemplates = currentState.productTemplates?.plus(pageProducts),
                    )
                }
            }
        }
    }

    private suspend fun loadPromoCode() {
        withContext(dispatchers.defaultDispatcher) {
            // The first returned promo becomes lastActivatedPromoCode, and an empty list sets it
            // to null. An error leaves the previous value.
            when (val promosResult = context.fetchLatestPromoCodes(userId = userId)) {
                is Result2.Success -> {
                    updateState { currentState ->
                        currentState.copy(lastActivatedPromoCode = promosResult.data.firstOrNull())
                    }
                }
                is Result2.Error -> { /* do nothing */ }
            }
        }
    }

    private suspend fun loadQuickFilters() {
        withContext(dispatchers.defaultDispatcher) {
            // Checked on the default dispatcher too, so turning the flag off stops the fetch as
            // well as the selection mapping.
            if (!isQuickFiltersEnabled()) return@withContext
            when (val filtersResult = context.getQuickFilters()) {
                is Result2.Success -> {
                    // Every fetched filter starts unselected; selection is applied only on the
                    // next loadCollectionProducts run.
                    updateState { currentState ->
                        currentState.copy(quickFilterList = filtersResult.data.map { quickFilterString -> MCQQuickFilter(quickFilterString, false)})
                    }
                }
                is Result2.Error -> {
                    // do nothing
                }
            }
        }
    }

    private fun onFilterButtonClicked() {
        // Passes null when no filters have loaded yet, and the coordinator receives that
        // unchanged.
        coordinator.onFilterButtonClicked(stateHolder.value?.appliedFilters)
    }

    /**
     * The analytics event uses the first contained product's slug, or an empty string when the
     * list is empty. The navigation uses the state's slug, which may have been replaced by the
     * loaded collection's slug, while analytics uses context.slug.
     */
    private fun onPictureClicked(event: CollectionsEvent.PictureClicked) {
        analyticsLogger.track(
            event = collectionItemTap(
                collectionSlug = context.slug,
                pictureId = event.picture.id,
                productTemplateSlug = event.picture.containsList.getOrNull(0)?.slug ?: "",
                position = event.itemPosition
            )
        )

        coordinator.onPictureClicked(
            picture = event.picture,
            pictures = event.pictures,
            itemPosition = event.itemPosition,
            fromLocation = "collection",
            imageUrl = event.picture.mediumUrl,
            transitionViewTag = event.picture.mediumUrl,
            collectionSlug = stateHolder.value?.slug
        )
    }

    private fun onProductClicked(event: CollectionsEvent.ProductClicked) {
        analyticsLogger.track(collectionPdpTap(productTemplateSlug = event.productTemplate.slug, collectionSlug = context.slug))
        val appliedFilters = stateHolder.value?.appliedFilters ?: AppliedFiltersFactory.create()
        // The product count falls back to 1 when no product list is stored.
        val products = stateHolder.value?.productTemplates?.size ?: 1
        analyticsLogger.track(
            event = algoliaGridCellTap(
                index = SortIndexNames.indexNameFor(appliedFilters.selectedSort),
                currentSort = appliedFilters.selectedSort.name,
                objectID = event.productTemplate.objectID,
                position = event.itemPosition,
                queryID = event.productTemplate.queryID,
                userID = userCache.read()?.id.toString(),
                productTemplateSlug = event.productTemplate.slug,
                pdpImageType = event.productTemplate.shoeCondition?.string.orEmpty(),
                productCount = products.toString(),
                gridCategory = "collection"
            )
        )
        val selectedConditions = stateHolder.value?.appliedFilters?.selectedConditions
        // Choosing USED or GOAT_CLEAN in the filters forces shouldViewUsed to true. Otherwise it
        // follows isUsedCollection; for example, conditions [NEW] on a used collection still give
        // true.
        val isUsedCondition = selectedConditions != null && selectedConditions.isNotEmpty() && (selectedConditions.contains(ItemCondition2.USED) || selectedConditions.contains(ItemCondition2.GOAT_CLEAN))
        coordinator.onProductClicked(
            productTemplateSlug = event.productTemplate.slug,
            fromLocation = "collection",
            imageUrl = event.productTemplate.gridPictureUrl,
            transitionViewTag = event.productTemplate.slug,
            shouldViewUsed = if(isUsedCondition) true else stateHolder.value?.isUsedCollection == true,
            shoeCondition = event.productTemplate.shoeCondition ?: ShoeCondition.NEW
        )
    }

    /**
     * Toggles the icon by name, ignoring case. An existing match is removed at its first position;
     * otherwise the filter's name is appended. For example, icons ["Boots"] and a tap on "boots"
     * give an empty list.
     */
    private suspend fun onQuickFilterClicked(filter: MCQQuickFilter, isStylesCollection: Boolean) {
        val currentFilter = stateHolder.value?.appliedFilters ?: AppliedFiltersFactory.create()
        val icons = currentFilter.selectedIcons.toMutableList()
        val index = icons.indexOfFirst { it.equals(other = filter.filterName, ignoreCase = true) }
        if(index != -1) {
            icons.removeAt(index)
        } else {
            icons.add(filter.filterName)
        }
        val newFilter = currentFilter.copy(selectedIcons = icons)
        // For picture or video collections this returns at once, so the toggled filter is neither
        // loaded nor stored.
        loadCollectionProducts(isStylesCollection, newFilter)
    }

    private fun onShopAllButtonClicked() {
        analyticsLogger.track(
            event = videoCollectionsShopAllTap(
                collectionSlug = context.slug
            )
        )
        // Opens the collection whose slug is MCQ_PRODUCTS_SLUG, no matter which collection is
        // shown.
        coordinator.onCollectionClicked(MCQ_PRODUCTS_SLUG)
    }

    private fun onVideoClicked(event: CollectionsEvent.VideoClicked) {
        analyticsLogger.track(
            event = collectionItemTap(
                collectionSlug = context.slug,
                pictureId = event.video.id,
                productTemplateSlug = event.video.containsList?.getOrNull(0)?.slug ?: "",
                position = event.itemPosition
            )
        )

        // Converts the collection's video into the interactive video model field by field. A null
        // share asset stays null, and a null contained list becomes an empty featuredProducts
        // list.
        with(event.video) {
            val video = Video(
                id = id,
                url = url,
                title = title,
                subtitle = subtitle,
                shareAsset = event.video.shareAsset?.let {
                    ShareAsset(
                        id = it.id,
                        type = it.type,
                        url = it.url,
                        aspect = it.aspect
                    )
                },
                featuredProducts = containsList?.map {
                    Product(
                        id = it.id,
                        slug = it.slug,
                        name = it.name,
                        thumbUrl = it.thumbUrl,
                        smallUrl = it.smallUrl,
                        brandName = it.brandName,
                        isApparelProduct = it.isApparelProduct
                    )
                } ?: listOf(),
                endStateLink = containsListButtonLink,
                endStateCollectionType = containsListCollectionType
            )

            coordinator.onInteractiveVideoClicked(video)
        }
    }

    private suspend fun reloadWants() {
        withContext(dispatchers.defaultDispatcher) {
            // Unlike the other wants lookups this does not check for a cached user first. The
            // product list is read before updateState takes the mutex, so the written list is the
            // one seen at read time.
            when (val result = context.getWantedProducts()) {
                is Result2.Success -> {
                    // An empty wants result clears every isWanted flag.
                    val updatedProducts = if (stateHolder.value?.productTemplates != null) {
                        stateHolder.value?.productTemplates?.map { product ->
                            product.copy(
                                isWantedByUser = result.data.contains(product.id)
                            )
                        }
                    } else {
                        stateHolder.value?.productTemplates
                    }
                    updateState { currentState ->
                        currentState.copy(
                            productTemplates = updatedProducts
                        )
                    }
                }
                is Result2.Error -> {}
            }
        }
    }

    // endregion

    // region State Holder

    private suspend fun updateState(body: (CollectionsState) -> CollectionsState) {
        // The mutex makes each read-modify-emit atomic against other updateState calls. Direct
        // reads of stateHolder.value elsewhere take no lock.
        stateHolder.mutex.withLock {
            // Throws IllegalArgumentException if the state is null; the non-null initial state
            // keeps this from firing during normal use.
            val currentState = requireNotNull(stateHolder.mutableState.value) { "Cannot update a null state" }
            stateHolder.mutableState.emit(body(currentState))
        }
    }

    // endregion

    companion object {
        const val HITS_PER_PAGE = 20
        /**
         * Matched as a substring of the slug for dark mode and quick filters, and used as the
         * target slug for the shop-all button.
         */
        const val MCQ_PRODUCTS_SLUG = "mcq"
    }
}
