package com.nortevan.search.products_content

import com.zenvavex.goat.user.models.User
import com.zenvavex.goat.user.repo.cache.UserCache
import com.nortevan.currency.v2.interactor.CurrencyBucketMapper
import com.nortevan.currency.v2.interactor.CurrencyInteractor
import com.nortevan.flyknit3.coroutines.Presenter
import com.nortevan.flyknit3.coroutines.StateHolder
import com.nortevan.search.FilterType
import com.nortevan.search.RangeStatus
import com.nortevan.search.SearchContext
import com.nortevan.search.SearchDelegate
import com.nortevan.search.SearchRequest
import com.nortevan.search.SearchTrackingInfo
import com.nortevan.search.SelectionStatus
import com.nortevan.search.SortKey
import kotlinx.coroutines.flow.l0
import kotlinx.coroutines.sync.withLock
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter

/**
 * Manages the state of the Search Products Content screen.
 */
class SearchProductsContentViewModel(
  private val isDarkModeEnabled: Boolean,
  private val fromPdpScreen: Boolean,
  private val searchInteractor: SearchContext?,
  private val trackingInfo: SearchTrackingInfo,
  private val userCache: UserCache,
  private val currencyInteractor: CurrencyInteractor,
  private val currencyFormatInteractor: CurrencyBucketMapper,
  analyticsSink: SearchDelegate,
  private val stateHolder: StateHolder<SearchProductsContentState>,
  private val state: l0<SearchProductsContentState?>,
) : Presenter<SearchProductsContentState, SearchProductsContentEvent>, SearchDelegate by analyticsSink {

  /**
   * Builds the request for the selected sort option and the current filters.
   * Returns null when neither a sort option nor a filter is set.
   */
  private suspend fun buildSearchRequest(): SearchRequest? {
    val selectedSortOption = stateHolder.value?.selectedSortOption
    val isReleaseDate = selectedSortOption?.sortBy == "release_date"
    val isSneakers = selectedSortOption?.sortBy == SortKey.SNEAKERS.key
    val isApparel = selectedSortOption?.sortBy == SortKey.APPAREL.key
    val isRecentlyReleasedView = isSneakers || isApparel

    if (isRecentlyReleasedView) {
      applyFilter(
        SearchRequest.FilterInfo(
          FilterType.RECENTLY_RELEASED,
          listOf(selectedSortOption?.sortBy ?: "")
        )
      )
    } else {
      // Outside the sneakers and apparel views the recently released filter is dropped
      stateHolder.mutex.withLock {
        // The read and the emit happen under the mutex so no other update lands in between. A null
        // state throws instead of being replaced.
        val current = requireNotNull(stateHolder.stateFlow.value) { "Cannot update a null state" }
        stateHolder.stateFlow.emit(
          current.copy(
            filterInfos = current.filterInfos.filter { it.filterName != FilterType.RECENTLY_RELEASED }
          )
        )
      }
    }

    // This is read after the recently released filter is added or removed, so the list reflects
    // that change.
    val updatedFilterInfos = normalizeFilterInfos()

    // return null only if no sort or filters are applied
    if (selectedSortOption == null && updatedFilterInfos.isEmpty()) {
      return null
    }

    if (isRecentlyReleasedView) {
      // Sneakers are sorted by release date and apparel by date added, both newest first.
      return SearchRequest(
        sortBy = if (isSneakers) FilterType.RELEASE_DATE.key else "date_added",
        sortOrder = SortKey.DESCENDING.key,
        filtersInfos = updatedFilterInfos
      )
    }

    if (!isReleaseDate) {
      // The release date sort status decides which release date filter is left out
      val releaseDateStatus = stateHolder.value?.searchResponse?.response?.sortOptions
        ?.firstOrNull { it.sortBy == "release_date" }
        ?.status
      // Only one release date filter is sent: the year bucket when the release date sort is
      // selected, otherwise the exact date range.
      val preFilteredList = if (releaseDateStatus == SelectionStatus.SELECTED) {
        updatedFilterInfos.filter { it.filterName != FilterType.RELEASE_DATE_YEAR_BUCKET }
      } else {
        updatedFilterInfos.filter { it.filterName != FilterType.RELEASE_DATE }
      }
      return SearchRequest(
        sortBy = selectedSortOption?.sortBy,
        sortOrder = selectedSortOption?.sortOrder?.key,
        filtersInfos = preFilteredList
      )
    }

    // Release date sort: limit results to drops from today up to a year ahead
    val dropDateFormatter = DateTimeFormatter.ofPattern("yyyyMMdd")
    // The date is packed as a yyyyMMdd number, so numeric order matches calendar order and the two
    // bounds form a valid range.
    val minDate = LocalDateTime.now()
      .format(dropDateFormatter)
      .toLong()
    // The upper bound is 365 days after today in the same yyyyMMdd form.
    val maxDate = LocalDateTime.now()
      .plusDays(365L)
      .format(dropDateFormatter)
      .toLong()
    // This stores the range in state, but the request below uses the list read before it was
    // added.
    applyFilter(SearchRequest.FilterInfo(FilterType.RELEASE_DATE, listOf(RangeStatus(minDate, maxDate))))

    // The date range set above replaces the year bucket, so the bucket is left out.
    return SearchRequest(
      sortBy = selectedSortOption?.sortBy,
      sortOrder = selectedSortOption?.sortOrder?.key,
      filtersInfos = updatedFilterInfos.filter { it.filterName != FilterType.RELEASE_DATE_YEAR_BUCKET }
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
    queryString: String
  ) {
    // The fetch runs outside the lock, so other state updates are not blocked while it waits.
    val response = fetchFilteredProducts(filterKey, filterValue, query = queryString)
    stateHolder.mutex.withLock {
      val current = requireNotNull(stateHolder.stateFlow.value) { "Cannot update a null state" }
      stateHolder.stateFlow.emit(
        current.copy(
          isLoading = false,
          searchResponse = response,
          title = searchInteractor?.title,
          fromPdpScreen = fromPdpScreen,
          searchMode = SearchMode.BROWSE,
        )
      )
    }
    // These run only after the new response is in state.
    notifyCollectionsChanged()
    applyResponse()
    updateSearchResponse(response = response)
  }
}
