/*
 * Drives a screen where the user marks which sizes of one product they want. bind merges an
 * initial data load with close, size-toggle and save events into one result stream. Transform
 * results are folded with scan into the view state published through states. Completion results
 * run coordinator side effects on the main-thread scheduler. Saving logs an analytics tap, looks
 * up a last-seen price for each wanted size, then sends the update; unbind cancels both
 * subscriptions.
 */
package com.zenvavex.goat.wants.add.presentation

import com.zenvavex.goat.analytics.AnalyticsListener
import com.zenvavex.goat.enums.api.BoxCondition
import com.zenvavex.goat.enums.api.ShoeCondition
import com.zenvavex.goat.wants.add.interactor.WantsInteractor
import com.zenvavex.goat.wants.add.models.requests.UpdateWantsRequest
import com.nortevan.analytics.wantsOwnsSaveTap
import com.nortevan.buybar.models.responses.BuyBarDataItem
import com.nortevan.flyknit2.Presenter
import com.nortevan.flyknit2.Result2
import com.nortevan.flyknit2.ofCompletion
import com.nortevan.flyknit2.ofTransform
import com.jakewharton.rxrelay2.BehaviorRelay
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit

class AddWantsPresenter(
    private val productTemplateSlug: String,
    private val productTemplateId: Int,
    private val addWantsContext: WantsAddContract,
    private val coordinator: WantsAddView,
    private val analyticsLogger: AnalyticsListener,
    private val getUserWantsInteractor: WantsInteractor,
    private val mainThreadScheduler: Scheduler
) : Presenter<AddWantsViewState, AddWantsEvent> {

    override val states: Observable<AddWantsViewState>
        get() = statesRelay
    /**
     * A BehaviorRelay replays the latest state to each new subscriber of states, so a view that
     * re-attaches gets the current screen at once; the relay never terminates on error or
     * completion.
     */
    private val statesRelay = BehaviorRelay.create<AddWantsViewState>()

    private val disposables = CompositeDisposable()

    override fun unbind() {
        // clear disposes the current subscriptions but leaves the container usable, so bind can
        // run again after unbind.
        disposables.clear()
    }

    override fun bind(initialState: AddWantsViewState?, events: Observable<AddWantsEvent>) {
        // publish gives the three handlers a single subscription to events; share lets both
        // subscriptions below use the same merged stream instead of each starting its own data
        // load.
        val selectedEvents = events.publish { shared ->
            Observable.mergeArray(
                loadData(),
                shared.handleDismiss(),
                shared.handleSizeChanged(),
                shared.handleUpdate()
            )
        }.share()

        // scan emits its seed before applying any reducer, so the view gets the starting state
        // first. distinctUntilChanged then drops reducers that return an equal state.
        createInitialState(initialState)
            .flatMapObservable { state ->
                selectedEvents
                    .ofTransform()
                    .scan(state) { memo, reducer -> reducer(memo) }
                    .distinctUntilChanged()
            }
            .observeOn(mainThreadScheduler)
            .subscribe(statesRelay::accept)
            .mine()

        // Only Completion results reach here; each one is invoked on the main thread, after the
        // observeOn hop.
        selectedEvents
            .ofCompletion()
            .observeOn(mainThreadScheduler)
            .subscribe {
                it()
            }
            .mine()
    }

    /**
     * Every subscription made in bind goes into disposables so unbind can cancel it.
     */
    private fun Disposable.mine() = disposables.addAll(this)

    private fun createInitialState(initialState: AddWantsViewState?): Single<AddWantsViewState> {
        // A null initialState uses the default-constructed state; a non-null one resumes from the
        // passed state.
        return Single.just(initialState ?: AddWantsViewState())
    }

    private fun loadData(): Observable<Result2<AddWantsViewState>> {
        return addWantsContext.getWantsSizes(productTemplateSlug, productTemplateId).flatMap { result ->
            if (result.isSuccess) {
                // On success the payload is split into user, product entity, the initial list and
                // the current list; saveEnabled starts true only when these two lists differ.
                val (user, entity, initialWantsList, wantsList) = result.getOrNull()!!
                Observable.just<Result2<AddWantsViewState>>(object : Result2.Transform<AddWantsViewState>() {
                    override operator fun invoke(current: AddWantsViewState): AddWantsViewState {
                        // Example: user unit "eu" against product unit "us" makes sizeDiff true,
                        // but showAsConversion is set only when isFashionProduct is exactly false,
                        // so a null flag also hides the conversion. firstIsWantedPosition becomes
                        // -1 when no size is wanted.
                        val sizeDiff: Boolean = user.convertedSizeUnit != entity.sizeUnit || user.sizeGender != entity.singleGender
                        return current.copy(
                            showAsConversion = sizeDiff && entity.isFashionProduct == false,
                            productTemplateImageUrl = entity.gridPictureUrl,
                            productTemplateName = entity.name,
                            productSizeUnit = entity.sizeUnit ?: "us",
                            userConvertedSizeUnit = user.convertedSizeUnit,
                            userSizeGender = user.sizeGender,
                            productGender = entity.singleGender,
                            saveEnabled = initialWantsList != wantsList,
                            isLoading = false,
                            initialWantsList = initialWantsList,
                            wantsList = wantsList,
                            firstIsWantedPosition = wantsList.indexOfFirst { it.isWant }
                        )
                    }
                })
            } else {
                // A failed load emits two results in order: a Transform that ends loading and
                // disables save, then a Completion that hands the exception to the coordinator.
                Observable.just<Result2<AddWantsViewState>>(object : Result2.Transform<AddWantsViewState>() {
                        override operator fun invoke(current: AddWantsViewState): AddWantsViewState {
                            return current.copy(
                                isLoading = false,
                                saveEnabled = false,
                            )
                        }
                    },
                    object : Result2.Completion() {
                        override operator fun invoke() {
                            coordinator.onError(result.exceptionOrNull()!!)
                        }
                    }
                )
            }
        }
    }

    // Lowest price of a good-box listing for each size, 0 where none matches.
    private fun buyBarPrices(sizesList: List<Float>, buyBarItems: List<BuyBarDataItem>): List<Int> =
        if (buyBarItems.isEmpty()) sizesList.map { 0 } else {
            // The result has the same length and order as sizesList, so each price lines up with
            // the size sent in the request. Example: sizes [9.0, 10.0] with one GOOD item for 9.0
            // at 15000 cents gives [15000, 0]. find takes the first match, not the cheapest among
            // matches.
            sizesList.map { sizesListItem ->
                val buyBarItem =
                    buyBarItems.find { buyBarItem ->
                        buyBarItem.boxCondition == BoxCondition.GOOD && buyBarItem.sizeOption.value == sizesListItem
                    }
                // A null anywhere in the price chain yields 0 for that size.
                buyBarItem?.lowestPriceCents?.amountUsdCents?.toInt() ?: 0
            }
        }

    private fun Observable<AddWantsEvent>.handleDismiss(): Observable<Result2<AddWantsViewState>> =
        ofType(AddWantsEvent.Close::class.java)
            .map<Result2<AddWantsViewState>> {
                // Close changes no state; it only tells the coordinator the status is unchanged
                // (false).
                object : Result2.Completion() {
                    override operator fun invoke() {
                        coordinator.onWantsStatusChanged(false)
                    }
                }
            }

    /**
     * throttleFirst passes the first save tap and drops others within 300 ms. switchMap then drops
     * a still-running fetch and update when a later tap arrives.
     */
    private fun Observable<AddWantsEvent>.handleUpdate(): Observable<Result2<AddWantsViewState>> =
        ofType(AddWantsEvent.UpdateWants::class.java)
            .throttleFirst(300L, TimeUnit.MILLISECONDS)
            .doOnNext { intent ->
                val sizesPresentation = intent.wants.map {
                    // Analytics gets parallel lists covering every size, with "1" or "0" for its
                    // wanted flag, not just the wanted sizes.
                    it.sizePresentation
                }
                val wants = intent.wants.map{
                if (it.isWant) "1" else "0"
                }
                analyticsLogger.track(
                    wantsOwnsSaveTap(
                        productTemplateSlug,
                        "Wants",
                        "grid",
                        "",
                        sizesPresentation,
                        wants
                    )
                )
            }.switchMap<Result2<AddWantsViewState>> { intent ->
                val sizesList = intent.wants
                    .filter { size -> size.isWant }
                    .map { size -> size.size }

                // Only listings whose shoe condition is NEW or NEW_NO_DEFECTS are used for the
                // price lookup.
                getUserWantsInteractor.fetchBuyBarData(productTemplateSlug)
                    .flatMapObservable { data ->
                        val prices =
                            buyBarPrices(sizesList, data.filter { it.shoeCondition in listOf(
                                ShoeCondition.NEW, ShoeCondition.NEW_NO_DEFECTS
                            ) })
                        val request =
                            UpdateWantsRequest(
                                productTemplateId = productTemplateId,
                                sizes = sizesList,
                                lastSeenPriceCents = prices
                            )
                        // The update's result only triggers coordinator calls: true on success,
                        // the exception on failure. No Transform is emitted, so saveEnabled and
                        // wantsList stay as they were.
                        addWantsContext.updateUserWants(request)
                            .toObservable()
                            .map { result ->
                                if (result.isSuccess) object : Result2.Completion() {
                                    override operator fun invoke() {
                                        coordinator.onWantsStatusChanged(true)
                                    }
                                } else object : Result2.Completion() {
                                    override operator fun invoke() {
                                        coordinator.onError(result.exceptionOrNull()!!)
                                    }
                                }
                            }
                    }
            }

    private fun Observable<AddWantsEvent>.handleSizeChanged(): Observable<Result2<AddWantsViewState>> =
        ofType(AddWantsEvent.WantSwitched::class.java)
            .map<Result2<AddWantsViewState>> { intent ->
                object : Result2.Transform<AddWantsViewState>() {
                    override operator fun invoke(current: AddWantsViewState): AddWantsViewState {
                        // Every entry whose size equals the event's size gets the new flag. A null
                        // wantsList stays null.
                        val newWantsList = current.wantsList?.map { size ->
                            if (size.size == intent.size) {
                                size.copy(isWant = intent.isWant)
                            } else size
                        }
                        // saveEnabled compares against the initial list, so toggling a size back
                        // to its starting value disables save again.
                        return current.copy(
                            wantsList = newWantsList,
                            saveEnabled = current.initialWantsList != newWantsList
                        )
                    }
                }
            }
}
