/*
 * Drives a brand filter screen through a reducer-based view model fed by the filter interactor.
 * View intents go through BrandsEffects, which calls the interactor to toggle a brand or clear the
 * brand filter and emits no intents itself. The resulting changes come back through observeState,
 * which combines the applied filters with the brand mappings, marks the selected brands and turns
 * them into a SelectedBrands intent. That intent is the only one the reducer turns into new state.
 */
package com.zenvavex.goat.filters.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.zenvavex.goat.base.libs.logAnalyticsEvent
import com.zenvavex.goat.filters.di.FiltersComponent
import com.zenvavex.goat.filters.domain.BrandsMapping
import com.zenvavex.goat.filters.domain.FilterInteractor
import com.nortevan.analytics.filterResetTap
import com.nortevan.filter.AppliedFilters
import com.nortevan.filter.FilterType2
import com.nortevan.flyknit.StateViewModel
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.ObservableTransformer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.BiFunction
import java.util.concurrent.Callable

class BrandsFilterViewModel(
    private val filtersContext: FilterInteractor,
) : StateViewModel<BrandsFilterViewModel.ViewState, BrandsFilterViewModel.Intent, BrandsFilterViewModel.Event>() {
    private val eventsSubject = io.reactivex.subjects.PublishSubject.create<Event>()

    override fun getInitialStateCallable(): Callable<ViewState> = Callable { createInitialState() }

    override fun getReducer(): (ViewState, Intent) -> ViewState = ViewStateReducer

    /**
     * hide() keeps subscribers from casting back to the subject and pushing events, and observeOn
     * delivers every event on the Android main thread.
     */
    override fun bindEvents(): Observable<Event> =
        eventsSubject
            .hide()
            .observeOn(AndroidSchedulers.mainThread())

    override fun bindIntents(obs: Observable<Intent>): Observable<Intent> {
        val filterUpdates = observeState()
        // publish shares one upstream subscription between the two ofType branches in
        // BrandsEffects, so each view intent is dispatched once.
        val viewIntents = obs.publish { BrandsEffects().effects(it) }

        return Observable.merge(filterUpdates, viewIntents)
    }

    /**
     * combineLatest emits nothing until both interactor streams have emitted, then recomputes on
     * every change of either. For example, filters selecting "A" and mappings [A, B] give [A
     * selected, B not], mapped to SelectedBrands(true, list).
     */
    private fun observeState(): Observable<Intent> =
        Observable.combineLatest(
            filtersContext.observeSelectedFilter(),
            filtersContext.observeBrandMappings(),
            BiFunction { filters: AppliedFilters, availableBrands: List<BrandsMapping> ->
                markSelectedBrands(filters, availableBrands)
            },
        ).map(BrandsToSelectedMapper)

    // Marks each available brand as selected when the applied filters contain its name.
    private fun markSelectedBrands(
        filters: AppliedFilters,
        availableBrands: List<BrandsMapping>,
    ): List<BrandsMapping> {
        val selectedFilters = filters.selectedBrands
        // The incoming isSelected value is always overwritten, so an empty selectedBrands
        // collection leaves every mapping unselected.
        return availableBrands.map {
            it.copy(
                isSelected = selectedFilters.contains(it.brandName),
            )
        }
    }

    private fun createInitialState() =
        ViewState(
            isLoading = false,
            resetButtonIsActivated = false,
            applyFilters = false,
        )

    private inner class BrandsEffects {
        // flatMapCompletable runs each interactor call as it arrives, and toObservable passes on
        // only an error, which terminates the merged intent stream.
        fun effects(intent: Observable<Intent>): Observable<Intent> =
            Observable.mergeArray(
                intent
                    .compose(
                        ObservableTransformer<Intent, Intent.UpdateBrandFilter> { upstream ->
                            upstream.ofType(Intent.UpdateBrandFilter::class.java)
                        },
                    )
                    .flatMapCompletable(::toUpdateCompletable)
                    .toObservable<Intent>(),
                intent
                    .compose(
                        ObservableTransformer<Intent, Intent.ShowBrandsFilter> { upstream ->
                            upstream.ofType(Intent.ShowBrandsFilter::class.java)
                        },
                    )
                    .flatMapCompletable(::toOpenCompletable)
                    .toObservable<Intent>(),
            )

        // shouldAdd picks whether the named brand is added to or removed from the applied filters.
        fun toUpdateCompletable(action: Intent.UpdateBrandFilter): Completable =
            filtersContext.toggleBrand(action.selectedOption, action.shouldAdd)

        // Logs a filter-reset analytics event with this controller name and two empty strings,
        // then clears every selected brand.
        fun toOpenCompletable(action: Intent.ShowBrandsFilter): Completable {
            logAnalyticsEvent(filterResetTap("BrandsFilterController", "", ""))
            return filtersContext.clearFilter(FilterType2.BRAND)
        }
    }

    /**
     * UpdateBrandFilter and ShowBrandsFilter leave the state unchanged here, because their effect
     * reaches the state only through the interactor streams.
     */
    private object ViewStateReducer : (ViewState, Intent) -> ViewState {
        override fun invoke(
            previousViewState: ViewState,
            intent: Intent,
        ): ViewState =
            when (intent) {
                is Intent.SelectedBrands -> {
                    previousViewState.copy(
                        brandsMap = intent.brandsListData,
                        resetButtonIsActivated = intent.selectedBrandListNotEmpty,
                    )
                }
                else -> previousViewState
            }
    }

    private object BrandsToSelectedMapper : (List<BrandsMapping>) -> Intent.SelectedBrands {
        override fun invoke(concatedBrandsMap: List<BrandsMapping>): Intent.SelectedBrands {
            // For example, three mappings with none selected give SelectedBrands(false, all
            // three), which turns the reset button off.
            val selectedBrands = concatedBrandsMap.filter { it.isSelected }
            return Intent.SelectedBrands(selectedBrands.isNotEmpty(), concatedBrandsMap)
        }
    }

    /**
     * The reducer writes only brandsMap and resetButtonIsActivated, so the other fields keep the
     * values set by createInitialState.
     */
    data class ViewState(
        val isLoading: Boolean = false,
        val brandsMap: List<BrandsMapping> = listOf(),
        val resetButtonIsActivated: Boolean = false,
        val applyFilters: Boolean = false,
        val error: Throwable? = null,
    )

    sealed class Intent {
        data class SelectedBrands(val selectedBrandListNotEmpty: Boolean, val brandsListData: List<BrandsMapping>) : Intent()
        data class UpdateBrandFilter(val selectedOption: String, val shouldAdd: Boolean) : Intent()
        object ShowBrandsFilter : Intent()
    }

    sealed class Event

    class ViewModelFactory(
        private val component: FiltersComponent,
    ) : ViewModelProvider.NewInstanceFactory() {
        /**
         * Instead of constructing a new view model, this returns the instance held by the
         * component. It throws for any class that BrandsFilterViewModel cannot be assigned to.
         */
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            if (modelClass.isAssignableFrom(BrandsFilterViewModel::class.java)) {
                return component.filterTracker as T
            } else {
                throw IllegalArgumentException("$this cannot instantiate $modelClass")
            }
        }
    }
}
