/*
 * Turns user events from the owns page and change streams from the repository into one stream of
 * view states, with navigation and analytics as side effects. Each handler picks one event type
 * and maps it to results: a Transform rewrites the state, and a Completion runs an action. bind
 * folds all Transforms onto a start state with scan, and it runs every Completion on the main
 * thread. The repository streams for sort key, own updates, deletions and change notifications
 * only produce Transforms. States reach the view through a relay that keeps the latest value, and
 * unbind disposes both subscriptions.
 */
package com.zenvavex.goat.user.owns.presentation

import com.zenvavex.goat.analytics.AnalyticsListener
import com.zenvavex.goat.edit.fashion.dialog.presenter.FashionDialogPresenterApi
import com.zenvavex.goat.edit.fashion.dialog.presenter.FashionDialogPresenterCallbacks
import com.zenvavex.goat.owns.models.OwnsProductCategory
import com.zenvavex.goat.regionalsettings.interactor.CountryProvider
import com.nortevan.analytics.profileTransactTap
import com.nortevan.featureflag.FeatureFlagManager
import com.nortevan.featureflag.GoatFeatureFlag
import com.nortevan.flyknit2.Presenter
import com.nortevan.flyknit2.Result2 as Result
import com.nortevan.flyknit2.ofCompletion
import com.nortevan.flyknit2.ofTransform
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import kotlinx.coroutines.rx2.rxSingle
import java.util.concurrent.TimeUnit

