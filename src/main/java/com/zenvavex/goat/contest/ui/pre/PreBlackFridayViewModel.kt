/*
 * Drives a pre-contest screen by turning user intents and one contest load into one-shot UI events
 * and a small view state. Intents arriving in bindIntents either fire an event on eventsSubject as
 * a side effect and collapse to NoOp, or pass through to the reducer. NoOp is filtered out before
 * it reaches the reducer. The reducer handles only ContestLoaded, AcceptTerms and CountdownEnded.
 * Terms acceptance is read from and written to AppPrefs, and the login check reads UserCache.
 */
package com.zenvavex.goat.contest.ui.pre

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.zenvavex.goat.base.libs.logAnalyticsEvent
import com.zenvavex.goat.contest.di.BlackFridayComponent
import com.zenvavex.goat.contest.helper.getActiveRound
import com.zenvavex.goat.contest.helper.isFirstRoundStarted
import com.zenvavex.goat.repo.contest.ContestRepository
import com.zenvavex.goat.repo.contest.model.ContestEntity
import com.zenvavex.goat.sharedprefs.AppPrefs
import com.zenvavex.goat.user.repo.cache.UserCache
import com.nortevan.analytics.contestAgreeAndPlayTap
import com.nortevan.flyknit.StateViewModel
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import java.util.concurrent.Callable
import org.joda.time.DateTime

/**
 * Repository, prefs and cache are supplied by the caller; in this file they come from
 * BlackFridayComponent through Factory.
 */
