/*
 * Keeps a colour filter screen's state in step with the shared filter interactor, using a
 * state/intent/reducer model. Applied filters and the available colour mappings are combined into
 * a marked list, which arrives as a SelectedColors intent; the reducer copies it into the view
 * state and turns on the reset button when any colour is selected. Toggle and reset intents only
 * call the interactor, and their effects return through the same combined stream rather than
 * through the reducer.
 */
package com.zenvavex.goat.filters.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.zenvavex.goat.base.libs.logAnalyticsEvent
import com.zenvavex.goat.filters.di.FiltersComponent
import com.zenvavex.goat.filters.domain.ColorsMapping
import com.zenvavex.goat.filters.domain.FilterInteractor
import com.nortevan.analytics.filterResetTap
import com.nortevan.filter.AppliedFilters
import com.nortevan.filter.FilterType2 as FilterType
import com.nortevan.flyknit.StateViewModel
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.BiFunction
import java.util.concurrent.Callable

class ColorsFilterViewModel(private val filtersContext: FilterInteractor) : StateViewModel<ColorsFilterViewModel.ViewState, ColorsFilterViewModel.Intent, ColorsFilterViewModel.Event>() {
    /**
     * Published on the main thread through bindEvents; subscribers get only events emitted after
     * they subscribe.
     */
    private val eventsSubject = io.reactivex.subjects.PublishSubject.create<Event>()

    override fun getInitialStateCallable(): Callable<ViewState> = Callable {
        createInitialState()
    }

    /**
     * Only SelectedColors changes state; the other intents are handled as side effects in
     * bindIntents and leave the state as it is.
     */
    override fun getReducer(): (ViewState, Intent) -> ViewState = { state, intent ->
        when (intent) {
            is Intent.SelectedColors -> state.copy(colorsMap = intent.colorsListData, resetButtonIsActivated = intent.selectedColorsListNotEmpty)
            else -> state
        }
    }

    class ViewModelFactory(private val component: FiltersComponent) : ViewModelProvider.NewInstanceFactory() {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return when {
                // Hands back the component's filterStore, cast to the requested type, for this
                // class; any other requested class throws.
                modelClass.isAssignableFrom(ColorsFilterViewModel::class.java) ->
                    component.filterStore
                else -> throw IllegalArgumentException("$this cannot instantiate $modelClass")
            } as T
        }
    }

    sealed class Intent {
        object ColorFilterRequest : Intent()
        data class UpdateColorFilterContext(val selectedOption: String, val shouldAdd: Boolean) : Intent()
        data class SelectedColors(val selectedColorsListNotEmpty: Boolean, val colorsListData: List<ColorsMapping>) : Intent()
    }

    sealed class Event


    data class ViewState(
            val isLoading: Boolean = false,
            val colorsMap: List<ColorsMapping> = emptyList(),
            val resetButtonIsActivated: Boolean = false,
            val applyFilters: Boolean = false,
            val error: Throwable? = null
    )

    // Marks each available color as selected when it is part of the applied filters.
    private fun markSelectedColors(filters: AppliedFilters, availableColors: List<ColorsMapping>): List<ColorsMapping> {
        val selectedColors = filters.selectedColors
        /**
         * Matching uses colorName, not colorId: with available red and blue and applied colours
         * containing only "red", the result is red selected and blue not.
         */
        return availableColors.map { ColorsMapping(it.colorName, it.colorId, selectedColors.contains(it.colorName)) }
    }

    private fun createInitialState() = ViewState()

    /**
     * Delivering on the main thread lets the view handle events without switching threads itself.
     */
    override fun bindEvents(): Observable<Event> = eventsSubject.hide().observeOn(AndroidSchedulers.mainThread())

    override fun bindIntents(obs: Observable<Intent>): Observable<Intent> {
        // The combined stream re-emits whenever either source changes, once both have emitted at
        // least once, so the list reflects the latest applied filters and mappings.
        return Observable.merge(
                Observable
                        .combineLatest(filtersContext.observeSelectedFilter(),filtersContext.observeColorMappings(), BiFunction<AppliedFilters,List<ColorsMapping>,List<ColorsMapping> >(this::markSelectedColors))
                        .map{ list ->
                            val selectedColorsList = list.filter { it.isSelected }
                             // For the red and blue example this yields SelectedColors(true,
                             // list), which activates the reset button.
                             Intent.SelectedColors(selectedColorsList.isNotEmpty(), list)
                        } ,
                obs.publish { shared ->
                    Observable.mergeArray(
                            shared.ofType(Intent.UpdateColorFilterContext::class.java)
                                    .flatMapCompletable {
                                        // Completes without emitting, so no intent reaches the
                                        // reducer; the new selection comes back through
                                        // observeSelectedFilter.
                                        filtersContext.toggleColor(it.selectedOption, it.shouldAdd)
                            }.toObservable<Intent>(),
                            shared.ofType(Intent.ColorFilterRequest::class.java)
                                    .flatMapCompletable {
                                        // The analytics event is logged when the reset intent
                                        // arrives, before the colour filter is cleared.
                                        logAnalyticsEvent(filterResetTap("ColorsFilterController", "", ""))
                                            filtersContext.clearFilter(FilterType.COLOR)}.toObservable<Intent>()
                    )
                }
        )
    }
}