class OwnsPagePresenter(
    private val productCategory: OwnsProductCategory,
    private val tabTitle: String,
    private val pageContext: OwnsRepository,
    private val pageCoordinator: OwnProductNavigator,
    private val editFashionDialogCoordinator: FashionDialogPresenterApi,
    private val editFashionDialogListener: FashionDialogPresenterCallbacks,
    private val analyticsLogger: AnalyticsListener,
    private val featureFlagManager: FeatureFlagManager,
    private val mainThreadScheduler: Scheduler,
    private val aliasDeeplinkScheme: String,
    private val getShoppingRegionInteractor: CountryProvider
) : Presenter<OwnsPageViewState, OwnsPageEvent> {

    /**
     * Keeps the latest state and replays it to each new subscriber of states; it keeps that value
     * after unbind, so a later bind can be seeded with it.
     */
    private val statesRelay: com.jakewharton.rxrelay2.BehaviorRelay<OwnsPageViewState> = com.jakewharton.rxrelay2.BehaviorRelay.create()
    /**
     * unbind calls clear() rather than dispose(), so this container stays usable and bind can add
     * new subscriptions after an unbind.
     */
    private val disposables = CompositeDisposable()


    /**
     * throttleFirst passes the first DeleteOwn and drops any others within the next 300 ms. A
     * failed delete is swallowed per request, so the merged event stream keeps running. The noop
     * completion leaves the state as it is; the list is changed only by Transforms from the
     * repository streams.
     */
    private fun handleDeleteOwn(events: Observable<OwnsPageEvent>): Observable<Result<OwnsPageViewState>> =
        events.ofType(OwnsPageEvent.DeleteOwn::class.java).throttleFirst(300L, TimeUnit.MILLISECONDS)
            .flatMap { intent ->
                pageContext.deleteOwn(intent.productId).toObservable().map { Result.Completion.noop }
                    .onErrorResumeNext(Observable.empty())
            }

    /**
     * Each id from getOwnCount becomes one Transform. For quantity 3 the own is kept with quantity
     * 2. For quantity 1 and selling, isSelling becomes false and quantity stays 1. For quantity 1
     * and not selling, the own is removed from the list.
     */
    private fun observeOwnsDelete(): Observable<Result<OwnsPageViewState>> =
        pageContext.getOwnCount().map { deletedOwnId ->
            object : Result.Transform<OwnsPageViewState>() {
                override fun invoke(prevState: OwnsPageViewState): OwnsPageViewState {
                    val ownsList = prevState.ownsList
                    val product = ownsList.find { it.id == deletedOwnId }
                    // When no own has this id, product is null and quantity is 0, so the else
                    // branch runs; its filter removes nothing and the list keeps the same items.
                    val quantity = product?.quantity ?: 0
                    // Decrease the quantity, unlist a selling own, or drop the own from the list
                    return when {
                        quantity > 1 -> {
                            // product is non-null here, since a quantity above 1 can only come
                            // from a found own.
                            val newProduct = product?.copy(quantity = quantity - 1)
                            prevState.copy(ownsList = ownsList.map {
                                if (newProduct != null && it.id == newProduct.id) newProduct else it
                            })
                        }
                        product != null && product.isSelling -> {
                            val newProduct = product.copy(isSelling = false)
                            prevState.copy(ownsList = ownsList.map {
                                if (it.id == newProduct.id) newProduct else it
                            })
                        }
                        else -> {
                            prevState.copy(ownsList = ownsList.filter { it.id != deletedOwnId })
                        }
                    }
                }
            }
        }

    /**
     * Only SellDeepLinkAlias events pass; handleSelectOwn consumes them.
     */
    private fun selectEvents(events: Observable<OwnsPageEvent>) : Observable<OwnsPageEvent.SellDeepLinkAlias> {
        return events.ofType(OwnsPageEvent.SellDeepLinkAlias::class.java)
    }

    private fun listProductEvents(events: Observable<OwnsPageEvent>) : Observable<OwnsPageEvent.ListProduct>{
        return events.ofType(OwnsPageEvent.ListProduct::class.java)
    }

    /**
     * For each ListProduct event, it waits for both the shopping country and the user, then picks
     * an action. Branches are tried in order: an alias proxy seller (when the flag is on) gets
     * product details, a selling non-fashion own goes to onProductDeleted, a fashion own gets
     * details, and anything else goes through the user checks below. If the country or user lookup
     * fails, the event produces nothing.
     */
    private fun handleListProduct(events: Observable<OwnsPageEvent>): Observable<Result<OwnsPageViewState>> =
        listProductEvents(events).throttleFirst(300L, TimeUnit.MILLISECONDS)
            .flatMap { intent ->
            val product = intent.ownProduct
                // Read once when the event arrives, while AliasAccountEnabled is read later, after
                // both lookups have emitted.
                val isAliasApparelEnabled = featureFlagManager.isFeatureFlagEnabled(GoatFeatureFlag.AliasSellApparelCopies)
                val countryObservable = rxSingle {
                    getShoppingRegionInteractor.awaitCountry()
                }.toObservable()
                val userObservable = pageContext.getUser().toObservable()
                // Each side comes from a Single, so zip emits exactly one pair per event, or
                // nothing if either side fails.
                Observable.zip(countryObservable, userObservable) { country, user -> country to user }
                .map { (country, user) ->
            when {
                featureFlagManager.isFeatureFlagEnabled(GoatFeatureFlag.AliasAccountEnabled) && user.isHasProxySeller ->
                    object : Result.Completion() {
                        override fun invoke() {
                            pageCoordinator.showProductDetails(
                                product.id, product.yourPrice, product.isResellable,
                                product.isFashionProduct, product.productImage, !product.isSelling,
                                country.aliasEnabled, isAliasApparelEnabled
                            )
                        }
                    }
                        product.isSelling && !product.isFashionProduct -> object : Result.Completion() {
                            override fun invoke() {
                                pageCoordinator.onProductDeleted(product.productSlug)
                            }
                        }
                        product.isFashionProduct -> object : Result.Completion() {
                            override fun invoke() {
                                pageCoordinator.showProductDetails(
                                    product.id, product.yourPrice, product.isResellable,
                                    product.isFashionProduct, product.productImage, !product.isSelling,
                                    country.aliasEnabled, isAliasApparelEnabled
                                )
                            }
                        }
                else -> {
                    // The analytics call runs while the result is built, on the thread of the zip,
                    // and before observeOn. It fires once per event because bind shares the
                    // handler streams.
                    analyticsLogger.track(profileTransactTap(
                        product.productTemplateSlug, tabTitle, "owns", product.size.toString(),
                            product.lowestPrice, product.topOffer, "sell")
                    )
                    // The Completion body runs later on the main thread, and it checks
                    // user.canSell() on the user fetched for this event.
                    object : Result.Completion() {
                        override fun invoke() {
                            when {
                                user.canSell() && product.isSelling && !product.isFashionProduct ->
                                                pageCoordinator.onProductDeleted(product.productSlug)
                                user.canSell() && !product.isFashionProduct ->
                                                pageCoordinator.navigateToProduct(product.productSlug)
                                else -> pageCoordinator.showProductDetails(
                                    product.id, product.yourPrice, product.isResellable,
                                    product.isFashionProduct, product.productImage, !product.isSelling,
                                    country.aliasEnabled, isAliasApparelEnabled)
                            }
                        }
                    }
                }
            }
        }.onErrorResumeNext(Observable.empty())
    }

    /**
     * A restored state is used unchanged. Otherwise the country is fetched through a coroutine
     * bridged to a Single. If that fails, the state is built without setting aliasEnabled, so the
     * constructor default applies.
     */
    private fun getInitialState(initialState: OwnsPageViewState?): Single<OwnsPageViewState> =
        if (initialState != null) Single.just(initialState) else
        {
            rxSingle { getShoppingRegionInteractor.awaitCountry() }
            .map { country ->
                OwnsPageViewState(
                    ownsProductCategory = productCategory, aliasEnabled = country.aliasEnabled)
                    }
                    .onErrorReturn {
                        OwnsPageViewState(ownsProductCategory = productCategory)
                    }
        }

    /**
     * Triggered by OpenSortMenu events. concatMap starts each load only after the previous one
     * completes, so loads never overlap. If a load never completes, later events queue behind it.
     */
    private fun handleLoadNextPage(events: Observable<OwnsPageEvent>): Observable<Result<OwnsPageViewState>> =
        events.ofType(OwnsPageEvent.OpenSortMenu::class.java).concatMap {
            // This runs first, so isLoadingMoreOwns becomes true before any page arrives.
            loadNextPage().startWith(object : Result.Transform<OwnsPageViewState>() {
                override fun invoke(state: OwnsPageViewState): OwnsPageViewState =
                    state.copy(isLoadingMoreOwns = true)
            })
        }


    /**
     * Each emitted list is appended to the current one; for example, 20 shown plus a page of 20
     * gives 40. An error becomes one empty list, which still clears both loading flags.
     */
    private fun loadNextPage(): Observable<Result<OwnsPageViewState>> = pageContext.getOwnProducts()
        .onErrorReturnItem(emptyList())
        .map { ownsList ->
            object : Result.Transform<OwnsPageViewState>() {
                override fun invoke(state: OwnsPageViewState): OwnsPageViewState =
                    state.copy(isLoading = false, isLoadingMoreOwns = false, ownsList = state.ownsList + ownsList)
            }
        }

    /**
     * On each change notification, the list is cleared and reloaded from the start. switchMap
     * drops an unfinished reload when a newer notification arrives.
     */
    private fun observeOwnsRefresh(): Observable<Result<OwnsPageViewState>> = pageContext.observeChanges()
        .switchMap {
            val combination = loadNextPage().startWith(object : Result.Transform<OwnsPageViewState>() {
                override fun invoke(state: OwnsPageViewState): OwnsPageViewState =
                    state.copy(isLoading = true, ownsList = emptyList())
            })
            // andThen subscribes to the clear-and-load sequence only after reset() completes, so
            // the new page is appended to the emptied list.
            pageContext.reset().andThen(combination)
        }

    /**
     * switchMapCompletable disposes a pending sync when a new RefreshComplete arrives. This stream
     * emits no results; it only triggers sync.
     */
    private fun handleUserRequest(events: Observable<OwnsPageEvent>): Observable<Result<OwnsPageViewState>> =
        events.ofType(OwnsPageEvent.RefreshComplete::class.java).switchMapCompletable {
            pageContext.sync()
        }.toObservable()

    /**
     * An id of -1 yields a noop. A selling own opens the alias deeplink with its own slug. Any
     * other own first fetches the product by template slug and slug, then uses the fetched
     * isSelling and slug. Errors are swallowed per event, and every emission of getOwn yields one
     * completion.
     */
    private fun handleSelectOwn(events: Observable<OwnsPageEvent>): Observable<Result<OwnsPageViewState>> =
        selectEvents(events).throttleFirst(300L, TimeUnit.MILLISECONDS).flatMap { listProductIntent ->
            val productId = listProductIntent.productId
            when(productId) {
            -1 -> Observable.just(Result.Completion.noop)
            else -> pageContext.getOwn(productId).flatMap { product ->
                        when {
                            product.isSelling -> Observable.just(object : Result.Completion() {
                                override fun invoke() {
                                    pageCoordinator.openAliasDeeplink(
                                        product.isSelling,
                                        product.productSlug,
                                        aliasDeeplinkScheme
                                    )
                                }
                            })
                            else -> pageContext.getProduct(
                                product.productTemplateSlug,
                                product.productSlug
                            ).toObservable().map { fetchedProduct ->
                                object : Result.Completion() {
                                    override fun invoke() {
                                        pageCoordinator.openAliasDeeplink(
                                            fetchedProduct.isSelling,
                                            fetchedProduct.slug,
                                            aliasDeeplinkScheme
                                        )
                                    }
                                }
                            }
                        }
                    }.onErrorResumeNext(Observable.empty())
                }
    }

    /**
     * Handles ShowMessageScreen events, with branches tried in order: proxy seller with the flag
     * on, then fashion, then canSell, then the fallback. For example, a non-fashion own for a user
     * who can sell and is not a proxy seller leads to onProductDeleted with that own's slug.
     */
    private fun handleSellOwn(events: Observable<OwnsPageEvent>): Observable<Result<OwnsPageViewState>> =
        events.ofType(OwnsPageEvent.ShowMessageScreen::class.java).throttleFirst(300L, TimeUnit.MILLISECONDS).flatMap { intent ->
            val product = intent.ownProduct
            val aliasSellApparelFlagEnabled = featureFlagManager.isFeatureFlagEnabled(GoatFeatureFlag.AliasSellApparelCopies)
            val countryObservable = rxSingle {
                getShoppingRegionInteractor.awaitCountry()
            }.toObservable()
            val userObservable = pageContext.getUser().toObservable()
            Observable.zip(countryObservable, userObservable) { country, user -> country to user }
                .map { (country, user) ->
            when {
                featureFlagManager.isFeatureFlagEnabled(GoatFeatureFlag.AliasAccountEnabled) && user.isHasProxySeller -> {
                    object : Result.Completion() {
                        override fun invoke() {
                            pageCoordinator.showProductDetails(product.id, product.yourPrice, product.isResellable,
                                    product.isFashionProduct, product.productImage, !product.isSelling,
                                country.aliasEnabled,  aliasSellApparelFlagEnabled)
                        }
                    }
                        }
                        product.isFashionProduct -> object : Result.Completion() {
                            override fun invoke() {
                                pageCoordinator.showProductDetails(
                                    product.id, product.yourPrice, product.isResellable,
                                    product.isFashionProduct, product.productImage, !product.isSelling,
                                    country.aliasEnabled, aliasSellApparelFlagEnabled)
                            }
                        }
                        user.canSell() -> object : Result.Completion() {
                            override fun invoke() {
                                pageCoordinator.onProductDeleted(intent.ownProduct.productSlug)
                            }
                        }
                else -> {
                    object : Result.Completion() {
                        override fun invoke() {
                            pageCoordinator.showProductDetails(
                                product.id, product.yourPrice, product.isResellable,
                                    product.isFashionProduct, product.productImage, !product.isSelling,
                                country.aliasEnabled, aliasSellApparelFlagEnabled
                            )
                        }
                    }
                }
            }
        }.onErrorResumeNext(Observable.empty())
    }

    /**
     * No lookup is needed; the event's template slug, condition and slug go straight to
     * navigateToSell with the fixed source "own_list".
     */
    private fun handleTrackEvent(events: Observable<OwnsPageEvent>): Observable<Result<OwnsPageViewState>> =
        events.ofType(OwnsPageEvent.ShowProductTemplate::class.java).throttleFirst(300L, TimeUnit.MILLISECONDS).map { intent ->
            object : Result.Completion() {
                override fun invoke() {
                    pageCoordinator.navigateToSell(intent.productTemplateSlug, intent.productCondition, intent.productSlug, "own_list")
                }
            }
        }

    /**
     * Each new sort key closes the sort menu, clears the list and all loading-more state, resets
     * the repository and loads again. switchMap drops the load still pending for the previous key.
     */
    private fun observeSortOptionChanges(): Observable<Result<OwnsPageViewState>> =
        pageContext.observeSortKey()
            .switchMap {
                val combination = loadNextPage().startWith(object : Result.Transform<OwnsPageViewState>() {
                    override fun invoke(state: OwnsPageViewState): OwnsPageViewState =
                        state.copy(openSortMenu = false, isLoading = true, ownsList = emptyList(), isLoadingMoreOwns = false)
                })
                pageContext.reset().andThen(combination)
            }

    /**
     * An updated own replaces the entry with the same id, but the previously shown topOffer,
     * lowestPrice and lowestPriceCents are kept. An id that is not in the list changes nothing,
     * and nothing is inserted.
     */
    private fun observeOwnsUpdate(): Observable<Result<OwnsPageViewState>> =
        pageContext.getOwnProductStream().map { updatedOwn ->
            object : Result.Transform<OwnsPageViewState>() {
                override fun invoke(state: OwnsPageViewState): OwnsPageViewState {
                    val ownsList = state.ownsList
                    // Keep the price data already shown for the updated own
                    val updatedList = ownsList.map { prevState ->
                        when {
                            prevState.id == updatedOwn.id -> updatedOwn.copy(
                                topOffer = prevState.topOffer,
                                lowestPrice = prevState.lowestPrice,
                                lowestPriceCents = prevState.lowestPriceCents
                            )
                            else -> prevState
                        }
                    }
                    return state.copy(ownsList = updatedList)
                }
            }
        }



    override fun bind(initialState: OwnsPageViewState?, events: Observable<OwnsPageEvent>) {
        // publish gives all handlers one shared subscription to events. share() lets the state
        // path and the side-effect path below use one subscription to the handlers. Without it,
        // each event would run every handler twice, duplicating analytics, lookups and navigation.
        val selectedEvents = events
            .publish { selector ->
                Observable.mergeArray(
                    handleLoadNextPage(selector),
                    handleTrackEvent(selector),
                    handleSellOwn(selector),
                    handleListProduct(selector),
                    handleDeleteOwn(selector),
                    handleSelectOwn(selector),
                    handleUserRequest(selector),
                )
            }
            .share()

        // These streams are subscribed only inside flatMapObservable, so they start once the start
        // state has resolved.
        val updates = Observable.mergeArray(
            observeSortOptionChanges(),
            observeOwnsUpdate(),
            observeOwnsDelete(),
            observeOwnsRefresh()
        )

        // scan emits the start state first, then each reduced state. distinctUntilChanged skips a
        // state that equals the previous one, for example the result of a noop-like Transform.
        val disposable = getInitialState(initialState)
            .flatMapObservable { startState ->
                selectedEvents.ofTransform().mergeWith(updates.ofTransform())
                    .scan(startState) { current, reducer -> reducer.invoke(current) }
                        .distinctUntilChanged()
            }
            .observeOn(mainThreadScheduler).subscribe { statesRelay.accept(it) }
        // Only the event handlers produce Completions. They run on the main thread, apart from the
        // state fold.
        val sideEffects = selectedEvents.ofCompletion()
            .observeOn(mainThreadScheduler).subscribe { it.invoke() }

        disposables.addAll(disposable, sideEffects)
    }

    /**
     * The getter returns the relay itself, so a new subscriber immediately receives the most
     * recent state, if one has been emitted.
     */
    override val states: Observable<OwnsPageViewState> get() = statesRelay

    /**
     * This disposes the state and side-effect subscriptions, which also disposes the upstream
     * event and repository subscriptions.
     */
    override fun unbind() = disposables.clear()

}
