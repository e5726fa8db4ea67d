/*
 * Drives the regional settings screen: incoming UI events become either state reducers (Transform)
 * or one-off side effects (Completion) on one shared stream. Reducers are folded onto a starting
 * state and pushed into a relay that backs states, while side effects such as navigating back run
 * on the main scheduler. Updates from the selected-country stream are folded in alongside event
 * reducers. bind must run before events matter, and unbind cancels every subscription made there,
 * including a pending segment refresh.
 */
package com.zenvavex.goat.regional.settings.presentation

import com.zenvavex.goat.analytics.AnalyticsListener
import com.zenvavex.goat.regionalsettings.models.Country
import com.zenvavex.goat.user.interactor.UserResultInteractor
import com.nortevan.analytics.regionPrefEditSave
import com.nortevan.analytics.regionPrefEditTap
import com.nortevan.consumerSegment.ConsumerSegmentRepository
import com.nortevan.flyknit2.Presenter
import com.nortevan.flyknit2.Result2 as Result
import com.nortevan.flyknit2.Result2.Completion
import com.nortevan.flyknit2.Result2.Transform
import com.nortevan.flyknit2.ofCompletion
import com.nortevan.flyknit2.ofTransform
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit

/**
 * fromProfile drives both the close-button flag in a fresh state and the analytics location
 * string.
 */
