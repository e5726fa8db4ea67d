/*
 * Drives a designer filter screen: the available designers and the applied filters are combined
 * into a name-to-selected map, which is wrapped as a SelectedDesigners intent and folded into
 * ViewState by DesignersViewStateReducer. View intents are split by type: toggle intents call the
 * interactor's toggleSize and reset intents log analytics and clear the designer filter. Both
 * branches are Completables that emit no intents, so the screen state changes only when the
 * interactor's filter or category streams emit again.
 */
package com.zenvavex.goat.filters.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.zenvavex.goat.base.libs.logAnalyticsEvent
import com.zenvavex.goat.filters.di.FiltersComponent
import com.zenvavex.goat.filters.domain.FilterInteractor
import com.nortevan.analytics.filterResetTap
import com.nortevan.filter.AppliedFilters
import com.nortevan.filter.FilterType2 as FilterType
import com.nortevan.flyknit.StateViewModel
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.subjects.PublishSubject
import java.util.concurrent.Callable

class DesignersFilterViewModel(
    private val filtersContext: FilterInteractor
) : StateViewModel<DesignersFilterViewModel.ViewState,
    DesignersFilterViewModel.DesignerFilterIntent,
    DesignersFilterViewModel.Event>() {

    /**
     * Exposed only through bindEvents, hidden and delivered on the main thread, so subscribers
     * cannot push into it.
     */
    private val eventsSubject = PublishSubject.create<Event>()

    override fun getInitialStateCallable(): Callable<ViewState> = Callable { createInitialState() }

    override fun getReducer(): (ViewState, DesignerFilterIntent) -> ViewState
        = DesignersViewStateReducer

    override fun bindEvents(): Observable<Event> {
        return eventsSubject.hide().observeOn(AndroidSchedulers.mainThread())
    }

    override fun bindIntents(obs: Observable<DesignerFilterIntent>): Observable<DesignerFilterIntent> {
        // combineLatest waits until both sources have emitted once, then rebuilds the whole map
        // whenever either the selection or the available list changes.
        val designerList = Observable.combineLatest(
            filtersContext.observeSelectedFilter(),
            filtersContext.observeCategories()) {
                filters: AppliedFilters,
                availableDesigners: List<String> ->
            markSelectedDesigners(filters, availableDesigners)
        }

        // For available [A, B] with B selected, this gives {A=false, B=true} with a true flag;
        // selected designers missing from the available list are dropped.
        val filterUpdates = designerList.map(ToSelectedDesigners)

        // publish subscribes to the view intents once and shares that stream between the toggle
        // and reset branches, so each intent reaches both type filters.
        val viewIntents = obs.publish { intentsSafeObservable ->
            val toggleIntents = intentsSafeObservable.compose(UpdateFilterUpstream)
                .flatMapCompletable {
                    filtersContext.toggleSize(it.selectedOption, it.shouldAdd)
                }.toObservable<DesignerFilterIntent>()

            val resetIntents = intentsSafeObservable.compose(OpenFilterUpstream)
                .flatMapCompletable {
                    // Logged in the lambda before clearFilter's Completable is subscribed, so the
                    // tap is recorded even if clearing fails.
                    logAnalyticsEvent(filterResetTap("DesignersFilterController", "", ""))
                    filtersContext.clearFilter(FilterType.DESIGNER)
                }.toObservable<DesignerFilterIntent>()

            Observable.mergeArray(toggleIntents, resetIntents)
        }

        return Observable.merge(filterUpdates, viewIntents)
    }

    // Maps each available designer to whether it is currently selected.
    private fun markSelectedDesigners(
        filters: AppliedFilters,
        availableDesigners: List<String>
    ) = filters.selectedDesigners.let {selected ->
        availableDesigners.map { designer ->
            designer to selected.contains(designer)
        }.toMap()
    }

    private fun createInitialState() = ViewState()

    sealed class DesignerFilterIntent {

        data class UpdateDesignerFilterContext(val selectedOption: String, val shouldAdd: Boolean) :
            DesignerFilterIntent()

        object ResetIntent : DesignerFilterIntent()

        data class SelectedDesigners(
            val selectedDesignerListNotEmpty: Boolean,
            val designerListData: Map<String, Boolean>
        ) : DesignerFilterIntent()
    }

    data class ViewState(
        val designersSelection: Map<String, Boolean> = emptyMap(),
        val isLoading: Boolean = false,
        val resetButtonIsActivated: Boolean = false,
        val applyFilters: Boolean = false,
        val error: Throwable? = null
    )

    sealed class Event

    class ViewModelFactory(private val component: FiltersComponent) : ViewModelProvider.NewInstanceFactory() {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            if (modelClass.isAssignableFrom(DesignersFilterViewModel::class.java)) {
                // Any class assignable from this view model gets the component's
                // filterCoordinator, cast unchecked to T; other classes throw.
                return component.filterCoordinator as T
            }
            throw IllegalArgumentException("$this cannot instantiate $modelClass")
        }
    }
}
