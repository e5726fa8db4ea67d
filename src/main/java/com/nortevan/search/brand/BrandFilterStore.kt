/*
 * Holds the state of a brand filter and updates it from UI events. bind first narrows the
 * constructor's facet to the options flagged for mobile and publishes that. It then collects
 * events: a brand selection toggles that option's status, an apply event hands the current facet
 * to the coordinator, and a column sort reorders the options and records the column and direction.
 * Every state change reads the current value of the holder's mutable state, builds a copy and
 * emits it while holding the holder's mutex, so the initial filtering and the event handlers never
 * interleave their updates.
 */
package com.nortevan.search.brand

import com.nortevan.flyknit3.coroutines.Presenter
import com.nortevan.flyknit3.coroutines.StateHolder
import com.nortevan.search.Facet
import com.nortevan.search.SelectionStatus
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class BrandFilterStore(
    private val facet: Facet,
    private val brandFilterCoordinator: BrandFilterCoordinator
) : Presenter<BrandFilterState, BrandFilterEvent> {

    /**
     * Seeded with a default BrandFilterState; its mutex guards every read-copy-emit sequence in
     * bind.
     */
    private val store = StateHolder(BrandFilterState())

    override val states: StateFlow<BrandFilterState?> = store.states

    override suspend fun bind(
        initialState: BrandFilterState?,
        events: SharedFlow<BrandFilterEvent>
    ): Job {
        // Two children run in this scope: the one-off mobile filtering and the event collection
        // started with launchIn.
        return coroutineScope {
            // Keep only the brand options that are shown on mobile
            launch {
                // Holding the mutex keeps an event handler from emitting between this read and the
                // emit below, since that update would otherwise be overwritten and lost.
                store.mutex.lock(null)
                try {
                    val curState = this@BrandFilterStore.store.mutableState.value
                        ?: throw IllegalArgumentException("Cannot update a null state")
                    val stateFlow = this@BrandFilterStore.store.mutableState
                    // An option survives only if its data is present and its brandShowOnMobile is
                    // exactly true; a null data or a null flag drops the option.
                    val options = facet.facetOptions?.filter {
                        it.data?.brandShowOnMobile == true
                    }
                    // An empty or absent result is stored as null facetOptions rather than as an
                    // empty list; otherwise the options go into a fresh ArrayList, which the sort
                    // handler later reorders in place.
                    val update = curState.copy(
                        facet = facet.copy(
                            facetOptions = if (options == null || options.isEmpty()) null else ArrayList(
                                options
                            )
                        )
                    )
                    stateFlow.emit(update)
                } finally {
                    // Released in finally, so a thrown null-state check does not leave later
                    // handlers waiting on the mutex forever.
                    store.mutex.unlock(null)
                }
            }
            events.onEach { event: BrandFilterEvent ->
                when (event) {
                    is BrandFilterEvent.BrandSelected -> {
                        val brand = event.brand
                        store.mutex.lock(null)
                        try {
                            val curState = store.mutableState.value
                                ?: throw IllegalArgumentException("Cannot update a null state")
                            val stateFlow = this@BrandFilterStore.store.mutableState
                            // Only the option equal to the event's brand is replaced; every other
                            // option is kept as it is.
                            val options = curState.facet?.facetOptions?.map {
                                if (brand == it) {
                                    // Toggle: NONE becomes SELECTED, and any other status,
                                    // SELECTED included, becomes NONE.
                                    if (brand.status == SelectionStatus.NONE) {
                                        brand.copy(status = SelectionStatus.SELECTED)
                                    } else {
                                        brand.copy(status = SelectionStatus.NONE)
                                    }
                                } else {
                                    it
                                }
                            }
                            // The other facet fields are copied from the constructor's facet, not
                            // from the state's; only facetOptions comes from the mapped state
                            // list, which is again null when empty.
                            val update = curState.copy(
                                facet = facet.copy(
                                    facetOptions = if (options == null || options.isEmpty()) null else ArrayList(
                                        options
                                    )
                                )
                            )
                            stateFlow.emit(update)
                        } finally {
                            store.mutex.unlock(null)
                        }
                    }
                    is BrandFilterEvent.ApplyEvent -> {
                        // Read without the mutex, so this sees the latest emitted state; nothing
                        // is applied when the state or its facet is null.
                        val currentState =
                            store.value

                        currentState?.facet?.let {
                            brandFilterCoordinator.applyFilter(it)
                        }
                    }
                    is BrandFilterEvent.ColumnSortSelected -> {
                        val sortBy = event.columnSortSelected
                        store.mutex.lock(null)
                        try {
                            val curState = this@BrandFilterStore.store.mutableState.value
                                ?: throw IllegalArgumentException("Cannot update a null state")
                            val stateFlow = this@BrandFilterStore.store.mutableState
                            // This is the state's own list, so sortWith below reorders it in place
                            // and curState sees the new order too; sortWith is stable, so ties
                            // keep their current order.
                            val list = curState.facet?.facetOptions
                            val currentColumn = curState.filterSortInfo.sortedColumn
                            val prevOrder = curState.filterSortInfo.sortOrder
                            // Selecting the column that is already sorted ascending switches it to
                            // descending; any other case sorts ascending, including a different
                            // column or the same column descending. For example, name ascending
                            // then name again gives Z to A and NAME/DESCENDING, a third click
                            // gives A to Z and ASCENDING, and switching to count starts ascending.
                            val update = when (sortBy) {
                                BrandSortColumn.BRAND_NAME -> {
                                    if (currentColumn == BrandSortColumn.BRAND_NAME && prevOrder == SortDirection.ASCENDING) {
                                        // A null list or a list of zero or one option is left
                                        // unsorted, but the sort info still changes.
                                        if (list != null && list.size > 1) {
                                            // Lowercasing both names makes the order
                                            // case-insensitive, so 'apple' and 'Apple' tie.
                                            list.sortWith { left, right ->
                                                compareValues(
                                                    right.displayName.lowercase(),
                                                    left.displayName.lowercase()
                                                )
                                            }
                                        }
                                        FilterSortInfo(
                                            BrandSortColumn.BRAND_NAME,
                                            SortDirection.DESCENDING
                                        )
                                    } else {
                                        if (list != null && list.size > 1) {
                                            list.sortWith { left, right ->
                                                compareValues(
                                                    left.displayName.lowercase(),
                                                    right.displayName.lowercase()
                                                )
                                            }
                                        }
                                        FilterSortInfo(
                                            BrandSortColumn.BRAND_NAME,
                                            SortDirection.ASCENDING
                                        )
                                    }
                                }
                                BrandSortColumn.BRAND_LOCATION -> {
                                    if (currentColumn == BrandSortColumn.BRAND_LOCATION && prevOrder == SortDirection.ASCENDING) {
                                        if (list != null && list.size > 1) {
                                            // compareValues treats null as smaller than any value,
                                            // so options without data or location go last when
                                            // descending and first in the ascending branch below.
                                            list.sortWith { left, right ->
                                                compareValues(
                                                    right.data?.brandLocation,
                                                    left.data?.brandLocation
                                                )
                                            }
                                        }
                                        FilterSortInfo(
                                            BrandSortColumn.BRAND_LOCATION,
                                            SortDirection.DESCENDING
                                        )
                                    } else {
                                        if (list != null && list.size > 1) {
                                            list.sortWith { left, right ->
                                                compareValues(
                                                    left.data?.brandLocation,
                                                    right.data?.brandLocation
                                                )
                                            }
                                        }
                                        FilterSortInfo(
                                            BrandSortColumn.BRAND_LOCATION,
                                            SortDirection.ASCENDING
                                        )
                                    }
                                }
                                BrandSortColumn.BRAND_COUNT -> {
                                    if (currentColumn == BrandSortColumn.BRAND_COUNT && prevOrder == SortDirection.ASCENDING) {
                                        if (list != null && list.size > 1) {
                                            // The arguments are swapped for descending order, so a
                                            // count of 50 sorts before a count of 3.
                                            list.sortWith { left, right ->
                                                compareValues(
                                                    right.count,
                                                    left.count
                                                )
                                            }
                                        }
                                        FilterSortInfo(
                                            BrandSortColumn.BRAND_COUNT,
                                            SortDirection.DESCENDING
                                        )
                                    } else {
                                        if (list != null && list.size > 1) {
                                            list.sortWith { left, right ->
                                                compareValues(
                                                    left.count,
                                                    right.count
                                                )
                                            }
                                        }
                                        FilterSortInfo(
                                            BrandSortColumn.BRAND_COUNT,
                                            SortDirection.ASCENDING
                                        )
                                    }
                                }
                            }

                            // A scroll to the top is requested for every sort event, even when the
                            // list was null or too short to reorder.
                            this@BrandFilterStore.brandFilterCoordinator.scheduleScrollToTop()

                            // facet is passed through unchanged because the sort already happened
                            // in place; only filterSortInfo gets the new value.
                            val newState = curState.copy(
                                facet = curState.facet,
                                filterSortInfo  = update
                            )
                            stateFlow.emit(newState)
                        } finally {
                            store.mutex.unlock(null)
                        }
                    }
                    else -> {}
                }
            }.launchIn(this)
        }
    }
}
