package com.nortevan.search.products_content

import com.nortevan.collections.CollectionsInteractor
import com.nortevan.flyknit3.coroutines.Presenter
import com.nortevan.flyknit3.coroutines.StateHolder
import com.nortevan.search.BottomSheetStateSource
import com.nortevan.search.CollectionType2
import com.nortevan.search.PricingDataStore
import com.nortevan.search.SearchParams

class SearchProductsContentViewModel constructor(
    private val coordinator: SearchProductsContentCoordinator,
    val isCollection: Boolean,
    val isDarkModeEnabled: Boolean,
    private val searchInteractor: SearchParams,
    private val collectionsInteractor: CollectionsInteractor,
    private val currencyCache: PricingDataStore,
    private val analyticsSink: BottomSheetStateSource,
    private val stateHolder: StateHolder<SearchProductsContentState>,
) : Presenter<SearchProductsContentState, SearchProductsContentEvent>, BottomSheetStateSource {

    /**
     * Loads a collection's first page into state and tracks it as a search under the collection's
     * display name.
     */
    private suspend fun loadCollectionContent(
        isDarkModeEnabled: Boolean,
        collectionSlug: String,
        queryString: String
    ) {
        val collectionResponse = fetchCollectionProducts(
            collection = collectionSlug,
            queryString = queryString,
        )
        val collection = collectionResponse?.response?.collection

        val type = collection?.collectionData?.type

        // Picture and video collections are opened through the coordinator.
        if (type == CollectionType2.PICTURE || type == CollectionType2.VIDEO) {
            // There is no early return here, so picture and video collections still go through
            // loading, state update and tracking below.
            coordinator.openCollection(
                slug = collectionSlug,
                currCollectionType = collection?.collectionData?.type?.let {
                    toCollectionType(it)
                }.toString(),
                sneakerImageUrl = null,
                trackCollectionClick = null,
                isDarkModeEnabled = isDarkModeEnabled,
                offerNoneSelectableId = false,
                category = null,
            )
        }

        loadPromoCode()

        val headerAsset = collection?.collectionData?.headerAsset
        // Long-form means the header video does not autoplay; with no header asset this is false.
        val isLongFormVideo = headerAsset?.let { !it.isAutoplayHeaderVideo } ?: false
        val mappedHeaderAsset = headerAsset?.let { toHeaderAsset(it, isLongFormVideo) }

        applyCollectionResponse(collectionResponse, isLoadMore = false)

        // Read only after applyCollectionResponse has run, so templates reflect the state it
        // leaves; null if there is no current state yet.
        val productTemplates = stateHolder.currentState?.searchProducts?.map { product ->
            toCollectionProductTemplate(product)
        }

        stateHolder.update {
            copy(
                productTemplates = productTemplates,
                headerAsset = mappedHeaderAsset,
                productsDataError = null,
                isDarkModeEnabled = isDarkModeEnabled,
                response = collectionResponse,
                collection = collection,
                isCollection = this@SearchProductsContentViewModel.isCollection,
                contentType = ProductsContentType.COLLECTIONS
            )
        }

        notifyCollectionsChanged()

        applyCollectionResponse()

        trackSearchEvent(
            query = collection?.displayName ?: "",
            response = collectionResponse,
        )
    }

    private suspend fun loadFilteredPage(
        filterKey: String,
        filterValue: String,
        queryString: String,
        page: Int,
    ) {
        // A null response ends the call with state untouched and no notification.
        val collectionResponse = fetchFilteredProducts(
            filterKey = filterKey,
            filterValue = filterValue,
            page = page,
            queryString = queryString,
            isLoadMore = true,
        ) ?: return

        // The page goes into state before the calls below, which are not passed the response.
        stateHolder.update {
            copy(response = collectionResponse)
        }

        notifyCollectionsChanged()

        applyCollectionResponse(isLoadMore = true)
    }

    private suspend fun loadCollectionPage(
        collection: String,
        page: Int
    ) {
        val queryString = buildRequestUrlQuery()
        // As with filtered pages, a null response leaves state unchanged.
        val collectionResponse = fetchCollectionProducts(
            collection = collection,
            page = page,
            queryString = queryString,
            isLoadMore = true,
        ) ?: return

        stateHolder.update {
            copy(response = collectionResponse)
        }

        notifyCollectionsChanged()

        applyCollectionResponse(isLoadMore = true)
    }

    companion object
}
