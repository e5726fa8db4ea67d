/*
 * Drives the search landing screen. On bind it loads the landing feed, then the category facet
 * counts, while a second coroutine handles screen events. Feed sections are filtered by the user's
 * segments. Category buttons, brand buttons and masonry cards are then built directly, while each
 * product grid and detailed product list section fetches its first page in its own coroutine.
 * Later events fetch further pages, send tracking info to analytics or toggle the nav bar. Every
 * result lands in one StateHolder, and all section writes go through updateSection under a mutex,
 * which keeps the list sorted by displayIndex.
 */
package com.nortevan.search.landing

import com.zenvavex.goat.analytics.AnalyticsListener
import com.zenvavex.goat.utils.extensions.toCompactString
import com.zenvavex.goat.utils.StringUtils
import com.nortevan.analytics.cmsModuleItemTap
import com.nortevan.analytics.cmsModuleSwipe
import com.nortevan.analytics.cmsModuleTap
import com.nortevan.consumerSegment.ConsumerSegmentRepository
import com.nortevan.dispatchers.DispatcherProvider
import com.nortevan.flyknit3.coroutines.Presenter
import com.nortevan.flyknit3.coroutines.StateHolder
import com.nortevan.search.CmsModuleTrackingInfo
import com.nortevan.search.FacetOption
import com.nortevan.search.SearchFilterField
import com.nortevan.search.FeedSection
import com.nortevan.search.ProductGridItem
import com.nortevan.search.SearchAnalyticsEvent
import com.nortevan.search.SearchButtonData
import com.nortevan.search.SearchConfig
import com.nortevan.search.SearchEntryPoint
import com.nortevan.search.SearchFeedResponse
import com.nortevan.search.SearchFeedService
import com.nortevan.search.SearchResponse
import com.nortevan.search.SearchScreenListener
import com.nortevan.search.SearchSectionType
import com.nortevan.search.SearchService2
import com.nortevan.search.SearchTrackingInfo
import com.nortevan.search.landing.SearchLandingState.Section as Section2
import java.util.Collections
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

/**
 * baseMultiplier and singleDp only feed estimateHeight. searchRequester supplies the landing feed,
 * and constructorSearchRequester serves both the facet request and every product page fetch. Feed
 * load errors go to searchLandingCoordinator on the main dispatcher. searchCoordinator only
 * receives nav bar visibility.
 */
