/*
 * Drives the screen where a user allots contest tickets to one prize as an intent-to-state loop.
 * The view sends Intent2 values, bindIntents routes them into a stream that the reducer folds into
 * ViewState, and one-off navigation, share and error signals go out through eventsSubject as Event
 * values. Ticket totals come from the repository's contest stream, and local intents then move
 * tickets between the entered and remaining counts. Entering posts the entry for the active round,
 * refetches the contest and then asks the view to share or dismiss.
 */
package com.zenvavex.goat.contest.ui.enter

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.zenvavex.goat.analytics.AnalyticsListener
import com.zenvavex.goat.api2.error.NetworkError
import com.zenvavex.goat.contest.StringIds
import com.zenvavex.goat.contest.api.request.PostPrizeTicketsRequest
import com.zenvavex.goat.contest.api.response.PrizeType2
import com.zenvavex.goat.contest.di.EnterTicketsComponent
import com.zenvavex.goat.contest.ui.enter.EnterTicketsViewModel.Event
import com.zenvavex.goat.contest.ui.enter.EnterTicketsViewModel.Intent2
import com.zenvavex.goat.contest.ui.enter.EnterTicketsViewModel.ViewState
import com.zenvavex.goat.repo.commons.error.NetworkConnectivityError
import com.zenvavex.goat.repo.contest.ContestRepository
import com.zenvavex.goat.repo.contest.model.ContestRoundEntity
import com.zenvavex.goat.resources.ResourceProvider
import com.nortevan.analytics.contestPrizeEnterTicketsTap
import com.nortevan.flyknit.StateViewModel
import io.reactivex.Observable
import java.util.concurrent.Callable
import java.util.concurrent.TimeUnit

/**
 * prize is fixed for the life of the model, and every eligibility check reads its userEntriesCount
 * and availableSizes rather than the live contest.
 */
