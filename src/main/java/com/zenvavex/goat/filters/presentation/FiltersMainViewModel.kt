/*
 * Runs a filter screen in a model-view-intent style: the reducer folds intents into an immutable
 * ViewState, bindIntents merges interactor-driven streams with the view's intents, and a publish
 * subject carries one-off events to the view. When intents are bound, all filters are cleared
 * first. After that, the selected-filter stream feeds the summary texts and the sort, gender, icon
 * and condition option maps, each paired with an index computed against the previous state.
 * Intents from the view are routed by type either into blocking interactor updates or into events,
 * and all of them reduce to a NoOp that is dropped. The user cache supplies the size unit and
 * preferred gender, both at start and on every change.
 */
package com.zenvavex.goat.filters.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.zenvavex.goat.enums.api.Gender
import com.zenvavex.goat.enums.api.toGender
import com.zenvavex.goat.filters.di.FiltersComponent
import com.zenvavex.goat.filters.domain.FilterInteractor
import com.zenvavex.goat.size.conversion.models.SizeConversionEntity
import com.zenvavex.goat.user.repo.cache.UserCache
import com.nortevan.featureflag.FeatureFlagManager
import com.nortevan.filter.AppliedFilters
import com.nortevan.filter.FilterScreenType
import com.nortevan.filter.ItemCondition2
import com.nortevan.filter.SortOption
import com.nortevan.flyknit.StateViewModel

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.BiFunction

import java.util.Locale
import java.util.concurrent.Callable

