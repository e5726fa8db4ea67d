/*
 * Presenter for the search year filter. It holds a year-filter state, seeds it in bind with the
 * facets and sort options given to the constructor, then derives the slider values and labels from
 * the year buckets. The incoming events change that state: they toggle a sort option, toggle a
 * year bucket, move the slider, or pass the current choice to the coordinator. Every write happens
 * under stateHolder.mutex. The helpers getLowerYear, getUpperYear and applyState read
 * stateHolder.value without the lock, so applyState must run only after a locked write has
 * finished.
 */
package com.nortevan.search.filters.year

import com.nortevan.flyknit3.coroutines.Presenter
import com.nortevan.flyknit3.coroutines.StateHolder
import com.nortevan.search.Facet
import com.nortevan.search.SelectionStatus
import com.nortevan.search.SortOptions
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.withLock

/**
 * Combines a release-date facet, an optional year bucket facet and a list of sort options into one
 * state, and reports the final choice to yearFilterCoordinator.
 */
class YearFilterStore(
    private val facet: Facet,
    private val additionalFilter: Facet?,
    private val sortFacet: ArrayList<SortOptions>,
    private val yearFilterCoordinator: YearFilterCoordinator
) : Presenter<YearFilterState, YearFilterEvent>{

    /**
     * Starts from a default YearFilterState(). Every write below uses requireNotNull on the
     * current value, so a null state makes any event or bind step throw.
     */
    private val stateHolder: StateHolder<YearFilterState> = StateHolder(YearFilterState())

    override val states: StateFlow<YearFilterState?> = stateHolder.states

    /**
     * With true, returns the current year as a four-digit string from the local clock and ignores
     * the facets. With false, it reads the last bucket. It reads stateHolder.value outside the
     * mutex, so inside a withLock block it sees the state from before the pending emit.
     */
    private fun getUpperYear(isUpcomingReleasesSelected: Boolean): String? {
        if (isUpcomingReleasesSelected) {
            val formatter = DateTimeFormatter.ofPattern("yyyy")
            val currentDate = LocalDateTime.now().format(formatter).toString()
            return currentDate
        } else {
            // An empty or null option list gives null. A range of ["2020",
            // "inf"] gives "2020".
            val range = stateHolder.value?.releaseDateYearBucketFacet?.facetOptions?.lastOrNull()?.range
            var upperYear: String? = range?.last()

            if (upperYear == "inf") {
                upperYear = range?.first()
            }

            return upperYear
        }
    }

    /**
     * Mirrors getUpperYear on the first bucket: with true it gives the current year, and with
     * false it gives the bucket's lower bound, or its upper bound when the lower one is "-inf".
     */
    private fun getLowerYear(isUpcomingReleasesSelected: Boolean): String? {
        if (isUpcomingReleasesSelected) {
            val formatter = DateTimeFormatter.ofPattern("yyyy")
            val currentDate = LocalDateTime.now().format(formatter).toString()
            return currentDate
        } else {
            // An empty option list gives null. A range of ["-inf", "1990"] gives "1990".
            val range = stateHolder.value?.releaseDateYearBucketFacet?.facetOptions?.firstOrNull()?.range
            var lowerYear: String? = range?.first()
            if (lowerYear == "-inf") {
                lowerYear = range?.last()
            }
            return lowerYear
        }
    }

    /**
     * Counts the selected year buckets and picks one of three ways to fill the slider. It reads
     * state without the lock and writes under the lock, so it must not be called from inside
     * withLock.
     */
    private suspend fun applyState() {
        val facetOptions = stateHolder.value?.releaseDateYearBucketFacet?.facetOptions
        // Null options make bucketSize null, which lands in the else branch. An empty list gives
        // 0.
        val bucketSize =
            facetOptions?.count { it.status == SelectionStatus.SELECTED }
        // Used only for the minimum label when the release_date sort is selected and no bucket is
        // chosen.
        val currentDate = LocalDateTime.now().format(
            DateTimeFormatter.ofPattern("yyyy")
        ).toString()

        // True only when a sort option with sortBy "release_date" exists and is SELECTED. A null
        // sort list or a missing option gives false.
        val yearSortRelevance = stateHolder.value?.sortFilterFacet?.find { it.sortBy == "release_date" }?.status == SelectionStatus.SELECTED

        // Example with buckets [-inf,1990], [1990,2000], [2000,inf] and none selected: the lower
        // year resolves to "1990" and the upper to "2000". The range and the defaults become
        // [1990.0, 2000.0], the min label is "1990" (or the current year under release_date sort),
        // and the max label is "2000+".
        when {
            // No year bracket is selected
            bucketSize == 0 -> {
                stateHolder.mutex.withLock {
                    // Emit State change
                    val state = requireNotNull(stateHolder.mutableState.value) { "Cannot update a null state" }
                    stateHolder.mutableState.emit(
                        state.copy(
                            selectedYearRange = listOf(getLowerYear(false)?.toFloat(), getUpperYear(false)?.toFloat()),
                            defaultRangeSliderValues = listOf(getLowerYear(false)?.toFloat(), getUpperYear(false)?.toFloat()),
                            minRangeValuePresentation = if (yearSortRelevance) currentDate else getLowerYear(false),
                            maxRangeValuePresentation = getUpperYear(false) + "+",
                        )
                    )
                }

            }
            // Sub bracket has been selected
            bucketSize == 1 -> {
                // Update the min/max presentation slider vals if a specific range has been selected
                // Find the Selected bracket range values
                val selected = facetOptions?.find { it.status == SelectionStatus.SELECTED }
                // Only one option is SELECTED in this branch, so find returns that bucket; its
                // bounds are kept as strings for the labels.
                val lower = selected?.range?.first()
                val upper = selected?.range?.last()


                // Manage values for presentation
                // Lower bracket, use only upper value
                val minPresentation = if (lower == "-inf") upper else lower
                // Upper Bracket, upper value set to "lower+"
                val maxPresentation = if (selected?.range?.last() == "inf") "$lower+" else upper

               // Values for selected range slider range values
               val lowerForSelectedRange = if (lower == "-inf") upper?.toFloat() else lower?.toFloat()
               // Open-ended buckets collapse to a single year. [2000, inf] gives labels "2000" and
               // "2000+" with range [2000.0, 2000.0]. [-inf, 1990] gives labels "1990" and "1990"
               // with range [1990.0, 1990.0]. [1990, 2000] keeps both bounds.
               val upperForSelectedRange = if (upper == "inf") lower?.toFloat() else upper?.toFloat()


                stateHolder.mutex.withLock {
                    // Emit State change
                    val state = requireNotNull(stateHolder.mutableState.value) { "Cannot update a null state" }
                    stateHolder.mutableState.emit(
                        state.copy(
                            selectedYearRange = listOf(lowerForSelectedRange, upperForSelectedRange),
                            defaultRangeSliderValues = listOf(getLowerYear(false)?.toFloat(), getUpperYear(false)?.toFloat()),
                            minRangeValuePresentation = minPresentation,
                            maxRangeValuePresentation = maxPresentation
                        )
                    )
                }
            }
            // Several brackets are selected, or there are no brackets
            else -> {
                // Reached when bucketSize is null (no options) or two or more buckets are
                // selected. The slider spans the full bucket range and the min/max labels keep
                // their previous values.
                stateHolder.mutex.withLock {
                    // Emit State change
                    val state = requireNotNull(stateHolder.mutableState.value) { "Cannot update a null state" }
                    stateHolder.mutableState.emit(
                        state.copy(
                            selectedYearRange = listOf(getLowerYear(false)?.toFloat(), getUpperYear(false)?.toFloat()),
                            defaultRangeSliderValues = listOf(getLowerYear(false)?.toFloat(), getUpperYear(false)?.toFloat()),
                        )
                    )
                }
            }

        }

    }

    /**
     * coroutineScope waits for its children, and collecting a SharedFlow never ends on its own. So
     * bind suspends until it is cancelled, and the returned Job is the collector's.
     */
    override suspend fun bind(initialState: YearFilterState?, events: SharedFlow<YearFilterEvent>): Job = coroutineScope {
        // Puts the constructor's facets and sort options into state first, because applyState
        // reads releaseDateYearBucketFacet and sortFilterFacet from that state.
        launch {
            stateHolder.mutex.withLock {
                // Emit State change
                val state = requireNotNull(stateHolder.mutableState.value) { "Cannot update a null state" }
                stateHolder.mutableState.emit(
                    state.copy(
                        sortFilterFacet = sortFacet,
                        releaseDateFacet = facet,
                        releaseDateYearBucketFacet = additionalFilter
                    )
                )
            }
            applyState()
        }

        // onEach handles events one at a time in arrival order. A handler that suspends on the
        // mutex delays the next event.
        events.onEach { event ->

            when(event) {

                is YearFilterEvent.SortBracketSelected -> {
                    val currentSort = event.sortFilterBracket

                    // NONE becomes SELECTED, and any other status becomes NONE, so sending the
                    // same option again toggles it back.
                    val target = if (currentSort.status == SelectionStatus.NONE) {
                        currentSort.copy(status = SelectionStatus.SELECTED)
                    } else {
                        currentSort.copy(status = SelectionStatus.NONE)
                    }

                    // Choosing or clearing a sort clears every year bucket selection, so sort and
                    // bucket never stay selected together.
                    val cleanedReleaseDateOptions = stateHolder.value?.releaseDateYearBucketFacet?.facetOptions?.map {
                        it.copy(status = SelectionStatus.NONE)
                    }

                    // Rebuilt from the constructor facet with the cleared options; an empty or
                    // null option list is stored as null.
                    val newFacet = facet.copy(
                        facetOptions = if (cleanedReleaseDateOptions.isNullOrEmpty()) {
                            null
                        } else {
                            ArrayList(cleanedReleaseDateOptions)
                        }
                    )

                    val updatedSortOptions = stateHolder.value?.sortFilterFacet?.map {
                        when {
                            // Options match on both sortBy and sortOrder. Example: relevance
                            // SELECTED and release_date/desc NONE, with the event carrying
                            // release_date/desc NONE, gives release_date/desc SELECTED and
                            // relevance NONE. Relevance is also set to NONE when the sort is being
                            // switched off.
                            target.sortBy == it.sortBy && target.sortOrder == it.sortOrder -> it.copy(status = target.status)

                            it.sortBy == "relevance" -> it.copy(status = SelectionStatus.NONE)

                            else -> it
                        }

                    }

                    // A deselected sort leaves selectedSortOption null, which Reset then passes to
                    // the coordinator.
                    val selectedSort = if (target.status == SelectionStatus.SELECTED) target else null

                    // Marks the choice as SORT_OPTION so Reset later calls onSortOptionSelected.
                    // Both labels come from the current year, for example the year and the same
                    // year with "+".
                    stateHolder.mutex.withLock {
                        // Emit State change
                        val state = requireNotNull(stateHolder.mutableState.value) { "Cannot update a null state" }
                        stateHolder.mutableState.emit(
                            state.copy(
                                sortFilterFacet = updatedSortOptions,
                                selectedSortOption = selectedSort,
                                selectedYearBucketType = YearFilterOptionType.SORT_OPTION,
                                releaseDateFacet = newFacet,
                                releaseDateYearBucketFacet = state.releaseDateYearBucketFacet?.copy(facetOptions = newFacet.facetOptions),
                                minRangeValuePresentation = getLowerYear(true),
                                maxRangeValuePresentation = getUpperYear(true) + "+",
                                selectedYearRange = listOf(getUpperYear(false)?.toFloat(), getUpperYear(false)?.toFloat())
                            )
                        )
                    }
                }

                is YearFilterEvent.YearBracketSelected -> {
                    // Compared with == against the stored options, so the event must carry the
                    // option exactly as stored, including its status. If nothing matches, no
                    // bucket changes.
                    val toggledBracket = event.yearFilterBracket

                    stateHolder.mutex.withLock {
                        // Emit State change
                        val state = requireNotNull(stateHolder.mutableState.value) { "Cannot update a null state" }
                        val temp = state.releaseDateYearBucketFacet?.facetOptions?.map {
                            if (toggledBracket == it) {
                                toggledBracket.copy(
                                    status = if (toggledBracket.status == SelectionStatus.NONE) {
                                        SelectionStatus.SELECTED
                                    } else {
                                        SelectionStatus.NONE
                                    }
                                )
                            } else it
                        }

                        // Only update sort options when the year bucket filter is the sort metric
                        val value = state.sortFilterFacet?.find { it.status == SelectionStatus.SELECTED }

                        // If the release_date sort was active, picking a bucket hands the sort
                        // back to relevance and sets every other option to NONE. Otherwise the
                        // sort list is kept as is.
                        val updatedSortOptions = if (value?.sortBy == "release_date") {
                            state.sortFilterFacet.map {
                                when {
                                    it.sortBy == "relevance" -> it.copy(status = SelectionStatus.SELECTED)
                                    else -> it.copy(status = SelectionStatus.NONE)
                                }
                            }
                        } else {
                            state.sortFilterFacet
                        }


                        // With the release_date branch this is the relevance option; otherwise it
                        // is whatever sort was already selected, or null.
                        val selectedSort = updatedSortOptions?.find { it.status == SelectionStatus.SELECTED }

                        // The bucket facet and the release-date facet get the same toggled
                        // options, both built from the constructor facet.
                        val updatedFacet = facet.copy(facetOptions = if (temp.isNullOrEmpty()) {
                            null
                        } else {
                            ArrayList(temp)
                        })

                        stateHolder.mutableState.emit(
                            state.copy(
                                sortFilterFacet = updatedSortOptions,
                                selectedSortOption = selectedSort,
                                selectedYearBucketType = YearFilterOptionType.YEAR_FACET_OPTION,
                                releaseDateFacet = updatedFacet,
                                releaseDateYearBucketFacet = state.releaseDateYearBucketFacet?.copy(facetOptions = updatedFacet.facetOptions)
                            )
                        )
                    }
                    // Called after the lock is released; the kotlinx Mutex is not reentrant, so
                    // calling it inside withLock would suspend forever.
                    applyState()
                }



                is YearFilterEvent.YearSliderAdjusted -> {
                    // Only the first and last elements of the event's range are used, as the lower
                    // and upper year.
                    val selectedRange = event.selectedYearRange

                    // Moving the slider deselects every sort option, relevance included.
                    val removeSortOptions = stateHolder.value?.sortFilterFacet?.map {
                        it.copy(status = SelectionStatus.NONE)
                    }

                    // The first locked write clears the sorts and bucket selections. The second
                    // write then reads that cleared state to build the slider facet.
                    stateHolder.mutex.withLock {
                        // Emit State change
                        val state = requireNotNull(stateHolder.mutableState.value) { "Cannot update a null state" }
                        // Every bucket goes back to NONE, so applyState would later take the else
                        // branch or the no-selection branch instead of the single-bucket one.
                        val clearedOptions = stateHolder.value?.releaseDateYearBucketFacet?.facetOptions?.map { it.copy(status = SelectionStatus.NONE) }
                        stateHolder.mutableState.emit(
                            state.copy(
                                sortFilterFacet = removeSortOptions,
                                selectedSortOption = null,
                                releaseDateYearBucketFacet = state.releaseDateYearBucketFacet?.copy(facetOptions = clearedOptions?.let { ArrayList(it) }),
                                releaseDateFacet = facet.copy(
                                    facetOptions = if (clearedOptions.isNullOrEmpty()) {
                                        null
                                    } else {
                                        ArrayList(clearedOptions)
                                    }
                                )
                            )
                        )
                    }

                    stateHolder.mutex.withLock {

                        // Emit State change
                        val state = requireNotNull(stateHolder.mutableState.value) { "Cannot update a null state" }

                        // releaseDateFacet here is copied from the bucket facet, not from the
                        // constructor facet, with min and max taken from the slider. A null bucket
                        // facet stores null.
                        val selectedFacetBucket = stateHolder.value?.releaseDateYearBucketFacet

                        val updatedSelectedFacetBucket = selectedFacetBucket?.copy(
                            min = selectedRange.first(),
                            max = selectedRange.last()
                        )

                        // Example: a slider at 1995..2005 sets the labels to the two values'
                        // toString and selectedYearRange to [1995.0, 2005.0]. applyState is not
                        // called, so these values stand as set.
                        stateHolder.mutableState.emit(
                            state.copy(
                                selectedYearBucketType = YearFilterOptionType.YEAR_FACET_OPTION,
                                releaseDateFacet = updatedSelectedFacetBucket,
                                minRangeValuePresentation = selectedRange.first().toString(),
                                maxRangeValuePresentation = selectedRange.last().toString(),
                                selectedYearRange = listOf(selectedRange.first().toFloat(), selectedRange.last().toFloat()),

                            )
                        )
                    }
                }

                is YearFilterEvent.Reset -> {
                    // Hand the current selection to the coordinator
                    if (stateHolder.value?.selectedYearBucketType == YearFilterOptionType.SORT_OPTION) {
                        // Sends the remembered sort option, which can be null when the last sort
                        // event switched it off.
                        yearFilterCoordinator.onSortOptionSelected(selectedSortOption = stateHolder.value?.selectedSortOption)
                    } else {
                        // Otherwise the selected release date facet is sent with the current sort, and nothing is
                        // sent when the facet is null.
                        stateHolder.value?.releaseDateFacet?.let { selectedFacet ->
                            yearFilterCoordinator.onFilterSelected(
                                filter = selectedFacet,
                                selectedSortOption = stateHolder.value?.selectedSortOption
                            )
                        }
                    }
                }
            }

        }.launchIn(this)
    }

    companion object
}
