/*
 * Turns settings events into coordinator navigation calls while exposing a stream of state. bind
 * splits the events by type, wraps back and support events as completion results and merges them.
 * It then subscribes twice on the main scheduler: once to fold transform results into state,
 * starting from the initial state, and once to run completion actions. unbind disposes both
 * subscriptions.
 */
package com.zenvavex.goat.settings.presentation

import com.zenvavex.goat.user.interactor.UserResultInteractor
import com.nortevan.flyknit2.Presenter
import com.nortevan.flyknit2.Result2 as Result
import com.nortevan.flyknit2.ofCompletion
import com.nortevan.flyknit2.ofTransform
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable

class SettingsPresenter(
  private val coordinator: SettingsCoordinator,
  private val getUserInteractor: UserResultInteractor,
  private val mainScheduler: Scheduler
) : Presenter<SettingsState, SettingsEvent> {

  /**
   * A BehaviorRelay replays the latest state, so a subscriber to states that arrives after bind
   * still receives the current state.
   */
  private val statesRelay = com.jakewharton.rxrelay2.BehaviorRelay.create<SettingsState>()
  private val disposables = CompositeDisposable()

  override val states: Observable<SettingsState>
    get() = statesRelay

  override fun bind(
    initialState: SettingsState?,
    events: Observable<SettingsEvent>
  ) {
    // publish lets both type filters share one subscription to events.
    val results = events.publish { shared ->
      val navigateBackResult = shared.backStates()
      val supportResult = shared.supportStates()

      Observable.merge(
        navigateBackResult,
        supportResult
      )
    }.share()

    val stateDisposable = startStates(initialState)
      .flatMapObservable { previous ->
        results.ofTransform()
          .scan(previous) { current, transform -> transform.invoke(current) }
          .distinctUntilChanged()
      }
      .observeOn(mainScheduler)
      .subscribe { statesRelay.accept(it) }

    val actionDisposable = results.ofCompletion()
      .observeOn(mainScheduler)
      .subscribe { it.invoke() }

    disposables.addAll(stateDisposable, actionDisposable)
  }

  fun Observable<SettingsEvent>.backStates(): Observable<Result<SettingsState>> {
    return ofType(SettingsEvent.NavigateBackEvent::class.java)
      .map {
        Result.Completion {
          coordinator.navigateBack()
        }
      }
  }

  fun Observable<SettingsEvent>.supportStates(): Observable<Result<SettingsState>> {
    return ofType(SettingsEvent.SupportClickedEvent::class.java)
      .map {
        Result.Completion {
          coordinator.openSupport()
        }
      }
  }

  private fun startStates(initialState: SettingsState?): Single<SettingsState> {
    return if (initialState != null) {
      Single.just(initialState)
    } else {
      // SettingsState is an object, so the fallback is its single instance.
      Single.just(SettingsState)
    }
  }

  override fun unbind() {
    disposables.dispose()
  }
}
