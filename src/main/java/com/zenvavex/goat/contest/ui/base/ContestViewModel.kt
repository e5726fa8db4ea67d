/*
 * Drives a contest screen. It turns contest data from a repository, plus the user's refresh,
 * support and share taps, into view state and one-off UI events. Intents are built in bindIntents
 * from a forced initial fetch, a live contest stream and the user's taps, then passed to the
 * reducer. Timers, polling and overlays run as side effects that push events into a shared
 * PublishSubject; their streams emit NoOpIntent, which is filtered out before it reaches the
 * reducer. Saved preferences record which round results and drawing notices were already handled.
 */
package com.zenvavex.goat.contest.ui.base

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.zenvavex.goat.base.libs.logAnalyticsEvent
import com.zenvavex.goat.contest.di.BlackFridayComponent
import com.zenvavex.goat.contest.helper.getActiveRound
import com.zenvavex.goat.contest.helper.getLastRound
import com.zenvavex.goat.contest.helper.getRoundsFrom
import com.zenvavex.goat.contest.helper.isContestInProgress
import com.zenvavex.goat.contest.helper.isFirstRoundStarted
import com.zenvavex.goat.contest.helper.isLastRoundEnded
import com.zenvavex.goat.contest.helper.isRoundEnded
import com.zenvavex.goat.contest.helper.roundNumberOf
import com.zenvavex.goat.contest.ui.base.ContestViewModel.ContestEvent.ContestActiveEvent
import com.zenvavex.goat.contest.ui.base.ContestViewModel.ContestEvent.ContestNextRoundEvent
import com.zenvavex.goat.contest.ui.base.ContestViewModel.ContestEvent.ContestNotStartedEvent
import com.zenvavex.goat.contest.ui.base.ContestViewModel.ContestEvent.OpenSupportEvent
import com.zenvavex.goat.contest.ui.base.ContestViewModel.ContestEvent.ShowContestLoserOverlay
import com.zenvavex.goat.contest.ui.base.ContestViewModel.ContestEvent.ShowContestWinnerOverlay
import com.zenvavex.goat.contest.ui.base.ContestViewModel.ContestEvent.ShowShareMenuActivity
import com.zenvavex.goat.contest.ui.base.ContestViewModel.ContestIntent.ContestLoaded
import com.zenvavex.goat.contest.ui.base.ContestViewModel.ContestIntent.LoadFailed
import com.zenvavex.goat.contest.ui.base.ContestViewModel.ContestIntent.NoOpIntent
import com.zenvavex.goat.contest.ui.base.ContestViewModel.ContestIntent.RefreshRequested
import com.zenvavex.goat.contest.ui.base.ContestViewModel.ContestIntent.ShareRequested
import com.zenvavex.goat.contest.ui.base.ContestViewModel.ContestIntent.SupportTapped
import com.zenvavex.goat.contest.ui.base.ContestViewModel.ContestIntent.TicketsChanged
import com.zenvavex.goat.repo.contest.ContestRepository
import com.zenvavex.goat.repo.contest.model.ContestEntity
import com.zenvavex.goat.repo.contest.model.ContestRoundEntity
import com.zenvavex.goat.repo.contest.model.RoundStatus
import com.zenvavex.goat.sharedprefs.AppPrefs
import com.zenvavex.goat.user.repo.cache.UserCache
import com.zenvavex.goat.utils.DateUtils2
import com.nortevan.analytics.contestTicketsView
import com.nortevan.flyknit.StateViewModel
import io.reactivex.Observable
import io.reactivex.Observable.empty
import io.reactivex.Observable.just
import io.reactivex.Observable.mergeArray
import io.reactivex.Observable.timer
import io.reactivex.subjects.PublishSubject
import org.joda.time.DateTime
import java.util.concurrent.Callable
import java.util.concurrent.TimeUnit

/**
 * Gets contest and round data from contestRepository. It shows round-based work only when
 * userCache.read() is non-null, and reads and writes terms and per-round flags through userPrefs.
 */
