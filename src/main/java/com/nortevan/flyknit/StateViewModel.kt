package com.nortevan.flyknit

import android.os.Parcelable
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.Callable

/**
 * A [StateViewModel] is a stateful handler between a [View] and any business logic.
 * State is held as [VS] and updated to the UI via [MviView.render].
 * Intents ([I]) are things that MODIFY the state on the UI
 */
abstract class StateViewModel<VS : Any, I : Any, E : Any> : ViewModel() {

  private val _state = MutableLiveData<VS>()
  /**
   * Each event reaches at most one observer delivery.
   */
  private val _events = SingleEventLiveData<E>()
  private val disposables = CompositeDisposable()

  /**
   * Handles all intents of the view and processes them into actions that are sent through the state
   * reducer. The intents MAY have side effects in this stream. [I] and [E] do NOT interact.
   */
  abstract fun bindIntents(obs: Observable<I>): Observable<I>
  /**
   * Applied to the previous state and each intent, in order.
   */
  abstract fun getReducer(): (VS, I) -> VS
  abstract fun bindEvents(): Observable<E>

  /**
   * Used only when there is neither a retained nor a saved state.
   */
  abstract fun getInitialStateCallable(): Callable<VS>

  fun bind(obs: Observable<I>, initialState: VS?) {

    val className = this::class.java.simpleName

    // View events are observed on the [mainThread]
    disposables.add(bindEvents().observeOn(AndroidSchedulers.mainThread()).subscribe { _events.value = it })

    // A state kept by this view model outlives rebinding, so it wins over the saved bundle.
    val finalInitialState = _state.value ?: initialState
    val stateObs: Observable<VS> = bindIntents(obs)
        // intents may have side effects, so they are observed on a separate scheduler
        .observeOn(Schedulers.computation())

        // we want a stream of independent view states, one for each intent
        .let { if (finalInitialState != null)
          // Emits the seed first, then one state per intent: seed S0 and intents a, b give S0,
          // r(S0,a), r(r(S0,a),b).
          it.scan(finalInitialState, getReducer())
        else
          it.scanWith(getInitialStateCallable(), getReducer())
        }
        .distinctUntilChanged()
        .observeOn(AndroidSchedulers.mainThread())

    // Every time there is a new view state object holding a set of immutable values it is
    // pushed to any observers of [state].
    disposables.add(stateObs.subscribe(
      { _state.value = it },
      ErrorHandler<VS>(className),
      CompletionHandler(className)))
  }

  /**
   * A function that asserts that the [stateObs] cannot return an error.
   */
  internal class ErrorHandler<T>(private val name: String) : Consumer<Throwable> {
    /**
     * Errors are rethrown with the class name, crashing rather than silently stopping rendering.
     */
    override fun accept(err: Throwable) = throw IllegalStateException("$name's view state observable cannot error", err)
  }

  /**
   * A function that asserts that the [stateObs] cannot issue a [onComplete] event.
   */
  private class CompletionHandler(private val name: String) : Action {
    /**
     * Completion is treated like an error, since no further states could be rendered.
     */
    override fun run() = throw IllegalStateException("$name's view state observable cannot complete")
  }

  val state: LiveData<VS> = _state
  val events: LiveData<E> = _events

  /**
   * Null when no state exists yet or the state type is not Parcelable.
   */
  @Suppress("CAST_NEVER_SUCCEEDS")
  val currentStateAsParcelable get() = _state.value as? Parcelable?

  fun unbind() = disposables.clear()
}
