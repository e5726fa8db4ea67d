/*
 * Drives the welcome region screen by turning UI actions, the selected-region stream and a
 * consumer segment refresh into two streams: state transforms folded into a state, and completions
 * run as navigation or other side effects. `bind` wires both streams. Results reach `states`
 * through a relay, which replays the latest state to late subscribers. `unbind` disposes both
 * subscriptions. Both streams deliver on `mainThreadScheduler`, so reducers and coordinator calls
 * run there.
 */
package com.zenvavex.goat.welcome.region.presentation

import com.zenvavex.goat.analytics.AnalyticsListener
import com.zenvavex.goat.currency.v2.models.requests.SetCurrencyRequest
import com.zenvavex.goat.currency.v2.repo.CurrencyRepository
import com.zenvavex.goat.regionalsettings.models.Country
import com.zenvavex.goat.size.conversion.models.SizeConversionEntity
import com.nortevan.analytics.splashBrowseTap
import com.nortevan.analytics.splashLoginTap
import com.nortevan.analytics.splashRegisterTap
import com.nortevan.config.AppFlavor
import com.nortevan.consumerSegment.ConsumerSegmentRepository
import com.nortevan.flyknit2.Presenter
import com.nortevan.flyknit2.Result2
import com.nortevan.flyknit2.ofCompletion
import com.nortevan.flyknit2.ofTransform
import com.nortevan.termsprivacy.TermsPrivacyStore
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import java.util.concurrent.TimeUnit

