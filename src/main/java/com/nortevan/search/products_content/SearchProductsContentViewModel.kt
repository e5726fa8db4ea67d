/*
 * Drives a product listing screen that can show search results, filtered browse pages, shop-all
 * listings or a collection, keeping everything in one SearchProductsContentState held by
 * stateHolder. bind starts the first load and sends UI events to
 * SearchProductsContentEventHandler. fetchSearchRequest then picks a loader from the entry point.
 * Each loader calls a fetch helper on SearchService2, stores the response in the state, recomputes
 * filter counts with notifyCollectionsChanged, and then rebuilds the product list with
 * applyCollectionResponse. Filters and sort live in the state as currentAppliedFilters and
 * selectedSortOption; buildSearchRequest turns them into a request and rewrites some of those
 * filters along the way. Global pricing (a region id and a conversion rate) is cached in
 * PricingDataStore by loadGlobalPricing and read by every fetch and every price format, so it is
 * refreshed before the first search.
 */
package com.nortevan.search.products_content

import com.nortevan.analytics.collectionItemTap
import com.nortevan.analytics.filterApplyTap
import com.nortevan.analytics.searchBarSearchTap
import com.nortevan.analytics.searchLatestTap
import com.nortevan.analytics.searchRecentTap
import com.nortevan.analytics.searchSuggestionTap
import com.nortevan.analytics.searchTabTap
import com.nortevan.collections.CollectionProductTemplateEntity
import com.nortevan.collections.CollectionType
import com.nortevan.collections.CollectionsInteractor
import com.nortevan.collections.CollectionsPictureAndVideoCoordinator
import com.nortevan.collections.HeaderAsset
import com.nortevan.currency.v2.interactor.CurrencyBucketMapper
import com.nortevan.currency.v2.interactor.CurrencyInteractor
import com.nortevan.flyknit3.coroutines.Presenter
import com.nortevan.flyknit3.coroutines.StateHolder
import com.nortevan.interactivevideo.models.ShareAsset
import com.nortevan.interactivevideo.models.Video
import com.nortevan.interactivevideo.models.Product as VideoProduct
import com.nortevan.search.BottomSheetStateSource
import com.nortevan.search.BrowseFacetsResponse
import com.nortevan.search.CollectionType2
import com.nortevan.search.Facet
import com.nortevan.search.FacetOption
import com.nortevan.search.GlobalPricingData
import com.nortevan.search.MediaAsset
import com.nortevan.search.MediaType2 as MediaType
import com.nortevan.search.PricingDataStore
import com.nortevan.search.RangeStatus
import com.nortevan.search.SearchAnalyticsEvent
import com.nortevan.search.CollectionType2 as SearchCollectionType
import com.nortevan.search.SearchEntryPoint
import com.nortevan.search.SearchFilterField
import com.nortevan.search.SearchParams
import com.nortevan.search.SearchRequest
import com.nortevan.search.SearchResponse
import com.nortevan.search.SearchService2
import com.nortevan.search.SearchTrackingInfo
import com.nortevan.search.SelectionStatus
import com.nortevan.search.SortOptions
import com.nortevan.search.SortOrder
import com.nortevan.search.buildQueryString
import com.nortevan.utils.core.Result2
import com.zenvavex.goat.analytics.AnalyticsListener
import com.zenvavex.goat.cms.feedmodels.ExtendedProductTemplate
import com.zenvavex.goat.cms.feedmodels.Poster
import com.zenvavex.goat.currency.v2.extensions.formatConvertedPrice
import com.zenvavex.goat.currency.v2.extensions.formatConvertedRetailPrice
import com.zenvavex.goat.enums.api.ProductCategory
import com.zenvavex.goat.promo.code.models.PromoCode
import com.zenvavex.goat.regionalsettings.interactor.CountryProvider
import com.zenvavex.goat.user.models.User
import com.zenvavex.goat.user.repo.cache.UserCache
import com.zenvavex.goat.user.wants.interactor.WantsListing
import com.zenvavex.goat.user.wants.models.response.WantedProducts
import com.zenvavex.goat.utils.StringUtils
import java.text.NumberFormat
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import org.joda.time.DateTime
import org.joda.time.format.DateTimeFormat

/**
 * Implements Presenter for the screen's state and events, and forwards the BottomSheetStateSource
 * members to searchBottomSheetStateWatcher. When searchContentInfo is present, it alone decides
 * which loader runs. When it is absent, slug and isCollection choose between the collection path
 * and shop-all. fromPdpScreen changes the browse rules and hides the total item count.
 */
