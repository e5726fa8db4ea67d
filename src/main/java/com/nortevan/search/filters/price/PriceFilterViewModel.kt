/*
 * Keeps the state for a price filter and produces display strings for it, working from a search
 * facet whose prices are in cents and a currency symbol. bind first loads the currency once and
 * puts the constructor facet into the state. It then handles bucket toggles, slider moves and
 * reset events from the shared event flow. Each state change reads, copies and emits the state
 * while holding the holder's mutex. Bucket toggles and the initial load then call
 * updatePriceState, which derives the slider defaults and the min/max labels from how many buckets
 * are selected or whether a slider range is set.
 */
package com.nortevan.search.filters.price

import com.nortevan.currency.v2.interactor.CurrencyInteractor
import com.nortevan.flyknit3.coroutines.Presenter
import com.nortevan.flyknit3.coroutines.StateHolder
import com.nortevan.search.Facet
import com.nortevan.search.FacetOption
import com.nortevan.search.SearchFilterField
import com.nortevan.search.SelectionStatus
import java.math.BigDecimal
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.withLock

/**
 * Every event-driven update copies the constructor facet, not the facet held in the state. Fields
 * of the facet other than the ones being set therefore return to their constructor values.
 */
class PriceFilterViewModel(
    private val facet: Facet,
    private val getCurrencyInteractor: CurrencyInteractor,
    private val priceFilterCoordinator: PriceFilterCoordinator
) : Presenter<PriceFilterState, PriceFilterEvent> {

    /**
     * Assigned in init from the holder, so consumers observe the same flow that the emits below
     * write to.
     */
    override val states: StateFlow<PriceFilterState?>

    /**
     * Starts from a non-null default state, so the requireNotNull checks pass unless something
     * else stores null.
     */
    private val stateHolder = StateHolder(PriceFilterState())

    init {
        states = stateHolder.states
    }

    /**
     * The events flow is a SharedFlow, which never completes. Because coroutineScope waits for its
     * children, bind stays suspended until its caller is cancelled.
     */
    override suspend fun bind(
        initialState: PriceFilterState?,
        events: SharedFlow<PriceFilterEvent>
    ) = coroutineScope {
        launch {
            // Only the first emitted currency is used, so later currency changes do not reach this
            // presenter.
            val currency = getCurrencyInteractor.currencyStream().first()
            // A non-US currency uses its disambiguated symbol when one exists and falls back to
            // the plain symbol; a US currency always uses the plain symbol.
            val currencySymbol = when (currency.isUSCurrency()) {
                false -> currency.disambiguatedSymbol ?: currency.symbol
                true -> currency.symbol
            }
            stateHolder.mutex.withLock {
                val state = requireNotNull(stateHolder.mutableState.value) { "Cannot update a null state" }
                stateHolder.mutableState.emit(
                    state.copy(facet = facet, selectedCurrencySymbol = currencySymbol)
                )
            }
            // This must run after the emit above, because the facet first enters the state there
            // and updatePriceState reads it from the state.
            updatePriceState()
        }
        events.onEach { event->
            when(event){
                is PriceFilterEvent.PriceBracketSelected -> {
                    val clickedOption = event.priceFilterBracket
                    stateHolder.mutex.withLock {
                        val state = requireNotNull(stateHolder.mutableState.value) { "Cannot update a null state" }
                        // Toggles only the option equal to the clicked one: NONE becomes SELECTED,
                        // and any other status becomes NONE. Every other option keeps its current
                        // status.
                        val selectedValue = stateHolder.value?.facet?.facetOptions?.map { option->
                            if (clickedOption == option) {
                                clickedOption.copy(status = if (clickedOption.status == SelectionStatus.NONE) SelectionStatus.SELECTED else SelectionStatus.NONE)
                            } else {
                                option
                            }
                        }

                        // When the current options are null or empty, the facet is stored with
                        // null options, and updatePriceState then takes the slider path.
                        stateHolder.mutableState.emit(
                            state.copy(
                                facet = facet.copy(
                                    facetOptions = if (selectedValue.isNullOrEmpty()) null else ArrayList(selectedValue)
                                )
                            )
                        )
                    }
                    updatePriceState()
                }

                is PriceFilterEvent.PriceSliderAdjusted -> {
                    // These values are read before the lock is taken, so the branch choice below
                    // rests on this snapshot.
                    val selectedPriceRangeCentsCopy = event.selectedPriceRangeCents
                    val facetOptionsCopy = stateHolder.value?.facet?.facetOptions
                    val rangeStatusCopy = stateHolder.value?.facet?.rangeStatus

                    // Without bucket options, the slider position is stored in the facet's
                    // rangeStatus. With options, it is stored in the facet's own min and max, and
                    // every bucket is deselected.
                    if (facetOptionsCopy == null) {
                        stateHolder.mutex.withLock {
                            val state = requireNotNull(stateHolder.mutableState.value) { "Cannot update a null state" }
                            // If the facet has no rangeStatus, this stays null, and the labels and
                            // selected range built from it are null-based too.
                            val tempRangeStatus = rangeStatusCopy?.copy(
                                min = selectedPriceRangeCentsCopy.first(),
                                max = selectedPriceRangeCentsCopy.last()
                            )
                            val tempFacet = facet.copy(rangeStatus = tempRangeStatus)
                            val currencySymbol = state.selectedCurrencySymbol
                            // The labels divide the cents by 100. For a range of 2500..40000 they
                            // show symbol+25 and symbol+400, and selectedPriceRange becomes 25.0
                            // and 400.0.
                            stateHolder.mutableState.emit(
                                state.copy(
                                    facet = tempFacet,
                                    minRangeValuePresentation = "$currencySymbol${tempRangeStatus?.min?.div(100)}",
                                    maxRangeValuePresentation = "$currencySymbol${tempRangeStatus?.max?.div(100)}",
                                    selectedPriceRange = listOf(
                                        tempRangeStatus?.min?.div(100f),
                                        tempRangeStatus?.max?.div(100f)
                                    )
                                )
                            )
                        }
                    } else {
                        stateHolder.mutex.withLock {
                            val state = requireNotNull(stateHolder.mutableState.value) { "Cannot update a null state" }
                            // Moving the slider clears every bucket selection, so the slider and
                            // the buckets never both count as the chosen price.
                            val tempFacetOptions = state.facet?.facetOptions?.map {
                                it.copy(status = SelectionStatus.NONE)
                            }
                            val currencySymbol = state.selectedCurrencySymbol
                            val tempFacet = facet.copy(
                                facetOptions = if (tempFacetOptions.isNullOrEmpty()) null else ArrayList(tempFacetOptions),
                                min = selectedPriceRangeCentsCopy.first(),
                                max = selectedPriceRangeCentsCopy.last()
                            )
                            stateHolder.mutableState.emit(
                                state.copy(
                                    facet = tempFacet,
                                    minRangeValuePresentation = "$currencySymbol${selectedPriceRangeCentsCopy.first() / 100}",
                                    maxRangeValuePresentation = "$currencySymbol${selectedPriceRangeCentsCopy.last() / 100}",
                                    selectedPriceRange = listOf(
                                        selectedPriceRangeCentsCopy.first() / 100f,
                                        selectedPriceRangeCentsCopy.last() / 100f
                                    )
                                )
                            )
                        }
                    }
                }

                is PriceFilterEvent.Reset -> {
                    val tempFacet = stateHolder.value?.facet
                    if (tempFacet != null) {
                        priceFilterCoordinator.applyFilter(tempFacet)
                    }
                }
            }
        }.launchIn(this)
    }

    /**
     * For the bucket facet, the upper bound comes from the last bucket. An open top bucket such as
     * ["50000","inf"] yields "50000", its finite lower edge. Other facets use facet.max as text.
     */
    private fun getUpperBound(facet: Facet?) = when (facet?.name) {
        SearchFilterField.LOWEST_PRICE_CENTS_BUCKET -> {
            val rangeCopy = facet.facetOptions?.last()?.range
            if (rangeCopy?.last() == "inf") "${rangeCopy.first()}" else "${rangeCopy?.last()}"
        }
        else -> "${facet?.max}"
    }

    /**
     * Mirrors getUpperBound using the first bucket: ["-inf","2500"] yields "2500". Non-bucket
     * facets use facet.min.
     */
    private fun getLowerBound(facet: Facet?) = when (facet?.name) {
        SearchFilterField.LOWEST_PRICE_CENTS_BUCKET -> {
            val rangeCopy = facet.facetOptions?.first()?.range
            if (rangeCopy?.first() == "-inf") "${rangeCopy.last()}" else "${rangeCopy?.first()}"
        }
        else -> "${facet?.min}"
    }

    /**
     * BigDecimal division by 100 is exact, so "1999" becomes 19.99 before the conversion to Float.
     */
    private fun Facet.getUpperBoundDollars() = getUpperBound(this).toBigDecimal().divide(BigDecimal(100)).toFloat()

    private fun Facet.getLowerBoundDollars() = getLowerBound(this).toBigDecimal().divide(BigDecimal(100)).toFloat()

    /**
     * Recomputes the slider defaults and labels from the facet currently in the state. It is
     * called after the initial load and after each bucket toggle, but not after a slider move.
     */
    private suspend fun updatePriceState() {
        val currentFacet = stateHolder.value?.facet
        val selectedCurrencySymbol = stateHolder.value?.selectedCurrencySymbol
        // This is null only when the facet has no options. In that case the slider indicator is
        // used instead, so whenever buckets exist their count alone decides the branch.
        val selectedPriceBuckets = currentFacet?.facetOptions?.count { it.status == SelectionStatus.SELECTED }
        // A slider range counts as one selection only when both its min and its max are present.
        val selectedPriceViaSlider = when {
            currentFacet?.rangeStatus?.min == null || currentFacet?.rangeStatus?.max  == null -> 0
            else -> 1
        }
        val selectedPriceOption = selectedPriceBuckets ?: selectedPriceViaSlider

        when {
            // With nothing selected, the slider shows the facet's full span and the labels show
            // its bounds.
            selectedPriceOption == 0 -> {
                val tempFacet = currentFacet
                // The last bucket's range is read only to decide whether the max label gets a
                // trailing "+".
                val tempRangeCopy = tempFacet?.facetOptions?.last()?.range
                val selectedPriceRangeCentsCopy = listOf(
                    tempFacet?.getLowerBoundDollars(),
                    tempFacet?.getUpperBoundDollars()
                )

                stateHolder.mutex.withLock {
                    val state = requireNotNull(stateHolder.mutableState.value) { "Cannot update a null state" }
                    val currencySymbol = state.selectedCurrencySymbol
                    // Long division drops the cents: a lower bound of "1999" shows as symbol+19.
                    // An open top bucket ["50000","inf"] shows symbol+500+.
                    stateHolder.mutableState.emit(
                        state.copy(
                            defaultRangeSliderValues = selectedPriceRangeCentsCopy,
                            minRangeValuePresentation = "$currencySymbol${(getLowerBound(tempFacet).toLong()) / 100}",
                            maxRangeValuePresentation = "$currencySymbol${getUpperBound(tempFacet).toLong() / 100}${if (tempRangeCopy?.last() == "inf") "+" else ""}",
                            selectedPriceRange = selectedPriceRangeCentsCopy
                        )
                    )
                }
            }

            selectedPriceOption == 1 -> {
                val rangeOptions = currentFacet?.rangeStatus
                // A single selection comes either from the slider range or from one selected price bucket
                if (currentFacet?.facetOptions == null && rangeOptions?.min != null && rangeOptions?.max != null) {
                    val minRangeValuePresentation = "$selectedCurrencySymbol${rangeOptions?.min?.toInt()?.div(100)}"

                    var maxRangeValuePresentation = "$selectedCurrencySymbol${rangeOptions?.max?.toInt()?.div(100)}"

                    val selectedPriceViaSlidersRange = listOf(
                        rangeOptions?.min?.toFloat()?.div(100f),
                        rangeOptions?.max?.toFloat()?.div(100f)
                    )
                    stateHolder.mutex.withLock {
                        val state = requireNotNull(stateHolder.mutableState.value) { "Cannot update a null state" }
                        // The max label is clamped to the facet's upper bound. With an upper bound
                        // of 30000 and a range max of 40000, 300 < 400, so the label becomes
                        // symbol+300, formatted with no decimals.
                        if (getUpperBound(currentFacet).toFloat() / 100f < (rangeOptions?.max?.toFloat()?.div(100f))!!) {
                            maxRangeValuePresentation = "$selectedCurrencySymbol${"%.0f".format(getUpperBound(currentFacet).toFloat() / 100f)}"
                        }
                        stateHolder.mutableState.emit(
                            state.copy(
                                defaultRangeSliderValues = listOf(
                                    currentFacet?.getLowerBoundDollars(),
                                    currentFacet?.getUpperBoundDollars()
                                ),
                                minRangeValuePresentation = minRangeValuePresentation,
                                maxRangeValuePresentation = maxRangeValuePresentation,
                                selectedPriceRange = selectedPriceViaSlidersRange
                            )
                        )
                    }
                } else {
                    // Exactly one option is SELECTED here, so firstOrNull finds the bucket the
                    // user picked.
                    val selectedPriceBucket = currentFacet?.facetOptions?.firstOrNull { it.status == SelectionStatus.SELECTED }
                    val selectedPriceBucketRange = selectedPriceBucket?.range

                    val selectedRangeSymbolPresentationLower = selectedPriceBucketRange?.first()
                    val selectedRangeSymbolPresentationUpper = selectedPriceBucketRange?.last()

                    // An open lower end falls back to the upper edge: ["-inf","2500"] gives a min
                    // label of symbol+25.
                    val minRangeValuePresentation = when (selectedRangeSymbolPresentationLower) {
                        "-inf" -> "$selectedCurrencySymbol${selectedRangeSymbolPresentationUpper?.toInt()?.div(100)}"
                        else -> "$selectedCurrencySymbol${selectedRangeSymbolPresentationLower?.toInt()?.div(100)}"
                    }

                    // An open upper end shows the lower edge plus "+": ["50000","inf"] gives
                    // symbol+500+.
                    var maxRangeValuePresentation = when (selectedRangeSymbolPresentationUpper) {
                        "inf" -> "$selectedCurrencySymbol${selectedRangeSymbolPresentationLower?.toInt()?.div(100)}+"
                        else -> "$selectedCurrencySymbol${selectedRangeSymbolPresentationUpper?.toInt()?.div(100)}"
                    }

                    // The slider values collapse open ends the same way, so an open bucket maps to
                    // a single point, for example 25.0 to 25.0 for ["-inf","2500"].
                    val selectedPriceViaSlidersRangeLowerCopy = when (selectedRangeSymbolPresentationLower) {
                        "-inf" -> selectedRangeSymbolPresentationUpper?.toFloat()?.div(100f)
                        else -> selectedRangeSymbolPresentationLower?.toFloat()?.div(100f)
                    }

                    val selectedPriceViaSlidersRangeUpperCopy = when (selectedRangeSymbolPresentationUpper) {
                        "inf" -> selectedRangeSymbolPresentationLower?.toFloat()?.div(100f)
                        else -> selectedRangeSymbolPresentationUpper?.toFloat()?.div(100f)
                    }

                    stateHolder.mutex.withLock {
                        val state = requireNotNull(stateHolder.mutableState.value) { "Cannot update a null state" }
                        // The same clamp as the slider branch: if the selected bucket's upper
                        // value exceeds the facet's upper bound, the label shows the bound
                        // instead.
                        if (getUpperBound(currentFacet).toFloat() / 100f < selectedPriceViaSlidersRangeUpperCopy!!) {
                            maxRangeValuePresentation = "$selectedCurrencySymbol${"%.0f".format(getUpperBound(currentFacet).toFloat() / 100f)}"
                        }
                        stateHolder.mutableState.emit(
                            state.copy(
                                defaultRangeSliderValues = listOf(
                                    currentFacet?.getLowerBoundDollars(),
                                    currentFacet?.getUpperBoundDollars()
                                ),
                                minRangeValuePresentation = minRangeValuePresentation,
                                maxRangeValuePresentation = maxRangeValuePresentation,
                                selectedPriceRange = listOf(
                                    selectedPriceViaSlidersRangeLowerCopy,
                                    selectedPriceViaSlidersRangeUpperCopy
                                )
                            )
                        )
                    }
                }
            }

            // Two or more selections can only come from buckets, because the slider indicator
            // never exceeds 1.
            selectedPriceOption >= 2 -> {
                val minRangeValuePresentationCopy = selectedCurrencySymbol
                // Looks for a selected bucket without a mobile display name. This read is made
                // outside the lock, and the lock block below reads the state again.
                val priceRangeOptions = stateHolder.value?.facet?.facetOptions?.any { it.status == SelectionStatus.SELECTED && it.data?.mobileDisplayName == null }

                when {
                    priceRangeOptions == true -> {
                        stateHolder.mutex.withLock {
                            val state = requireNotNull(stateHolder.mutableState.value) { "Cannot update a null state" }
                            // Only the first matching option is dropped, since minus on a single
                            // element removes only its first occurrence. The result is stored back
                            // as the state's facet.
                            val filteredOutPriceRangeOption = state.facet?.facetOptions?.firstOrNull { it.status == SelectionStatus.SELECTED && it.data?.mobileDisplayName == null }
                            val tempFacet = currentFacet?.copy(
                                facetOptions = state.facet?.facetOptions?.minus(filteredOutPriceRangeOption) as ArrayList<FacetOption>?
                            )
                            // After the removal, labels and the selected range come from the first
                            // selected bucket still present, built the same way as the
                            // single-bucket case.
                            val selectedPriceBucket = tempFacet?.facetOptions?.firstOrNull { it.status == SelectionStatus.SELECTED }
                            val selectedPriceBucketRange = selectedPriceBucket?.range

                            val selectedRangeSymbolPresentationLower = selectedPriceBucketRange?.first()
                            val selectedRangeSymbolPresentationUpper = selectedPriceBucketRange?.last()

                            val minRangeValuePresentation = when (selectedRangeSymbolPresentationLower) {
                                "-inf" -> "$minRangeValuePresentationCopy${selectedRangeSymbolPresentationUpper?.toInt()?.div(100)}"
                                else -> "$minRangeValuePresentationCopy${selectedRangeSymbolPresentationLower?.toInt()?.div(100)}"
                            }

                            var maxRangeValuePresentation = when (selectedRangeSymbolPresentationUpper) {
                                "inf" -> "$minRangeValuePresentationCopy${selectedRangeSymbolPresentationLower?.toInt()?.div(100)}+"
                                else -> "$minRangeValuePresentationCopy${selectedRangeSymbolPresentationUpper?.toInt()?.div(100)}"
                            }

                            val selectedPriceViaSlidersRangeLowerCopy = when (selectedRangeSymbolPresentationLower) {
                                "-inf" -> selectedRangeSymbolPresentationUpper?.toFloat()?.div(100f)
                                else -> selectedRangeSymbolPresentationLower?.toFloat()?.div(100f)
                            }

                            val selectedPriceViaSlidersRangeUpperCopy = when (selectedRangeSymbolPresentationUpper) {
                                "inf" -> selectedRangeSymbolPresentationLower?.toFloat()?.div(100f)
                                else -> selectedRangeSymbolPresentationUpper?.toFloat()?.div(100f)
                            }

                            // The clamp uses the reduced facet, so its bound changes when the
                            // removed bucket was the first or last one.
                            if (getUpperBound(tempFacet).toFloat() / 100f < selectedPriceViaSlidersRangeUpperCopy!!) {
                                maxRangeValuePresentation = "$minRangeValuePresentationCopy${"%.0f".format(getUpperBound(tempFacet).toFloat() / 100f)}"
                            }

                            val selectedPriceViaSlidersRange = listOf(
                                selectedPriceViaSlidersRangeLowerCopy,
                                selectedPriceViaSlidersRangeUpperCopy
                            )

                            // The slider defaults are still computed from the facet as it was
                            // before the removal, while the stored facet is the reduced one.
                            stateHolder.mutableState.emit(
                                state.copy(
                                    facet = tempFacet,
                                    minRangeValuePresentation = minRangeValuePresentation,
                                    maxRangeValuePresentation = maxRangeValuePresentation,
                                    defaultRangeSliderValues = listOf(
                                        currentFacet?.getLowerBoundDollars(),
                                        currentFacet?.getUpperBoundDollars()
                                    ),
                                    selectedPriceRange = selectedPriceViaSlidersRange
                                )
                            )
                        }
                    }

                    else -> {
                        // When every selected bucket has a display name, the slider defaults and
                        // the selected range both cover the facet's full span, and the existing
                        // labels are kept.
                        stateHolder.mutex.withLock {
                            val state = requireNotNull(stateHolder.mutableState.value) { "Cannot update a null state" }
                            val selectedPriceViaSlidersRange = listOf(
                                currentFacet?.getLowerBoundDollars(),
                                currentFacet?.getUpperBoundDollars()
                            )
                            stateHolder.mutableState.emit(
                                state.copy(
                                    defaultRangeSliderValues = selectedPriceViaSlidersRange,
                                    selectedPriceRange = selectedPriceViaSlidersRange
                                )
                            )
                        }
                    }
                }
            }
        }
    }
}
