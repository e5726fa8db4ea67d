/*
 * Holds the state and one-shot navigation events for the screen shown after a round the user lost.
 * The state starts from the four constructor values through the initial-state callable, and the
 * reducer folds intents into it. Only GetContestIntent changes anything, by replacing the active
 * round number. Button clicks are handled in bindIntents as a side effect: each pushes a
 * navigation event onto eventSubject, which bindEvents exposes, and then becomes a NoOpIntent that
 * leaves the state as it is.
 */
package com.zenvavex.goat.contest.ui.roundend.loser

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.zenvavex.goat.contest.di.RoundLoserComponent
import com.zenvavex.goat.repo.contest.ContestRepository
import com.zenvavex.goat.repo.contest.model.RoundStatus
import com.nortevan.flyknit.StateViewModel
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import java.util.concurrent.Callable
import java.util.concurrent.TimeUnit
import timber.log.Timber

class LoserViewModel(
  private val prevRoundStatus: RoundStatus,
  private val prevRoundNumber: Int,
  private val activeRoundNumber: Int,
  private val isLastRound: Boolean,
  private val contestRepository: ContestRepository
) : StateViewModel<LoserViewModel.ViewState, LoserViewModel.LoserIntent, LoserViewModel.LoserEvent>() {

  /**
   * A PublishSubject delivers only to current subscribers, so an event pushed before bindEvents is
   * subscribed is not replayed.
   */
  private val eventSubject: PublishSubject<LoserEvent> = PublishSubject.create<LoserEvent>()

  /**
   * Built from the constructor's Int, so activeRoundNumber starts non-null and only a
   * GetContestIntent carrying null could clear it.
   */
  private val initialStateCallable: Callable<LoserViewModel.ViewState> =
      Callable {
        LoserViewModel.ViewState(activeRoundNumber, prevRoundStatus, prevRoundNumber, isLastRound)
      }

  private val reducer: (viewState: LoserViewModel.ViewState,
                        previousViewState: LoserIntent
  ) -> LoserViewModel.ViewState =
      { viewState: LoserViewModel.ViewState, intent: LoserIntent ->
        when (intent) {
          is LoserIntent.GetContestIntent -> {
            Timber.d("GetContestEvent")
            viewState.copy(activeRoundNumber = intent.activeRoundNumber)
          }
          else -> viewState
        }
      }

  override fun bindEvents(): Observable<LoserEvent> {
    return eventSubject
  }

  /**
   * publish shares one subscription to the intent stream. throttleFirst passes the first click and
   * drops any others in the next 300 ms, so a double tap sends one event.
   */
  @Suppress("RedundantLambdaArrow")
  override fun bindIntents(obs: Observable<LoserViewModel.LoserIntent>
  ): Observable<LoserViewModel.LoserIntent> = obs.publish { selector ->
    val buttonClicks: Observable<LoserIntent.ButtonClickIntent> =
        selector.ofType(LoserIntent.ButtonClickIntent::class.java)


    buttonClicks
        .throttleFirst(300, TimeUnit.MILLISECONDS)
        .doOnNext{
          // On the last round a click maps to BackPressedEvent, which the controller handles like
          // a dismissal; otherwise it maps to NextRoundEvent.
          eventSubject.onNext(
              when(isLastRound){true -> LoserEvent.BackPressedEvent else -> LoserEvent.NextRoundEvent
              }
          )}
        .map<LoserIntent> { LoserIntent.NoOpIntent }
  }


  override fun getInitialStateCallable(): Callable<ViewState> =
      initialStateCallable

  override fun getReducer(): (ViewState, previousIntent
  : LoserIntent) -> ViewState = reducer

  data class ViewState(
      val activeRoundNumber : Int?,
      val prevRoundStatus : RoundStatus,
      val prevRoundNumber : Int, val isLastRound : Boolean)

  sealed class LoserIntent {
    object ButtonClickIntent : LoserIntent()

    data class GetContestIntent internal constructor(
        internal val activeRoundNumber: Int?) :
        LoserIntent()

    object NoOpIntent : LoserIntent()
  }

  sealed class LoserEvent {
    object DismissEvent : LoserEvent()
    object BackPressedEvent: LoserEvent()
    object NextRoundEvent : LoserEvent()
  }

  class ViewModelFactory internal constructor(
      private val component: RoundLoserComponent
  ) : ViewModelProvider.NewInstanceFactory() {
    /**
     * Ignores modelClass and casts the component's loserPresenter to T.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
      @Suppress("UNCHECKED_CAST")
      val viewModel = component.loserPresenter

      return viewModel as T
    }

  }
}