class SearchProductsContentViewModel(
    internal val coordinator: SearchProductsContentCoordinator,
    internal val collectionsCoordinator: CollectionsPictureAndVideoCoordinator,
    private val slug: String?,
    private val isCollection: Boolean,
    internal val isDarkModeEnabled: Boolean,
    private val fromPdpScreen: Boolean,
    internal val searchContentInfo: SearchParams?,
    private val searchTrackingInfo: SearchTrackingInfo?,
    private val constructorSearchRequester: SearchService2,
    private val getWantsInteractor: WantsListing,
    private val collectionsInteractor: CollectionsInteractor,
    val userCache: UserCache,
    private val globalPricingCache: PricingDataStore,
    internal val getCurrencyInteractor: CurrencyInteractor,
    internal val getCurrencyToConstructorFacetInteractor: CurrencyBucketMapper,
    private val getShoppingRegionInteractor: CountryProvider,
    internal val analyticsLogger: AnalyticsListener,
    private val searchBottomSheetStateWatcher: BottomSheetStateSource
) : Presenter<SearchProductsContentState, SearchProductsContentEvent>,
    BottomSheetStateSource by searchBottomSheetStateWatcher {

    /**
     * The single state for the screen. It starts with only the dark-mode flag set, so loading
     * flags, filters and responses hold the state's defaults until loadInitialSearch runs.
     */
    val stateHolder: StateHolder<SearchProductsContentState> =
        StateHolder(SearchProductsContentState(isDarkModeEnabled = isDarkModeEnabled))

    /**
     * Exposes the holder's flow to satisfy the Presenter contract; observers see every emit made
     * through stateHolder.mutableState or stateHolder.update.
     */
    override val states: StateFlow<SearchProductsContentState?> =
        stateHolder.states

    /**
     * Logs a collection item tap for the picture, then hands navigation to the picture-and-video
     * coordinator with the whole picture list and the tapped position.
     */
    internal fun trackAndForwardPictureClick(event: SearchProductsContentEvent.PictureClicked) {
        // A null constructor slug is tracked as an empty string rather than skipped.
        val collectionSlug = slug ?: ""
        val picture = event.picture
        val pictures = event.pictures
        val itemPosition = event.itemPosition

        // Analytics receives the first contained product's slug, or an empty string when the
        // picture lists no products, plus the position carried by the event.
        analyticsLogger.track(
            collectionItemTap(
                collectionSlug,
                picture.id,
                picture.containsList.getOrNull(0)?.slug ?: "",
                itemPosition
            )
        )
        // Navigation passes the medium URL for both image arguments and the literal source
        // "collection". The final slug comes from the collection stored in the state, which is
        // null until a collection response has been applied; it can differ from the tracked slug,
        // which comes from the constructor.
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

    /**
     * Tracks the tap exactly as a picture tap, then rebuilds the search video model as the
     * interactive video model the coordinator takes.
     */
    internal fun handleVideoClicked(event: SearchProductsContentEvent.VideoClicked) {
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
                    // A share asset is built only when the video has one; otherwise null is passed
                    // through.
                    ShareAsset(
                        it.id,
                        it.type,
                        it.url,
                        it.aspect
                    )
                },
                video.containsList?.map {
                    // Each contained product is copied field by field; a missing contained list
                    // becomes an empty list, so the coordinator never receives null products.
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

    /**
     * Entry point for the first page. The state is marked as loading, pricing is refreshed, the
     * request is built from the current sort and filters, and the matching loader runs.
     */
    internal suspend fun loadInitialSearch() {
        stateHolder.mutex.withLock {
            // The state is expected to be non-null here. requireNotNull throws
            // IllegalArgumentException with this message otherwise, and withLock still releases
            // the mutex when that happens.
            val current = requireNotNull(stateHolder.mutableState.value) { "Cannot update a null state" }
            stateHolder.mutableState.emit(current.copy(isLoading = true))
        }
        // Runs before any fetch so the region id sent with each request and the conversion rate
        // used for price strings are current.
        loadGlobalPricing(isRefresh = true)
        // buildSearchRequest also rewrites currentAppliedFilters (it adds or drops the recently
        // released and release date entries), so it has to run before the loader reads those
        // filters.
        val searchRequest = buildSearchRequest()
        fetchSearchRequest(searchRequest)
    }

    /**
     * Loads the wanted product ids only when the user cache holds a user.
     */
    private suspend fun loadWantsIfLoggedIn() {
        if (userCache.read() != null) {
            loadWants()
        }
    }

    /**
     * Runs a text search, stores the result as a SEARCH page, refreshes counts and products, and
     * logs the search once.
     */
    private suspend fun performSearch(searchQuery: String, queryString: String?) {
        // On failure, fetchSearchResults has already reported the error to the coordinator and
        // returned null, so the state, including isLoading, stays as it was.
        val searchResponse = fetchSearchResults(searchQuery, queryString) ?: return
        stateHolder.mutex.withLock {
            val current = requireNotNull(stateHolder.mutableState.value) { "Cannot update a null state" }
            stateHolder.mutableState.emit(
                current.copy(
                    isLoading = false,
                    searchResponse = searchResponse,
                    searchQuery = searchQuery,
                    type = ProductsContentType.SEARCH
                )
            )
        }

        // The response must be stored before these calls, because notifyCollectionsChanged and
        // applyCollectionResponse read it back from the state.
        notifyCollectionsChanged()
        applyCollectionResponse(searchResponse)
        trackSearchEvent(searchQuery, searchResponse)
    }

    /**
     * PICTURE and VIDEO map to their collection types; every other value is treated as a product
     * template collection.
     */
    private fun SearchCollectionType.toCollectionType(): CollectionType {
        return when (this) {
            SearchCollectionType.PICTURE -> CollectionType.PICTURE_COLLECTION
            SearchCollectionType.VIDEO -> CollectionType.VIDEO_COLLECTION
            else -> CollectionType.PRODUCT_TEMPLATE_COLLECTION
        }
    }

    /**
     * Arguments are positional and must follow the entity constructor's parameter order. Fields
     * the template does not carry are passed as empty strings.
     */
    private fun ExtendedProductTemplate.toCollectionProductTemplate(): CollectionProductTemplateEntity {
        return CollectionProductTemplateEntity(
            id,
            "",
            "",
            slug,
            name,
            brandName,
            "",
            "",
            mainPictureUrl,
            gridPictureUrl,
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

    // ---- merged from SearchProductsContentViewModel.2.kt

    private fun toHeaderAsset(mediaAsset: MediaAsset, shouldPlayLongFormVideo: Boolean): HeaderAsset {
        // A video header uses the asset's own poster when it has one and otherwise reuses the
        // asset itself as the poster. The long-form flag is taken from the caller as given.
        return if (mediaAsset.type == MediaType.VIDEO) {
            HeaderAsset.VideoAsset(
                id = mediaAsset.id,
                url = mediaAsset.url,
                aspect = mediaAsset.aspect.toFloat(),
                poster = (mediaAsset.poster ?: mediaAsset).toFeedVideoModel(),
                isLongFormVideo = shouldPlayLongFormVideo
            )
        } else {
            // A picture header keeps only id, URL and aspect; the aspect is converted to Float for
            // both kinds.
            HeaderAsset.PictureAsset(
                id = mediaAsset.id,
                url = mediaAsset.url,
                aspect = mediaAsset.aspect.toFloat()
            )
        }
    }

    /**
     * Poster takes non-null strings, so missing size URLs become empty strings. The media type is
     * passed as its enum name.
     */
    private fun MediaAsset.toFeedVideoModel(): Poster {
        return Poster(
            id = id,
            type = type.name,
            url = url,
            aspect = aspect.toFloat(),
            thumbUrl = thumbUrl ?: "",
            smallUrl = smallUrl ?: "",
            mediumUrl = mediumUrl ?: "",
            largeUrl = largeUrl ?: "",
        )
    }

    /**
     * Every option converted here gets RELEVANCE as its sort order, whatever the option's value
     * is; value, display name and selection status are copied.
     */
    private fun FacetOption.toSortOptions(): SortOptions {
        return SortOptions(
            value,
            SortOrder.RELEVANCE,
            displayName,
            status
        )
    }

    /**
     * Builds the sort list from two sources. From the existing sort options it keeps relevance and
     * the lowest-price option for the cached region; from the facet options it adds sneakers and
     * apparel. For example, with the region id cached as "12", the options relevance, price and
     * gp_lowest_price_cents_12, and the facets sneakers and brand give relevance,
     * gp_lowest_price_cents_12 and sneakers, ordered as below.
     */
    private fun buildSortOptions(
        facetOptionList: ArrayList<FacetOption>,
        sortOptions: ArrayList<SortOptions>
    ): ArrayList<SortOptions> {
        val result = facetOptionList.filter { facetOption ->
            facetOption.value == SortOrder.SNEAKERS.value || facetOption.value == SortOrder.APPAREL.value
        }.map { facetOption ->
            facetOption.toSortOptions()
        }

        val originSortOption = sortOptions.filter { facetOption ->
            facetOption.sortBy == SortOrder.RELEVANCE.value || facetOption.sortBy == getLowestPriceCents()
        }.toMutableList()
        originSortOption.addAll(result)

        // Options follow the declaration order of their sort orders
        val sortOrders = SortOrder.values()
        // Orders options by the declaration index of the SortOrder that each sortBy parses to.
        // Strings parseSortOption does not know become NONE and sort at NONE's position.
        val sortOfList = compareBy<SortOptions> { sortOrders.indexOf(parseSortOption(it.sortBy)) }
        val sortedSortOptionsList = ArrayList(originSortOption.sortedWith(sortOfList))
        return sortedSortOptionsList
    }

    /**
     * Matching ignores case because the input is lowercased first. For example, "Relevance" gives
     * RELEVANCE, and any unlisted string gives NONE instead of throwing.
     */
    internal fun parseSortOption(option: String): SortOrder {
        return when (option.lowercase()) {
            "relevance" -> SortOrder.RELEVANCE
            "sneakers" -> SortOrder.SNEAKERS
            "apparel" -> SortOrder.APPAREL
            "descending" -> SortOrder.DESCENDING
            "ascending" -> SortOrder.ASCENDING
            "gp_lowest_price_cents_1" -> SortOrder.GP_LOWEST_PRICE_CENTS_1
            "gp_lowest_price_cents_2" -> SortOrder.GP_LOWEST_PRICE_CENTS_2
            "gp_lowest_price_cents_3" -> SortOrder.GP_LOWEST_PRICE_CENTS_3
            "gp_lowest_price_cents_4" -> SortOrder.GP_LOWEST_PRICE_CENTS_4
            "gp_lowest_price_cents_12" -> SortOrder.GP_LOWEST_PRICE_CENTS_12
            "gp_lowest_price_cents_23" -> SortOrder.GP_LOWEST_PRICE_CENTS_23
            "gp_lowest_price_cents_57" -> SortOrder.GP_LOWEST_PRICE_CENTS_57
            "gp_lowest_price_cents_69" -> SortOrder.GP_LOWEST_PRICE_CENTS_69
            "lowest_price_cents" -> SortOrder.LOWEST_PRICE_CENTS
            "gp_lowest_price_cents_106" -> SortOrder.GP_LOWEST_PRICE_CENTS_106
            "gp_lowest_price_cents_232" -> SortOrder.GP_LOWEST_PRICE_CENTS_223
            else -> {
                SortOrder.NONE
            }
        }
    }

    // Replaces any applied filter with the same name by the selected one
    private suspend fun applyFilter(selectedFilterInfo: SearchRequest.FilterInfo) {
        // Filters are keyed by name, and the replaced filter moves to the end. For example,
        // applied [color:red, brand:x] plus a selected color:blue gives [brand:x, color:blue].
        val mutex = stateHolder.mutex
        mutex.withLock {
            val state = requireNotNull(stateHolder.mutableState.value) { "Cannot update a null state" }
            val currentAppliedFilters = state.currentAppliedFilters

            // Both branches produce the same list when nothing is applied yet, because filtering
            // an empty list leaves it empty.
            val updatedFilters = if (currentAppliedFilters.isNotEmpty()) {
                val updated = currentAppliedFilters.filter {
                    it.filterName != selectedFilterInfo.filterName
                }
                updated + selectedFilterInfo

            } else {
                currentAppliedFilters + selectedFilterInfo
            }

            // Applying a filter also closes any open facet or contextual facet by clearing their
            // selected names in the same emit.
            stateHolder.mutableState.emit(
                state.copy(
                    currentSelectedFacetName = null,
                    currentSelectedContextualFacetName = null,
                    currentAppliedFilters = updatedFilters
                )
            )
        }
    }

    // ---- merged from SearchProductsContentViewModel.3.kt

    private suspend fun applyCollectionResponse(collectionResponse: SearchResponse? = null, isLoadMore: Boolean = false) {
        // Turns the response's results into ExtendedProductTemplate rows in searchProducts. Every
        // row carries the union of the applied filters and the facets the response marks as
        // selected, prices formatted in the current currency, and the want flag from the state's
        // wantsIds.
        val prevState = stateHolder.value
        // With no argument, the response already stored in the state is used; loaders store it
        // first and then call this without one.
        val response = (collectionResponse ?: prevState?.searchResponse)?.response
        // Keeps only facets with at least one SELECTED option; a null facet list gives an empty
        // list, so nothing is added to the union.
        val facets = response?.facets
            ?.filter { it.facetOptions?.any { element -> element.status == SelectionStatus.SELECTED} == true }
            ?: listOf()

        val selectedStateFacets: List<SearchRequest.FilterInfo> = facets
            .map { facet ->
                SearchRequest.FilterInfo(
                    facet.name,
                    facet.facetOptions?.filter { it.status == SelectionStatus.SELECTED }?.map { it.value } ?: listOf()
                )
            }

        // Uses contains, so a facet that equals an already applied filter is not added twice. For
        // example, applied [brand:x] and selected [brand:x, size:9] give [brand:x, size:9].
        val currentAppliedFilters: List<SearchRequest.FilterInfo> = stateHolder.value?.currentAppliedFilters ?: listOf()
        // Selected facets of the response that are not applied yet are appended to the applied filters
        currentAppliedFilters.plus(selectedStateFacets
            .filter { !currentAppliedFilters.contains(it) }).let { unionFacetList ->
            val currencyObservable = getCurrencyInteractor.currencyStream()

            // When the response or its result list is null, searchProducts keeps its previous
            // contents.
            response?.searchResult?.let { searchResult ->
                val searchProductsList = searchResult.map {
                    val dateForFormat = DateTimeFormat.forPattern("yyyyMMdd")
                    // The value is printed as an integer before parsing, so it must read as year,
                    // month and day in eight digits. An unparsable value makes Joda throw and
                    // aborts the whole mapping.
                    val parsedReleaseDate = it.searchResultData.releaseDate?.let { date ->
                        dateForFormat.parseDateTime(date.toString())
                    }
                    // The cached conversion rate and region id are read for each item, so a
                    // pricing refresh during mapping can give rows different rates.
                    val conversionRate = globalPricingCache.read()?.conversionRate

                    // Apparel and fashion flags are both true for any category other than SHOES,
                    // and brandName is always null here. isUnderRetail uses compareValues on the
                    // two prices, so a lowest price of 9000 against a retail price of 11000 cents
                    // marks the row under retail. The want flag uses the wantsIds of the state
                    // read at the start.
                    ExtendedProductTemplate(
                        id = it.searchResultData.id.toInt(),
                        slug = "${it.searchResultData.slug}",
                        name = it.itemName,
                        thumbUrl = it.searchResultData.imageUrl ?: "",
                        smallUrl = it.searchResultData.imageUrl ?: "",
                        brandName = null,
                        isApparelProduct = it.searchResultData.category != ProductCategory.SHOES,
                        appliedFilters = unionFacetList,
                        mainPictureUrl = it.searchResultData.imageUrl ?: "",
                        gridPictureUrl = it.searchResultData.imageUrl ?: "",
                        usedProductImageUrl = it.searchResultData.usedImageUrl,
                        productCondition = it.searchResultData.productCondition,
                        sellingCount = it.searchResultData.variations?.size ?: 0,
                        lowestPriceDisplayString = formatConvertedPrice(
                            currency = currencyObservable.first(),
                            productData = it.searchResultData,
                            globalPricingRegionID = globalPricingCache.read()?.regionID,
                            conversionRate = conversionRate
                        ),
                        retailPriceDisplayString = formatConvertedRetailPrice(
                            currency = currencyObservable.first(),
                            productData = it.searchResultData,
                            conversionRate = conversionRate
                        ),
                        isUnderRetail = compareValues(it.searchResultData.lowestPriceCents, it.searchResultData.retailPriceCents) < 0,
                        isWantedByUser = prevState?.wantsIds?.contains(it.searchResultData.id.toInt()) ?: false,
                        isWantable = it.searchResultData.isWantable ?: false,
                        isFashionProduct = it.searchResultData.category != ProductCategory.SHOES,
                        releaseDate = parsedReleaseDate?.let { date ->
                            DateTime(date)
                        },
                        seasonYear = it.searchResultData.releaseDateYear,
                        variationId = it.searchResultData.variationId,
                    )
                }
                // On load-more the new rows are appended to those already shown, so 20 shown plus
                // 20 fetched gives 40; otherwise the list is replaced by this page.
                stateHolder.update {
                    it.copy(
                        searchProducts = if (isLoadMore) (stateHolder.value?.searchProducts
                            ?: listOf()) + searchProductsList else searchProductsList,
                    )
                }
            }
        }
    }

    // ---- merged from SearchProductsContentViewModel.4.kt

    /*
        * toggle selected color facet, and trigger notify collections change
        * */
    private suspend fun updateSelectedColorFacet(selectedFacetOption: FacetOption) {
        // Flips the selection of one colour option and then refreshes the filter counts. Only
        // facets named COLOR are touched; every other facet is kept as it is.
        val mutex = stateHolder.mutex
        // The mutex is taken by hand with try/finally, so it is released even when requireNotNull
        // throws.
        mutex.lock()
        try {
            val currentState = requireNotNull(stateHolder.mutableState.value) { "Cannot update a null state" }

            // A matching option moves from NONE to SELECTED; any other status, SELECTED included,
            // goes back to NONE. An empty option list becomes null rather than staying empty.
            val updatedFacets =
                stateHolder.value?.searchResponse?.response?.facets?.map { facet ->
                    when (facet.name) {
                        SearchFilterField.COLOR -> {
                            facet.copy(
                                facetOptions = facet.facetOptions?.map { option ->
                                    when (selectedFacetOption.value == option.value) {
                                        true -> option.copy(
                                            status = when (option.status) {
                                                SelectionStatus.NONE -> SelectionStatus.SELECTED
                                                else -> SelectionStatus.NONE
                                            },
                                        )

                                        else -> option
                                    }
                                }?.ifEmpty { null }?.toCollection(ArrayList()),
                            )
                        }

                        else -> facet
                    }
                }

            val searchResponse = stateHolder.value?.searchResponse
            // An empty facet list is stored as null. When the state has no response, nothing is
            // copied and the stored response stays null.
            val updatedResponse = searchResponse?.response?.copy(
                facets = updatedFacets?.ifEmpty { null }?.toCollection(ArrayList()),
            )

            stateHolder.mutableState.emit(
                currentState.copy(
                    searchResponse = updatedResponse?.let { searchResponse?.copy(response = it) },
                ),
            )
        } finally {
            mutex.unlock()
        }

        // Runs after the mutex is released, because notifyCollectionsChanged locks the same mutex
        // and a kotlinx Mutex is not reentrant.
        notifyCollectionsChanged()
    }

    /**
     * Splits the DiscountTag facet into an under-retail facet and a sale facet, each holding
     * one of its options. When an InStock facet exists it is moved between the two.
     *
     * Insertion order:
     * - If InStock exists: DiscountTagUnderRetail → InStock → DiscountTagSale
     * - If DiscountTag only: DiscountTagUnderRetail → DiscountTagSale
     */
    private fun reorderDiscountFacets(searchResponse: SearchResponse): SearchResponse {
        // Example: [Brand, InStock, DiscountTag{under_retail, sale}] becomes [Brand,
        // DiscountTagUnderRetail, InStock, DiscountTagSale]. InStock is placed where DiscountTag
        // sits, whether it came before or after it. Without a DiscountTag facet, InStock keeps its
        // own place.
        val facets = searchResponse.response?.facets ?: emptyList()

        val reordered = buildList {
            // First pass: find DiscountTag and InStock
            val inStockIndex = facets.indexOfFirst { it.name == SearchFilterField.IS_IN_STOCK }
            val discountTagIndex = facets.indexOfFirst { it.name == SearchFilterField.DISCOUNT_TAG }

            // Second pass: build the ordered list
            facets.forEach { facet ->
                when {
                    // Split DiscountTag into two facets
                    discountTagIndex >= 0 && facet.name == SearchFilterField.DISCOUNT_TAG -> {
                        // Any option whose value is not under_retail becomes a sale facet. Each
                        // split facet copies the parent's display name, type, range and data
                        // fields and holds just that one option.
                        val splitFacets = facet.facetOptions
                            ?.map { option ->
                                Facet(
                                    name = when (option.value) {
                                        "under_retail" -> SearchFilterField.DISCOUNT_TAG_UNDER_RETAIL
                                        else -> SearchFilterField.DISCOUNT_TAG_SALE
                                    },
                                    displayName = facet.displayName,
                                    type = facet.type,
                                    min = facet.min,
                                    max = facet.max,
                                    rangeStatus = facet.rangeStatus,
                                    facetOptions = arrayListOf(option),
                                    data = facet.data,
                                    facetValues = facet.facetValues,
                                )
                            }

                        // When several options map to the same name, only the first of them is
                        // placed; a null option list yields no split facets, but InStock is still
                        // added below.
                        val underRetailFacet = splitFacets?.firstOrNull {
                            it.name == SearchFilterField.DISCOUNT_TAG_UNDER_RETAIL
                        }
                        val saleFacet = splitFacets?.firstOrNull {
                            it.name == SearchFilterField.DISCOUNT_TAG_SALE
                        }

                        when {
                            // If InStock exists (might come before or after in the list)
                            inStockIndex >= 0 -> {
                                // With no under-retail option, InStock follows directly after the
                                // preceding facets.
                                underRetailFacet?.let { add(it) }
                                // Insert InStock between the split facets
                                add(facets[inStockIndex])
                                saleFacet?.let { add(it) }
                            }
                            // No InStock, just place discount facets
                            else -> {
                                underRetailFacet?.let { add(it) }
                                saleFacet?.let { add(it) }
                            }
                        }
                    }
                    // Skip InStock here if we handled it with DiscountTag
                    discountTagIndex >= 0 && facet.name == SearchFilterField.IS_IN_STOCK -> {
                        // Already handled
                    }
                    // Add all other facets as-is
                    else -> add(facet)
                }
            }
        }

        // The reordered facets are wrapped in a new ArrayList; a response without a body stays
        // without one.
        val newResponse = searchResponse.response?.copy(facets = ArrayList(reordered))
        return searchResponse.copy(response = newResponse)
    }

    /**
     * Fetches the lowest-price facet and caches the region id for the shopping country and the
     * conversion rate for the selected currency. A non-refresh call returns early once a region id
     * is already cached.
     */
    suspend fun loadGlobalPricing(isRefresh: Boolean = false) {
        val defaultCountry = globalPricingCache.read()?.regionID
        if (!isRefresh && StringUtils.isNotEmpty(defaultCountry)) {
            return // Return if no need to refresh and not initial load
        }

        // If the facet request fails, fetchBrowseFacets returns null and the cached pricing stays
        // as it was.
        val searchResponse = fetchBrowseFacets("lowest_price_cents") ?: return
        val lowestPriceCentsFacet = searchResponse.response.facets?.firstOrNull { facet -> facet.name == SearchFilterField.LOWEST_PRICE_CENTS }

        val countryMap = lowestPriceCentsFacet?.data?.globalPricingRegions
        val currentCountry = getShoppingRegionInteractor.awaitCountry()
        // Looks up the region by the shopping country's ISO code in the facet's region map; a
        // missing country yields null.
        val lowestPriceCents = countryMap?.get(currentCountry.isoCode)
        val currencyMap = lowestPriceCentsFacet?.data?.currencyRates
        val currentCurrency = getCurrencyInteractor.currencyStream().first()
        // Looks up the rate by the ISO code of the first currency emitted by the currency stream;
        // a missing currency yields null.
        val baseToCurrencyRate = currencyMap?.get(currentCurrency.isoCode)
        // Both values are written even when null, so a country or currency absent from the maps
        // clears the cached pricing.
        globalPricingCache.write(GlobalPricingData(regionID = lowestPriceCents, conversionRate = baseToCurrencyRate))
    }

    // ---- merged from SearchProductsContentViewModel.5.kt

    // ========================================================================
    // FETCH & PAGINATION
    // ========================================================================

    internal suspend fun fetchSearchRequest(searchRequest: SearchRequest? = null) {
        // Picks the loader. When searchContentInfo exists, its searchConfig decides the loader and
        // query strings come from buildRequestUrlQuery, ignoring the searchRequest argument.
        // Without searchContentInfo, the selected sort and the collection flag decide, and the
        // argument supplies the query string.
        val args = searchContentInfo
        if (args != null) {
            val searchConfig = args.searchConfig
            val searchQuery = args.searchQuery
            if (searchConfig != null) {
                val type = searchConfig.type
                // Any type other than COLLECTION or BRAND is handled in this block; COLLECTION and
                // BRAND fall through to the collection load below.
                if (type != SearchEntryPoint.COLLECTION && type != SearchEntryPoint.BRAND) {
                    if (type == SearchEntryPoint.BROWSE) {
                        val queryString = buildRequestUrlQuery()
                        // Outside the product page, every browse entry loads the filtered page for
                        // its key and value.
                        if (!fromPdpScreen) {
                            loadFilteredPage(searchConfig.filterKey, searchConfig.filterValue, queryString)
                            return
                        }
                        val filterKey = searchConfig.filterKey
                        // From the product page, technology, silhouette and upper material keys
                        // load a filtered page.
                        if (filterKey == SearchFilterField.TECHNOLOGY.value || filterKey == SearchFilterField.SILHOUETTE.value || filterKey == SearchFilterField.UPPER_MATERIAL.value) {
                            loadFilteredPage(filterKey, searchConfig.filterValue, queryString)
                            return
                        }
                        if (filterKey == SearchFilterField.DESIGNER.value) {
                            loadFilteredPage(filterKey, searchConfig.filterValue, queryString)
                            return
                        }
                        // From the product page, brand, release date and colour keys go to the
                        // shop-all request with the built query string instead of a filtered page.
                        if (filterKey == SearchFilterField.BRAND.value || filterKey == SearchFilterField.RELEASE_DATE.value || filterKey == SearchFilterField.COLOR.value) {
                            applyQuerySearchRequest(queryString)
                            return
                        }
                        // Any other browse key coming from the product page loads nothing.
                        return
                    }
                    // A search entry runs a text search with the query from the config.
                    if (type == SearchEntryPoint.SEARCH) {
                        val queryString = buildRequestUrlQuery()
                        performSearch(searchConfig.query, queryString)
                        return
                    }
                    // Entry types other than browse, search, collection and brand load nothing.
                    return
                }
                // Collection and brand entries load a collection by the configured collection id.
                val queryString = buildRequestUrlQuery()
                loadCollectionContent(isDarkModeEnabled, searchConfig.collectionId, queryString)
                return
            }
            // Without a config, a non-empty search query runs a text search; a null or empty query
            // loads nothing.
            if (searchQuery != null && searchQuery.isNotEmpty()) {
                val queryString = searchRequest?.let { it.buildQueryString() }
                performSearch(searchQuery, queryString)
            }
            return
        }

        val currentState = stateHolder.value
        val sortBy = currentState?.selectedSortOption?.sortBy
        // A release date sort always goes to shop-all, even for a collection screen.
        if (sortBy == "release_date") {
            val queryString = searchRequest?.let { it.buildQueryString() }
            applyQuerySearchRequest(queryString)
            return
        }

        // A collection screen without a slug loads nothing.
        if (isCollection) {
            val slug = slug
            if (slug == null) return
            val queryString = searchRequest?.let { it.buildQueryString() }
            loadCollectionContent(isDarkModeEnabled, slug, queryString)
            return
        }

        // Everything else is a shop-all request built from the searchRequest argument.
        applyQuerySearchRequest(searchRequest = searchRequest)
    }

    private suspend fun fetchProductPage(
        filterKey: String?,
        filterValue: String?,
        page: Int? = null,
        queryString: String? = null,
        isLoadMore: Boolean = false
    ): SearchResponse? {
        // Requests a browse page for one filter key and value. Null key and value are sent as
        // empty strings, and the cached region id is sent along.
        return try {
            val currencyCode = globalPricingCache.read()?.regionID
            val result = constructorSearchRequester.requestBrowseAll(
                filterName = filterKey.orEmpty(),
                filterValue = filterValue.orEmpty(),
                pageNumber = page,
                queryString = queryString,
                globalPricingRegionID = currencyCode
            )
            // The discount facet is split and reordered before any caller sees the response.
            reorderDiscountFacets(result)
        } catch (e: Exception) {
            // Only first-page failures reach the coordinator; load-more failures return null
            // without an error.
            if (!isLoadMore) {
                coordinator.onError(e)
            }
            null
        }
    }

    /**
     * Recomputes how many facets are selected and whether the reset button shows, and stores both.
     * This must not be called while holding stateHolder.mutex, because it takes that lock for its
     * final emit.
     */
    internal suspend fun notifyCollectionsChanged() {
        val currentState = stateHolder.value
        val facets = currentState?.searchResponse?.response?.facets
        val currentState2 = stateHolder.value
        val sortOptions = currentState2?.searchResponse?.response?.sortOptions

        // Counts facets, not options. A facet counts when any option is SELECTED or its range has
        // both bounds. For example, colour with two selected options plus a price range with min
        // and max gives 2.
        val preSelectedFilterCount = (facets ?: emptyList()).count { facet ->
            (facet.facetOptions ?: emptyList()).any { opt ->
                opt.status == SelectionStatus.SELECTED
            } || (facet.rangeStatus?.min != null && facet.rangeStatus?.max != null)
        }

        val activeSort = (sortOptions ?: emptyList()).firstOrNull { it.status == SelectionStatus.SELECTED }
        // Also true when no sort option is SELECTED, because a null sortBy differs from
        // "relevance".
        val hasSortChange = activeSort?.sortBy != "relevance"

        val currentState3 = stateHolder.value
        // A count already stored in the state takes precedence over the fresh count, so it serves
        // as a baseline for the browse comparison below.
        val temporarySelectionCount = currentState3?.numberOfPreSelectedFilters ?: preSelectedFilterCount

        val currentState4 = stateHolder.value
        val isSearchBottomSheetExpanded = currentState4?.isSearchBottomSheetExpanded ?: false

        val currentState5 = stateHolder.value
        val contentType = currentState5?.type
        val searchRequest = searchContentInfo?.searchConfig?.options
        // Config options count only when they differ from the literal default string compared
        // here.
        val hasOptions = (searchRequest != null && searchRequest != "num_results_per_page=25")

        // Browse pages, or pages with extra options, show reset when more facets are selected than
        // the baseline, e.g. 3 against a stored 2. Shop-all needs a sort change or any selection
        // while the bottom sheet is expanded. Other types need only a sort change or a selection.
        val shouldShowReset = when {
            contentType == ProductsContentType.BROWSE || hasOptions -> preSelectedFilterCount > temporarySelectionCount
            contentType == ProductsContentType.SHOP_ALL -> (hasSortChange || preSelectedFilterCount > 0) && isSearchBottomSheetExpanded
            else -> hasSortChange || preSelectedFilterCount > 0
        }

        // The lock covers only this emit; the values above were read without it.
        stateHolder.mutex.withLock {
            val state = requireNotNull(stateHolder.mutableState.value) { "Cannot update a null state" }
            stateHolder.mutableState.emit(
                state.copy(
                    numberOfPreSelectedFilters = temporarySelectionCount,
                    showResetButton = shouldShowReset
                )
            )
        }
    }

    // ---- merged from SearchProductsContentViewModel.6.kt

    private suspend fun fetchBrowseFacets(facetName: String): BrowseFacetsResponse? {
            // Any exception becomes null, and no error is reported to the coordinator.
            return try {
                constructorSearchRequester.requestBrowseFacetsOptions(facetName)
            } catch (e: Exception) {
                null
            }
        }

    private suspend fun fetchCollectionProducts(
        collection: String,
        queryString: String? = null,
        page: Int? = null,
        isLoadMore: Boolean = false
    ): SearchResponse? {
            // Requests a collection page with the cached region id and reorders its discount
            // facets. Only first-page failures are reported, and null is returned either way.
            return try {
                reorderDiscountFacets(
                    constructorSearchRequester.requestBrowseCollection(
                        collection,
                        null,
                        queryString,
                        page,
                        null,
                        globalPricingCache.read()?.regionID,
                    )
                )
            } catch (e: Exception) {
                if (!isLoadMore) { coordinator.onError(e) }
                null
            }
        }

    private suspend fun fetchPromoCodes(userId: Int?): Result2<List<PromoCode>, Throwable> {
            // runCatching catches every Throwable from the interactor, CancellationException
            // included, and turns it into an Error result.
            val result = runCatching { collectionsInteractor.fetchLatestPromoCodes(userId) }
            if (result.isSuccess) {
                return Result2.Success(result.getOrThrow())
            }
            return Result2.Error(result.exceptionOrNull() ?: Throwable("Something went wrong, please try again."))
        }

    private suspend fun fetchSearchResults(
        query: String,
        queryString: String? = null,
        page: Int? = null,
        isLoadMore: Boolean = false
    ): SearchResponse? {
            // Same contract as the collection fetch, for a text query: facets are reordered, and
            // errors are reported only when not loading more.
            return try {
                reorderDiscountFacets(
                    constructorSearchRequester.requestConstructorSearch(
                        query,
                        queryString,
                        null,
                        page,
                        null,
                        globalPricingCache.read()?.regionID,
                    )
                )
            } catch (e: Exception) {
                if (!isLoadMore) { coordinator.onError(e) }
                null
            }
        }

    private suspend fun fetchShopAllItems(
        page: Int? = null,
        isLoadMore: Boolean = false,
        searchConfigQueryString: String? = null,
        searchRequest: SearchRequest? = null,
    ): SearchResponse? {
            // An explicit query string wins over one built from the request; if both are null, the
            // request goes out without one.
            val qs = searchConfigQueryString ?: searchRequest?.buildQueryString()
            return try {
                reorderDiscountFacets(
                    constructorSearchRequester.requestShopAllItems(
                        page,
                        qs,
                        globalPricingCache.read()?.regionID,
                    )
                )
            } catch (e: Exception) {
                if (!isLoadMore) { coordinator.onError(e) }
                null
            }
        }

    private suspend fun fetchWantedProducts(): WantedProducts? {
            // A failed wants request becomes null, which loadWants treats as no wanted products.
            return try {
                getWantsInteractor.getWantedProducts()
            } catch (e: Exception) {
                null
            }
        }

    /**
     * Event context for analytics. No response gives "shop_all", a collection screen gives
     * "collection", applied filters give "search", and anything else falls back to "shop_all".
     */
    internal fun getSearchType(): String {
        val searchResponse = stateHolder.value?.searchResponse
        return when {
            searchResponse == null -> "shop_all"
            isCollection -> "collection"
            stateHolder.value?.currentAppliedFilters?.isNotEmpty() == true -> "search"
            else -> "shop_all"
        }
    }

    // Lowest-price sort option for the current price region
    private fun getLowestPriceCents() =
        when (globalPricingCache.read()?.regionID) {
            "1" -> SortOrder.GP_LOWEST_PRICE_CENTS_1.value
            "2" -> SortOrder.GP_LOWEST_PRICE_CENTS_2.value
            "3" -> SortOrder.GP_LOWEST_PRICE_CENTS_3.value
            "4" -> SortOrder.GP_LOWEST_PRICE_CENTS_4.value
            "12" -> SortOrder.GP_LOWEST_PRICE_CENTS_12.value
            "23" -> SortOrder.GP_LOWEST_PRICE_CENTS_23.value
            "57" -> SortOrder.GP_LOWEST_PRICE_CENTS_57.value
            "69" -> SortOrder.GP_LOWEST_PRICE_CENTS_69.value
            "106" -> SortOrder.GP_LOWEST_PRICE_CENTS_106.value
            "223" -> SortOrder.GP_LOWEST_PRICE_CENTS_223.value
            else -> SortOrder.LOWEST_PRICE_CENTS.value
        }

    // ---- merged from SearchProductsContentViewModel.7.kt


    internal suspend fun buildRequestUrlQuery(): String? {
        // When the state holds a positive filter count and some filters are applied, the config
        // options and the built request are joined with "&". Otherwise the built request is used,
        // falling back to the config options. Both paths call buildSearchRequest, which writes to
        // currentAppliedFilters.
        return if ((stateHolder.value?.numberOfPreSelectedFilters ?: 0) > 0 &&
            stateHolder.value?.currentAppliedFilters?.isNotEmpty() == true
        ) {
            val sorting = searchContentInfo?.searchConfig?.options
            val searchQuery = buildSearchRequest()?.buildQueryString()
            "${sorting}&${searchQuery}"
        } else {
            buildSearchRequest()?.buildQueryString() ?: searchContentInfo?.searchConfig?.options
        }
    }

    private fun normalizeFilterInfos(): List<SearchRequest.FilterInfo> {
        // Both discount split names map back to the one DISCOUNT_TAG name the request expects. For
        // example, DiscountTagSale:[sale] is sent as DiscountTag:[sale]; other filters pass
        // through unchanged.
        return (stateHolder.value?.currentAppliedFilters ?: emptyList()).map { info ->
            // Normalize both DISCOUNT_TAG_SALE and DISCOUNT_TAG_UNDER_RETAIL to the canonical DISCOUNT_TAG.
            if (info.filterName == SearchFilterField.DISCOUNT_TAG_SALE
                || info.filterName == SearchFilterField.DISCOUNT_TAG_UNDER_RETAIL
            ) {
                info.copy(
                    filterName = SearchFilterField.DISCOUNT_TAG,
                    filterValue = info.filterValue
                )
            } else {
                info
            }
        }
    }

    suspend fun buildSearchRequestForFacet(
        inputFacet: Facet? = null,
        selectedSizeList: List<String> = emptyList()
    ): SearchRequest? {
        // Without a facet, a request is built only when a sort option is selected; otherwise null
        // is returned and no filter changes.
        if (inputFacet == null) {
            return if (stateHolder.value?.selectedSortOption != null) {
                buildSearchRequest()
            } else null
        }

        // Without an explicit selection, derive the filter values from the facet itself
        val updatedSizeList: List<Any> = when {
            // Sizes chosen explicitly are used as given.
            selectedSizeList.isNotEmpty() -> selectedSizeList
            // The converted size facet with no chosen sizes applies an empty filter, which
            // replaces any earlier size filter.
            inputFacet.name == SearchFilterField.SIZE_CONVERTED && selectedSizeList.isEmpty() -> {
                emptyList()
            }

            // A facet without options is a range. Each bound comes from its rangeStatus, falling
            // back to the facet's own min or max. For example, rangeStatus min 5000 with max null
            // and facet max 20000 gives RangeStatus(5000, 20000).
            inputFacet.facetOptions.isNullOrEmpty() -> {
                val facetRangeStatus = inputFacet.rangeStatus
                val min = facetRangeStatus?.min ?: inputFacet.min
                val max = facetRangeStatus?.max ?: inputFacet.max

                listOf(RangeStatus(min, max))
            }

            else -> {
                // For a facet with options, the values are taken from the options marked SELECTED.
                val selectedOptions = inputFacet
                    .facetOptions
                    ?.filter { it.status == SelectionStatus.SELECTED }

                // With nothing selected but both facet bounds known, the full range is sent. With
                // nothing selected and a bound missing, the list stays empty.
                val values = if (selectedOptions.isNullOrEmpty() &&
                    inputFacet.min != null && inputFacet.max != null
                ) {
                    // fall back to the facet's full min and max
                    listOf(RangeStatus(inputFacet.min, inputFacet.max))
                } else {
                    // A plain option contributes its value. A range option contributes a
                    // one-element list holding its range, with a missing bound sent as 0.
                    selectedOptions?.map { option ->
                        if (option.rangeStatus == null) {
                            option.value
                        } else {
                            listOf(
                                RangeStatus(
                                    option.rangeStatus?.min ?: 0L,
                                    option.rangeStatus?.max ?: 0L
                                )
                            )
                        }
                    }
                }

                values ?: emptyList()
            }
        }

        // Replaces any applied filter of the same name, so reselecting a facet overwrites its
        // earlier values instead of adding to them.
        applyFilter(
            SearchRequest.FilterInfo(
                inputFacet.name,
                updatedSizeList,
            )
        )

        // The request is built from the state that the filter update above has just written.
        return buildSearchRequest()
    }

    // ---- merged from SearchProductsContentViewModel.8.kt

  /**
   * Builds the request for the selected sort option and the current filters.
   * Returns null when neither a sort option nor a filter is set.
   */
  internal suspend fun buildSearchRequest(): SearchRequest? {
    // The chosen sort also shapes the filters. Sneakers and apparel add a recently released
    // filter, any other sort removes it, and a release date sort adds a date range filter, all
    // written to the state before or while the request is built.
    val selectedSortOption = stateHolder.value?.selectedSortOption
    val isReleaseDate = selectedSortOption?.sortBy == "release_date"
    val isSneakers = selectedSortOption?.sortBy == SortOrder.SNEAKERS.value
    val isApparel = selectedSortOption?.sortBy == SortOrder.APPAREL.value
    val isRecentlyReleasedView = isSneakers || isApparel

    // The filter value is the sortBy string itself, e.g. "sneakers".
    if (isRecentlyReleasedView) {
      applyFilter(
        SearchRequest.FilterInfo(
          SearchFilterField.RECENTLY_RELEASED,
          listOf(selectedSortOption?.sortBy ?: "")
        )
      )
    } else {
      // Outside the sneakers and apparel views the recently released filter is dropped
      stateHolder.mutex.withLock {
        val current = requireNotNull(stateHolder.mutableState.value) { "Cannot update a null state" }
        stateHolder.mutableState.emit(
          current.copy(
            currentAppliedFilters = current.currentAppliedFilters.filter { it.filterName != SearchFilterField.RECENTLY_RELEASED }
          )
        )
      }
    }

    // Reads the filters back from the state, so this list already includes the recently released
    // change made above, with discount names normalised.
    val updatedFilterInfos = normalizeFilterInfos()

    // return null only if no sort or filters are applied
    if (selectedSortOption == null && updatedFilterInfos.isEmpty()) {
      return null
    }

    // Recently released views always sort descending: sneakers by the release date field, apparel
    // by "date_added".
    if (isRecentlyReleasedView) {
      return SearchRequest(
        sortBy = if (isSneakers) SearchFilterField.RELEASE_DATE.value else "date_added",
        sortOrder = SortOrder.DESCENDING.value,
        appliedFilters = updatedFilterInfos
      )
    }

    if (!isReleaseDate) {
      // The release date sort status decides which release date filter is left out
      val releaseDateStatus = stateHolder.value?.searchResponse?.response?.sortOptions
        ?.firstOrNull { it.sortBy == "release_date" }
        ?.status
      // If the response marks the release date sort as selected, the year bucket filter is left
      // out; otherwise the release date filter is left out. Only one of the two is ever sent on
      // this path.
      val preFilteredList = if (releaseDateStatus == SelectionStatus.SELECTED) {
        updatedFilterInfos.filter { it.filterName != SearchFilterField.RELEASE_DATE_YEAR_BUCKET }
      } else {
        updatedFilterInfos.filter { it.filterName != SearchFilterField.RELEASE_DATE }
      }
      return SearchRequest(
        sortBy = selectedSortOption?.sortBy,
        sortOrder = selectedSortOption?.sortOrder?.value,
        appliedFilters = preFilteredList
      )
    }

    // Release date sort: limit results to drops from today up to a year ahead
    val dropDateFormatter = DateTimeFormatter.ofPattern("yyyyMMdd")
    // Both bounds are the local date written as an eight-digit year-month-day number, so the range
    // runs from today to 365 days later and compares numerically.
    val minDate = LocalDateTime.now()
      .format(dropDateFormatter)
      .toLong()
    val maxDate = LocalDateTime.now()
      .plusDays(365L)
      .format(dropDateFormatter)
      .toLong()
    applyFilter(SearchRequest.FilterInfo(SearchFilterField.RELEASE_DATE, listOf(RangeStatus(minDate, maxDate))))

    return SearchRequest(
      sortBy = selectedSortOption?.sortBy,
      sortOrder = selectedSortOption?.sortOrder?.value,
      appliedFilters = updatedFilterInfos.filter { it.filterName != SearchFilterField.RELEASE_DATE_YEAR_BUCKET }
    )
  }

  /**
   * Reads the current user from the user cache.
   */
  private fun getCurrentUser(): User? = userCache.read()

  /**
   * Loads the products for the given filter and switches the screen to browse mode.
   */
  private suspend fun loadFilteredPage(
    filterKey: String,
    filterValue: String,
    queryString: String?
  ) {
    // Loads the first browse page for one filter and marks the screen as BROWSE. A failed fetch
    // still stores a null response and clears isLoading.
    val response = fetchProductPage(filterKey, filterValue, queryString = queryString)
    stateHolder.mutex.withLock {
      val current = requireNotNull(stateHolder.mutableState.value) { "Cannot update a null state" }
      // The count comes from the "all" group, or 0 when it is missing, formatted with the default
      // locale's grouping (12345 shows as "12,345" in an English locale). From the product page
      // the count is null.
      stateHolder.mutableState.emit(
        current.copy(
          isLoading = false,
          searchResponse = response,
          totalItemCount = if (fromPdpScreen) null else NumberFormat.getIntegerInstance().format(response?.response?.groups?.find { it.groupId == "all" }?.count ?: 0),
          browseTitle = searchContentInfo?.title,
          fromPdpScreen = fromPdpScreen,
          type = ProductsContentType.BROWSE,
        )
      )
    }
    // Counts and products are rebuilt from the response stored just above; the final call writes
    // the same response to the state again.
    notifyCollectionsChanged()
    applyCollectionResponse()
    emitSearchResponse(response = response)
  }

    // ---- merged from SearchProductsContentViewModel.9.kt

    private suspend fun loadCollectionContent(
        isDarkModeEnabled: Boolean,
        collectionSlug: String,
        queryString: String?
    ) {
        // Loads a collection's first page, opens picture and video collections through the
        // coordinator, and fills the collection-specific state: product templates, header asset,
        // collection data and COLLECTIONS type.
        val collectionResponse = fetchCollectionProducts(
            collection = collectionSlug,
            queryString = queryString,
        )
        val collection = collectionResponse?.response?.collection

        val type = collection?.collectionData?.type

        // Picture and video collections are opened through the coordinator.
        if (type == CollectionType2.PICTURE || type == CollectionType2.VIDEO) {
            // The collection type is passed as the mapped CollectionType's string form. Loading
            // then continues below for picture and video collections too.
            coordinator.openCollection(
                slug = collectionSlug,
                collectionType = collection?.collectionData?.type?.let {
                    it.toCollectionType()
                }.toString(),
                transitionViewTag = null,
                moduleType = null,
                isDarkModeEnabled = isDarkModeEnabled,
                isFromDeepLink = false,
                preAppliedFilters = null,
            )
        }

        // The promo code is fetched before the header and products are mapped; a failure leaves
        // the promo state unchanged.
        loadPromoCode()

        val headerAsset = collection?.collectionData?.headerAsset
        // A header that is not marked autoplay counts as long-form video; with no header the flag
        // is false.
        val isLongFormVideo = headerAsset?.let { !it.isAutoplayHeaderVideo } ?: false
        val mappedHeaderAsset = headerAsset?.let { toHeaderAsset(it, isLongFormVideo) }

        // Products must be built from this response first, because the templates below are mapped
        // from searchProducts.
        applyCollectionResponse(collectionResponse, isLoadMore = false)

        val productTemplates = stateHolder.value?.searchProducts?.map { product ->
            product.toCollectionProductTemplate()
        }

        // The response is stored only here, after the product rows were built from the argument.
        stateHolder.update {
            it.copy(
                collectionsProductTemplates = productTemplates ?: emptyList(),
                headerAsset = mappedHeaderAsset,
                isDarkModeEnabled = isDarkModeEnabled,
                searchResponse = collectionResponse,
                collection = collection,
                isCollection = this@SearchProductsContentViewModel.isCollection,
                type = ProductsContentType.COLLECTIONS
            )
        }

        notifyCollectionsChanged()

        // With no argument this maps the response just stored, so searchProducts is rebuilt once
        // more from the same data.
        applyCollectionResponse()

        // The collection's display name serves as the query, and the event is logged at most once
        // per tracking info.
        trackSearchEvent(
            query = collection?.displayName ?: "",
            searchResponse = collectionResponse,
        )
    }

    internal suspend fun loadFilteredPage(
        filterKey: String,
        filterValue: String,
        queryString: String,
        page: Int,
    ) {
        // Load-more for a browse page. A failed fetch returns early and leaves the state
        // untouched, without any error shown.
        val collectionResponse = fetchProductPage(
            filterKey = filterKey,
            filterValue = filterValue,
            page = page,
            queryString = queryString,
            isLoadMore = true,
        ) ?: return

        stateHolder.update {
            it.copy(searchResponse = collectionResponse)
        }

        notifyCollectionsChanged()

        // Appends the new page's rows to the products already shown.
        applyCollectionResponse(isLoadMore = true)
    }

    /**
     * Load-more for a collection, using the current sort and filters as its query string; failures
     * return silently.
     */
    internal suspend fun loadCollectionPage(
        collection: String,
        page: Int
    ) {
        val queryString = buildRequestUrlQuery()
        val collectionResponse = fetchCollectionProducts(
            collection = collection,
            page = page,
            queryString = queryString,
            isLoadMore = true,
        ) ?: return

        stateHolder.update {
            it.copy(searchResponse = collectionResponse)
        }

        notifyCollectionsChanged()

        applyCollectionResponse(isLoadMore = true)
    }

    // ---- merged from SearchProductsContentViewModel.10.kt
    private val _selectedFacets = mutableSetOf<Facet>()
    /**
     * Hot flow with no replay, so facets emitted before a collector subscribes are lost.
     */
    private val _selectFacetsEmitter = MutableSharedFlow<Facet>()
    val selectFacetsEmitter: SharedFlow<Facet> = _selectFacetsEmitter

    private val _fitFacet = MutableStateFlow<Facet?>(null)
    val fitFacet: StateFlow<Facet?> = _fitFacet

    private val _showFit = MutableSharedFlow<Boolean>()
    val showFit: SharedFlow<Boolean> = _showFit

    /**
     * Starts at 0.
     */
    private val _index = MutableStateFlow(0)

    /**
     * Collection events are not replayed to late subscribers.
     */
    private val _collectionEvents: MutableSharedFlow<com.nortevan.search.Collection> = MutableSharedFlow(replay = 0)
    val collectionEvents: SharedFlow<com.nortevan.search.Collection> = _collectionEvents

    // Used to store the loaded search response data
    private var loadedSearchProductData: MutableList<SearchResponse> = mutableListOf()
    var particularCollectionIds = listOf("")
    private val _backCompletedFacetData = MutableStateFlow<Facet?>(null)
    private var currentStoryForStateRestore: Facet? = null

    private val _multipleCollectionIds = mutableListOf<String>()
    private val _summaryText = MutableStateFlow("")
    private var summaryTextForContextualFacet: String? = null

    /**
     * Returns a snapshot copy, so callers cannot change the internal set through it.
     */
    val selectedFacets: Set<Facet>
        get() = _selectedFacets.toSet()


    private val stateHolderForUt = StateHolder(SearchProductsContentState())

    private var _contextualFacetsList: List<SearchFilterField?>? = null

    private var _productForPopUpdate: com.nortevan.search.Product? = null

    private var fromSearch = false

    private val stateFlow: MutableStateFlow<SearchProductsContentState> = MutableStateFlow(SearchProductsContentState())
    /**
     * Load next Search Results page
     */
    internal suspend fun loadSearchPage(searchQuery: String, page: Int) {
        // Load-more for a text search. buildRequestUrlQuery runs first and may update the applied
        // filters before the request is sent.
        var currentSearchResponse = fetchSearchResults(
            query = searchQuery,
            queryString = buildRequestUrlQuery(),
            page = page,
            isLoadMore = true
        )

        // A failed page leaves the state as it was; the error is not reported because this is a
        // load-more.
        if(currentSearchResponse == null) return

        stateHolder.update { currentState ->
            currentState.copy(searchResponse = currentSearchResponse)
        }

        notifyCollectionsChanged()
        // Appends this page's rows to the current products.
        applyCollectionResponse(isLoadMore = true)
    }

    /**
     * Load Promo Code
     */
    private suspend fun loadPromoCode() {
        // Runs on the IO dispatcher. The user cache is read twice, once for the login flag and
        // once for the user id.
        withContext(Dispatchers.IO) {
            val isLoggedIn = userCache.read() != null
            val userId = userCache.read()?.id
            val result = fetchPromoCodes(userId)
            // On success, the first promo code (null for an empty list) and the login flag are
            // stored; an error changes nothing.
            if (result is Result2.Success) {
                stateHolder.update { currentState ->
                    currentState.copy(
                        lastActivatedPromoCode = result.data.firstOrNull(),
                        isUserLoggedIn = isLoggedIn
                    )
                }
            }
            else if (result is Result2.Error) {

            }
        }
    }

    /**
     * Applies a Search Request
     *
     * @param searchRequest search request to apply
     */
    internal suspend fun applyQuerySearchRequest(
        queryString: String? = null,
        searchRequest: SearchRequest? = null
    ) {
        // Loads the first shop-all page and marks it BROWSE from the product page or SHOP_ALL
        // otherwise. A failed fetch still stores a null response, a count of "0" and isLoading
        // false.
        val response = fetchShopAllItems(
            searchConfigQueryString = queryString,
            searchRequest = searchRequest,
        )

        // The total comes from the "all" group, defaulting to 0 when the group or the response is
        // missing.
        val totalCount = response?.response?.groups?.find { it.groupId == "all" }?.count ?: 0
        val hasReleaseDate =
            response?.response?.sortOptions?.find { it.sortBy == "release_date" }?.status == SelectionStatus.SELECTED

        // The open contextual facet survives only while the response marks the release date sort
        // as selected; otherwise it is cleared.
        stateHolder.update { currentState ->
            currentState.copy(
                isLoading = false,
                searchResponse = response,
                currentSelectedContextualFacetName = if (hasReleaseDate) stateHolder.value?.currentSelectedContextualFacetName else null,
                totalItemCount = if (fromPdpScreen) null else NumberFormat.getIntegerInstance().format(totalCount),
                type = if (this.fromPdpScreen) { ProductsContentType.BROWSE } else { ProductsContentType.SHOP_ALL },
                browseTitle = searchContentInfo?.title,
                fromPdpScreen = fromPdpScreen,
            )
        }

        notifyCollectionsChanged()
        applyCollectionResponse()

        emitSearchResponse(response = response)
    }

    // ---- merged from SearchProductsContentViewModel.11.kt

    /**
     * Loads the given page of search results and stores the response in the state
     */
    suspend fun loadPage(page: Int) {
        // Unlike the other page loaders, this replaces the response even when the fetch fails, and
        // rebuilds products without appending.
        val queryString = buildRequestUrlQuery()
        val response = fetchShopAllItems(page = page, searchConfigQueryString = queryString)
        stateHolder.mutex.withLock {
            val currentState = requireNotNull(stateHolder.mutableState.value) { "Cannot update a null state" }
            stateHolder.mutableState.emit(
                currentState.copy(
                    searchResponse = response,
                ),
            )
        }
        notifyCollectionsChanged()
        applyCollectionResponse()
    }

    /**
     * Load details about wanted products
     */
    internal suspend fun loadWants() {
        // Wants without a product template id become 0, and a failed fetch gives an empty list,
        // which clears all want flags.
        val ids = fetchWantedProducts()?.wants?.map { it.productTemplateId ?: 0 } ?: emptyList()
        stateHolder.mutex.withLock {
            val currentState = requireNotNull(stateHolder.mutableState.value) { "Cannot update a null state" }
            stateHolder.mutableState.emit(
                currentState.copy(
                    wantsIds = ids,
                ),
            )
        }
        // Rebuilds the product rows so their want flags follow the new ids.
        applyCollectionResponse()
    }

    internal fun trackFilterApplied(filterName: String, filterSelected: String) {
        val appliedFilters = stateHolder.value?.currentAppliedFilters ?: emptyList()
        // Applied filters are keyed by name and rendered inside braces, separated by commas, each
        // key passed through FilterTypeFormatter built from the same map. A null filter name
        // throws because of !!, and for repeated names the last value wins.
        val filterTypes = appliedFilters
            .associate { it.filterName!! to it.filterValue }
            .keys.joinToString(
                separator = ",",
                prefix = "{",
                postfix = "}",
                transform = FilterTypeFormatter(appliedFilters.associate { it.filterName!! to it.filterValue }),
            )

        // Nothing is logged until a response is in the state.
        stateHolder.value?.searchResponse?.let { searchResponse ->
            analyticsLogger.track(
                filterApplyTap(
                    eventContext = getSearchType(),
                    searchString = searchResponse.request.searchQuery,
                    resultId = searchResponse.resultId,
                    appliedFilters = filterTypes,
                    filterSelection = filterSelected,
                    filterName = filterName,
                ),
            )
        }
    }

    /**
     * Logs the search event matching the tracking type, once per tracking info
     * @param query search text
     * @param searchResponse response the event reports on; nothing is logged when it is null
     */
    private fun trackSearchEvent(query: String, searchResponse: SearchResponse?) {
        // Logs one analytics event chosen by the tracking type, with the query and the response's
        // result id.
        val info = searchTrackingInfo
        // Skips when there is no tracking info, the event was already sent for this info, or the
        // load failed.
        if (info == null || info.eventSent || searchResponse == null) {
            return
        }

        when (info.type) {
            // The result names are joined with the default ", " separator; a missing result list
            // sends an empty string.
            SearchAnalyticsEvent.ACTION_SUBMIT_SEARCH -> analyticsLogger.track(
                searchBarSearchTap(
                    searchString = query,
                    searchResults = searchResponse.response?.searchResult
                        ?.map { it.itemName }
                        ?.joinToString() ?: "",
                    resultId = searchResponse.resultId,
                ),
            )
            SearchAnalyticsEvent.INITIAL_SEARCH_SCREEN_LOAD -> analyticsLogger.track(
                searchTabTap(
                    resultId = searchResponse.resultId,
                ),
            )
            SearchAnalyticsEvent.LATEST_SEARCH_TAP -> analyticsLogger.track(
                searchLatestTap(
                    searchString = query,
                    resultId = searchResponse.resultId,
                ),
            )
            SearchAnalyticsEvent.USER_RECENT_SEARCH_TAP -> analyticsLogger.track(
                searchRecentTap(
                    searchString = query,
                    resultId = searchResponse.resultId,
                ),
            )
            SearchAnalyticsEvent.SEARCH_SUGGESTION_TAP -> analyticsLogger.track(
                searchSuggestionTap(
                    eventContext = getSearchType(),
                    searchString = query,
                    resultId = searchResponse.resultId,
                ),
            )
            else -> Unit
        }

        // The flag is set on the shared tracking info even for types with no event, so later loads
        // on this screen never log again.
        info.eventSent = true
    }

    /**
     * Starts the loads and event handling in a child scope. Because coroutineScope waits for its
     * children and collecting a SharedFlow does not end by itself, this call suspends until the
     * caller cancels it.
     */
    override suspend fun bind(initialState: SearchProductsContentState?, events: SharedFlow<SearchProductsContentEvent>): Job = coroutineScope {
        // Currency state, the initial search and the user-only initial load run concurrently, so
        // none of them may rely on another having finished.
        launch { loadCurrencyState() }
        // The first page of the content's search (its query, browse, collection or shop all)
        launch { loadInitialSearch() }

        if (userCache.read() != null) {
            launch { initialLoad() }
        }

        // Each event is passed to a handler created once for this binding and bound to this view
        // model.
        events.onEach(
            SearchProductsContentEventHandler(viewModel = this@SearchProductsContentViewModel)::handle,
        ).launchIn(scope = this)
        // Every expand or collapse of the search bottom sheet is forwarded to applyBooleanFilter.
        searchBottomSheetStateWatcher.bottomSheetExpandedFlow.onEach { applyBooleanFilter(it) }.launchIn(this)
    }

    /**
     * Toggles [selectedFacetOption] between NONE and SELECTED in each facet of the current response
     * holding an option of the same value (as updateSelectedColorFacet does for the colour facet),
     * then refreshes the filter counts.
     */
    internal suspend fun selectFacetOption(selectedFacetOption: FacetOption) {
        // Unlike updateSelectedColorFacet, empty option lists are not turned into null, and any
        // facet holding an option with the same value is toggled.
        stateHolder.update { state ->
            val searchResponse = state.searchResponse
            val facets = searchResponse?.response?.facets?.map { facet ->
                facet.copy(
                    facetOptions = facet.facetOptions?.map { option ->
                        if (option.value == selectedFacetOption.value) {
                            option.copy(
                                status = if (option.status == SelectionStatus.NONE) SelectionStatus.SELECTED else SelectionStatus.NONE
                            )
                        } else {
                            option
                        }
                    }?.toCollection(ArrayList())
                )
            }
            state.copy(
                searchResponse = searchResponse?.copy(
                    response = searchResponse.response?.copy(facets = facets?.toCollection(ArrayList()))
                )
            )
        }
        notifyCollectionsChanged()
    }

    /**
     * Clears the applied filters and the selected sort option in the state.
     */
    internal suspend fun resetFilters() {
        // Only the applied filters and the sort are cleared; the facet and sort statuses inside
        // the stored response keep their selections.
        stateHolder.update { it.copy(currentAppliedFilters = emptyList(), selectedSortOption = null) }
    }

    /**
     * Puts [response] into the state as the current search response.
     */
    private suspend fun emitSearchResponse(response: SearchResponse?) {
        stateHolder.update { it.copy(searchResponse = response) }
    }

    companion object
}