class SearchLandingViewModel(
    private val baseMultiplier: Int,
    private val singleDp: Int,
    private val searchRequester: SearchFeedService,
    private val constructorSearchRequester: SearchService2,
    private val consumerSegmentService: ConsumerSegmentRepository,
    private val searchLandingCoordinator: ErrorHandler,
    private val searchCoordinator: SearchScreenListener,
    private val dispatchers: DispatcherProvider,
    private val analyticsLogger: AnalyticsListener
) : Presenter<SearchLandingState, SearchLandingEvent> {
    /**
     * Holds the screen's state. Every method reads the current value and writes copies back,
     * starting from a default SearchLandingState.
     */
    private val stateHolder = StateHolder(SearchLandingState())
    /**
     * Guards the read-modify-write of the sections list in updateSection. Without it, two page
     * loads finishing together could each copy the old list, and the later write would drop the
     * other's section.
     */
    private val sectionsMutex = Mutex()
    override val states: StateFlow<SearchLandingState?> = stateHolder.states
    override suspend fun bind(
        initialState: SearchLandingState?,
        events: SharedFlow<SearchLandingEvent>
    ): Job = coroutineScope {
        // coroutineScope waits for these coroutines, so bind suspends for as long as events are
        // collected. The built SearchLandingEvent holds no feed request: the feed and facets load
        // once when bound (LoadFeed), while events are collected one at a time.
        launch {
            // Runs before updateFacetState in the same coroutine, so facets are requested only
            // after the feed and the first page of every product section have finished loading.
            loadLandingFeed()
            // Stores the category facet options and rebuilds the category button rows, replacing
            // the zero-count rows built during the feed load at the same displayIndex.
            updateFacetState()
        }
        launch {
            // Each event is handled to completion before the next one is collected, because the
            // page loaders are called directly rather than launched. A slow page fetch therefore
            // delays later events, scroll events included.
            events.collect {
                when (it) {
                    is SearchLandingEvent.LoadMoreGridPages -> {
                        // Looks the section up in the segment-filtered feed, not in the built
                        // sections. An id that is absent or was filtered out is ignored without
                        // any effect.
                        stateHolder.value?.landingFeedResponse?.sections
                            ?.firstOrNull { section -> section.id == it.sectionId }
                            ?.let { section -> loadProductGridPage(section, it.pageNumToLoad) }
                    }
                    is SearchLandingEvent.CmsModuleTrackingEvent -> {
                        // Only the three CMS module event types are logged; any other tracking
                        // type does nothing.
                        trackSearch(it.searchTrackingInfo)
                    }
                    is SearchLandingEvent.LoadMoreProductListPages -> {
                        stateHolder.value?.landingFeedResponse?.sections
                            ?.firstOrNull { section -> section.id == it.sectionId }
                            ?.let { section -> loadProductRowPage(section, it.pageNumToLoad) }
                    }
                    is SearchLandingEvent.SearchLandingPageScrolled -> {
                        // Forwarded straight to the search screen; no state in this view model
                        // changes.
                        searchCoordinator.setNavBarHidden(it.shouldNavBarHide)
                    }
                }
            }
        }
    }

    /**
     * Maps the tracking type to one of three analytics events built from the same
     * CmsModuleTrackingInfo. For these three types the info is dereferenced with !!, so it has to
     * be present.
     */
    private fun trackSearch(searchTrackingInfo: SearchTrackingInfo) {
        when (searchTrackingInfo.type) {
            SearchAnalyticsEvent.MODULE_TAP -> searchTrackingInfo.cmsModuleTrackingInfo!!.let {
                analyticsLogger.track(
                    cmsModuleTap(
                        it.eventContext,
                        it.draftId,
                        it.sectionId,
                        it.sectionPosition,
                        it.sectionType,
                        it.sectionName,
                        it.subsectionId,
                        it.subsectionPosition,
                        it.subsectionType,
                        it.subsectionName,
                        it.collectionSlug,
                        it.collectionId,
                        it.segmentId
                    )
                )
            }
            // Unlike the tap and swipe events, the item tap also carries the product template slug
            // and the item's position in its list.
            SearchAnalyticsEvent.MODULE_ITEM_TAP -> searchTrackingInfo.cmsModuleTrackingInfo!!.let {
                analyticsLogger.track(
                    cmsModuleItemTap(
                        it.eventContext,
                        it.draftId,
                        it.sectionId,
                        it.sectionPosition,
                        it.sectionType,
                        it.sectionName,
                        it.subsectionId,
                        it.subsectionPosition,
                        it.subsectionType,
                        it.subsectionName,
                        it.productTemplateSlug,
                        it.itemPosition,
                        it.collectionSlug,
                        it.collectionId,
                        it.segmentId
                    )
                )
            }
            SearchAnalyticsEvent.MODULE_SWIPE -> searchTrackingInfo.cmsModuleTrackingInfo!!.let {
                analyticsLogger.track(
                    cmsModuleSwipe(
                        it.eventContext,
                        it.draftId,
                        it.sectionId,
                        it.sectionPosition,
                        it.sectionType,
                        it.sectionName,
                        it.subsectionId,
                        it.subsectionPosition,
                        it.subsectionType,
                        it.subsectionName,
                        it.collectionSlug,
                        it.collectionId,
                        it.segmentId
                    )
                )
            }
            else -> {}
        }
    }

    /**
     * Picks the service call by entry point type and always asks for 100 results per page; the
     * loaders' stop checks rely on that page size. A null config or null type returns null, which
     * callers treat as nothing to show.
     */
    private suspend fun fetchSearchResponse(
        searchConfig: SearchConfig?,
        pageNumber: Int? = null
    ): SearchResponse? {
        return when (searchConfig?.type) {
            SearchEntryPoint.SEARCH -> {
                // searchConfig.options is passed as the query string for every entry type.
                fetchQueryResults(
                    searchConfig.query,
                    searchConfig.options,
                    100,
                    pageNumber
                )
            }

            // Collections and brands both go through the collection browse call, keyed by
            // collectionId.
            SearchEntryPoint.COLLECTION,
            SearchEntryPoint.BRAND -> {
                fetchCollectionResults(
                    searchConfig.collectionId,
                    searchConfig.options,
                    100,
                    pageNumber
                )
            }

            SearchEntryPoint.BROWSE -> {
                fetchFilteredResults(
                    searchConfig.filterKey,
                    searchConfig.filterValue,
                    100,
                    pageNumber,
                    searchConfig.options
                )
            }
            null -> {
                null
            }
        }
    }

    /**
     * Upserts a section by displayIndex, not by id. A section whose slot is taken replaces that
     * entry; otherwise it is appended and the list is re-sorted. For example, with sections at
     * slots 0 and 2, a new slot 1 section is appended and sorted into 0, 1, 2, and a later slot 1
     * section replaces it in place.
     */
    private suspend fun updateSection(newSection: Section2) {
        sectionsMutex.withLock {
        // Reads the list inside the lock, so it includes every write that finished before this
        // one.
        val newList = stateHolder.value?.sections?.toMutableList() ?: mutableListOf()
        val index = newList.indexOfFirst { it.displayIndex == newSection.displayIndex }
        if (index >= 0) {
            newList[index] = newSection
        } else {
            newList.add(newSection)
        }
        if (newList.size > 1) {
            newList.sortWith(compareBy<Section2> { it.displayIndex })
        }
        // Loading stays on until the section with displayIndex 0 is in the list or the feed has loaded. Sections for
        // later slots that arrive first do not clear it. newList is never empty here because a
        // section was just added or replaced.
        val isLoading = newList.first().displayIndex != 0 && stateHolder.value?.isLoading == true
        stateHolder.update {
            it.copy(
                isLoading = isLoading,
                sections = newList
            )
        }
        }
    }

    /**
     * The result is stored as a brand row's widthMultiplier. It adds an extra for short lists and
     * one for long average titles. With singleDp 3, 10 buttons and an average of 10 characters,
     * paddingExtra is 70 * 3 / 7 = 30 in integer math and charExtra is (2 * 3 * 3.7).toInt() = 22,
     * giving baseMultiplier + 52. Lists of 80 or more, and averages of 8 or less, add nothing.
     */
    private fun estimateHeight(listSize: Int, avgChar: Float): Int {
        val paddingExtra = (80 - listSize).let { if (it > 0) it * singleDp / 7 else 0 }
        val charExtra = (avgChar - 8).let {
            if (it > 0) (it * singleDp * 3.7).toInt() else 0
        }
        return baseMultiplier + paddingExtra + charExtra
    }

    /**
     * Ceiling division: 45 items at 20 per page give 2 full pages plus a partial one, so 3, while
     * 40 give exactly 2. itemsPerPage must not be zero; callers pass 4 or 20.
     */
    private fun countPages(totalResults: Int, itemsPerPage: Int): Int {
        val pageCount = totalResults / itemsPerPage
        return if (totalResults % itemsPerPage == 0) {
            pageCount
        } else {
            pageCount + 1
        }
    }

    /**
     * Builds one CategoryButtons section per category list section. Each button is labelled with
     * the count of the facet option whose value matches the subsection's filterValue. The first
     * call comes right after the feed loads, before facets are stored, so counts fall back to 0.
     * updateFacetState calls it again with groups, and that pass replaces the first at the same
     * displayIndex.
     */
    private suspend fun buildCategoryLists() {
        val sectionsResponse = stateHolder.value?.landingFeedResponse

        // snapshot groups once (may be null)
        val groups = stateHolder.value?.groups

        // Nothing is built until a feed is in state, so with no feed the facet pass adds no
        // sections.
        if (sectionsResponse == null) return

        for (feedSection in sectionsResponse.sections) {
            if (feedSection.type == SearchSectionType.CATEGORY_LIST_SECTION) {
                val list = mutableListOf<SearchButtonData>()
                feedSection.subsections?.forEach {
                    val value = it.searchConfig?.filterValue
                    // A missing facet option, or no groups at all, gives a count of 0.
                    val count = groups?.firstOrNull { fo -> fo.value == value }?.count ?: 0
                    val carouselItem = SearchButtonData(
                        label = it.title,
                        secondaryLabel = count.toCompactString(),
                        searchConfig = it.searchConfig,
                        isBlack = true
                    )
                    list.add(carouselItem)
                }
                updateSection(
                    Section2.CategoryButtons(
                        displayIndex = feedSection.displayIndex,
                        id = feedSection.id,
                        segmentId = feedSection.segmentId,
                        categoryButtonsList = list
                    )
                )
            }
        }
    }

    /**
     * Builds one BrandButtons section per brand list section. Title lengths are summed while
     * mapping so the average title length can size the row. Null subsections yield a null button
     * list and an average of 0, so the width is estimated for zero items.
     */
    private suspend fun buildBrandLists(landingFeedResponse: SearchFeedResponse?) {
        landingFeedResponse?.sections?.forEach { feedSection ->
            if (feedSection.type == SearchSectionType.BRAND_LIST_SECTION) {
                var lengthSum = 0f
                val list: List<SearchButtonData>? = feedSection.subsections?.map {
                    val title = it.title
                    lengthSum += title.length
                    SearchButtonData(
                        label = title,
                        searchConfig = it.searchConfig,
                        isBlack = true
                    )
                }
                val size = list?.size ?: 0
                // Guards the average against division by zero when there are no subsections.
                val avgChar: Float = if (size > 0) lengthSum / size else 0f
                updateSection(
                    Section2.BrandButtons(
                        displayIndex = feedSection.displayIndex,
                        id = feedSection.id,
                        segmentId = feedSection.segmentId,
                        title = feedSection.title,
                        brandButtonsList = list,
                        widthMultiplier = estimateHeight(size, avgChar)
                    )
                )
            }
        }
    }

    /**
     * Fetches the feed on the default dispatcher, stores it filtered by segment, builds the static
     * sections and starts the first page of every product section. The launches are children of
     * the withContext block, so it returns only after all first pages finish. Only then is
     * isLoading cleared, unless updateSection already cleared it when slot 0 arrived.
     */
    private suspend fun loadLandingFeed() {
        var landingFeedResponse: SearchFeedResponse? = null
        withContext(dispatchers.defaultDispatcher) {
            try {
                landingFeedResponse = searchRequester.getSearchLandingFeed()
            } catch (e: Exception) {
                // The error is shown on the main dispatcher and loading stops. Execution then
                // continues with a null feed, so the segment filter stores null and no sections
                // are built.
                withContext(dispatchers.mainDispatcher) {
                    searchLandingCoordinator.showError(e)
                }
                stateHolder.update {
                    it.copy(
                        isLoading = false
                    )
                }
                landingFeedResponse = null
            }
            // Drop sections tied to a segment the user is not in
            val segments = consumerSegmentService.getUserSegments()
            // A section with an empty segmentId is kept for every user; any other section is kept
            // only when the user belongs to its segment. For example, with user segments [a],
            // sections tagged "", "a" and "b" reduce to "" and "a".
            stateHolder.update {
                it.copy(
                    landingFeedResponse = landingFeedResponse?.copy(
                        sections = landingFeedResponse?.sections?.filter {
                            it.segmentId.isEmpty() || segments.contains(it.segmentId)
                        } ?: emptyList()
                    )
                )
            }
            // Both builders read the stored, filtered feed rather than the local response, so
            // excluded sections never become display sections.
            buildCategoryLists()
            buildBrandLists(stateHolder.value?.landingFeedResponse)
            stateHolder.value?.landingFeedResponse?.sections?.forEach { feedSection ->
                when (feedSection.type) {
                    SearchSectionType.PRODUCT_GRID_SECTION -> {
                        // Grid and detailed list first pages load concurrently in their own
                        // coroutines. Masonry cards are built inline, so their nested fetches run
                        // one after another within this loop.
                        launch { loadProductGridPage(feedSection) }
                    }

                    SearchSectionType.MASONRY_SECTION -> buildSectionCards(feedSection)

                    SearchSectionType.DETAILED_PRODUCT_LIST_SECTION -> {
                        launch { loadProductRowPage(feedSection) }
                    }

                    else -> {}
                }
            }
        }
        // Runs after every launched first page has finished, and also after a failed feed load.
        stateHolder.update { it.copy(isLoading = false) }
    }

    /**
     * A small card needs no fetch. Its tracking info carries the masonry section and the
     * subsection, with no item slug or item position.
     */
    private fun buildSmallCard(subsection: FeedSection, masonrySection: FeedSection): MasonryListItem {
        return MasonryListItem(
            id = subsection.id,
            type = MasonryListItemType.SMALL_CARD,
            title = subsection.title,
            searchConfig = subsection.searchConfig,
            mediaAsset = subsection.mediaAsset,
            cmsModuleTrackingInfo = buildTrackingInfo(
                masonrySection, subsection, "", 0, ""
            )
        )
    }

    /**
     * Fetches results for the subsection's own search config and ranks them 1, 2, 3 in response
     * order. The same 1-based number becomes each item's tracking position. A failed or null fetch
     * gives an empty list rather than an error.
     */
    private suspend fun buildScrollableList(
        subsection: FeedSection,
        masonrySection: FeedSection
    ): MasonryListItem {
        val response = fetchSearchResponse(subsection.searchConfig, null)
        val listItems = response?.response?.searchResult?.mapIndexed { index, searchResult ->
            MasonryListDetailItemData(
                id = searchResult.searchResultData.id,
                slug = searchResult.searchResultData.slug,
                type = subsection.type,
                value = searchResult.itemName,
                imageUrl = searchResult.searchResultData.imageUrl,
                price = searchResult.searchResultData.lowestPriceCents,
                retailPrice = searchResult.searchResultData.retailPriceCents,
                rank = (index + 1).toString(),
                cmsModuleTrackingInfo = buildTrackingInfo(
                    masonrySection, subsection, searchResult.searchResultData.slug ?: "", index + 1, ""
                )
            )
        }
        return MasonryListItem(
            id = subsection.id,
            type = MasonryListItemType.SCROLLABLE_LIST,
            title = subsection.title,
            searchConfig = subsection.searchConfig,
            masonryDetailItemsList = listItems ?: emptyList(),
            cmsModuleTrackingInfo = buildTrackingInfo(
                masonrySection, subsection, "", 0, ""
            )
        )
    }

    /**
     * Turns a masonry section into small cards and scrollable lists, fetching each scrollable list
     * in turn. Null subsections still post an empty Masonry section, so its slot is filled.
     */
    private suspend fun buildSectionCards(feedSection: FeedSection) {
        val subsections = mutableListOf<MasonryListItem>()
        val sectionList = feedSection.subsections
        if (sectionList  == null) {
            updateSection(Section2.Masonry(feedSection.id, feedSection.displayIndex, feedSection.segmentId, subsections))
            return
        }
        sectionList.forEachIndexed { index, section ->
            section.displayIndex = index
            if (section.type == SearchSectionType.SMALL_CARD_SECTION) {
                subsections.add(
                    buildSmallCard(section, feedSection)
                )
            } else {
                subsections.add(
                    buildScrollableList(section, feedSection)
                )
            }
        }
        // Applies only to exactly three items. When the first is a small card, items 1 and 2 trade
        // places, and the item then at index 2 is flagged as the bottom small card. Any other
        // count keeps its order and sets no flag.
        if (subsections.size == 3) {
            if (subsections[0].type == MasonryListItemType.SMALL_CARD) Collections.swap(subsections, 1, 2)
            subsections[2].isBottomSmallCardItem = true
        }
        updateSection(Section2.Masonry(feedSection.id, feedSection.displayIndex, feedSection.segmentId, subsections))
    }

    /**
     * Positions are 1-based, so displayIndex 0 becomes sectionPosition 1. A missing subsection
     * gives id and position 0 with empty strings. draftId comes from the stored feed, or 0 when
     * there is none, and collectionId is always 0 here.
     */
    private fun buildTrackingInfo(
        section: FeedSection,
        subsection: FeedSection? = null,
        productTemplateSlug: String = "",
        itemPosition: Int = 0,
        collectionSlug: String = ""
    ): CmsModuleTrackingInfo {
        return CmsModuleTrackingInfo(
            eventContext = "search_landing",
            draftId = stateHolder.value?.landingFeedResponse?.draftId ?: 0,
            sectionId = section.id,
            sectionPosition = section.displayIndex + 1,
            sectionType = StringUtils.normalizeKey(section.type.name),
            sectionName = section.title ?: "",
            subsectionId = subsection?.id ?: 0,
            subsectionPosition = subsection?.displayIndex?.plus(1) ?: 0,
            subsectionType = subsection?.type?.name?.let { StringUtils.normalizeKey(it) } ?: "",
            subsectionName = subsection?.title ?: "",
            productTemplateSlug = productTemplateSlug,
            itemPosition = itemPosition,
            collectionSlug = collectionSlug,
            collectionId = 0,
            segmentId = section.segmentId
        )
    }

    /**
     * Appends one fetched page of results to this section's detailed list carousel, split into
     * groups of four. It starts from the carousel already in state with the same id, or an empty
     * list on the first call. It then rebuilds the carousel with the extra groups and sets
     * numItems to the latest totalResults.
     */
    private suspend fun loadProductRowPage(
        feedSection: FeedSection,
        pageToFetch: Int = 1
    ) {
        val updatedState = stateHolder.value
        val previousCarouselItem = updatedState?.sections?.firstOrNull {
            it.id == feedSection.id && it is Section2.DetailedProductListCarousel
        } as? Section2.DetailedProductListCarousel
        val carouselItemsList =
            previousCarouselItem?.detailedProductsList?.toMutableList() ?: mutableListOf()
        // Stops once (pageToFetch - 1) * 100 reaches the total from the previous response. The 100 has
        // to stay equal to the page size fetchSearchResponse requests.
        if (previousCarouselItem?.numItems != null && ((pageToFetch - 1) * 100) >= previousCarouselItem.numItems) {
            return
        }
        val pages = mutableListOf<DetailedProductList>()
        val searchConfig = feedSection.searchConfig
        val response = fetchSearchResponse(searchConfig, pageToFetch)
        if (response?.response?.searchResult == null) {
            return
        }
        val itemsSize = response.response?.searchResult?.size ?: 0
        if (itemsSize == 0) {
            return
        }
        // For 10 results, countPages gives 3 groups: items 0-3, 4-7 and 8-9, with the last group
        // taking whatever remains. Group numbers run from 0 within each fetch.
        val pageCount = countPages(itemsSize, 4)

        // Item positions restart at 1 on each fetched page, since index counts within this
        // response only.
        val itemsList = response.response?.searchResult?.mapIndexed { index, searchResult ->
            val isFirstInRow = index % 4 == 0
            DetailedProductItem(
                itemName = searchResult.itemName,
                searchResultData = searchResult.searchResultData,
                showDivider = !isFirstInRow,
                cmsModuleTrackingInfo = buildTrackingInfo(
                    feedSection,
                    null,
                    searchResult.searchResultData.slug ?: "",
                    index + 1,
                    if (searchConfig?.type == SearchEntryPoint.COLLECTION)
                        searchConfig.collectionId else ""
                )
            )
        } ?: mutableListOf()

        for (i in 0 until pageCount) {
            if (i < pageCount - 1) {
                pages.add(DetailedProductList(i, itemsList.subList(i * 4, (i * 4) + 4)))
            } else {
                pages.add(DetailedProductList(i, itemsList.subList(i * 4, itemsList.size)))
            }
        }

        // New groups go after those already shown, so pages accumulate across
        // LoadMoreProductListPages events.
        carouselItemsList.addAll(pages.toList())

        // The tracking collectionSlug carries the collectionId only for collection entry points;
        // brand and other entries send an empty string.
        val updatedCarouselItem = Section2.DetailedProductListCarousel(
            displayIndex = feedSection.displayIndex,
            id = feedSection.id,
            segmentId = feedSection.segmentId,
            title = feedSection.title,
            searchConfig = feedSection.searchConfig,
            detailedProductsList = carouselItemsList,
            numItems = response.response?.totalResults ?: 0,
            cmsModuleTrackingInfo = buildTrackingInfo(
                feedSection,
                null,
                "",
                0,
                if (searchConfig?.type == SearchEntryPoint.COLLECTION)
                    searchConfig.collectionId else ""
            )
        )
        updateSection(updatedCarouselItem)
    }

    /**
     * Grid counterpart of loadProductRowPage, with the same lookup, stop check and append. It
     * groups results by 20, and one tracking info is shared by the carousel and every group.
     */
    private suspend fun loadProductGridPage(
        feedSection: FeedSection,
        pageToFetch: Int = 1
    ) {
        val currentState = stateHolder.value
        val previousCarouselItem = currentState?.sections?.firstOrNull {
            it.id == feedSection.id && it is Section2.ProductGridCarousel
        } as? Section2.ProductGridCarousel
        val carouselItemsList =
            previousCarouselItem?.productGridsList?.toMutableList() ?: mutableListOf()
        // With numItems 250 from the previous page, page 3 is fetched because 200 < 250, while
        // page 4 stops because 300 >= 250. The 100 must match the page size used by
        // fetchSearchResponse.
        if (previousCarouselItem?.numItems != null && ((pageToFetch - 1) * 100) >= previousCarouselItem.numItems) {
            return
        }
        val pages = mutableListOf<ProductGridCarouselItem>()
        val searchConfig = feedSection.searchConfig
        val response = fetchSearchResponse(searchConfig, pageToFetch)
        if (response?.response?.searchResult == null) {
            return
        }
        val itemsSize = response.response?.searchResult?.size ?: 0
        if (itemsSize == 0) {
            return
        }
        // 45 results give 3 groups of 20, 20 and 5.
        val pageCount = countPages(itemsSize, 20)

        val collectionId =
            if (searchConfig?.type == SearchEntryPoint.COLLECTION) {
                searchConfig.collectionId
            } else ""
        // Pre-incremented inside the map, so the first product gets position 1; positions restart
        // on each fetched page.
        var itemPosition = 0
        val itemsList: List<ProductGridItem> = response.response?.searchResult?.map {
            ProductGridItem(
                product = it,
                cmsModuleTrackingInfo = buildTrackingInfo(
                    feedSection,
                    null,
                    it.searchResultData.slug ?: "",
                    ++itemPosition,
                    collectionId
                )
            )
        } ?: mutableListOf()

        val carouselGroupTrackingInfo = buildTrackingInfo(
            feedSection,
            null,
            "",
            0,
            collectionId
        )

        for (i in 0 until pageCount) {
            pages.add(
                if (i < pageCount - 1) {
                    ProductGridCarouselItem(
                        i,
                        itemsList.subList(i * 20, (i * 20) + 20),
                        carouselGroupTrackingInfo
                    )
                } else {
                    ProductGridCarouselItem(
                        i,
                        itemsList.subList(i * 20, itemsList.size),
                        carouselGroupTrackingInfo
                    )
                }
            )
        }

        carouselItemsList.addAll(pages.toList())

        val updatedCarouselItem = Section2.ProductGridCarousel(
            displayIndex = feedSection.displayIndex,
            id = feedSection.id,
            segmentId = feedSection.segmentId,
            title = feedSection.title,
            searchConfig = feedSection.searchConfig,
            productGridsList = carouselItemsList,
            numItems = response.response?.totalResults ?: 0,
            cmsModuleTrackingInfo = carouselGroupTrackingInfo
        )
        updateSection(updatedCarouselItem)
    }

    /**
     * Requests the shop-all facets and keeps only the options of the facet named MOBILE_GROUPS
     * whose display name is Category. If no facet matches, groups becomes null and the rebuilt
     * category counts stay 0. Any exception skips both the store and the rebuild.
     */
    private suspend fun updateFacetState() = withContext(dispatchers.defaultDispatcher) {
        try {
            val response = constructorSearchRequester.requestShopAllItems()
            val groups: List<FacetOption>? =
                response.response?.facets?.find {
                    it.displayName == "Category" && it.name == SearchFilterField.MOBILE_GROUPS
                }?.facetOptions

            stateHolder.update {
                it.copy(
                    groups = groups
                )
            }
            buildCategoryLists()
        } catch (e: Exception) {
            // Facet loading failures leave the state as it is
        }
    }

    /**
     * The three fetch helpers share one rule: any exception becomes a null response, so that
     * section or page is skipped rather than failing the whole load. Null keys are sent as empty
     * strings, while a null queryString, page size or page number is passed through as null.
     */
    private suspend fun fetchFilteredResults(
        filterKey: String?,
        filterValue: String?,
        resultsPerPage: Int?,
        pageNumber: Int?,
        queryString: String?
    ): SearchResponse? {
        return try {
            constructorSearchRequester.requestBrowseAll(
                filterName = filterKey.orEmpty(),
                filterValue = filterValue.orEmpty(),
                resultsPerPage = resultsPerPage,
                pageNumber = pageNumber,
                queryString = queryString
            )
        } catch (e: Exception) {
            // Exclude a page from being rendered that throws an exception
            null
        }
    }

    /**
     * Returns null on failure like the other helpers, so a failed collection or brand page leaves
     * its carousel as it was.
     */
    private suspend fun fetchCollectionResults(
        collectionId: String?,
        queryString: String?,
        resultsPerPage: Int?,
        pageNumber: Int?,
    ): SearchResponse? {
        return try {
            constructorSearchRequester.requestBrowseCollection(
                collection = collectionId.orEmpty(),
                resultsPerPage = resultsPerPage,
                queryString = queryString,
                pageNumber = pageNumber
            )
        } catch (e: Exception) {
            // Exclude a page from being rendered that throws an exception
            null
        }
    }

    /**
     * Used for SEARCH entry points, sending the config's query as the search term.
     */
    private suspend fun fetchQueryResults(
        query: String?,
        queryString: String?,
        resultsPerPage: Int?,
        pageNumber: Int?
    ): SearchResponse? {
        return try {
            constructorSearchRequester.requestConstructorSearch(
                query = query.orEmpty(),
                queryString = queryString,
                resultsPerPage = resultsPerPage,
                pageNumber = pageNumber
            )
        } catch (e: Exception) {
            // Exclude a page from being rendered that throws an exception
            null
        }
    }

    companion object
}