class RegionalSettingsPresenter(
    private val coordinator: RegionalSettingsCoordinator,
    private val regionalSettingsContext: RegionalSettingsInteractor,
    private val getUserInteractor: UserResultInteractor,
    private val consumerSegmentService: ConsumerSegmentRepository,
    private val analyticsLogger: AnalyticsListener,
    private val fromProfile: Boolean,
    private val mainThreadScheduler: Scheduler
) : Presenter<RegionalSettingsState, RegionalSettingsEvent> {

    /**
     * Holds the latest reduced state, which confirmOnEvents also reads to report the country
     * selected before the change.
     */
    private val statesRelay = com.jakewharton.rxrelay2.BehaviorRelay.create<RegionalSettingsState>()
    private val disposables = CompositeDisposable()

    override val states: Observable<RegionalSettingsState>
        get() = statesRelay

    override fun unbind() {
        // A disposed CompositeDisposable disposes anything added later, so this presenter cannot
        // be bound again after unbind.
        disposables.dispose()
    }

    override fun bind(initialState: RegionalSettingsState?, events: Observable<RegionalSettingsEvent>) {
        // publish feeds one upstream subscription to all four branches, and share lets the reducer
        // pipeline and the side-effect subscriber use one merged stream; without it, analytics and
        // selectRegion would run once per subscriber.
        val publishEvent = events.publish {
            Observable.mergeArray(
                searchCountriesOnEvents(it),
                countriesFromLoadEvents(it),
                confirmOnEvents(it),
                backEventsToActions(it)
            )
        }.share()
        // Reducers are applied in the scan, so states reach the relay only after the starting
        // state has resolved.
        val reduce = EventReducerMapper(publishEvent).invoke(getInitialState(initialState))
            .observeOn(mainThreadScheduler)
        disposables.addAll(
            reduce.subscribe(
                RelayAccept(statesRelay)::emitState
            ),
            publishEvent.ofCompletion().observeOn(mainThreadScheduler).subscribe(SideEffectRunner::runSideEffect)
        )

        // Both calls block the thread calling bind until the first country and the user are
        // available.
        val currentCountry = regionalSettingsContext.getSelectedCountry().blockingFirst()
        val isLoggedIn = getUserInteractor.getUser().blockingGet().user != null
        // Analytics location depends on where the screen was opened from and on the login state
        val location = if (fromProfile) {
            if (isLoggedIn) "preferences"
            else "sign_up"
        } else {
            "import_duties_popup"
        }
        // A country without a currency is reported as USD.
        analyticsLogger.track(regionPrefEditTap(currentCountry.isoCode, currentCountry.currency ?: "USD", location))
    }

    private class RelayAccept(private val relay: com.jakewharton.rxrelay2.BehaviorRelay<RegionalSettingsState>) {
        fun emitState(state: RegionalSettingsState) {
            return relay.accept(state)
        }
    }

    private object SideEffectRunner {
        fun runSideEffect(it: Completion) {
            it.invoke()
        }
    }

    private fun countriesFromLoadEvents(events: Observable<RegionalSettingsEvent>): Observable<Result<RegionalSettingsState>> {
        // concatMap handles reloads one at a time, so a second LoadRegions waits for the first
        // getCountries result.
        return events.ofType(RegionalSettingsEvent.LoadRegions::class.java).concatMap {
            regionalSettingsContext.getCountries().toObservable().map { CountriesToReducer.invoke(it) }
        }
    }

    private fun backEventsToActions(events: Observable<RegionalSettingsEvent>): Observable<Result<RegionalSettingsState>> {
        // throttleFirst keeps the first Retry in each 300 ms window: taps at 0, 100 and 350 ms
        // yield back navigations at 0 and 350 ms.
        return events.ofType(RegionalSettingsEvent.Retry::class.java)
            .throttleFirst(300L, TimeUnit.MILLISECONDS)
            .concatMap { Observable.just(GoBackAction()) }
    }

    inner class GoBackAction : Completion() {
        override fun invoke() {
            goBack()
        }

        fun goBack() {
            coordinator.navigateBack()
        }
    }

    private fun getInitialState(initialState: RegionalSettingsState?): Single<RegionalSettingsState> {
        // A restored state is reused as is, skipping the country fetch.
        if (initialState != null) {
            return Single.just<RegionalSettingsState>(initialState)
        } else {
            val observable = regionalSettingsContext.getCountries()
            return observable.map {
                RegionalSettingsState(
                    countries = it,
                    selectedCountry = null,
                    shouldShowClearSearchButton = false,
                    shouldShowCloseWindowButton = !fromProfile
                )
            }
        }
    }

    private fun observeRegionalSettings(): Observable<Result<RegionalSettingsState>> {
        // Every emission of the selected country becomes a reducer, so outside selection changes
        // also reach the state.
        val observable = regionalSettingsContext.getSelectedCountry()
        return observable.map { CountrySelectedMapper.invoke(it) }
    }

    private object CountrySelectedMapper {
        fun invoke(selectedCountry: Country): Result<RegionalSettingsState> {
            return SelectCountryReducer(selectedCountry)
        }

        private class SelectCountryReducer(private val selectedCountry: Country) : Transform<RegionalSettingsState>() {
            override fun invoke(netState: RegionalSettingsState): RegionalSettingsState {
                // copy leaves the list and button flags untouched.
                return netState.copy(selectedCountry = selectedCountry)
            }
        }
    }

    // Folds the event reducers and the selected-country updates into the state, starting from the initial state
    private inner class EventReducerMapper(val publishEvent: Observable<Result<RegionalSettingsState>>) {
        operator fun invoke(startState: Single<RegionalSettingsState>): Observable<RegionalSettingsState> {
            return startState.flatMapObservable {
                publishEvent.ofTransform()
                    .mergeWith(observeRegionalSettings().ofTransform())
                    .scan<RegionalSettingsState>(it, ReducerApplier::invoke)
            }
        }
    }

    private fun searchCountriesOnEvents(events: Observable<RegionalSettingsEvent>): Observable<Result<RegionalSettingsState>> {
        return events.ofType(RegionalSettingsEvent.SearchRegion::class.java)
            .concatMap { searchRegion ->
                regionalSettingsContext.searchCountries(searchRegion.searchTerm)
                    .map { SearchResultMapper(searchRegion).invoke(it) }.toObservable()
            }
    }

    private fun confirmOnEvents(events: Observable<RegionalSettingsEvent>): Observable<Result<RegionalSettingsState>> {
        return events.ofType(RegionalSettingsEvent.SelectRegion::class.java)
            .throttleFirst(300L, TimeUnit.MILLISECONDS)
            .concatMap { event ->
                val isLoggedIn = getUserInteractor.getUser().blockingGet().user != null
                val location = if (fromProfile) {
                    if (isLoggedIn) "preferences"
                    else "sign_up"
                } else {
                    "import_duties_popup"
                }
                analyticsLogger.track(regionPrefEditSave(
                    event.country.isoCode,
                    event.country.currency ?: "USD",
                    statesRelay.value?.selectedCountry?.isoCode ?: Country.defaultCountry.isoCode,
                    statesRelay.value?.selectedCountry?.currency ?: "USD",
                    location
                ))
                // ConfirmAction is emitted only after the selectRegion completable completes.
                regionalSettingsContext.selectRegion(event.country).andThen(Observable.just(ConfirmAction()))
            }
    }


    private class SearchResultMapper(private val searchRegion: RegionalSettingsEvent.SearchRegion) {
        fun invoke(countries: List<Country>): Transform<RegionalSettingsState> {
            return SearchResultReducer(
                countries,
                searchRegion
            )
        }

        private class SearchResultReducer(private val countries: List<Country>, private val searchRegion: RegionalSettingsEvent.SearchRegion) :
            Transform<RegionalSettingsState>() {
            override fun invoke(netState: RegionalSettingsState): RegionalSettingsState {
                // The clear button follows the term: "" gives false, "fr" gives true.
                return netState.copy(countries = countries, shouldShowClearSearchButton = searchRegion.searchTerm.isNotEmpty())
            }
        }
    }

    private object CountriesToReducer {
        fun invoke(countries: List<Country>): Transform<RegionalSettingsState> {
            return SetCountriesReducer(countries)
        }

        private class SetCountriesReducer(private val countries: List<Country>) : Transform<RegionalSettingsState>() {
            override fun invoke(netState: RegionalSettingsState): RegionalSettingsState {
                // Loading the full list always hides the clear button.
                return netState.copy(countries = countries, shouldShowClearSearchButton = false)
            }
        }
    }

    inner class ConfirmAction : Completion() {
        override fun invoke() {
            confirmSelection()
        }

        fun confirmSelection() {
            // Navigation happens whether the refresh succeeds or fails; keeping it in disposables
            // means unbind cancels the refresh and the navigation with it.
            disposables.add(
                consumerSegmentService.refreshUserSegmentsRx()
                    .subscribeOn(Schedulers.io())
                    .observeOn(mainThreadScheduler)
                    .subscribe({ coordinator.navigateBack() }, { coordinator.navigateBack() })
            )
        }
    }

    private object ReducerApplier {
        /**
         * Used by scan as the accumulator, applying one Transform to the running state.
         */
        fun invoke(netState: RegionalSettingsState, reducer: Transform<RegionalSettingsState>): RegionalSettingsState {
            return reducer.invoke(netState)
        }
    }
}
