/*
 * Runs the offers page as a reducer loop, turning UI events and data-source streams into Result
 * values. Transform results from the routed events and from the update, delete and refresh streams
 * are folded with scan over a start state and published through a behavior relay on the main
 * scheduler. Completion results are invoked on the main scheduler as navigation effects. Nothing
 * flows until bind is called, and unbind drops the subscriptions so the presenter can be bound
 * again.
 */
package com.zenvavex.goat.user.offers.presentation

import com.zenvavex.goat.user.offers.models.domain.Offer
import com.nortevan.flyknit2.Presenter
import com.nortevan.flyknit2.Result2 as Result
import com.nortevan.flyknit2.invoke
import com.nortevan.flyknit2.ofCompletion
import com.nortevan.flyknit2.ofTransform
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit

class OffersPagePresenter(
    private val coordinator: OffersNavigator,
    private val context: OffersStreams,
    private val mainScheduler: Scheduler,
) : Presenter<OffersPageState, OffersEvent> {

    /**
     * The relay replays its latest state to each new subscriber of states, and unbind does not
     * reset it, so the last state outlives a rebind.
     */
    private val statesRelay = com.jakewharton.rxrelay2.BehaviorRelay.create<OffersPageState>()
    private val disposables = CompositeDisposable()

    override val states: Observable<OffersPageState>
        get() = statesRelay

    /**
     * clear disposes the current subscriptions but leaves the composite usable, unlike dispose, so
     * a later bind can add new ones.
     */
    override fun unbind() {
        disposables.clear()
    }

    override fun bind(
        initialState: OffersPageState?,
        events: Observable<OffersEvent>
    ) {
        // publish lets the five routes share one subscription to events. share lets the transform
        // and effect pipelines below use one upstream subscription while both are subscribed, so a
        // load started by a route is not run twice.
        val selectedEvents: Observable<Result<OffersPageState>> = events
            .publish { selector ->
                Observable.mergeArray(
                    selector.routeInitialLoad(),
                    selector.routeTracking(),
                    selector.routeSelect(),
                    selector.routeConfirm(),
                    selector.routeEdit(),
                )
            }
            .share()

        val updates: Observable<Result<OffersPageState>> = Observable.mergeArray(
            updateOfferActions(),
            deleteOfferActions(),
            refreshActions(),
        )

        // scan emits startState first, then one state per reducer. distinctUntilChanged skips
        // equal states; for example, deleting an id that is not in the list yields an equal copy,
        // which is dropped.
        val transformsDisposable: Disposable = initialStateSingle(initialState)
            .flatMapObservable { startState ->
                selectedEvents.ofTransform()
                    .mergeWith(updates.ofTransform())
                    .scan(startState) { previous, reducer ->
                        reducer(previous)
                    }
                    .distinctUntilChanged()
            }
            .observeOn(mainScheduler)
            .subscribe {
                this.statesRelay.accept(it)
            }

        val effectsDisposable: Disposable = selectedEvents
            .ofCompletion()
            .observeOn(mainScheduler)
            .subscribe {
                it.invoke()
            }

        disposables.addAll(transformsDisposable, effectsDisposable)
    }

    private fun Observable<OffersEvent>.routeInitialLoad() =
        ofType(OffersEvent.Refresh::class.java).handleInitialLoad()

    private fun Observable<OffersEvent>.routeTracking() =
        ofType(OffersEvent.OpenPdp::class.java).handleTrackingEvents()

    private fun Observable<OffersEvent>.routeConfirm() =
        ofType(OffersEvent.Reload::class.java).handleConfirmEvents()

    private fun Observable<OffersEvent>.routeSelect() =
        ofType(OffersEvent.EditOffer::class.java).handleSelectEvents()

    private fun Observable<OffersEvent>.routeEdit() =
        ofType(OffersEvent.EditOfferExpiration::class.java).handleEditEvents()

    /**
     * The outer startWith loads a page as soon as this route is subscribed, before any Refresh
     * arrives. concatMap queues later Refresh events, so each one's flag-then-load sequence starts
     * only after the previous inner stream completes.
     */
    private fun Observable<OffersEvent.Refresh>.handleInitialLoad(): Observable<Result<OffersPageState>> =
        concatMap {
            // isLoadingMoreOffers is set to true before the load's results, and reduceMoreOffers
            // sets it back to false.
            loadNextPageActions().startWith(
                Result.Transform<OffersPageState> { previous ->
                    previous.copy(isLoadingMoreOffers = true)
                }
            )
        }
            .startWith(loadNextPageActions())

    /**
     * An error becomes an empty list, so a failed load still produces a transform that clears the
     * loading flags, and the main stream does not terminate.
     */
    private fun loadNextPageActions(): Observable<Result<OffersPageState>> =
        context.observeOffers()
            .onErrorReturnItem(listOf())
            .map(::reduceMoreOffers)

    /**
     * throttleFirst passes the first event and drops the rest within 300 ms. For example, taps at
     * 0, 100 and 350 ms let the 0 and 350 ms taps through.
     */
    private fun Observable<OffersEvent.OpenPdp>.handleTrackingEvents(): Observable<Result<OffersPageState>> =
        throttleFirst(300, TimeUnit.MILLISECONDS)
            .map { event ->
                Result.Completion { coordinator.openPdp(event.productTemplateSlug, event.productCondition, event.productSlug, "offers") }
            }

    /**
     * New offers are appended to the existing list, not merged, so offers already shown are not
     * deduplicated.
     */
    private fun reduceMoreOffers(newOffers: List<Offer>): Result<OffersPageState> = Result.Transform<OffersPageState> { previous ->
        previous.copy(
            isLoading = false,
            openSortMenu = false,
            offerList = previous.offerList + newOffers,
            isLoadingMoreOffers = false,
        )
    }

    private fun refreshActions(): Observable<Result<OffersPageState>> =
        context.observeRefreshes()
            .doOnNext {
                // reset runs before the new load is subscribed in switchMap.
                context.reset()
            }
            .switchMap {
                loadNextPageActions()
                    .startWith(
                        Result.Transform<OffersPageState> { previous ->
                            previous.copy(
                                isLoading = true,
                                offerList = listOf(),
                            )
                        }
                    )
            }

    /**
     * A null initialState falls back to a default OffersPageState.
     */
    private fun initialStateSingle(initialState: OffersPageState?): Single<OffersPageState> {
        return when {
            initialState != null -> Single.just(initialState)
            else -> Single.just(OffersPageState())
        }
    }

    /**
     * The offer with a matching id is replaced in place, so list order is kept. An offer with no
     * match leaves the list unchanged.
     */
    private fun updateOfferActions(): Observable<Result<OffersPageState>> =
        context.observeSelectedOffer()
            .map { updatedOffer ->
                Result.Transform<OffersPageState> { previous ->
                    previous.copy(offerList = previous.offerList.map { offer ->
                        if(offer.id == updatedOffer.id) {
                            updatedOffer
                        } else {
                            offer
                        }
                    })
                }
            }

    /**
     * Each emitted value is matched against offer ids, and every offer with that id is removed.
     */
    private fun deleteOfferActions(): Observable<Result<OffersPageState>> =
        context.observeOfferCount()
            .map { deletedOfferId ->
               Result.Transform<OffersPageState> { previous ->
                   previous.copy(offerList = previous.offerList.filterNot { it.id == deletedOfferId })
               }
            }

    private fun Observable<OffersEvent.EditOffer>.handleSelectEvents(): Observable<Result<OffersPageState>> =
        throttleFirst(300, TimeUnit.MILLISECONDS)
            .map { event ->
                Result.Completion { coordinator.editOffer(event.id) }
            }

    private fun Observable<OffersEvent.EditOfferExpiration>.handleEditEvents(): Observable<Result<OffersPageState>> =
        throttleFirst(300, TimeUnit.MILLISECONDS)
            .map { event ->
                Result.Completion { coordinator.editOfferExpiration(event.id, event.offerValue, event.productSlug, event.productTemplateSlug, event.productSize) }
            }

    /**
     * A new Reload disposes the pending completion, and errors are swallowed. The stream emits no
     * items, so this route adds neither transforms nor effects.
     */
    private fun Observable<OffersEvent.Reload>.handleConfirmEvents(): Observable<Result<OffersPageState>> =
        switchMapCompletable {
            context.observeCompletion().onErrorComplete()
        }.toObservable()

    companion object
}
