/*
 * Immutable state for the search screen that keeps separate loading and refreshing flags for the
 * sneakers and fashion product lists. The active pair is chosen by whether the suggestions mark
 * fashion products, so readers should use isLoading, isRefreshing and isIdle rather than the raw
 * flags.
 */
package com.zenvavex.goat.search.presentation

import com.zenvavex.goat.search.domain.model.SearchProduct as SearchProduct2
import com.zenvavex.goat.search.domain.suggestions.SearchSuggestions
import com.zenvavex.goat.search.domain.suggestions.getDefault

data class SearchViewState(
        val filterCount: Int = 0,
        val loadingSneakers: Boolean = true,
        val refreshingSneakers: Boolean = false,
        val loadingFashion: Boolean = true,
        val refreshingFashion: Boolean = false,
        val isInstantProcessingEnabled: Boolean = false,
        val quickFilterList: QuickFilterList = QuickFilterList(),
        val searchSuggestions: SearchSuggestions = getDefault(),
        val products: List<SearchProduct2> = listOf(),
        val fashionProducts: List<SearchProduct2> = listOf(),
        val isUsedFilterSelected: Boolean = false
) {
  /**
   * Reads only searchSuggestions.isFashionProducts, so it decides which flag pair the getters
   * below use rather than whether any suggestions exist.
   */
  val hasSuggestions: Boolean
    get() = searchSuggestions.isFashionProducts
  val isLoading: Boolean
    get() = if (hasSuggestions) loadingFashion else loadingSneakers
  val isRefreshing: Boolean
    get() = if (hasSuggestions) refreshingFashion else refreshingSneakers
  /**
   * Idle only when the active list is neither loading nor refreshing; with the defaults (sneakers
   * active, loadingSneakers true) it starts false.
   */
  val isIdle: Boolean
    get() = !(isLoading || isRefreshing)

  /**
   * Lists every constructor field but none of the derived properties, under the label ViewState.
   */
  override fun toString(): String =
          "ViewState(filterCount=$filterCount, loadingSneakers=$loadingSneakers, refreshingSneakers=$refreshingSneakers" +
                  ", loadingFashion=$loadingFashion, refreshingFashion=$refreshingFashion" +
                  ", isInstantProcessingEnabled=$isInstantProcessingEnabled, quickFilterList=$quickFilterList" +
                  ", searchSuggestions=$searchSuggestions, products=$products, fashionProducts=$fashionProducts" +
                  ", isUsedFilterSelected=$isUsedFilterSelected)"
}
