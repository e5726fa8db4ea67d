package com.nortevan.search.products_content

import com.zenvavex.goat.analytics.AnalyticsListener
import com.zenvavex.goat.cms.feedmodels.ExtendedProductTemplate
import com.zenvavex.goat.regionalsettings.interactor.CountryProvider
import com.zenvavex.goat.user.repo.cache.UserCache
import com.zenvavex.goat.user.wants.interactor.WantsListing
import com.nortevan.analytics.collectionItemTap
import com.nortevan.collections.CollectionProductTemplateEntity
import com.nortevan.collections.CollectionType
import com.nortevan.collections.CollectionsInteractor
import com.nortevan.collections.CollectionsPictureAndVideoCoordinator
import com.nortevan.currency.v2.interactor.CurrencyBucketMapper
import com.nortevan.currency.v2.interactor.CurrencyInteractor
import com.nortevan.flyknit3.coroutines.Presenter
import com.nortevan.flyknit3.coroutines.StateHolder
import com.nortevan.interactivevideo.models.ShareAsset
import com.nortevan.interactivevideo.models.Video
import com.nortevan.interactivevideo.models.VideoProduct
import com.nortevan.search.BottomSheetStateSource
import com.nortevan.search.ConstructorSearchRequester
import com.nortevan.search.PricingDataStore
import com.nortevan.search.SearchCollectionType
import com.nortevan.search.SearchParams
import com.nortevan.search.SearchTrackingInfo
import kotlinx.coroutines.flow.l0
import kotlinx.coroutines.sync.withLock

internal class SearchProductsContentViewModel(
    private val coordinator: SearchProductsContentCoordinator,
    private val collectionsCoordinator: CollectionsPictureAndVideoCoordinator,
    private val slug: String?,
    private val isCollection: Boolean,
    override val isDarkModeEnabled: Boolean,
    private val fromPdpScreen: Boolean,
    private val searchContentInfo: SearchParams?,
    private val searchTrackingInfo: SearchTrackingInfo?,
    private val constructorSearchRequester: ConstructorSearchRequester,
    private val getWantsInteractor: WantsListing,
    private val collectionsInteractor: CollectionsInteractor,
    val userCache: UserCache,
    private val globalPricingCache: PricingDataStore,
    private val getCurrencyInteractor: CurrencyInteractor,
    private val getCurrencyToConstructorFacetInteractor: CurrencyBucketMapper,
    private val getShoppingRegionInteractor: CountryProvider,
    private val analyticsLogger: AnalyticsListener,
    private val searchBottomSheetStateWatcher: BottomSheetStateSource
) : Presenter<SearchProductsContentState, SearchProductsContentEvent>,
    BottomSheetStateSource {

    private val stateHolder: StateHolder<SearchProductsContentState> =
        StateHolder(SearchProductsContentState())

    override val state: l0<SearchProductsContentState> =
        stateHolder.states

    private fun trackAndForwardPictureClick(event: SearchProductsContentEvent.PictureClicked) {
        // A null slug is tracked as an empty string rather than skipping the event.
        val collectionSlug = slug ?: ""
        val picture = event.picture
        val pictures = event.pictures
        val itemPosition = event.itemPosition

        analyticsLogger.track(
            collectionItemTap(
                collectionSlug,
                picture.id,
                picture.containsList.getOrNull(0)?.slug ?: "",
                itemPosition
            )
        )
        // Analytics are tracked before navigation is forwarded.
        collectionsCoordinator.onPictureClicked(
            picture,
            pictures,
            itemPosition,
            "collection",
            picture.mediumUrl,
            picture.mediumUrl,
            stateHolder.value?.collection?.collectionData?.slug
        )
    }

    private fun handleVideoClicked(event: SearchProductsContentEvent.VideoClicked) {
        val video = event.video
        val collectionSlug = slug ?: ""
        analyticsLogger.track(
            collectionItemTap(
                collectionSlug,
                video.id,
                video.containsList?.getOrNull(0)?.slug ?: "",
                event.itemPosition
            )
        )

        collectionsCoordinator.onInteractiveVideoClicked(
            Video(
                video.id,
                video.url,
                video.title,
                video.subtitle,
                video.shareAsset?.let {
                    ShareAsset(
                        it.id,
                        it.type,
                        it.url,
                        it.aspect
                    )
                },
                video.containsList?.map {
                    VideoProduct(
                        it.id,
                        it.slug,
                        it.name,
                        it.thumbUrl,
                        it.smallUrl,
                        it.brandName,
                        it.isApparelProduct
                    )
                }.orEmpty(),
                video.containsListButtonLink,
                video.containsListCollectionType,
            )
        )
    }

    private suspend fun loadInitialSearch() {
        // The loading flag is set under the state mutex before any network work so the UI shows
        // progress first. A null state throws here instead of being skipped.
        stateHolder.mutex.withLock {
            val current = requireNotNull(stateHolder.mutableState.value) { "Cannot update a null state" }
            stateHolder.mutableState.emit(current.copy(isLoading = true))
        }
        // Global pricing is refreshed before the search request is built.
        loadGlobalPricing(isRefresh = true)
        val searchRequest = buildSearchRequest()
        fetchSearchRequest(searchRequest)
    }

    private suspend fun loadWantsIfLoggedIn() {
        // Wants are only loaded when a user is present in the cache.
        if (userCache.read() != null) {
            loadWants()
        }
    }

    private suspend fun performSearch(searchQuery: String, queryString: String) {
        // A null search response returns early without touching state, so whatever isLoading value
        // was set before stays in place.
        val searchResponse = fetchSearchStatic(searchQuery, queryString) ?: return
        // The new response is written into state before the steps below run, so they see the
        // SEARCH content type and the fresh response.
        stateHolder.mutex.withLock {
            val current = requireNotNull(stateHolder.mutableState.value) { "Cannot update a null state" }
            stateHolder.mutableState.emit(
                current.copy(
                    isLoading = false,
                    searchResponse = searchResponse,
                    searchQuery = searchQuery,
                    contentType = ProductsContentType.SEARCH
                )
            )
        }

        notifyCollectionsChanged()
        applySearchResponse(searchResponse)
        trackSearchEvent(searchQuery, searchResponse)
    }

    private fun SearchCollectionType.toCollectionType(): CollectionType {
        return when (this) {
            SearchCollectionType.PICTURE -> CollectionType.PICTURE_COLLECTION
            SearchCollectionType.VIDEO -> CollectionType.VIDEO_COLLECTION
            else -> CollectionType.PRODUCT_TEMPLATE_COLLECTION
        }
    }

    private fun ExtendedProductTemplate.toCollectionProductTemplate(): CollectionProductTemplateEntity {
        // Fields that ExtendedProductTemplate does not carry are filled with empty strings.
        return CollectionProductTemplateEntity(
            productId,
            "",
            "",
            slug,
            name,
            brandName,
            "",
            "",
            mainPictureUrl,
            detailPictureUrl,
            "",
            sellingCount,
            lowestPriceDisplayString,
            retailPriceDisplayString,
            numberText,
            releaseDate,
            seasonYear,
            isFashionProduct,
            isUnderRetail,
            isRaffleProduct,
            isWantedByUser,
            isWantable
        )
    }

    companion object
}
