/*
 * Runs a category filter screen as an Rx intent and state loop. The interactor's applied filters
 * and its available categories are combined into a map from category name to selected flag. That
 * map is wrapped in a SelectedCategories intent, and the reducer folds it into ViewState. View
 * intents are split by type: toggles are passed to the interactor, and a reset logs an analytics
 * event and then clears the category filter. Neither path emits intents, so their effects reach
 * the state only through the interactor streams observed here.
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
import io.reactivex.ObservableTransformer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.BiFunction
import java.util.concurrent.Callable

class CategoriesFilterViewModel(
    private val filtersContext: FilterInteractor
) : StateViewModel<CategoriesFilterViewModel.ViewState, CategoriesFilterViewModel.Intent, CategoriesFilterViewModel.Event>() {

    private val eventsSubject = io.reactivex.subjects.PublishSubject.create<Event>()

    /**
     * Until the first combined emission, the screen shows an empty selection and an inactive reset
     * button.
     */
    override fun getInitialStateCallable() = Callable { createInitialState() }

    override fun getReducer(): (ViewState, Intent) -> ViewState = ViewStateReducer

    override fun bindEvents(): Observable<Event> =
        eventsSubject.hide().observeOn(AndroidSchedulers.mainThread())

    override fun bindIntents(obs: Observable<Intent>): Observable<Intent> {

        // combineLatest waits until both sources have emitted once, then re-emits on any change of
        // either. For example, categories [A, B, C] with B selected gives {A=false, B=true,
        // C=false}.
        val availableCategories = Observable.combineLatest(
            filtersContext.observeSelectedFilter(),
            filtersContext.observeCategories(),
            BiFunction { appliedFilters: AppliedFilters, categories: List<String> ->
                toCategorySelection(
                    filters = appliedFilters,
                    availableCategories = categories
                )
            }
        )

        val selectedCategories = availableCategories
            .map(SelectedCategoriesMapper)

        // publish shares one subscription to the view intents, so both type filters see each
        // intent exactly once.
        return Observable.merge(
            selectedCategories,
            obs.publish { intents ->
                Observable.mergeArray<Intent>(
                    intents.compose(UpdateCategoryTransformer)
                        .flatMapCompletable { (category, isToggled) ->
                            filtersContext.toggleCategory(category, isToggled)
                        }
                        .toObservable(),
                    intents.compose(ResetCategoriesTransformer)
                        .flatMapCompletable {
                            // The event is logged when each reset intent is mapped, before the
                            // clear Completable is subscribed.
                            logAnalyticsEvent(filterResetTap("CategoriesFilterController", "", ""))
                            filtersContext.clearFilter(FilterType.CATEGORY)
                        }
                        .toObservable()
                )
            }
        )
    }

    /**
     * Transforms AppliedFilters from Domain Module into Map<String, Boolean> needed for View layer
     *
     * @param filters contains a list of previously selected categories
     * @param availableCategories contains a list of all available categories
     * @return Returns [String key, Boolean value] where Boolean == true if a category is selected,
     * false otherwise
     */
    private fun toCategorySelection(
        filters: AppliedFilters,
        availableCategories: List<String>
    ): Map<String, Boolean> {
        val selectedCategories = filters.selectedTypes
        // The map keeps the order of availableCategories. A selected name that is not available is
        // dropped, and a duplicate name keeps its last pair.
        return availableCategories.map { it to (selectedCategories.contains(it)) }.toMap()
    }

    private fun createInitialState(): ViewState {
        return ViewState()
    }

    sealed class Intent {
        /**
         * Built internally from the interactor streams rather than sent by the view.
         */
        data class SelectedCategories(
            val selectedCategoryListNotEmpty: Boolean,
            val categoryListData: Map<String, Boolean>
        ) : Intent()

        data class UpdateCategoryFilterContext(val selectedOption: String, val shouldAdd: Boolean) :
            Intent()

        object ResetCategories : Intent()
    }

    data class ViewState(
        val categoriesSelection: Map<String, Boolean> = emptyMap(),
        val isLoading: Boolean = false,
        val resetButtonIsActivated: Boolean = false,
        val applyFilters: Boolean = false,
        val error: Throwable? = null
    )

    sealed class Event

    private object ViewStateReducer : (ViewState, Intent) -> ViewState {
        /**
         * Update and reset intents leave the state unchanged here, because their results return
         * later as a new SelectedCategories.
         */
        override fun invoke(viewState: ViewState, intent: Intent): ViewState = when (intent) {
            is Intent.SelectedCategories -> viewState.copy(
                categoriesSelection = intent.categoryListData,
                resetButtonIsActivated = intent.selectedCategoryListNotEmpty
            )
            else -> viewState
        }
    }

    /**
     * The reset button is active when at least one value is true. An empty map gives false.
     */
    private object SelectedCategoriesMapper : (Map<String, Boolean>) -> Intent.SelectedCategories {
        override fun invoke(selectedCategories: Map<String, Boolean>) =
            Intent.SelectedCategories(
                selectedCategoryListNotEmpty = selectedCategories.containsValue(true),
                categoryListData = selectedCategories
            )
    }

    private object UpdateCategoryTransformer :
        ObservableTransformer<Intent, Intent.UpdateCategoryFilterContext> {
        override fun apply(upstream: Observable<Intent>): Observable<Intent.UpdateCategoryFilterContext> =
            upstream.ofType(Intent.UpdateCategoryFilterContext::class.java)
    }

    private object ResetCategoriesTransformer :
        ObservableTransformer<Intent, Intent.ResetCategories> {
        override fun apply(upstream: Observable<Intent>): Observable<Intent.ResetCategories> =
            upstream.ofType(Intent.ResetCategories::class.java)
    }

    class ViewModelFactory(
        private val component: FiltersComponent
    ) : ViewModelProvider.NewInstanceFactory() {

        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // The check passes for CategoriesFilterViewModel or any of its supertypes. Any other
            // class requested from this factory throws.
            if (modelClass.isAssignableFrom(CategoriesFilterViewModel::class.java)) {
                // The instance is taken from the DI component instead of being constructed here,
                // and the cast is unchecked.
                return component.filterPresenter as T
            }
            throw IllegalArgumentException("$this cannot instantiate $modelClass")
        }
    }
}