class WelcomeRegionStore(
    private val coordinator: WelcomeNavigator,
    private val welcomeRegionalSettingsContext: SelectedRegionStream,
    private val analyticsLogger: AnalyticsListener,
    private val currenciesRepository: CurrencyRepository,
    private val consumerSegmentService: ConsumerSegmentRepository,
    private val termsPrivacyManager: TermsPrivacyStore,
    private val mainThreadScheduler: Scheduler,
    private val isIdeBuild: Boolean,
    private val buildFlavor: String
) : Presenter<WelcomeRegionalSettingsState, RegionalSettingsAction> {
    /**
     * The relay never terminates and replays the newest state, so views that subscribe after
     * `bind` still receive the current state.
     */
    private val statesRelay = com.jakewharton.rxrelay2.BehaviorRelay.create<WelcomeRegionalSettingsState>()
    private var selectedCountry: Country? = null
    /**
     * Holds the two subscriptions made in `bind`. `clear()` in `unbind` disposes them but keeps
     * the container usable, so `bind` can be called again later.
     */
    private val disposables = CompositeDisposable()

    /**
     * With no saved state, the default uses an empty first field, the default country's name and
     * the `isIdeBuild` flag.
     */
    private fun initialStateOrDefault(initialState: WelcomeRegionalSettingsState?): Single<WelcomeRegionalSettingsState> =
        initialState?.let { Single.just(it) }
            ?: Single.just(
                WelcomeRegionalSettingsState(
                    "",
                    Country.defaultCountry.name,
                    isIdeBuild
                )
            )

    /**
     * Its only use is the side-effect stream, which keeps completions alone, so subscribing there
     * mainly triggers the refresh. The identity transform would leave state unchanged anyway.
     */
    private fun segmentStateEvents(): Observable<Result2<WelcomeRegionalSettingsState>> = consumerSegmentService.refreshUserSegmentsRx()
        .toObservable()
        .map { object : Result2.Transform<WelcomeRegionalSettingsState>() {
            override fun invoke(previous: WelcomeRegionalSettingsState): WelcomeRegionalSettingsState = previous
        } }

    private fun loadRegions() = welcomeRegionalSettingsContext.observeSelectedRegion()

    /**
     * Unlike the other actions this one is not throttled, so every `Dismiss` approves the terms.
     * `approve()` runs when the action is mapped, before the hop to the main thread, while the two
     * coordinator calls run later in this order.
     */
    private fun mapAcceptEvents(events: Observable<RegionalSettingsAction>): Observable<Result2<WelcomeRegionalSettingsState>> = events
        .ofType(RegionalSettingsAction.Dismiss::class.java)
        .map {
            termsPrivacyManager.approve()
            object : Result2.Completion() {
                override fun invoke() {
                    coordinator.navigateToStartBrowsing()
                    coordinator.releaseAppHost()
                }
            }
        }

    private fun mapLoginEvents(events: Observable<RegionalSettingsAction>): Observable<Result2<WelcomeRegionalSettingsState>> = events
        .ofType(RegionalSettingsAction.LoginClicked::class.java)
        .throttleFirst(500L, TimeUnit.MILLISECONDS)
        .map {
            analyticsLogger.track(splashLoginTap())
            object : Result2.Completion() {
                override fun invoke() {
                    coordinator.navigateToLogin()
                }
            }
        }

    private fun mapRegionalSettingsEvents(events: Observable<RegionalSettingsAction>): Observable<Result2<WelcomeRegionalSettingsState>> = events
        .ofType(RegionalSettingsAction.RequestRegionalSettingsStateChange::class.java)
        .throttleFirst(500L, TimeUnit.MILLISECONDS)
        .map { object : Result2.Completion() {
            override fun invoke() {
                coordinator.resetRegionalSettings()
            }
        } }

    private fun mapSignUpEvents(events: Observable<RegionalSettingsAction>): Observable<Result2<WelcomeRegionalSettingsState>> = events
        .ofType(RegionalSettingsAction.SignUpClicked::class.java)
        .throttleFirst(500L, TimeUnit.MILLISECONDS)
        .map {
            analyticsLogger.track(splashRegisterTap())
            object : Result2.Completion() {
                override fun invoke() {
                    coordinator.navigateToSignUp()
                }
            }
        }

    /**
     * Each accepted tap reads one region, sets its currency and then navigates. Because
     * `concatMap` handles taps one at a time and in order, a second tap waits for the first
     * currency request to finish.
     */
    private fun mapStartBrowsingEvents(events: Observable<RegionalSettingsAction>):
        Observable<Result2<WelcomeRegionalSettingsState>> {
        val sharedStartBrowsingActions = events
            .ofType(RegionalSettingsAction.StartBrowsingClicked::class.java)
            .throttleFirst(1000L, TimeUnit.MILLISECONDS)

        // A failed currency update still continues with the selected country.
        val observeCountries = sharedStartBrowsingActions
            .concatMap {
                // `take(1)` completes this inner stream after the current region, so the next tap
                // can proceed. If no region has been emitted yet, this tap waits for one.
                loadRegions()
                    .distinctUntilChanged()
                    .take(1)
            }
            .concatMap { selectedRegion ->
                currenciesRepository.setCurrency(SetCurrencyRequest(selectedRegion.currency ?: "USD"))
                    .toObservable()
                    .map { selectedRegion }
                    .onErrorReturnItem(selectedRegion)
            }

        val navigationEvent = observeCountries
            .doOnNext { next ->
                analyticsLogger.track(splashBrowseTap())
                // This shared static value is written before the navigation completion is emitted,
                // so the next screen already sees it. A region with no size unit falls back to
                // "us".
                SizeConversionEntity.recommendedSizeUnit = next.sizeUnit ?: "us"
            }
            .map<Result2<WelcomeRegionalSettingsState>> {
                object : Result2.Completion() {
                    override fun invoke() {
                        coordinator.navigateToStartBrowsing()
                    }
                }
            }

        return navigationEvent
    }

    /**
     * Each region emission copies its name and flag into the state. This observable is not shared,
     * so the state stream and the side-effect stream each subscribe to it and each run this map,
     * including the write to `selectedCountry`.
     */
    private fun regionSelectionStates(): Observable<Result2<WelcomeRegionalSettingsState>> = loadRegions().map { region ->
        selectedCountry = region
        object : Result2.Transform<WelcomeRegionalSettingsState>() {
            override fun invoke(previous: WelcomeRegionalSettingsState) = previous.copy(
                regionName = region.name,
                regionFlag = region.flag
            )
        }
    }

    /**
     * Emits a single completion at bind time. It shows the error only on the China flavor while
     * the terms are still unapproved.
     */
    private fun regionPromptSideEffects(): Observable<Result2<WelcomeRegionalSettingsState>> = Observable.just(
        object : Result2.Completion() {
            override fun invoke() {
                if (!termsPrivacyManager.isApproved() && buildFlavor == AppFlavor.CHINA.flavor) {
                    coordinator.showError()
                }
            }
        }
    )

    override fun bind(initialState: WelcomeRegionalSettingsState?, events: Observable<RegionalSettingsAction>) {
        // `publish` gives the five mappers a single subscription to `events`. `share()` then lets
        // the state and effect streams reuse the merged result, so throttling and analytics run
        // once per action rather than once per downstream.
        val sharedEvents = events.publish {
            Observable.mergeArray(
                mapSignUpEvents(it),
                mapLoginEvents(it),
                mapStartBrowsingEvents(it),
                mapRegionalSettingsEvents(it),
                mapAcceptEvents(it)
            )
        }.share()

        val sharedRegionSelectionStates = regionSelectionStates()
        val sharedSegmentStateEvents = segmentStateEvents()

        // `scan` emits the seed state first and then applies each transform to the previous
        // result, e.g. a region emission turns the seed into a copy with that region's name and
        // flag.
        fun bindStateStream(state: WelcomeRegionalSettingsState) = sharedEvents.ofTransform<WelcomeRegionalSettingsState>()
            .mergeWith(sharedRegionSelectionStates.ofTransform<WelcomeRegionalSettingsState>())
            .scan(state) { prevState, itemReducer -> itemReducer.invoke(prevState) }

        // The state is resolved first, so the seed is emitted even before any action or region
        // arrives.
        val stateStreamDisposable = initialStateOrDefault(initialState)
            .flatMapObservable(::bindStateStream)
            .observeOn(mainThreadScheduler)
            .subscribe { newState -> statesRelay.accept(newState) }

        val sharedSideEffects = Observable.mergeArray(regionPromptSideEffects(), sharedRegionSelectionStates, sharedSegmentStateEvents)

        // Completions from actions and from side effects are invoked on the main thread, where
        // coordinator navigation happens.
        val effectStreamDisposable = sharedEvents.ofCompletion()
            .mergeWith(sharedSideEffects.ofCompletion())
            .observeOn(mainThreadScheduler)
            .subscribe { it.invoke() }

        disposables.addAll(stateStreamDisposable, effectStreamDisposable)
    }

    /**
     * Returns the relay itself, so subscribers receive the last state followed by later ones.
     */
    override val states: Observable<WelcomeRegionalSettingsState> get() = statesRelay

    override fun unbind() = disposables.clear()
}