class PreBlackFridayViewModel(
    private val contestRepository: ContestRepository,
    private val userPrefs: AppPrefs,
    private val userCache: UserCache
) : StateViewModel<PreBlackFridayViewModel.ViewState, PreBlackFridayViewModel.Intent, PreBlackFridayViewModel.Event>() {

      /**
       * A PublishSubject keeps no backlog, so an event emitted before anyone subscribes through
       * bindEvents is dropped.
       */
      private val eventsSubject = PublishSubject.create<Event>()

  /**
   * The terms flag is read only when the callable runs, so a later change in prefs reaches state
   * only through AcceptTerms.
   */
  override fun getInitialStateCallable() = Callable {
    val hasAcceptedBFTerms = userPrefs.hasBlackFridayTermsSaved()
    ViewState(hasAcceptedBFTerms = hasAcceptedBFTerms)
  }

  override fun bindEvents(): Observable<Event> = eventsSubject

  /**
   * ContestLoaded starts the countdown only when the first round has not begun. Intents other than
   * these three leave the state unchanged.
   */
  override fun getReducer() = { state: ViewState, intent: Intent ->
    when(intent){
      is Intent.ContestLoaded -> state.copy(contest = intent.contestEntity,
          countDownIsRunning = !intent.contestEntity.isFirstRoundStarted())
      Intent.AcceptTerms -> state.copy(hasAcceptedBFTerms = true)
      Intent.CountdownEnded -> state.copy(countDownIsRunning = false)
      else -> state
    }
  }

  /**
   * A failed contest load becomes NoOp and is filtered out, so contest stays null. publish shares
   * one subscription to obs across all five branches.
   */
  override fun bindIntents(obs: Observable<Intent>): Observable<Intent> = Observable.mergeArray<Intent>(
      contestRepository
          .getContest()
          .toObservable()
          .doOnNext { contest ->
            if (!contest.isFirstRoundStarted()) {
              // Fires before the ContestLoaded intent is mapped, so the countdown event precedes
              // the state update.
              eventsSubject.onNext(Event.ShowCountdownController(contest.contestStartTime))
            }
          }
          .map<Intent> { Intent.ContestLoaded(it) }
          .onErrorReturnItem(Intent.NoOp),
      obs.publish { selector ->
        Observable.mergeArray<Intent>(
            selector
                .compose<Intent.RulesOpened> { upstream -> upstream.ofType(Intent.RulesOpened::class.java) }
              .doOnNext { logAnalyticsEvent(contestAgreeAndPlayTap())
                // Rules taps are logged and turned into an event only; the state is unchanged.
                eventsSubject.onNext(Event.OpenRules)}
                .map<Intent> { Intent.NoOp },
            selector
                .compose<Intent.ShareClicked> { upstream -> upstream.ofType(Intent.ShareClicked::class.java) }
                .doOnNext {
                  eventsSubject.onNext(Event.ShowContestDetails)
                }
                .map { Intent.NoOp },
            selector
                .compose<Intent.JoinClicked> { upstream -> upstream.ofType(Intent.JoinClicked::class.java) }
                .doOnNext {
                  eventsSubject.onNext(Event.JoinContest)
                }
                .map { Intent.NoOp },
            // passed on to the reducer, which stops the countdown
            selector
                .compose<Intent.CountdownEnded> { upstream -> upstream.ofType(Intent.CountdownEnded::class.java) }
                .doOnNext {
                  // A null state counts as terms not accepted and shows the terms screen.
                  eventsSubject.onNext(if(state.value?.hasAcceptedBFTerms == true) Event.ShowContestDetails else Event.ShowTermsAcceptance)
                },
            selector
                .compose<Intent.ContinueRequested> { upstream -> upstream.ofType(Intent.ContinueRequested::class.java) }
              .flatMap<Intent> {
                // A user counts as logged in only when the cache read returns non-null.
                val isLoggedIn = userCache.read() != null
                when {
                  !isLoggedIn -> {
                    eventsSubject.onNext(Event.ShowLogin)
                    Observable.just(Intent.NoOp)
                  }
                  // Logs the tap and saves terms on every emission of contestObs, not just the
                  // first.
                  isLoggedIn && !userPrefs.hasBlackFridayTermsSaved() -> contestRepository
                      .contestObs()
                      .doOnNext { contest ->
                        logAnalyticsEvent(contestAgreeAndPlayTap())
                        // Falls back to round "1" when there is no active round.
                        val activeRound = contest.getActiveRound()?.roundId ?: "1"
                        userPrefs.setBlackFridayTerms(activeRound)
                      }
                      .map<Intent> {
                        // Example: with the first round started, details open and the state flag
                        // is not set. Before the start, the user joins, and AcceptTerms sets
                        // hasAcceptedBFTerms to true.
                        if (it.isFirstRoundStarted()) {
                          eventsSubject.onNext(Event.ShowContestDetails)
                          Intent.NoOp
                        } else {
                          eventsSubject.onNext(Event.JoinContest)
                          Intent.AcceptTerms
                        }
                      }
                  // When terms are already saved, each contest emission opens the share menu with
                  // that contest's text, link and asset URLs.
                  isLoggedIn && userPrefs.hasBlackFridayTermsSaved() -> contestRepository
                      .contestObs()
                      .doOnNext { eventsSubject.onNext(Event.ShowShareMenuController(it.contestShareText,
                          it.contestShareLink, it.contestImageShareAssetUrl, it.contestVideoShareAssetUrl)) }
                      .map { Intent.NoOp }
                  else -> Observable.just(Intent.NoOp)
                }
              }
        ).filter { it != Intent.NoOp }
      }
  ).filter { it != Intent.NoOp }

  /**
   * These are one-shot commands for the view, delivered only through eventsSubject and never
   * stored in state.
   */
  sealed class Event(){
    object ShowTermsAcceptance: Event()
    object ShowLogin: Event()
    data class ShowCountdownController(val contestStartTime: DateTime): Event()
    object ShowContestDetails: Event()
    data class ShowShareMenuController(val shareText: String, val shareLink: String, val imageShareAssetUrl: String, val videoShareAssetUrl: String): Event()
    object OpenRules: Event()
    object JoinContest: Event()
  }

  /**
   * Only ContestLoaded, AcceptTerms and CountdownEnded survive the NoOp filters and reach the
   * reducer.
   */
  sealed class Intent{
    object NoOp: Intent()
    data class ContestLoaded(val contestEntity: ContestEntity): Intent()
    object ContinueRequested: Intent()
    object AcceptTerms: Intent()
    object ShareClicked: Intent()
    object CountdownEnded: Intent()
    object JoinClicked: Intent()
    object RulesOpened: Intent()
  }

  /**
   * By default there is no contest, the terms are unaccepted and the countdown is stopped until
   * the initial callable and ContestLoaded fill them in.
   */
  data class ViewState(val contest: ContestEntity? = null, val hasAcceptedBFTerms: Boolean = false, val countDownIsRunning: Boolean = false)

  /**
   * The factory returns the component's prePresenter whatever class is requested, so the unchecked
   * cast holds only when the caller asks for this view model.
   */
  class Factory(private val component: BlackFridayComponent): ViewModelProvider.NewInstanceFactory(){
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
      return component.prePresenter as T
    }
  }

}
