/*
 * Turns pager events into actions and publishes the resulting InspirationState through states.
 * bind folds the state-returning actions from the event stream into the state and invokes the rest
 * on mainScheduler. unbind stops both subscriptions so that bind may run again.
 */
package com.nortevan.inspiration

import com.nortevan.flyknit3.Flyknit
import com.nortevan.flyknit3.rx.MviPresenter
import com.nortevan.flyknit3.rx.ofTypeFailed
import com.nortevan.flyknit3.rx.ofTypeLoaded
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.disposables.CompositeDisposable

class InspirationFeature(
  private val inspirationPagerCoordinator: InspirationPagerCoordinator,
  private val mainScheduler: Scheduler
) : MviPresenter<InspirationState, InspirationPagerEvent> {

  /**
   * Replays the latest state to each new subscriber of states, and keeps that state after unbind.
   */
  private val statesRelay = com.jakewharton.rxrelay2.BehaviorRelay.create<InspirationState>()
  private val disposables = CompositeDisposable()

  override val states: Observable<InspirationState>
    get() = statesRelay

  override fun bind(initialState: InspirationState?, events: Observable<InspirationPagerEvent>) {
    // publish gives both ofType branches one subscription to events, and share lets the two
    // subscribers below reuse the merged stream, so each Close builds only one action.
    val publishedEvents = events.publish { sharedEvents ->
      Observable.mergeArray(
          navigateBackActions(sharedEvents),
          ignoredEventActions(sharedEvents)
      )
    }.share()

    // State-changing actions are folded into the state, starting from the initial one
    val stateUpdates = createStateObservable(initialState)
        .flatMap { startState ->
          publishedEvents
              .ofTypeLoaded()
              .scan(startState) { state, action -> action.invoke(state) }
        }
        .subscribe { statesRelay.accept(it) }

    // Side effects run on the main scheduler
    val stateFailures = publishedEvents
        .ofTypeFailed()
        .observeOn(mainScheduler)
        .subscribe { it.invoke() }

    disposables.addAll(stateUpdates, stateFailures)
  }

  override fun unbind() {
    // clear, unlike dispose, leaves the composite usable for a later bind.
    disposables.clear()
  }

  /**
   * A null initial state falls back to a default one; scan emits this seed first, so states
   * receives it as soon as bind runs.
   */
  private fun createStateObservable(initialState: InspirationState?): Observable<InspirationState> =
      Observable.just(initialState ?: InspirationState())

  private fun navigateBackActions(
    events: Observable<InspirationPagerEvent>
  ): Observable<Flyknit<InspirationState>> {
    return events.ofType(InspirationPagerEvent.Close::class.java)
        .map {
          object : Flyknit.NoOpAction() {
            override fun perform() = inspirationPagerCoordinator.navigateBack()
          }
        }
  }

  private fun ignoredEventActions(
    events: Observable<InspirationPagerEvent>
  ): Observable<Flyknit<InspirationState>> {
    return events.ofType(InspirationPagerEvent.TabSelected::class.java)
        .doOnNext { }
        .map { Flyknit.NoOpAction.HOLDER.noOp }
  }
}
