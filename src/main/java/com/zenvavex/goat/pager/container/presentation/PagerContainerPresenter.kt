/*
 * Builds a pager container's state by folding transforms over a starting state. The starting state
 * is either the one passed in or one built from fetched buyer counts and a feature flag. Incoming
 * events are published once and split by type: back clicks and sort choices become side-effect
 * completions, retry and close clicks toggle the sort menu flag, and tab selections are logged to
 * analytics. Currency changes also feed the fold. Each resulting state goes into a replaying relay
 * read through states, and unbind clears both subscriptions made by bind.
 */
package com.zenvavex.goat.pager.container.presentation

import com.zenvavex.goat.analytics.AnalyticsListener
import com.zenvavex.goat.currency.v2.repo.CurrencyRepository
import com.zenvavex.goat.enums.profile.Section
import com.zenvavex.goat.user.api.UserApiService
import com.zenvavex.goat.user.interactor.BuyerCountsInteractor
import com.zenvavex.goat.user.models.responses.BuyerCounts
import com.zenvavex.goat.user.offers.presentation.OffersSortHandler
import com.zenvavex.goat.user.owns.presentation.OwnsSortListener
import com.zenvavex.goat.user.wants.presentation.WantsSortSetter
import com.nortevan.analytics.profileTabTap
import com.nortevan.featureflag.FeatureFlagManager
import com.nortevan.featureflag.GoatFeatureFlag
import com.nortevan.flyknit2.Presenter
import com.nortevan.flyknit2.Result2
import com.nortevan.flyknit2.ofCompletion
import com.nortevan.flyknit2.ofTransform
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable

/**
 * Also acts as a BuyerCountsInteractor by passing calls through to the injected interactor.
 */
