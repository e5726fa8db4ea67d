/*
 * MVI presenter for one inspiration section that turns an initial load, dismiss-triggered reloads
 * and picture clicks into page states. Items that pass ofTypeLoaded are folded by scan as reducers
 * over the starting state and pushed into a BehaviorRelay on the main scheduler. Items that pass
 * ofTypeFailed are invoked as actions on the main scheduler. Click handling and refresh read the
 * relay's latest value with !!, so a state must already have been emitted.
 */
package com.nortevan.inspiration

import com.nortevan.flyknit3.Flyknit
import com.nortevan.flyknit3.rx.MviPresenter
import com.nortevan.flyknit3.rx.ofTypeFailed
import com.nortevan.flyknit3.rx.ofTypeLoaded
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.disposables.CompositeDisposable

internal class InspirationPresenter(
    private val context: InspirationContentSource,
    private val mainScheduler: Scheduler,
    private val coordinator: PictureClickListener,
    private val section: InspirationSection
) : MviPresenter<InspirationPageState, InspirationEvent> {

    private val statesRelay: com.jakewharton.rxrelay2.BehaviorRelay<InspirationPageState> = com.jakewharton.rxrelay2.BehaviorRelay.create()
    private val disposables = CompositeDisposable()

    override val states: Observable<InspirationPageState>
        get() = statesRelay

    override fun bind(initialState: InspirationPageState?, events: Observable<InspirationEvent>) {
        // publish lets the click and reload branches share one subscription to events, and share
        // lets both subscribers below reuse the merged result.
        val hotEvents = events
                .publish { shared ->
                    Observable.merge(mapItemEvents(shared), reloadStream(shared))
                }
                .share()

        // With no saved state, the page starts as loading for this presenter's section, and an
        // initial load runs alongside the events.
        val pageStates = Observable.just(initialState ?: InspirationPageState(section = section, isLoading = true))
                .flatMap { initialPageState ->
                    hotEvents.ofTypeLoaded()
                            .mergeWith(loadData().ofTypeLoaded())
                            // each reducer builds the next state from the previous one
                            .scan(initialPageState) { currentState, newState -> newState.invoke(currentState) }
                            .observeOn(mainScheduler)
                }

        disposables.addAll(
                pageStates.subscribe { statesRelay.accept(it) },
                hotEvents.ofTypeFailed().observeOn(mainScheduler)
                        .onErrorReturnItem(Flyknit.NoOpAction.HOLDER.noOp)
                        .subscribe { it.invoke() }
        )
    }

    /**
     * clear disposes the current subscriptions and leaves the container usable for a later bind.
     */
    override fun unbind() = disposables.clear()

    fun refresh() {
        // Only items are replaced, keeping section and isLoading; a refresh error is ignored and
        // leaves the state unchanged.
        val s = statesRelay.value!!
        disposables.add(
                context.refresh().subscribe({ statesRelay.accept(s.copy(items = it)) }, { })
        )
    }

    private fun mapItemEvents(events: Observable<InspirationEvent>): Observable<Flyknit<InspirationPageState>> =
            events.ofType(InspirationEvent.OnPictureClicked::class.java)
                    .map { event ->
                        val s = statesRelay.value!!
                        val noOp = Flyknit.NoOpAction.HOLDER
                        object : Flyknit.NoOpAction() {
                            override fun perform() {
                                coordinator.onPictureClicked(event.picturePosition, event.section, s.items)
                            }
                        }
                    }

    private fun reloadStream(events: Observable<InspirationEvent>): Observable<Flyknit<InspirationPageState>> =
            events.ofType(InspirationEvent.DismissEvent::class.java).flatMap { loadData() }

    private fun loadData(): Observable<Flyknit<InspirationPageState>> =
            context
                    .getPictures()
                    .toObservable()
                    .onErrorReturnItem(emptyList())
                    .map { newItems ->
                        val defaultFn = Flyknit.IdentityFunction.DEFAULT
                        object : Flyknit.IdentityFunction<InspirationPageState>() {
                            override operator fun invoke(previous: InspirationPageState): InspirationPageState =
                                    previous.copy(items = newItems, isLoading = false)
                        }
                    }
}