class FiltersMainViewModel(
    val filtersContext: FilterInteractor,
    private val userCache: UserCache,
    private val featureFlagManager: FeatureFlagManager
) : StateViewModel<FiltersMainViewModel.ViewState, FiltersMainViewModel.Intent, FiltersMainViewModel.Event>() {

    /**
     * Events pushed here with no subscriber are lost, because a PublishSubject replays nothing;
     * several branches in bindIntents write to it directly.
     */
    val eventsSubject: io.reactivex.subjects.PublishSubject<Event> = io.reactivex.subjects.PublishSubject.create()

    /**
     * Built lazily, so the blocking user-cache read in createInitialState runs only when the base
     * class asks for the initial state.
     */
    override fun getInitialStateCallable(): Callable<ViewState> = Callable {
        createInitialState()
    }

    /**
     * Option-list intents switch isLoading off, and it starts as true in the initial state; other
     * handled intents leave it untouched, and any unlisted intent, including every view action,
     * returns the state unchanged.
     */
    override fun getReducer(): (ViewState, Intent) -> ViewState = { state, intent ->
        when (intent) {
            is Intent.SelectedSortOptions -> state.copy(
                isLoading = false,
                sortOptionsData = intent.sortOptions,
                selectedSortIndex = intent.selectedSortIndex
            )
            is Intent.SelectedGenderOptions -> state.copy(
                isLoading = false,
                genderOptionsData = intent.genderOptions,
                selectedGenderIndex = intent.selectedGenderIndex
            )
            is Intent.SelectedIconOptions -> state.copy(
                isLoading = false,
                iconOptionsData = intent.iconOptions,
                selectedIconIndex = intent.selectedIconIndex
            )
            is Intent.SelectedConditionOptions -> state.copy(
                isLoading = false,
                conditionOptionsData = intent.conditionOptions,
                selectedConditionIndex = intent.selectedConditionIndex
            )
            is Intent.SelectedGender -> state.copy(selectedSizeGender = intent.preferredGender)
            is Intent.SizeUnit -> state.copy(convertedSizeUnit = intent.convertedSizeUnit)
            is Intent.UpdateUiTextStates -> state.copy(
                sizesSelectedForFilter = intent.sizesSelectedForFilter,
                categoriesSelectedForFilter = intent.categoriesSelectedForFilter,
                brandsSelectedForFilter = intent.brandsSelectedForFilter,
                colorsSelectedForFilter = intent.colorsSelectedForFilter,
                designersSelectedForFilter = intent.designersSelectedForFilter,
                isUnderRetailChecked = intent.isUnderRetailChecked,
                isInstantShipChecked = intent.isInstantShipChecked,
                filtersCounter = intent.filtersCounter
            )
            else -> state
        }
    }

    /**
     * hide stops consumers from casting back to the subject and pushing events, and observeOn
     * moves delivery to the main thread.
     */
    override fun bindEvents(): Observable<Event> = eventsSubject
        .hide()
        .observeOn(AndroidSchedulers.mainThread())

    override fun bindIntents(obs: Observable<Intent>): Observable<Intent> {
        // Each consumer below subscribes to this separately: the summary, the sort combine, the
        // deferred option streams and the take(1) lookups.
        val allFilterItemsStream = filtersContext.observeSelectedFilter()

        // The sort map is rebuilt only when the selected sort changes or a new list of sort
        // options arrives; combineLatest waits until both sources have emitted once.
        val optionStream =
            Observable.combineLatest(
                allFilterItemsStream.distinctUntilChanged { filters: AppliedFilters -> filters.selectedSort },
                filtersContext.observeFilterItems(),
                BiFunction(::toSortState)
            )
                .map { Intent.SelectedSortOptions(it.first, it.second) }

        // Deferred, so genderStream and the two calls after it run only when the merge below is
        // subscribed, which happens after the initial clear completes.
        val genderIntentStream = Observable.defer { genderStream() }
        val iconIntentStream = Observable.defer { iconStream() }
        val conditionIntentStream = Observable.defer { conditionStream() }
        // Each emission of the applied filters rewrites every summary text and the counter;
        // joinToString separates with ", ", so types ["a_b", "c"] become "a b, c", and an empty
        // list gives an empty string in place of the "All" default.
        val summaryIntentStream =
            filtersContext.observeSelectedFilter().map { filters ->
                Intent.UpdateUiTextStates(
                    sizesSelectedForFilter = filters.filtersSummary(),
                    categoriesSelectedForFilter = filters.selectedTypes.joinToString().replace("_", " "),
                    brandsSelectedForFilter = filters.selectedBrands.joinToString(),
                    colorsSelectedForFilter = filters.selectedColors.joinToString(),
                    designersSelectedForFilter = filters.selectedDesigners.joinToString(),
                    isUnderRetailChecked = filters.isSelectedUnderRetail,
                    isInstantShipChecked = filters.isSelectedInstantShip,
                    filtersCounter = filters.countSelected()
                )
            }

        // publish shares one subscription to the view's intents among all typed branches, so each
        // intent reaches every branch and only the branch matching its type acts on it.
        val applyCloseIntentstream = obs.publish { participants ->
            val updateSortStream = participants
                .ofType(Intent.UpdateSortFilterContext::class.java)
                .doOnNext { filtersContext.toggleFilterItem(it.selectedOption, it.shouldAdd).blockingAwait() }

            // As in the sort branch before it, blockingAwait inside doOnNext holds the delivering
            // thread until the toggle finishes, and a failing Completable throws and ends the
            // merged intent stream.
            val updateIconStream = participants
                .ofType(Intent.UpdateIconFilterContext::class.java)
                .doOnNext { filtersContext.toggleCollection(it.selectedOption, it.shouldAdd).blockingAwait() }

            val updateConditionStream = participants
                .ofType(Intent.UpdateConditionFilterContext::class.java)
                .doOnNext { filtersContext.toggleFilterOption(it.selectedOption, it.shouldAdd).blockingAwait() }

            val updateGenderStream = participants
                .ofType(Intent.UpdateGenderFilterContext::class.java)
                .doOnNext { filtersContext.toggleGender(it.selectedOption, it.shouldAdd).blockingAwait() }

            // The under-retail checkbox maps to setSaleOnly on the interactor.
            val updateIntentstream = participants
                .ofType(Intent.UpdateUnderRetailOption::class.java)
                .doOnNext { filtersContext.setSaleOnly(it.isChecked).blockingAwait() }

            // flatMapCompletable emits no items, so this branch only runs setShowSaleItems for the
            // instant-ship checkbox and adds nothing to the merge.
            val instantShipStream = participants
                .ofType(Intent.UpdateInstantShipOption::class.java)
                .flatMapCompletable { intent ->
                    Completable.fromAction { filtersContext.setShowSaleItems(intent.isChecked).blockingAwait() }
                }
                .toObservable<Any>()

            // Applies a given AppliedFilters set; the Single emits Unit once the interactor
            // finishes, and the merge below then turns it into NoOp.
            val existingFiltersStream = participants
                .ofType(Intent.SetExistingFilters::class.java)
                .flatMapSingle { intent ->
                    Single.fromCallable { filtersContext.applyFilters(intent.appliedFilters).blockingAwait() }
                }

            // BackIntent clears every filter through the interactor and emits nothing.
            val clearAllStream = participants
                .ofType(Intent.BackIntent::class.java)
                .flatMapCompletable { filtersContext.clearAllFilters() }
                .toObservable<Any>()

            // This and the four branches after it turn an intent straight into an event:
            // ApplyClicked sends ResetEvent, ShowBrandFilter sends BackEvent, ClearAllIntent sends
            // RetryEvent, ShowSizeFilter sends ScreenShownEvent and ResetFilters sends
            // DismissEvent.
            val resetStream = participants
                .ofType(Intent.ApplyClicked::class.java)
                .flatMapCompletable { Completable.fromAction { eventsSubject.onNext(Event.ResetEvent) } }
                .toObservable<Any>()

            val backStream = participants
                .ofType(Intent.ShowBrandFilter::class.java)
                .flatMapCompletable { Completable.fromAction { eventsSubject.onNext(Event.BackEvent) } }
                .toObservable<Any>()

            val refreshStream = participants
                .ofType(Intent.ClearAllIntent::class.java)
                .flatMapCompletable { Completable.fromAction { eventsSubject.onNext(Event.RetryEvent) } }
                .toObservable<Any>()

            val showSizeStream = participants
                .ofType(Intent.ShowSizeFilter::class.java)
                .flatMapCompletable { Completable.fromAction { eventsSubject.onNext(Event.ScreenShownEvent) } }
                .toObservable<Any>()

            val showBrandStream = participants
                .ofType(Intent.ResetFilters::class.java)
                .flatMapCompletable { Completable.fromAction { eventsSubject.onNext(Event.DismissEvent) } }
                .toObservable<Any>()

            // Sends a snapshot of the current filters as CancelFilters; take(1) ends each inner
            // subscription after one value, so later filter changes do not resend it.
            val dismissStream = participants
                .ofType(Intent.RefreshIntent::class.java)
                .flatMap {
                    filtersContext.observeSelectedFilter()
                        .take(1)
                        .doOnNext { filters -> eventsSubject.onNext(Event.CancelFilters(filters)) }
                }

            // A NoOp from the view sends the current filters as ApplyFilters; singleOrError fails
            // the stream if the filter stream completes without a value.
            val applyCloseIntentStream = participants
                .ofType(Intent.NoOp::class.java)
                .flatMapSingle {
                    filtersContext.observeSelectedFilter()
                        .take(1)
                        .doOnNext { filters -> eventsSubject.onNext(Event.ApplyFilters(filters)) }
                        .singleOrError()
                }

            // Everything merged here becomes NoOp and is filtered out at the end of bindIntents,
            // so these branches act only through their side effects.
            Observable
                .mergeArray<Any>(
                    updateSortStream,
                    updateIconStream,
                    updateConditionStream,
                    updateGenderStream,
                    updateIntentstream,
                    clearAllStream,
                    resetStream,
                    backStream,
                    refreshStream,
                    showSizeStream,
                    showBrandStream,
                    existingFiltersStream,
                    instantShipStream,
                    applyCloseIntentStream,
                    dismissStream
                )
                .map { Intent.NoOp }
        }

        // Re-emits the size unit on every user-cache change and falls back to the recommended unit
        // when there is no user; unlike createInitialState, this value is not uppercased.
        val userSizeIntent = userCache.asObservable()
            .map { result ->
                Intent.SizeUnit(result.user?.convertedSizeUnit ?: SizeConversionEntity.recommendedSizeUnit)
            }

        // Falls back to MEN when there is no user or the user has no size gender.
        val userGenderIntent = userCache.asObservable()
            .map { result ->
                Intent.SelectedGender(result.user?.sizeGender?.toGender() ?: Gender.MEN)
            }

        // A Completable turned into an Observable emits no intents and only completes once the
        // filters are cleared.
        val clearSelection = filtersContext.clearAllFilters().toObservable<Intent>()
        // concat subscribes to the merge only after the clear completes, so the option and summary
        // streams start from an empty selection; an error in the clear ends the stream before any
        // state stream runs.
        return Observable
            .concat<Intent>(clearSelection,
                Observable.mergeArray<Intent>(
                    summaryIntentStream,
                    optionStream,
                    genderIntentStream,
                    iconIntentStream,
                    conditionIntentStream,
                    applyCloseIntentstream,
                    userSizeIntent,
                    userGenderIntent
                )
            ).filter { intent ->
                intent != Intent.NoOp
            }
    }

    /**
     * Rebuilt only when the selected conditions change or the available condition options emit
     * again.
     */
    private fun conditionStream(): Observable<Intent.SelectedConditionOptions> {
        return Observable.combineLatest(
            filtersContext.observeSelectedFilter()
                .distinctUntilChanged { filters: AppliedFilters -> filters.selectedConditions },
            filtersContext.observeFilterOptions(),
            BiFunction(::toConditionState)
        )
            .map { Intent.SelectedConditionOptions(it.first, it.second) }
    }

    /**
     * Icon options are paired with the interactor's sizes stream, which serves as the list of
     * available icons.
     */
    private fun iconStream(): Observable<Intent.SelectedIconOptions> {
        return Observable.combineLatest(
            filtersContext.observeSelectedFilter()
                .distinctUntilChanged { filters: AppliedFilters -> filters.selectedIcons },
            filtersContext.observeSizes(),
            BiFunction(::toIconState)
        )
            .map { Intent.SelectedIconOptions(it.first, it.second) }
    }

    /**
     * Same shape as conditionStream, keyed on the selected genders.
     */
    private fun genderStream(): Observable<Intent.SelectedGenderOptions> {
        return Observable.combineLatest(
            filtersContext.observeSelectedFilter()
                .distinctUntilChanged { filters: AppliedFilters -> filters.selectedGenders },
            filtersContext.observeGenders(),
            BiFunction(::toGenderState)
        )
            .map { Intent.SelectedGenderOptions(it.first, it.second) }
    }

    /**
     * Marks only the option equal to the selected sort, and the lambda captures its index while
     * walking the list.
     */
    private fun toSortState(
        filters: AppliedFilters,
        availableSortOptions: List<SortOption>
    ): Pair<Map<SortOption, Boolean>, Int> {
        val selectedSort = filters.selectedSort
        // Stays -1 when no option equals the selected sort, including for an empty list. Example:
        // options [A, B, C] with B selected give {A=false, B=true, C=false} and index 1.
        var selectedIndex = -1

        // Duplicate options collapse in toMap, which keeps the last pair.
        val sortOptionsMap = availableSortOptions
            .mapIndexed { index, sortOption ->
                val isSelected = sortOption == selectedSort
                if (isSelected) selectedIndex = index

                sortOption to isSelected
            }
            .toMap()

        return sortOptionsMap to selectedIndex
    }

    /**
     * Uses the icon map from the current state as the baseline, so the index reflects what changed
     * since the last render.
     */
    private fun toIconState(
        filters: AppliedFilters,
        availableIconFilters: List<String>
    ): Pair<Map<String, Boolean>, Int> {
        // state.value is null before any state exists, and toSelectionState treats that as no
        // previous selection.
        return toSelectionState(availableIconFilters, filters.selectedIcons, state.value?.iconOptionsData)
    }

    private fun toConditionState(
        filters: AppliedFilters,
        availableConditionFilters: List<ItemCondition2>
    ): Pair<Map<ItemCondition2, Boolean>, Int> {
        return toSelectionState(
            availableConditionFilters,
            filters.selectedConditions,
            state.value?.conditionOptionsData
        )
    }

    private fun toGenderState(
        filters: AppliedFilters,
        availableGenderFilters: List<Gender>
    ): Pair<Map<Gender, Boolean>, Int> {
        return toSelectionState(availableGenderFilters, filters.selectedGenders, state.value?.genderOptionsData)
    }

    // The index points at the newly added option when exactly one was added,
    // at the first selected option when several were added, and is -1 otherwise.
    private fun <T> toSelectionState(
        availableFilters: List<T>,
        selectedFilters: List<T>,
        oldSelectedFilters: Map<T, Boolean>?
    ): Pair<Map<T, Boolean>, Int> {
        // associateWith keeps the order of availableFilters, which the index lookups below rely
        // on; selected values that are not available are left out.
        val selectionMap = availableFilters.associateWith { selectedFilters.contains(it) }

        val oldSelectedCount = oldSelectedFilters?.count { it.value } ?: 0
        val newSelectedCount = selectionMap.count { it.value }
        // Counts are compared rather than contents, so swapping one selected option for another
        // gives 0 and index -1, as does any removal.
        val addedCount = newSelectedCount - oldSelectedCount

        var selectedIndex = -1
        if (addedCount > 0) {
            selectedIndex = if (addedCount == 1) {
                // Example: available [A, B, C], old map {A=true, B=false, C=false}, selected [A,
                // C]. The old count is 1 and the new count is 2, so one option was added and the
                // index of C, which is 2, is returned. The last selected item is taken as the
                // added one; if it is not available, indexOf gives -1.
                selectionMap.keys.indexOf(selectedFilters.last())
            } else {
                // With more than one added, for example a null old map and selected [B, C], this
                // returns 1, the first true entry in available order.
                selectionMap.entries.indexOfFirst { it.value }
            }
        }

        return selectionMap to selectedIndex
    }

    /**
     * blockingFirst blocks the calling thread until the user cache emits, and throws if the cache
     * completes without a value.
     */
    private fun createInitialState(): ViewState {
        val gender = userCache
            .asObservable()
            .blockingFirst()

        val preferredGender = gender
            .user
            ?.sizeGender
            ?.toGender() ?: Gender.MEN

        val convertedSizeUnitCode = gender
            .user
            ?.convertedSizeUnit ?: SizeConversionEntity.recommendedSizeUnit

        // Only the user-derived fields and the screen type are set here, with the unit uppercased
        // in the default locale; isLoading stays true until the first option intent is reduced.
        return ViewState(
            isLoading = true,
            convertedSizeUnit = convertedSizeUnitCode.uppercase(Locale.getDefault()),
            selectedSizeGender = preferredGender,
            filterScreenType = filtersContext.filterScreenType
        )
    }

    /**
     * Builds one text from all size groups, adding an uppercased label for each group that has
     * one. Example: {"men_us"=["10","9.5"], ""=["M"]} becomes "MEN US: 9.5, 10, M".
     */
    private fun AppliedFilters.filtersSummary(): String {
        val summary = StringBuilder()

        // The map's iteration order sets the order of the groups in the text.
        selectedSizes.entries
            .forEachIndexed { index, entry ->
                val (gender, sizesForGender) = entry
                if (gender.isNotEmpty()) {
                    summary.append(gender.uppercase().replace("_", " ") + ": ")
                }

                // Sizes sort numerically; values that are not numbers map to null and sort before
                // all numeric ones, keeping their relative order.
                summary.append(sizesForGender.sortedBy { it.toDoubleOrNull() }.joinToString())

                // The separator goes between groups only, never after the last one.
                if ((index + 1) < selectedSizes.size) {
                    summary.append(", ")
                }
            }

        return summary.toString()
    }

    /**
     * One-off signals sent through eventsSubject; the two data classes carry the filter snapshot
     * taken when the event was sent.
     */
    sealed class Event {
        object ScreenShownEvent : Event()
        object ResetEvent : Event()
        object BackEvent : Event()
        object DismissEvent : Event()
        object RetryEvent : Event()
        data class CancelFilters(val appliedFilters: AppliedFilters) : Event()
        data class ApplyFilters(val appliedFilters: AppliedFilters) : Event()
    }

    /**
     * Immutable screen state that the reducer replaces through copy. Each option map pairs an
     * available option with whether it is selected, and each index field holds a result from
     * toSortState or toSelectionState, where -1 means no option to highlight. filtersCounter stays
     * -1 until the first summary intent arrives.
     */
    data class ViewState(
        val isLoading: Boolean = false,
        val sortOptionsData: Map<SortOption, Boolean> = emptyMap(),
        val genderOptionsData: Map<Gender, Boolean> = emptyMap(),
        val iconOptionsData: Map<String, Boolean> = emptyMap(),
        val conditionOptionsData: Map<ItemCondition2, Boolean> = emptyMap(),

        val sizesSelectedForFilter: String = "All",
        val categoriesSelectedForFilter: String = "All",
        val brandsSelectedForFilter: String = "All",
        val colorsSelectedForFilter: String = "All",
        val designersSelectedForFilter: String = "All",
        val isUnderRetailChecked: Boolean = false,
        val isInstantShipChecked: Boolean = false,
        val filtersCounter: Int = -1,
        val convertedSizeUnit: String = SizeConversionEntity.recommendedSizeUnit,
        val selectedSizeGender: Gender = Gender.MEN,

        val selectedSortIndex: Int = -1,
        val selectedGenderIndex: Int = -1,
        val selectedIconIndex: Int = -1,
        val selectedTypeIndex: Int = -1,
        val selectedConditionIndex: Int = -1,

        val error: Throwable? = null,
        val filterScreenType: FilterScreenType = FilterScreenType.SNEAKERS
    )

    /**
     * Intents come from two sources: the view sends the action objects and the Update and Set data
     * classes, while bindIntents itself produces the Selected, SizeUnit and UpdateUiTextStates
     * intents that the reducer consumes.
     */
    sealed class Intent {
        object RefreshIntent : Intent()

        object ApplyClicked : Intent()

        object ShowSizeFilter : Intent()
        object ClearAllIntent : Intent()
        object ResetFilters : Intent()
        object BackIntent : Intent()
        object ShowBrandFilter : Intent()
        object DismissIntent : Intent()
        /**
         * The view sends this to request ApplyFilters, and every side-effect branch also maps to
         * it before the final filter drops it.
         */
        object NoOp : Intent()

        data class SelectedSortOptions(
            val sortOptions: Map<SortOption, Boolean>,
            val selectedSortIndex: Int
        ) : Intent()

        data class SelectedIconOptions(
            val iconOptions: Map<String, Boolean>,
            val selectedIconIndex: Int
        ) : Intent()

        data class SelectedConditionOptions(
            val conditionOptions: Map<ItemCondition2, Boolean>,
            val selectedConditionIndex: Int
        ) : Intent()

        data class SelectedGenderOptions(
            val genderOptions: Map<Gender, Boolean>,
            val selectedGenderIndex: Int
        ) : Intent()

        data class SelectedGender(val preferredGender: Gender) : Intent()

        data class SizeUnit(val convertedSizeUnit: String) : Intent()

        /**
         * shouldAdd tells the interactor whether to add the option or remove it.
         */
        data class UpdateSortFilterContext(val selectedOption: SortOption, val shouldAdd: Boolean) :
            Intent()

        data class UpdateIconFilterContext(val selectedOption: String, val shouldAdd: Boolean) :
            Intent()

        data class UpdateConditionFilterContext(
            val selectedOption: ItemCondition2,
            val shouldAdd: Boolean
        ) :
            Intent()

        data class UpdateGenderFilterContext(val selectedOption: Gender, val shouldAdd: Boolean) :
            Intent()

        data class UpdateUnderRetailOption(val isChecked: Boolean) : Intent()
        data class UpdateInstantShipOption(val isChecked: Boolean) : Intent()
        data class UpdateUiTextStates(
            val sizesSelectedForFilter: String,
            val categoriesSelectedForFilter: String,
            val brandsSelectedForFilter: String,
            val colorsSelectedForFilter: String,
            val designersSelectedForFilter: String,
            val isUnderRetailChecked: Boolean,
            val isInstantShipChecked: Boolean,
            val filtersCounter: Int
        ) : Intent()

        data class SetExistingFilters(val appliedFilters: AppliedFilters) : Intent()
    }

    /**
     * Hands out the view model held by FiltersComponent instead of constructing a new one.
     */
    class ViewModelFactory(
        private val component: FiltersComponent
    ) : ViewModelProvider.NewInstanceFactory() {

        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            if (modelClass.isAssignableFrom(FiltersMainViewModel::class.java)) {
                // The cast is unchecked; only the assignability check above guards it.
                return component.filterPageState as T
            }

            // Any other requested class fails at once.
            throw IllegalArgumentException("$this cannot instantiate $modelClass")
        }
    }
}