internal class PagerContainerPresenter(
    private val section: Section,
    private val wantsContext: WantsSortSetter,
    private val offersContext: OffersSortHandler,
    private val ownsContext: OwnsSortListener,
    private val userApiService: UserApiService,
    private val currenciesRepository: CurrencyRepository,
    private val coordinator: ContainerNavigator,
    private val analyticsLogger: AnalyticsListener,
    private val getBuyerCountsInteractor: BuyerCountsInteractor,
    private val featureFlagManager: FeatureFlagManager,
    private val mainScheduler: Scheduler
) : Presenter<PagerContainerState, ContainerEvent>, BuyerCountsInteractor {

    /**
     * Holds the latest state and replays it to each new subscriber of states, so a view that
     * subscribes late still gets the current value.
     */
    private val statesRelay =
        com.jakewharton.rxrelay2.BehaviorRelay.create<PagerContainerState>()
    private val subscriptions = CompositeDisposable()

    override fun bind(
        initialState: PagerContainerState?,
        events: Observable<ContainerEvent>
    ) {
        // All event handlers share a single subscription to the incoming events.
        val selectedEvents = events.publish { selector: Observable<ContainerEvent> ->
            Observable.mergeArray(
                mapNavigateBackEvents(selector),
                mapLoadingEvents(selector),
                mapSelectionEvents(selector),
                mapAnalyticsEvents(selector),
                mapResetEvents(selector)
            )
        }.share()

        // Currency transforms come from the repository rather than from events, so they are merged
        // in separately from the published event handlers.
        val others =
            currencySelections()

        // Nothing is folded until the initial Single succeeds. scan emits startState first and
        // then one new state per transform, while ofTransform drops completions so they never
        // touch state.
        val stateStream =
            getInitialState(initialState).flatMapObservable { startState ->
                selectedEvents.ofTransform()
                    .mergeWith(others.ofTransform())
                    .scan(startState) { acc: PagerContainerState,
                                        reducer: Result2.Transform<PagerContainerState> ->
                        reducer.invoke(acc)
                    }
            }
                .observeOn(
                    mainScheduler
                )

        val statesSubscription = stateStream.subscribe({ statesRelay.accept(it) }, { })

        // This is a second subscriber to the shared event stream, so completions such as
        // navigation and sort propagation run on the main scheduler apart from state updates. On
        // an error it runs a noop and the stream completes.
        val completionSubscription = selectedEvents.ofCompletion()
            .observeOn(mainScheduler)
            .onErrorReturnItem(Result2.Completion.noop).subscribe { it() }

        // Both subscriptions are cleared together in unbind. clear, unlike dispose, leaves the
        // container usable for a later bind.
        subscriptions.addAll(statesSubscription, completionSubscription)
    }

    override fun getBuyerCounts(): Single<BuyerCounts> {
        return getBuyerCountsInteractor.getBuyerCounts()
    }

    /**
     * Emits nothing until the first state has been produced after bind.
     */
    override val states: Observable<PagerContainerState>
        get() = statesRelay

    override fun unbind() {
        subscriptions.clear()
    }

    /**
     * Values above 99 set the overflow flag: 99 gives false and 100 gives true. The raw count is
     * kept either way.
     */
    private fun toCountBadge(count: Int): PagerContainerState.Count {
        return PagerContainerState.Count(
            count = count,
            exceedsFullDisplayLimit = count > 99
        )
    }

    private fun getInitialState(
        initialState: PagerContainerState?
    ): Single<PagerContainerState> {
        // A restored state is used as is, with no network call. Only a null state triggers a buyer
        // counts fetch, and the feature flag is read once at that moment.
        return initialState
            ?.let { Single.just(it) }
            ?: run {
                getBuyerCountsInteractor.getBuyerCounts().map {
                    PagerContainerState(
                        section = section,
                        disableOffersGlobalPricing = featureFlagManager.isFeatureFlagEnabled(GoatFeatureFlag.DisableOffersGlobalPricing),
                        wantsCount = toCountBadge(it.wantCount),
                        sneakersWantsCount = toCountBadge(it.sneakersWantCount),
                        apparelWantsCount = toCountBadge(it.apparelWantCount),
                        accessoriesWantsCount = toCountBadge(it.accessoriesWantCount),
                        ownsCount = toCountBadge(it.ownCount),
                        sneakersOwnsCount = toCountBadge(it.sneakersOwnCount),
                        apparelOwnsCount = toCountBadge(it.apparelOwnCount),
                        accessoriesOwnsCount = toCountBadge(it.accessoriesOwnCount)
                    )
                }
            }
    }

    private fun mapNavigateBackEvents(
        events: Observable<ContainerEvent>
    ): Observable<Result2<PagerContainerState>> {
        return events
            .ofType(ContainerEvent.BackClicked::class.java)
            .map {
                // A completion rather than a transform, so the back click leaves state unchanged
                // and only calls the navigator.
                Result2.Completion { coordinator.navigateBack() }
            }
    }

    private fun currencySelections(): Observable<Result2<PagerContainerState>> {
        // distinctUntilChanged skips a currency equal to the previous one, so repeated emissions
        // do not produce redundant states.
        return currenciesRepository.observeSelectedCurrency()
            .distinctUntilChanged()
            .map { selectedCurrency ->
                object : Result2.Transform<PagerContainerState>() {
                    override fun invoke(s: PagerContainerState): PagerContainerState = s.copy(
                        isUSCurrency = selectedCurrency.isUSCurrency()
                    )
                }
            }
    }

    private fun mapResetEvents(
        events: Observable<ContainerEvent>
    ): Observable<Result2<PagerContainerState>> {
        // A RetryClicked event closes the sort menu by setting openSortMenu to false.
        return events
            .ofType(ContainerEvent.RetryClicked::class.java)
            .map {
                object : Result2.Transform<PagerContainerState>() {
                    override fun invoke(s: PagerContainerState): PagerContainerState = s.copy(
                        openSortMenu = false
                    )
                }
            }
    }

    private fun mapLoadingEvents(
        events: Observable<ContainerEvent>
    ): Observable<Result2<PagerContainerState>> {
        // A CloseClicked event sets openSortMenu to true.
        return events
            .ofType(ContainerEvent.CloseClicked::class.java)
            .map {
                object : Result2.Transform<PagerContainerState>() {
                    override fun invoke(s: PagerContainerState): PagerContainerState = s.copy(
                        openSortMenu = true
                    )
                }
            }
    }

    private fun mapAnalyticsEvents(
        events: Observable<ContainerEvent>
    ): Observable<Result2<PagerContainerState>> {
        // Tracking runs in doOnNext as the event passes. The section label is the enum name
        // lowercased, then with its first letter uppercased, so a constant named ALL_ITEMS gives
        // "All_items".
        return events.ofType(ContainerEvent.TabSelected::class.java).doOnNext {
            analyticsLogger.track(
                profileTabTap(
                    tab = it.tabName,
                    section = section.name.lowercase().capitalize()
                )
            )
        }
            .map {
                // Maps to a noop completion so the analytics branch still fits the merged Result2
                // stream without changing state.
                Result2.Completion.noop
            }
    }

    private fun mapSelectionEvents(
        events: Observable<ContainerEvent>
    ): Observable<Result2<PagerContainerState>> {
        return events
            .ofType(ContainerEvent.SortOptionClicked::class.java)
            .map {
                // Propagate the chosen sort key to every tab.
                Result2.Completion {
                    offersContext.onSortSelected(it.sortKey)
                    wantsContext.setSortKey(it.sortKey)
                    ownsContext.onSortKeyChanged(it.sortKey)
                }
            }
    }
}
