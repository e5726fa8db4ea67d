/*
 * Turns user actions on a wants list, plus streams coming from the view, into one state stream and
 * a set of one-off navigation side effects. bind splits user events into handlers that each emit
 * either Transform results or Completion results. Transforms and the view's sort, count, refresh
 * and country streams are folded over an initial state with scan and pushed into a behavior relay.
 * Completions are invoked as they arrive. The reducers at the bottom copy the page state, while
 * the completions hold the presenter so they can call its navigator; states only change between
 * bind and unbind, which disposes both subscriptions bind creates.
 */
package com.zenvavex.goat.user.wants.presentation

import com.zenvavex.goat.analytics.AnalyticsListener
import com.zenvavex.goat.checkout.models.CheckoutConfiguration
import com.zenvavex.goat.checkout.models.NewOrder
import com.zenvavex.goat.checkout.models.PaymentOrder
import com.zenvavex.goat.checkout.models.ProductOrder
import com.zenvavex.goat.enums.api.ShoeCondition
import com.zenvavex.goat.priceselection.models.PriceSelectionData
import com.zenvavex.goat.user.wants.models.WantsProductCategory
import com.nortevan.analytics.profileTransactTap
import com.nortevan.flyknit2.Presenter
import com.nortevan.flyknit2.Result2
import com.nortevan.flyknit2.Result2.Transform
import com.nortevan.flyknit2.ofCompletion
import com.nortevan.flyknit2.ofTransform
import io.reactivex.Observable
import io.reactivex.ObservableTransformer
import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import java.util.ArrayList
import java.util.concurrent.TimeUnit

/**
 * Each instance serves one category and tab: productCategory is forced into the initial state, and
 * tabTitle is sent with analytics events and price-selection navigation.
 */