class ContestViewModel(
  private val contestRepository: ContestRepository,
  private val userCache: UserCache,
  private val userPrefs: AppPrefs
) : StateViewModel<ContestViewModel.ViewState, ContestViewModel.ContestIntent, ContestViewModel.ContestEvent>() {

  /**
   * Loading stays true until the first ContestLoaded, or until the first load fails.
   */
  override fun getInitialStateCallable(): Callable<ViewState> =
    Callable { ViewState(isLoading = true) }

  /**
   * User intents never get here: bindIntents turns them into NoOpIntent and filters that out, so
   * the else branch leaves state unchanged. ContestLoaded fills every contest field and ends
   * loading. TicketsChanged updates only the two counts. LoadFailed only ends loading, so the
   * fields keep their earlier values.
   */
  override fun getReducer(): (ViewState, ContestIntent) -> ViewState =
    { state: ViewState, intent: ContestIntent ->
      when (intent) {
        is ContestLoaded -> state.copy(
          isLoading = false,
          showShareIcon = intent.contestEntity.isContestInProgress(),
          availableTickets = intent.contestEntity.availableEntriesCount,
          totalTickets = intent.contestEntity.totalEntriesCount,
          shareText = intent.contestEntity.contestShareText,
          shareLink = intent.contestEntity.contestShareLink,
          imageShareAssetUrl = intent.contestEntity.contestImageShareAssetUrl,
          videoShareAssetUrl = intent.contestEntity.contestVideoShareAssetUrl
        )

        is TicketsChanged -> state.copy(
          availableTickets = intent.available,
          totalTickets = intent.total
        )

        is LoadFailed -> state.copy(isLoading = false)

        else -> state
      }
    }

  /**
   * Carries every one-off event. A PublishSubject replays nothing, so events sent before
   * bindEvents is subscribed are lost.
   */
  private val eventSubject = PublishSubject.create<ContestEvent>()

  /**
   * Exposes the subject as a plain Observable, so subscribers can only listen to events, not push
   * them.
   */
  override fun bindEvents(): Observable<ContestEvent> = eventSubject

  override fun bindIntents(obs: Observable<ContestIntent>): Observable<ContestIntent> {
    // Fetches the contest bypassing any cache. In the same step it sends one navigation or overlay
    // event for the contest phase and then returns ContestLoaded. So the event is pushed before
    // the reducer sees the loaded contest.
    val initialLoadIntent = contestRepository.getContest(forceFetch = true)
      .map<ContestIntent> { contest ->
        when {
          // Checked first, so a contest whose first round has not started never reaches the
          // in-progress check.
          !contest.isFirstRoundStarted() ->
            eventSubject.onNext(ContestNotStartedEvent)
          contest.isContestInProgress() -> {
            // An in-progress contest counts as active only once the terms are saved. Without them
            // the user gets the not-started event, the same as before round one.
            if (!userPrefs.hasBlackFridayTermsSaved()) {
              eventSubject.onNext(ContestNotStartedEvent)
            } else {
              eventSubject.onNext(ContestActiveEvent)
            }
          }
          // If no branch matches, no event is sent, but ContestLoaded is still returned.
          contest.isLastRoundEnded() -> {
            // status of the last round, shown in the loser overlay
            val prevRoundStatus = contest.rounds?.last()?.let {
              // Blocks this map step until the last round's status arrives. If rounds is null, the
              // status falls back to WINNER_SELECTED.
              contestRepository.getContestRound(it.roundId).blockingGet().status
            } ?: RoundStatus.WINNER_SELECTED
            // The round numbers here are fixed literals, unlike the later overlays, which take
            // them from the contest.
            eventSubject.onNext(
              ShowContestLoserOverlay(
                prevRoundStatus = prevRoundStatus,
                prevRoundNumber = 3,
                activeRoundNumber = -1,
                isLastRound = true
              )
            )
          }
        }
        // Runs after the when, so every successful fetch yields ContestLoaded whatever event was
        // sent.
        ContestLoaded(contest)
      }.toObservable()
      .onErrorReturn { error ->
        eventSubject.onNext(ContestEvent.Error(error))
        // A failed fetch sends an Error event and maps to LoadFailed, so the reducer ends loading
        // instead of the stream failing.
        LoadFailed
      }

    // Each contest emission becomes a TicketsChanged with available and total counts. On error it
    // emits NoOpIntent, which is filtered out, and the stream ends quietly.
    val ticketsInfoChangesIntent = contestRepository.contestObs()
      .map<ContestIntent> { contest -> TicketsChanged(contest.availableEntriesCount, contest.totalEntriesCount) }
      .onErrorReturnItem(NoOpIntent)

    // Passes the contest on only while a user is cached. publish lets the three branches in
    // buildContestIntents share one upstream subscription.
    val roundLoadIntent = contestRepository.contestObs()
      .flatMap { if (userCache.read() != null) just(it) else empty() }
      .publish { contest -> buildContestIntents(contest) }

    // Shares the intent stream so the three ofType branches do not each subscribe to obs
    // separately.
    val userIntents = obs.publish { userObs ->

      val contestRefreshIntent = userObs
        .ofType(RefreshRequested::class.java)
        .flatMap {
          // Runs the round timers and overlays on a normal, possibly cached fetch. Its results all
          // become NoOpIntent because the work happens through eventSubject.
          contestRepository.getContest().toObservable()
            .publish(::buildContestIntents)
            .map { NoOpIntent }
        }

      // ignores repeated taps within 300 ms
      val supportNavIntent = userObs
        .ofType(SupportTapped::class.java)
        .throttleFirst(300, TimeUnit.MILLISECONDS)
        .doOnNext {
          // The analytics call comes before the event, so a tap that passes the throttle is both
          // logged and navigated.
          logAnalyticsEvent(contestTicketsView())
          eventSubject.onNext(OpenSupportEvent)
        }
        .map { NoOpIntent }

      // For each throttled tap, takes only the current contest from contestObs, so the share menu
      // shows the latest text, link and asset URLs.
      val shareIntent = userObs
        .ofType(ShareRequested::class.java)
        .throttleFirst(300, TimeUnit.MILLISECONDS)
        .flatMap { contestRepository.contestObs().take(1) }
        .doOnNext {
          eventSubject.onNext(
            ShowShareMenuActivity(
              it.contestShareText,
              it.contestShareLink,
              it.contestImageShareAssetUrl,
              it.contestVideoShareAssetUrl
            )
          )
        }
        .map { NoOpIntent }

      // Every branch ends in NoOpIntent, so user taps add no intent to the reducer.
      mergeArray(supportNavIntent, contestRefreshIntent, shareIntent)
    }

    // The filter uses reference identity, which works because NoOpIntent is a singleton object.
    return mergeArray(
      ticketsInfoChangesIntent,
      initialLoadIntent,
      roundLoadIntent,
      userIntents
    ).filter { intent: ContestIntent -> intent !== NoOpIntent }
  }

  // retries up to 3 times, waiting 2, 4 and 8 seconds
  private fun loadContestRound(roundId: String): Observable<ContestRoundEntity> {
    // Each retry re-subscribes to getContestRound, so the repository request is made again.
    return contestRepository.getContestRound(roundId)
      .toObservable()
      .retryWhen { errors: Observable<Throwable> ->
        errors.zipWith(Observable.range(1, 3)) { _: Throwable, i: Int -> i }
          .flatMap { attempt: Int ->
            timer(
              Math.pow(2.0, attempt.toDouble()).toLong(),
              TimeUnit.SECONDS
            )
          }
      }
  }

  /**
   * Takes a shared contest stream and returns three timed or event-driven branches. Because their
   * side effects go through eventSubject, they emit only NoOpIntent.
   */
  private fun buildContestIntents(contestObservable: Observable<ContestEntity>): Observable<ContestIntent> {

    // Applies only before round one starts. For example, if the first round starts 60 s from now,
    // the timer waits 60000 ms. It then polls a forced fetch up to 20 times, 500 ms apart, and
    // stops at the first contest with an activeRoundId. A contest with no rounds emits NoOpIntent
    // at once.
    val contestStartIntent = contestObservable
      .filter { contest -> !contest.isFirstRoundStarted() }
      .flatMap { contest ->
        contest.rounds?.getOrNull(0)?.let { firstRound ->
          timer(
            firstRound.startTime.millis - DateTime.now().millis,
            TimeUnit.MILLISECONDS
          ).flatMap {
            // poll until the contest reports an active round
            contestRepository.getContest(forceFetch = true)
              .delay(500, TimeUnit.MILLISECONDS)
              .repeat(20)
              .takeUntil { it.activeRoundId != null }
              .lastElement()
              .toObservable()
              .doOnNext { if (userPrefs.hasBlackFridayTermsSaved()) eventSubject.onNext(ContestActiveEvent) }
          }
            .map { NoOpIntent }
        } ?: just(NoOpIntent)
      }

    // Looks up the round whose roundId matches activeRoundId; if none matches, it emits
    // NoOpIntent. If the round ends 10 minutes from now, the delay is 600000 ms, after which
    // ContestNextRoundEvent is sent. A past end time gives a negative delay, which timer treats as
    // zero, so the event fires at once.
    val contestNextRoundIntent = contestObservable
      .filter { it.isContestInProgress() || it.isLastRoundEnded() }
      .flatMap { contest ->
        contest.rounds?.find { it.roundId == contest.activeRoundId }?.let { currentRound ->
          just(currentRound.endTime)
            .map {
              // Both instants are converted the same way before subtracting, giving the
              // milliseconds left until the round ends.
              DateUtils2.toPacificTime(it).millis - DateUtils2.toPacificTime(DateTime.now()).millis
            }
            .switchMap {
              // switchMap drops a pending timer only if a new value comes from this inner just,
              // which emits once.
              timer(it, TimeUnit.MILLISECONDS)
                .doOnNext { eventSubject.onNext(ContestNextRoundEvent) }
                .map { NoOpIntent }
            }
        } ?: just(NoOpIntent)
      }

    // When there is an active round, the rest of this chain waits until that round loads (with
    // retries). After that it continues with the same contest.
    val previousRoundIntent = contestObservable
      .flatMap { contestEntity -> contestEntity.getActiveRound()?.let { loadContestRound(it.roundId).map { contestEntity } } ?: just(contestEntity) }
      .flatMap { contestEntity ->
        when {
          contestEntity.isLastRoundEnded() -> {
            // A contest that ended but has no last round emits NoOpIntent and shows nothing.
            val lastRound = contestEntity.getLastRound() ?: return@flatMap just(NoOpIntent)
            just(lastRound).flatMap { round ->
              loadContestRound(round.roundId).doOnNext {
                when {
                  // The drawing notice is shown only for a round not yet recorded. Recording it
                  // first keeps later emissions from showing it again. Here prevRoundNumber is the
                  // round count, so 3 rounds give 3.
                  it.status == RoundStatus.DRAWING_WINNER && userPrefs.isDrawingWinnerNew(round.roundId) -> {
                    userPrefs.addDrawingWinner(round.roundId)
                    eventSubject.onNext(
                      ShowContestLoserOverlay(
                        it.status,
                        contestEntity.rounds?.size ?: 0,
                        contestEntity.activeRoundNumber,
                        true
                      )
                    )
                  }
                  // Reached only when the status is not a new drawing notice; any other status
                  // sends nothing.
                  it.status == RoundStatus.WINNER_SELECTED && userPrefs.isRoundResultSeen(round.roundId) -> {
                    // remember the round so its result is shown only once
                    userPrefs.addRoundResult(round.roundId)
                    // A winner gets the loser overlay first and then the winner overlay with the
                    // id of the first prize won.
                    if (round.isWinner) {
                      eventSubject.onNext(
                        ShowContestLoserOverlay(
                          it.status,
                          prevRoundNumber = contestEntity.roundNumberOf(round.roundId),
                          contestEntity.activeRoundNumber,
                          true
                        )
                      )
                      eventSubject.onNext(
                        ShowContestWinnerOverlay(
                          round.roundId,
                          round.prizesWon.first().itemId
                        )
                      )
                    } else {
                      eventSubject.onNext(
                        ShowContestLoserOverlay(
                          it.status,
                          prevRoundNumber = contestEntity.roundNumberOf(round.roundId),
                          contestEntity.activeRoundNumber,
                          true
                        )
                      )
                    }
                  }
                }
              }.map { NoOpIntent }
            }
          }
          // Starts from the rounds that getRoundsFrom returns for the saved terms value and keeps
          // only the ended ones. Each is then checked on its own.
          contestEntity.isContestInProgress() -> {

            // results of the ended rounds since the terms were accepted
            Observable.fromIterable(
              contestEntity.getRoundsFrom(userPrefs.blackFridayTerms)
                .filter { it.isRoundEnded() }
            )
              .flatMap { round ->
                when {
                  // A winning round's overlay uses the round data already in the contest, with no
                  // round fetch. A non-winning round loads its status first.
                  round.isWinner -> just(round).doOnNext { prevRound ->
                    when {
                      // The same check and record order as the ended-contest branch, but only the
                      // winner overlay is sent.
                      userPrefs.isRoundResultSeen(prevRound.roundId) -> {
                        userPrefs.addRoundResult(prevRound.roundId)
                        eventSubject.onNext(
                          ShowContestWinnerOverlay(
                            prevRound.roundId,
                            prevRound.prizesWon.first().itemId
                          )
                        )
                      }
                    }
                  }.map { NoOpIntent }
                  else -> just(round).flatMap { contestRound ->
                    loadContestRound(contestRound.roundId)
                      .doOnNext {
                        // Unlike the ended-contest branch, these overlays use the default
                        // isLastRound = false.
                        when {
                          // The prevRoundNumber here comes from roundNumberOf for this round, not
                          // from the total round count.
                          it.status == RoundStatus.DRAWING_WINNER && userPrefs.isDrawingWinnerNew(contestRound.roundId) -> {
                            userPrefs.addDrawingWinner(contestRound.roundId)
                            eventSubject.onNext(
                              ShowContestLoserOverlay(
                                it.status,
                                contestEntity.roundNumberOf(contestRound.roundId),
                                contestEntity.activeRoundNumber
                              )
                            )
                          }
                          it.status == RoundStatus.WINNER_SELECTED && userPrefs.isRoundResultSeen(contestRound.roundId) -> {
                            // remember the round so its result is shown only once
                            userPrefs.addRoundResult(contestRound.roundId)
                            eventSubject.onNext(
                              ShowContestLoserOverlay(
                                it.status,
                                contestEntity.roundNumberOf(contestRound.roundId),
                                contestEntity.activeRoundNumber
                              )
                            )
                          }
                        }
                      }.map { NoOpIntent }
                  }
                }
              }
              .map { NoOpIntent }
          }
          else -> just(NoOpIntent)
        }
      }

    // All three branches run side by side on the same shared contest stream.
    return mergeArray(
      contestStartIntent,
      contestNextRoundIntent,
      previousRoundIntent
    )
  }

  /**
   * The inputs the reducer and bindIntents work with. The first three come from the UI; the others
   * are produced inside bindIntents.
   */
  sealed class ContestIntent {
    object RefreshRequested : ContestIntent()
    object SupportTapped : ContestIntent()
    object ShareRequested : ContestIntent()
    data class ContestLoaded(val contestEntity: ContestEntity) : ContestIntent()
    data class TicketsChanged(
      val available: Int,
      val total: Int
    ) : ContestIntent()

    object LoadFailed : ContestIntent()

    /**
     * Marks a stream step whose work was done through events. bindIntents filters it out before
     * the reducer.
     */
    object NoOpIntent : ContestIntent()
  }

  /**
   * One-off effects for the screen, sent only through eventSubject rather than kept in ViewState.
   */
  sealed class ContestEvent {
    /**
     * isLastRound defaults to false. The ended-contest paths set it to true; the in-progress paths
     * leave it false.
     */
    data class ShowContestLoserOverlay(
      val prevRoundStatus: RoundStatus,
      val prevRoundNumber: Int,
      val activeRoundNumber: Int,
      val isLastRound: Boolean = false
    ) : ContestEvent()

    data class ShowContestWinnerOverlay(val round: String, val prizeId: String) : ContestEvent()

    object ContestActiveEvent : ContestEvent()
    object ContestNotStartedEvent : ContestEvent()
    data class ShowShareMenuActivity(
      val shareText: String,
      val shareLink: String,
      val imageShareAssetUrl: String,
      val videoShareAssetUrl: String
    ) : ContestEvent()


    object OpenSupportEvent : ContestEvent()
    object ContestNextRoundEvent : ContestEvent()
    data class Error(val throwable: Throwable) : ContestEvent()
  }

  /**
   * The tickets and share fields are null until the first ContestLoaded; only ContestLoaded and
   * TicketsChanged fill them.
   */
  data class ViewState(
    val isLoading: Boolean = false,
    val showShareIcon: Boolean = false,
    val availableTickets: Int? = null,
    val totalTickets: Int? = null,
    val shareText: String? = null,
    val shareLink: String? = null,
    val imageShareAssetUrl: String? = null,
    val videoShareAssetUrl: String? = null
  )

  /**
   * Ignores modelClass and returns component.baseController cast to the requested type, so the
   * instance comes from the component.
   */
  class ContestViewModelFactory(private val component: BlackFridayComponent) : ViewModelProvider.NewInstanceFactory() {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
      return component.baseController as T
    }
  }
}
