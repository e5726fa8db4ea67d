package com.nortevan.search.products_content

import com.zenvavex.goat.cms.feedmodels.Poster
import com.nortevan.collections.HeaderAsset
import com.nortevan.flyknit3.coroutines.Presenter
import com.nortevan.flyknit3.coroutines.StateHolder
import com.nortevan.search.BottomSheetStateSource
import com.nortevan.search.FacetOption
import com.nortevan.search.MediaAsset
import com.nortevan.search.MediaType
import com.nortevan.search.SearchRepository
import com.nortevan.search.SearchRequest
import com.nortevan.search.SortOptions
import com.nortevan.search.SortOrder
import kotlinx.coroutines.sync.withLock

class SearchProductsContentViewModel(
    private val searchRepository: SearchRepository,

    // State
    private val stateHolder: StateHolder<SearchProductsContentState>
): Presenter<SearchProductsContentState, SearchProductsContentEvent>,
    BottomSheetStateSource {

    private fun toHeaderAsset(mediaAsset: MediaAsset, shouldPlayLongFormVideo: Boolean): HeaderAsset {
        // Any type other than VIDEO is shown as a picture.
        return if (mediaAsset.type == MediaType.VIDEO) {
            HeaderAsset.VideoAsset(
                assetId = mediaAsset.id,
                poster = mediaAsset.url,
                aspectRatio = mediaAsset.aspect.toFloat(),
                data = mediaAsset.poster?.toFeedVideoModel(),
                shouldPlayLongFormVideo = shouldPlayLongFormVideo
            )
        } else {
            HeaderAsset.PictureAsset(
                assetId = mediaAsset.id,
                imageUrl = mediaAsset.url,
                aspectRatio = mediaAsset.aspect.toFloat()
            )
        }
    }

    /**
     * Missing size URLs become empty strings, because Poster takes non-null values here.
     */
    private fun MediaAsset.toFeedVideoModel(): Poster {
        return Poster(
            id = id,
            type = type.name,
            source = url,
            aspect = aspect.toFloat(),
            thumbnailUrl = thumbUrl ?: "",
            smallUrl = smallUrl ?: "",
            mediumUrl = mediumUrl ?: "",
            largeUrl = largeUrl ?: "",
        )
    }

    private fun FacetOption.toSortOptions(): SortOptions {
        return SortOptions(
            value,
            SortOrder.RELEVANCE,
            displayName,
            status
        )
    }

    private fun buildSortOptions(
        facetOptionList: ArrayList<FacetOption>,
        sortOptions: ArrayList<SortOptions>
    ): ArrayList<SortOptions> {
        // Only sneakers and apparel facets become sort options, each with RELEVANCE as its order.
        val result = facetOptionList.filter { facetOption ->
            facetOption.value == SortOrder.SNEAKERS.value || facetOption.value == SortOrder.APPAREL.value
        }.map { facetOption ->
            facetOption.toSortOptions()
        }

        // Only the relevance option and the one matching getLowestPriceCents() survive from the
        // existing list.
        val originSortOption = sortOptions.filter { facetOption ->
            facetOption.sortBy == SortOrder.RELEVANCE.value || facetOption.sortBy == getLowestPriceCents()
        }.toMutableList()
        originSortOption.addAll(result)

        // Options follow the declaration order of their sort orders
        val sortOrders = SortOrder.values()
        // Stable sort: options that parse to the same order, including unknown ones mapped to
        // NONE, keep their list order, so kept originals stay ahead of facet-derived ones.
        val sortOfList = compareBy<SortOptions> { sortOrders.indexOf(parseSortOption(it.sortBy)) }
        val sortedSortOptionsList = ArrayList(originSortOption.sortedWith(sortOfList))
        return sortedSortOptionsList
    }

    private fun parseSortOption(option: String): SortOrder {
        // Matching ignores case; any unlisted string falls back to NONE.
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
        val mutex = stateHolder.mutex
        // The read and the emit share one lock, so two applyFilter calls cannot interleave and
        // lose an update.
        mutex.withLock {
            // Throws IllegalArgumentException if no state has been set yet.
            val state = requireNotNull(stateHolder.mutableState.value) { "Cannot update a null state" }
            val currentAppliedFilters = state.currentAppliedFilters

            val updatedFilters = if (currentAppliedFilters.isNotEmpty()) {
                // A filter name keeps at most one entry, and the new one goes last: [size=9,
                // color=red] plus size=10 gives [color=red, size=10].
                val updated = currentAppliedFilters.filter {
                    it.filterName != selectedFilterInfo.filterName
                }
                updated + selectedFilterInfo

            } else {
                currentAppliedFilters + selectedFilterInfo
            }

            // Selecting a filter also clears both selected facet names.
            stateHolder.mutableState.emit(
                state.copy(
                    currentSelectedFacetName = null,
                    currentSelectedContextualFacetName = null,
                    currentAppliedFilters = updatedFilters
                )
            )
        }
    }
}