class WantsPresenter2(
    private val productCategory: WantsProductCategory,
    private val tabTitle: String,
    private val coordinator: WantsNavigator,
    private val context: WantsView,
    private val analyticsLogger: AnalyticsListener,
    private val mainScheduler: Scheduler
) : Presenter<WantsPageState, WantAction> {

    // region Fields
    private val statesRelay = com.jakewharton.rxrelay2.BehaviorRelay.create<WantsPageState>()
    /**
     * Holds the state and completion subscriptions made in bind; clear in unbind leaves it
     * reusable, so bind can run again.
     */
    private val disposables = CompositeDisposable()
    // endregion

    private val refreshTransformer = ObservableTransformer<Any, Result2<WantsPageState>> {
        // reset runs before the reload subscribes. switchMap cancels an earlier reload when a newer
        // refresh arrives, so only the latest page is appended after ResetWantsReducer clears the list.
        it.doOnNext { context.reset() }
            .switchMap { nextPageEvents().startWith(ResetWantsReducer()) }
    }

    // region Event Handlers
    private fun buyEvents(events: Observable<WantAction>): Observable<Result2<WantsPageState>> =
        events.ofType(WantAction.Buy::class.java)
            .throttleFirst(300, TimeUnit.MILLISECONDS)
            .doOnNext { event ->
                val want = event.wantItem
                // throttleFirst keeps the first tap and drops others within 300 ms, so a double
                // tap neither logs twice nor opens checkout twice; each tap that passes is tracked
                // with the "buy" action.
                analyticsLogger.track(
                    profileTransactTap(
                        want.productTemplateSlug,
                        tabTitle,
                        "wants",
                        want.size.toString(),
                        want.lowestPrice,
                        want.topOffer,
                        "buy"
                    )
                )
            }
            .map { event ->
                val want = event.wantItem
                // USED and GOAT_CLEAN wants become a ProductOrder with conditions taken from
                // toString(); every other condition becomes a NewOrder with conditions from the
                // string property.
                val order = when (want.shoeCondition) {
                    ShoeCondition.USED, ShoeCondition.GOAT_CLEAN -> {
                        ProductOrder.Builder()
                            .productId(want.productTemplateId)
                            .shoeCondition(want.shoeCondition.toString())
                            .boxCondition(want.boxCondition.toString())
                            .productName(want.productTemplateName)
                            .productSize(want.size)
                            .productUrl(want.productImage)
                            .productSecondaryUrl(want.gridPictureUrl)
                            .productTemplateSlug(want.productTemplateSlug)
                            .isApparelProduct(want.isFashionProduct)
                            .build()
                    }
                    else -> {
                        NewOrder.Builder()
                            .productTemplateId(want.productTemplateId)
                            .productTemplateSlug(want.productTemplateSlug)
                            .shoeCondition(want.shoeCondition.string)
                            .boxCondition(want.boxCondition.string)
                            .productName(want.productTemplateName)
                            .productSize(want.size)
                            .productUrl(want.productImage)
                            .productSecondaryUrl(want.gridPictureUrl)
                            .isApparelProduct(want.isFashionProduct)
                            .build()
                    }
                }
                // The order is wrapped in a Completion rather than a Transform, so it leaves the
                // state untouched and only opens checkout when the completion subscription invokes
                // it.
                CheckoutAction(this, order)
            }

    /**
     * Each Int from getWantsCount is used as the id to drop from the list. If the stream completes
     * empty or fails, -1 is emitted instead, so only wants whose id equals -1 are removed, and
     * after an error the stream ends.
     */
    private fun wantsDeleteEvents(): Observable<Result2<WantsPageState>> = context.getWantsCount()
        .defaultIfEmpty(-1)
        .onErrorReturnItem(-1)
        .map { deletedWantId -> DeleteWantMapper(deletedWantId) }

    /**
     * A null saved state falls back to a default WantsPageState; in both cases category is
     * overwritten with productCategory, so the state's category always matches this presenter.
     */
    private fun initialStateSingle(initialState: WantsPageState?) = Single.just(
        (initialState ?: WantsPageState()).copy(
            category = productCategory,
        ),
    )

    /**
     * Each retry first sets isLoadingMoreWants, then appends the loaded page. concatMap queues
     * retries, so a later retry starts only after the earlier load stream completes.
     */
    private fun retryEvents(events: Observable<WantAction>): Observable<Result2<WantsPageState>> =
        events.ofType(WantAction.Retry.javaClass)
            .concatMap {
                nextPageEvents()
                    .startWith(LoadingStartReducer())
            }

    /**
     * A failed load becomes an empty page, so AppendWantsReducer still clears the loading flags
     * and leaves the list as it was; the stream then completes.
     */
    private fun nextPageEvents(): Observable<Result2<WantsPageState>> = context.wants
        .onErrorReturnItem(emptyList())
        .map(::reduceMoreWants)

    /**
     * Same 300 ms throttle and tracking as buyEvents, with "offer" as the action; the tap then
     * becomes a PriceOfferAction completion.
     */
    private fun offerEvents(events: Observable<WantAction>): Observable<Result2<WantsPageState>> =
        events.ofType(WantAction.MakeOffer::class.java)
            .throttleFirst(300, TimeUnit.MILLISECONDS)
            .doOnNext { event ->
                val want = event.want
                analyticsLogger.track(
                    profileTransactTap(
                        want.productTemplateSlug,
                        tabTitle,
                        "wants",
                        want.size.toString(),
                        want.lowestPrice,
                        want.topOffer,
                        "offer"
                    )
                )
            }
            .map {
                PriceOfferAction(it, this)
            }

    /**
     * Opening a product is throttled the same way and only produces a navigation completion; the
     * state is not changed.
     */
    private fun wantChangeEvents(events: Observable<WantAction>): Observable<Result2<WantsPageState>> =
        events.ofType(WantAction.OpenProduct::class.java)
            .throttleFirst(300, TimeUnit.MILLISECONDS)
            .map {
                WantUpdateAction(it, this)
            }

    /**
     * Wraps a loaded page in a reducer so scan in bind can fold it into the state.
     */
    private fun reduceMoreWants(newWantItems: List<Want2>): Result2<WantsPageState> =
        AppendWantsReducer(newWantItems)

    /**
     * Each refresh signal clears the view and the list, then reloads through refreshTransformer.
     */
    private fun wantsRefreshEvents(): Observable<Result2<WantsPageState>> =
        context.observeRefreshes().compose(refreshTransformer)

    /**
     * Dismiss starts the view's sync; switchMapCompletable drops a sync still running when a newer
     * Dismiss arrives. The resulting stream emits no items, only completion or error.
     */
    private fun completionEvents(events: Observable<WantAction>) =
        events
            .ofType(WantAction.Dismiss.javaClass)
            .switchMapCompletable { context.getSyncCompletable() }
            .toObservable<Result2<WantsPageState>>()

    /**
     * Country changes reload the list exactly as a refresh does.
     */
    private fun regionUpdateEvents(): Observable<Result2<WantsPageState>> =
        context.countryObservable().compose(refreshTransformer)

    /**
     * A failed sort-key stream emits an empty key once and ends. Each key resets the view and
     * reloads, and ResetLoadingReducer also closes the sort menu, unlike the refresh path.
     * switchMap drops a load still running when a newer key arrives.
     */
    private fun sortOptionChanges(): Observable<Result2<WantsPageState>> = context.getWantsSortKey()
        .onErrorReturnItem("")
        .doOnNext { context.reset() }
        .switchMap { nextPageEvents().startWith(ResetLoadingReducer()) }

    /**
     * Edit taps are throttled and turned into a RemoveWantAction, which navigates to the want
     * rather than changing the list.
     */
    private fun editWantEvents(events: Observable<WantAction>) =
        events.ofType(WantAction.EditWant::class.java)
            .throttleFirst(300, TimeUnit.MILLISECONDS)
            .map {
                RemoveWantAction(it, this)
            }
    // endregion

    override fun bind(initialState: WantsPageState?, events: Observable<WantAction>) {
        // publish subscribes to events once and hands the same stream to all six handlers; share
        // then lets the transform and completion subscriptions below use one upstream
        // subscription.
        val selectedEvents = events
            .publish {
                Observable.mergeArray(
                    retryEvents(it),
                    wantChangeEvents(it),
                    buyEvents(it),
                    offerEvents(it),
                    editWantEvents(it),
                    completionEvents(it),
                )
            }
            .share()

        // These streams come from the view rather than from user actions, and they only yield
        // Transform results.
        val updates = Observable.merge(
            sortOptionChanges(),
            wantsDeleteEvents(),
            wantsRefreshEvents(),
            regionUpdateEvents(),
        )

        // scan emits the initial state first, then each state made by applying a result to the
        // previous one. distinctUntilChanged skips states equal to the last, and only then is
        // delivery moved to mainScheduler.
        val vmSubscription = initialStateSingle(initialState)
            .flatMapObservable { initialState ->
                selectedEvents.ofTransform()
                    .mergeWith(
                        updates.ofTransform(),
                    )
                    .scan(initialState) { seed, result ->
                        result(seed)
                    }
                    .distinctUntilChanged()
            }
            .observeOn(mainScheduler)
            .subscribe {
                // The relay keeps the latest state, so a new subscriber to states receives it at
                // once.
                statesRelay.accept(it)
            }

        // Completions carry side effects and are run on the main thread
        val selectedEventsCompletion = selectedEvents
            .ofCompletion()
            .observeOn(mainScheduler)
            .onErrorReturnItem(Result2.Completion.noop)
            .subscribe {
                // Each completion runs its navigation or other side effect here; after an error, a
                // noop completion is emitted and the subscription ends.
                it.invoke()
            }

        disposables.addAll(vmSubscription, selectedEventsCompletion)
    }

    override val states: Observable<WantsPageState> get() = statesRelay

    override fun unbind() {
        // clear disposes both subscriptions, so no further states or completions arrive; the relay
        // keeps its last state.
        disposables.clear()
    }

    // region Transform Functions
    private object DeleteWantMapper : (Int) -> Result2<WantsPageState> {
        /**
         * Returns a new RemoveWantReducer for each id; the Int parameter cannot be null, so the
         * reducer's null case is not reached from this path.
         */
        override fun invoke(deletedWantId: Int): Result2<WantsPageState> =
            RemoveWantReducer(deletedWantId)
    }

    private class AppendWantsReducer(
        private val newWantItems: List<Want2>
    ) : Transform<WantsPageState>() {
        /**
         * Clears isLoading, isLoadingMoreWants and the sort menu flag whatever the page holds, so
         * an empty page still ends the loading state.
         */
        override fun invoke(seed: WantsPageState): WantsPageState {
            val wantItems = seed.wantList
            // union keeps existing items first and drops items equal to one already seen, e.g.
            // new [b, c] with existing [a, b] gives [a, b, c].
            val combinedList = (wantItems union newWantItems).toList()
            return seed.copy(
                isLoading = false,
                openSortMenu = false,
                wantList = combinedList,
                isLoadingMoreWants = false,
            )
        }
    }

    private class RemoveWantReducer(
        val deletedWantId: Int?
    ) : Transform<WantsPageState>() {
        /**
         * A null id keeps every want; otherwise each want whose id differs is kept in order. For
         * example, ids [1, 2, 3] with id 2 give [1, 3], and an id that is not present leaves the
         * list unchanged.
         */
        override fun invoke(seed: WantsPageState): WantsPageState {
            val wantItems = ArrayList<Want2>()
            for (want in seed.wantList) {
                if (deletedWantId == null || want.id != deletedWantId) {
                    wantItems.add(want)
                }
            }
            return seed.copy(wantList = wantItems)
        }
    }

    private class ResetWantsReducer : Transform<WantsPageState>() {
        /**
         * Clears the list before a reload so the appended page replaces the old items;
         * openSortMenu is left as it was.
         */
        override fun invoke(seed: WantsPageState): WantsPageState {
            return seed.copy(isLoading = true, wantList = emptyList())
        }
    }

    private class LoadingStartReducer : Transform<WantsPageState>() {
        /**
         * Only marks a load in progress; the current list stays on screen until the appended page
         * arrives.
         */
        override fun invoke(seed: WantsPageState): WantsPageState =
            seed.copy(
                isLoadingMoreWants = true,
            )
    }

    private class ResetLoadingReducer : Transform<WantsPageState>() {
        override fun invoke(seed: WantsPageState): WantsPageState {
            return seed.copy(
                isLoading = true,
                openSortMenu = false,
                wantList = emptyList(),
            )
        }
    }
    // endregion

    // region Completions
    // Completions run one-off side effects such as navigation when invoked.
    private class CheckoutAction(
        val presenter: WantsPresenter2,
        val order: PaymentOrder
    ) : Result2.Completion() {

        private fun checkout() {
            // Always passes a default CheckoutConfiguration along with the built order.
            presenter.coordinator.openCheckout(wantOrder = order, checkoutConfiguration = CheckoutConfiguration())
        }

        override fun invoke() {
            checkout()
        }
    }

    private class PriceOfferAction(
        val event: WantAction.MakeOffer,
        val presenter: WantsPresenter2
    ) : Result2.Completion() {
        private fun openPriceSelection() {
            val screenData = PriceSelectionData.NewPriceSelectionOfferData(
                productSlug = event.want.productSlug,
                productTemplateSlug = event.want.productTemplateSlug,
                size = event.want.size,
                shoeCondition = event.want.shoeCondition,
                boxCondition = event.want.boxCondition,
                defectsString = event.defectsString
            )
            // The target screen is told it came from the want list section of this presenter's
            // tab.
            presenter.coordinator.openPriceSelection(
                priceSelectionData = screenData,
                fromSection = "want_list",
                fromPage = presenter.tabTitle
            )
        }

        override fun invoke() {
            openPriceSelection()
        }
    }

    private class WantUpdateAction(
        val event: WantAction.OpenProduct,
        val presenter: WantsPresenter2
    ) : Result2.Completion() {
        private fun editWant() {
            // Products open their detail page by slug; otherwise the slug is passed as a template
            // slug, and product selection opens with the event's condition and product slug.
            if (event.isProduct) {
                presenter.coordinator.openProductDetails(
                    productSlug = event.slug
                )
            } else {
                presenter.coordinator.openProductSelection(
                    productTemplateSlug = event.slug,
                    productCondition = event.productCondition,
                    productSlug = event.productSlug,
                    fromLocation = "want_list",
                )
            }
        }

        override fun invoke() {
            editWant()
        }
    }

    private class RemoveWantAction(
        val event: WantAction.EditWant,
        val presenter: WantsPresenter2
    ) : Result2.Completion() {
        private fun removeWant() {
            // Only navigates to the want by its id; this completion does not change the list held
            // in state.
            presenter.coordinator.openWant(wantId = event.id)
        }

        override fun invoke() {
            removeWant()
        }
    }
    // endregion
}