class EnterTicketsViewModel constructor(
  private val prize: ContestRoundEntity.Prize,
  private val contestRepository: ContestRepository,
  private val analyticsLogger: AnalyticsListener,
  private val resourcesProvider: ResourceProvider,
) : StateViewModel<ViewState, Intent2, Event>() {
  /**
   * A PublishSubject hands each event only to observers subscribed at that moment, so events are
   * not replayed on resubscription.
   */
  private val eventsSubject = io.reactivex.subjects.PublishSubject.create<Event>()

  override fun getInitialStateCallable(): Callable<ViewState> = Callable {
    createInitialState()
  }

  /**
   * Every branch that changes counts or size recomputes isEnterEnabled, so the button state keeps
   * up with the counts. Intents without a branch, such as NoOp, return the state unchanged.
   */
  override fun getReducer(): (ViewState, Intent2) -> ViewState = { viewState, intent ->
    when (intent) {
      is Intent2.AvailableTickets -> {
        // isEnterEnabled uses the entered count already held in the state, because this intent
        // only replaces the totals.
        viewState.copy(
          totalTickets = intent.totalTickets,
          remainingTickets = intent.remainingTickets,
          isEnterEnabled = canEnter(viewState.enteredTickets, viewState.selectedPrizeSize)
        )
      }
      is Intent2.Loading -> viewState.copy(isLoading = intent.isLoading)
      is Intent2.IncrementTickets -> {
        // Moves one ticket from entered back to remaining. For example, entered 3 and remaining 2
        // become 2 and 3. With entered at 0 nothing changes.
        val updatedEnteredTickets = if (viewState.enteredTickets > 0) {
          (viewState.enteredTickets - 1).coerceAtLeast(0)
        } else {
          viewState.enteredTickets
        }
        viewState.copy(
          enteredTickets = updatedEnteredTickets,
          remainingTickets = if (viewState.enteredTickets > 0) {
            (viewState.remainingTickets + 1)
              .coerceAtMost(
                maximumValue = viewState.enteredTickets + viewState.remainingTickets
              )
          } else {
            viewState.remainingTickets
          },
          isEnterEnabled = canEnter(updatedEnteredTickets, viewState.selectedPrizeSize)
        )
      }

      is Intent2.DecrementTickets -> {
        // Moves one ticket from remaining into entered, capped at their sum. For example, entered
        // 3 and remaining 2 become 4 and 1. With remaining at 0 nothing changes.
        val updatedEnteredTickets = if (viewState.remainingTickets > 0) {
          (viewState.enteredTickets + 1)
            .coerceAtMost(
              maximumValue = viewState.enteredTickets + viewState.remainingTickets
            )
        } else {
          viewState.enteredTickets
        }
        viewState.copy(
          enteredTickets = updatedEnteredTickets,
          remainingTickets = if (viewState.remainingTickets > 0) {
            (viewState.remainingTickets - 1).coerceAtLeast(0)
          } else {
            viewState.remainingTickets
          },
          isEnterEnabled = canEnter(updatedEnteredTickets, viewState.selectedPrizeSize)
        )
      }
      is Intent2.ResetTickets -> {
        // Move all remaining tickets into the entered count
        val maxEnteredTickets = viewState.enteredTickets + viewState.remainingTickets
        // For example, entered 3 and remaining 2 become entered 5 and remaining 0.
        viewState.copy(
          enteredTickets = maxEnteredTickets,
          remainingTickets = 0,
          isEnterEnabled = canEnter(maxEnteredTickets, viewState.selectedPrizeSize)
        )
      }
      is Intent2.PrizeSizeSelected -> {
        viewState.copy(
          selectedPrizeSize = intent.prizeSize,
          isEnterEnabled = canEnter(viewState.enteredTickets, intent.prizeSize)
        )
      }
      else -> viewState
    }
  }

  /**
   * Returns the subject itself, so every event pushed from the intent pipeline reaches the view.
   */
  override fun bindEvents(): Observable<Event> = eventsSubject

  override fun bindIntents(obs: Observable<Intent2>): Observable<Intent2> {
    // Each contest emission becomes an AvailableTickets intent, so the totals in the state follow
    // the repository rather than local counting.
    val getTicketsCount = contestRepository.contestObs()
      .map { contest ->
        Intent2.AvailableTickets(
          totalTickets = contest.totalEntriesCount,
          remainingTickets = contest.availableEntriesCount
        )
      }

    // publish shares one upstream subscription among all the ofType branches, so each view intent
    // is delivered once and routed by type. In each throttled branch, throttleFirst passes the
    // first tap and ignores repeats inside the window, so a double tap sends one event.
    val viewIntents = obs.publish { intents ->
      val back = intents.ofType(Intent2.Back::class.java)
        .throttleFirst(300, TimeUnit.MILLISECONDS)
        .doOnNext { eventsSubject.onNext(Event.Dismiss) }
        .map { Intent2.NoOp }

      // The fetched contest is dropped as NoOp, and errors are swallowed so that one failed
      // refresh does not end the merged stream.
      val refresh = intents.ofType(Intent2.RefreshContest::class.java)
        .flatMap {
          contestRepository.getContest()
            .toObservable()
            .map { Intent2.NoOp }
            .onErrorReturnItem(Intent2.NoOp)
        }

      // Cancelling a share shows success, while a completed share navigates back.
      val shareCancel = intents.ofType(Intent2.ShareCancel::class.java)
        .throttleFirst(300, TimeUnit.MILLISECONDS)
        .doOnNext { eventsSubject.onNext(Event.ShowSuccess) }
        .map { Intent2.NoOp }
      val shareSuccess = intents.ofType(Intent2.ShareSuccess::class.java)
        .throttleFirst(300, TimeUnit.MILLISECONDS)
        .doOnNext { eventsSubject.onNext(Event.NavigateBack) }
        .map { Intent2.NoOp }

      // The ticket and size intents pass straight through to the reducer.
      val increment = intents.ofType(Intent2.IncrementTickets::class.java)

      val decrement = intents.ofType(Intent2.DecrementTickets::class.java)

      val reset = intents.ofType(Intent2.ResetTickets::class.java)

      val prizeSize = intents.ofType(Intent2.PrizeSizeSelected::class.java)

      // The check in doOnNext applies the same rule as canEnter, so an invalid tap shows an error
      // and is then dropped by the filter. switchMap abandons an earlier in-flight request when a
      // newer valid tap arrives.
      val enterTickets = intents
        .ofType(Intent2.EnterTickets::class.java)
        .throttleFirst(500, TimeUnit.MILLISECONDS)
        .doOnNext {
          analyticsLogger.track(contestPrizeEnterTicketsTap(prize.prizeId, ""))
          // For example, if sizes are offered, the user has no entries and picks 2 tickets but no
          // size, the result is an error. If no sizes are offered and the user already has an
          // entry, 0 tickets passes.
          val error =
            if ((hasTicketsRemaining(it.tickets) && hasAvailableSizes() && isPrizeSizeSelected(it.prizeSize)) ||
              (hasTicketsRemaining(it.tickets) && !hasAvailableSizes())
            ) {
              null
            } else {
              resourcesProvider.getString(StringIds.enterTicketsError)
            }
          if (!error.isNullOrEmpty()) {
            // The enter_tickets tag keeps validation errors apart from request failures.
            eventsSubject.onNext(Event.ShowError(error, null, "enter_tickets"))
          }
        }
        .filter { canEnter(it.tickets, it.prizeSize) }
        .map { PostPrizeTicketsRequest(prize.prizeId, it.tickets, it.prizeSize) }
        .switchMap { request ->
          contestRepository.getContest(forceFetch = false)
            .toObservable()
            .filter { it.activeRoundId != null }
            .flatMapMaybe { contest ->
              contestRepository.postPrizeTickets(
                activeRoundId = contest.activeRoundId!!,
                prizeId = request.prizeId,
                entriesCount = request.entriesCount,
                size = request.size
              ).flatMapMaybe {
                // After a successful post, the contest is fetched with forceFetch true. If there
                // is no active round, the chain is empty and ends as Loading(false) through
                // defaultIfEmpty.
                contestRepository.getContest(forceFetch = true)
              }
            }
            .doOnNext {
              // Zero entries can still reach this point when the user held entries before, and
              // then the screen is dismissed instead of offering a share.
              if (request.entriesCount > 0) {
                eventsSubject.onNext(
                  Event.Share(
                    prizeId = prize.prizeId,
                    shareText = prize.shareText,
                    shareLink = prize.shareLink,
                    imageShareAssetUrl = prize.imageShareAssetUrl,
                    videoShareAssetUrl = prize.videoShareAssetUrl,
                    prizeName = prize.prizeName
                  )
                )
              } else {
                eventsSubject.onNext(Event.Dismiss)
              }
            }
            .doOnError {
              // The tag defaults to the ShowError class name. It becomes round_over only for a
              // NetworkError whose message contains that prize_id text.
              var tag = Event.ShowError::class.java.toString()
              val error = when (it) {
                is NetworkConnectivityError -> resourcesProvider.getString(StringIds.networkConnectivityError)
                is NetworkError -> {
                  if (it.message.contains("not a valid prize_id")) {
                    tag = "round_over"
                    resourcesProvider.getString(StringIds.roundOverError)
                  } else {
                    it.message
                  }
                }
                else -> it.message ?: resourcesProvider.getString(StringIds.genericError)
              }
              // The error is reported here first. onErrorReturnItem then turns it into
              // Loading(false), so the enter stream keeps running for later taps, and startWith
              // has already emitted Loading(true).
              eventsSubject.onNext(Event.ShowError(message = error, tag = tag))
            }
            .map { Intent2.Loading(false) as Intent2 }
            .defaultIfEmpty(Intent2.Loading(false))
            .startWith(Intent2.Loading(true))
            .onErrorReturnItem(Intent2.Loading(false))
        }

      // Only these intents reach the reducer. The back, share and refresh branches contribute just
      // NoOp.
      Observable.mergeArray(
        back,
        shareCancel,
        increment,
        decrement,
        reset,
        refresh,
        prizeSize,
        enterTickets,
        shareSuccess
      )
    }

    // Contest updates and view intents interleave in arrival order.
    return Observable.mergeArray(getTicketsCount, viewIntents)
  }

  /**
   * When sizes are offered, the user needs both a valid ticket count and a chosen size. Otherwise
   * only the ticket rule applies. For example, with sizes S and M, no prior entries and 2 tickets,
   * size null gives false and M gives true.
   */
  private fun canEnter(
    tickets: Int,
    prizeSize: String?
  ): Boolean =
    if (hasAvailableSizes()) {
      hasTicketsRemaining(tickets) && isPrizeSizeSelected(prizeSize)
    } else {
      hasTicketsRemaining(tickets)
    }

  private fun hasAvailableSizes(): Boolean = !prize.availableSizes.isNullOrEmpty()
  /**
   * This is true whenever the user already holds entries, even for 0 tickets, which lets a
   * zero-ticket submit through. Otherwise at least one ticket is needed.
   */
  private fun hasTicketsRemaining(tickets: Int): Boolean = !hasNoEntries() || tickets > 0
  private fun hasNoEntries(): Boolean = prize.userEntriesCount == 0
  /**
   * A size counts as chosen only when the prize offers sizes at all.
   */
  private fun isPrizeSizeSelected(prizeSize: String?): Boolean =
    hasAvailableSizes() && !prizeSize.isNullOrEmpty()

  /**
   * totalTickets and remainingTickets stay 0 until the first AvailableTickets arrives. The entered
   * count and the size start from the prize's saved values.
   */
  private fun createInitialState(): ViewState {
    val state = ViewState(
      prizeName = prize.prizeName,
      prizePrice = prize.prizeValue,
      imageUrl = prize.mediaAssets?.getOrNull(index = 0)?.imageUrl,
      enteredTickets = prize.userEntriesCount,
      usOnly = prize.usOnly,
      prizeSizes = prize.availableSizes,
      selectedPrizeSize = prize.sizeSelected,
      isEnterEnabled = canEnter(prize.userEntriesCount, prize.sizeSelected),
      prizeType = prize.prizeType
    )
    return state
  }

  data class ViewState(
    val isLoading: Boolean = false,
    val prizeName: String? = null,
    val prizePrice: Int = 0,
    val prizeType: PrizeType2 = PrizeType2.PRODUCT,
    val imageUrl: String? = null,
    val totalTickets: Int = 0,
    val enteredTickets: Int = 0,
    val remainingTickets: Int = 0,
    val usOnly: Boolean = false,
    val prizeSizes: List<String>? = null,
    val selectedPrizeSize: String? = null,
    val isEnterEnabled: Boolean = false,
    val isIncrementEnabled: Boolean = true,
    val isDecrementEnabled: Boolean = true,
  )

  /**
   * Besides view actions, AvailableTickets and Loading are produced inside bindIntents. NoOp
   * stands for intents whose work was done as a side effect.
   */
  sealed class Intent2 {
    data class AvailableTickets(
      val totalTickets: Int,
      val remainingTickets: Int
    ) : Intent2()
    object NoOp : Intent2()
    object Back : Intent2()
    data class Loading(val isLoading: Boolean) : Intent2()
    object IncrementTickets : Intent2()

    object DecrementTickets : Intent2()

    object ResetTickets : Intent2()

    object RefreshContest : Intent2()

    data class PrizeSizeSelected(val prizeSize: String) : Intent2()

    data class EnterTickets(
      val tickets: Int,
      val prizeSize: String?,
    ) : Intent2()

    object ShareCancel : Intent2()

    object ShareSuccess : Intent2()
  }

  /**
   * These are delivered once through eventsSubject rather than held in the state.
   */
  sealed class Event {
    object Dismiss : Event()
    data class Share(
      val prizeId: String,
      val shareText: String,
      val shareLink: String,
      val imageShareAssetUrl: String,
      val videoShareAssetUrl: String,
      val prizeName: String
    ) : Event()

    object NavigateBack : Event()
    object ShowSuccess : Event()

    /**
     * The tag tells error sources apart: enter_tickets, round_over or the class name.
     */
    data class ShowError(
      val message: String? = null,
      val title: String? = null,
      val tag: String,
    ) : Event()
  }

  /**
   * Ignores modelClass and returns the instance from the component through an unchecked cast.
   */
  class Factory(
    private val component: EnterTicketsComponent
  ) : ViewModelProvider.NewInstanceFactory() {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
      return component.enterTicketsPresenter as T
    }
  }
}
