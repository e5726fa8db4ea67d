/*
 * Splits one stream of contest screen intents into branches by intent type. Each branch runs its
 * side effects against the view model: analytics, one-shot UI events on eventSubject, preference
 * writes and repository loads. What each branch emits is merged back into a single intent stream.
 * A branch usually starts with a filter object that narrows the shared input by intent class, then
 * throttles taps, then applies a handler class that holds the view model and a mapper object that
 * turns the intent into NoOp or into state-update intents. Nothing runs until the result of invoke
 * is subscribed.
 */
package com.zenvavex.goat.contest.ui.main

import com.zenvavex.goat.contest.ui.main.BlackFridayViewModel.Event as ContestEvent
import com.zenvavex.goat.contest.ui.main.BlackFridayViewModel.ContestIntent
import com.zenvavex.goat.contest.ui.main.BlackFridayViewModel.ContestIntent.CreditPrizeClicked
import com.zenvavex.goat.contest.ui.main.BlackFridayViewModel.ContestIntent.MegaPrizeVideoClicked
import com.zenvavex.goat.contest.ui.main.BlackFridayViewModel.ContestIntent.NoOp
import com.zenvavex.goat.contest.ui.main.BlackFridayViewModel.ContestIntent.OpenTrivia
import com.zenvavex.goat.contest.ui.main.BlackFridayViewModel.ContestIntent.PurchasedSurpriseDropClicked
import com.zenvavex.goat.contest.ui.main.BlackFridayViewModel.ContestIntent.RefreshRequested as RefreshIntent
import com.zenvavex.goat.contest.ui.main.BlackFridayViewModel.ContestIntent.ScreenOpened as RoundInfo
import com.zenvavex.goat.contest.ui.main.BlackFridayViewModel.ContestIntent.ShareTrivia
import com.zenvavex.goat.contest.ui.main.BlackFridayViewModel.ContestIntent.SurpriseDropClicked
import com.zenvavex.goat.contest.ui.main.BlackFridayViewModel.ContestIntent.ViewOpened
import com.zenvavex.goat.repo.contest.mapper.toDateTime
import com.zenvavex.goat.repo.contest.model.ContestEntity
import com.zenvavex.goat.repo.contest.model.ContestRoundEntity
import com.zenvavex.goat.repo.contest.model.ContestTriviaEntity
import com.nortevan.analytics.contestFaqTap
import com.nortevan.analytics.contestInteractiveVideoTap
import com.nortevan.analytics.contestTriviaPlayTap
import com.nortevan.analytics.contestTriviaStartPlayingTap
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.ObservableTransformer
import java.util.concurrent.TimeUnit

/**
 * Implemented as a plain function from intent stream to source. activeRoundId supplies the round
 * to load on refresh, and getContestRoundObs is merged into the output unchanged.
 */
internal class ContestEventTransformer(
    private val activeRoundId: Observable<String>,
    private val getContestRoundObs: Observable<ContestIntent.ContestRoundUpdated>,
    private val viewModel: BlackFridayViewModel
) : (Observable<ContestIntent>) -> ObservableSource<ContestIntent> {

    override fun invoke(selector: Observable<ContestIntent>): ObservableSource<ContestIntent> {
        // Each refresh intent is paired with the most recent round id, and refreshes that arrive
        // before activeRoundId first emits are dropped. switchMap abandons the previous round's
        // load and updates when a new id arrives, and share() multicasts that result. On an error
        // this branch emits NoOp and completes, so later refreshes no longer reach it.
        val otpOpens = selector.compose(AnswerTypeFilter)
            .withLatestFrom(activeRoundId, SecondArgSelector)
            .switchMap(RoundLoader(viewModel))
            .share()
            .flatMap(ReserveRoundStates(viewModel))
            .onErrorReturnItem(ContestIntent.NoOp)

        // throttleFirst keeps only the first intent in each 300 ms window. For example, taps at 0,
        // 120 and 350 ms let the first and third through; the same rule applies to every throttled
        // branch below.
        val statusEvents = selector.compose(StatusTypeFilter)
            .throttleFirst(300L, TimeUnit.MILLISECONDS)
            .doOnNext(StatusChangeHandler(viewModel))
            .map(StatusToIdleState)

        val contestRoundStartEventInfo = selector.compose(RoundInfoFilter)
            .doOnNext(RoundInfoBannerHandler(viewModel))
            .map(RoundInfoMapper)

        val triviaOpenEvents = selector.compose(OpenTriviaFilter)
            .throttleFirst(300L, TimeUnit.MILLISECONDS)
            .flatMap(OpenTriviaHandler(viewModel))

        val triviaEvents = selector.compose(ReadyEventFilter)
            .throttleFirst(300L, TimeUnit.MILLISECONDS)
            .switchMap(ShareTriviaTransformer(viewModel))

        val contestRoundSelect = selector.compose(DismissEventFilter)
            .throttleFirst(300L, TimeUnit.MILLISECONDS)
            .doOnNext(RoundReadyHandler(viewModel))
            .map(RoundSelectedToState)

        // There is no mapper here, so each SurpriseDropClicked intent itself is emitted into the
        // merged output after the handler runs.
        val contestMessage = selector.compose(RefreshEventFilter)
            .throttleFirst(300L, TimeUnit.MILLISECONDS)
            .doOnNext(NoOpHandler)

        val claimEvents = selector.compose(ReservationEventFilter)
            .throttleFirst(300L, TimeUnit.MILLISECONDS)
            .doOnNext(ReservationHandler(viewModel))
            .map(ReservationMapper)

        // As above, the MegaPrizeVideoClicked intent passes through to the output after it has
        // been tracked.
        val trackingEvents = selector
            .compose(TrackEventFilter)
            .throttleFirst(300L, TimeUnit.MILLISECONDS)
            .doOnNext(TrackEventHandler(viewModel))

        val messageEvent = selector
            .compose(MessageTypeFilter)
            .throttleFirst(300L, TimeUnit.MILLISECONDS)
            .doOnNext(MessageHandler(viewModel))
            .map(MessageToIdleState)

        // Opening the view is not throttled. Each ViewOpened starts a new drop watch through
        // flatMap, and earlier watches keep running alongside it. On an error this branch emits
        // NoOp and stops.
        val navEvents = selector
            .compose(NavigationTypeFilter)
            .flatMap(ActiveDropHandler(viewModel))
            .onErrorReturnItem(ContestIntent.NoOp)

        // mergeArray subscribes to every branch and interleaves their items in arrival order. An
        // error that no branch handles ends the whole merged stream.
        return Observable.mergeArray(
            otpOpens,
            statusEvents,
            contestRoundStartEventInfo,
            triviaOpenEvents,
            triviaEvents,
            messageEvent,
            contestRoundSelect,
            trackingEvents,
            contestMessage,
            claimEvents,
            navEvents,
            getContestRoundObs
        )
    }

    /**
     * Each filter object narrows the shared input with ofType, so a branch sees only intents of
     * its class, subclasses included.
     */
    internal object RoundInfoFilter : ObservableTransformer<ContestIntent, RoundInfo> {
        override fun apply(upstream: Observable<ContestIntent>): Observable<RoundInfo> {
            return upstream
                .ofType(RoundInfo::class.java)
        }
    }

    internal object OpenTriviaFilter : ObservableTransformer<ContestIntent, OpenTrivia> {
        override fun apply(upstream: Observable<ContestIntent>): Observable<OpenTrivia> {
            return upstream
                .ofType(OpenTrivia::class.java)
        }
    }

    internal object ReadyEventFilter : ObservableTransformer<ContestIntent, ShareTrivia> {
        override fun apply(upstream: Observable<ContestIntent>): Observable<ShareTrivia> {
            return upstream
                .ofType(ShareTrivia::class.java)
        }
    }

    internal object DismissEventFilter : ObservableTransformer<ContestIntent, CreditPrizeClicked> {
        override fun apply(upstream: Observable<ContestIntent>): Observable<CreditPrizeClicked> {
            return upstream
                .ofType(CreditPrizeClicked::class.java)
        }
    }

    internal object RefreshEventFilter : ObservableTransformer<ContestIntent, SurpriseDropClicked> {
        override fun apply(upstream: Observable<ContestIntent>): Observable<SurpriseDropClicked> {
            return upstream
                .ofType(SurpriseDropClicked::class.java)
        }
    }

    internal object ReservationEventFilter : ObservableTransformer<ContestIntent, PurchasedSurpriseDropClicked> {
        override fun apply(upstream: Observable<ContestIntent>): Observable<PurchasedSurpriseDropClicked> {
            return upstream
                .ofType(PurchasedSurpriseDropClicked::class.java)
        }
    }

    internal object TrackEventFilter : ObservableTransformer<ContestIntent, MegaPrizeVideoClicked> {
        override fun apply(upstream: Observable<ContestIntent>): Observable<MegaPrizeVideoClicked> {
            return upstream
                .ofType(MegaPrizeVideoClicked::class.java)
        }
    }

    internal class RoundInfoBannerHandler(
        private val viewModel: BlackFridayViewModel
    ) : (RoundInfo) -> Unit {

        override fun invoke(p1: RoundInfo) {
            onRoundInfo(p1)
        }

        private fun onRoundInfo(event: RoundInfo) {
            // Tracks with a fixed source label, then pushes Acknowledged as a one-shot event;
            // RoundInfoMapper then replaces the intent with NoOp.
            viewModel.analyticsLogger.track(contestFaqTap("ROUND_INFO_BANNER"))
            viewModel.eventSubject.onNext(ContestEvent.Acknowledged)
        }
    }

    internal object RoundInfoMapper : (RoundInfo) -> NoOp {
        override fun invoke(p1: RoundInfo): NoOp {
            return NoOp
        }
    }

    internal class TrackEventHandler(
        private val viewModel: BlackFridayViewModel
    ) : (MegaPrizeVideoClicked) -> Unit {

        override fun invoke(p1: MegaPrizeVideoClicked) {
            onTrack(p1)
        }

        private fun onTrack(event: MegaPrizeVideoClicked) {
            viewModel.analyticsLogger.track(contestInteractiveVideoTap(event.prizeId))
        }
    }

    internal class OpenTriviaHandler(
        private val viewModel: BlackFridayViewModel
    ) : (OpenTrivia) -> ObservableSource<out NoOp> {

        override fun invoke(openTriviaIntent: OpenTrivia): ObservableSource<out NoOp> {
            // Only opens that come from a bubble log the bubble message, and this happens before
            // any repository call is made.
            if (openTriviaIntent.isFromBubble) {
                viewModel.logAnalytics(openTriviaIntent.bubbleMessage)
            }

            // The contest is loaded first and the trivia second, then paired so the analytics
            // below can read the contest's round id next to the trivia progress.
            return viewModel.contestRepository.getContest()
                .flatMap { contest ->
                    viewModel.triviaRepository.getContestTrivia()
                        .map { trivia ->
                            trivia to contest
                        }
                        .toMaybe()
                }
                .toObservable()
                .doOnNext { (contestTrivia, contest) ->
                    val currentQuestion = contestTrivia.currentQuestion
                    // Starting on the first question counts as a fresh start of the round
                    when {
                        // For example, question number 1 tracks the start-playing tap with the
                        // active round id, while question 3 or no current question tracks the
                        // generic play tap.
                        currentQuestion != null && currentQuestion.number == 1 ->

                            viewModel
                                .analyticsLogger
                                .track(contestTriviaStartPlayingTap(contest.activeRoundId ?: ""))

                        else -> viewModel
                            .analyticsLogger
                            .track(contestTriviaPlayTap())

                    }

                    // The host intro video is only shown outside bonus questions
                    val hostAssetUrl = contestTrivia.hostAssetUrl
                    // With no bonus question and a non-null URL, the intro video is sent with the
                    // host handle. A bonus question or a null URL sends ShowHelp instead.
                    if (!contestTrivia.answeringBonusQuestion && hostAssetUrl != null) {
                        viewModel.eventSubject.onNext(
                            ContestEvent.ShowTriviaIntroVideo(
                                hostAssetUrl,
                                contestTrivia.hostHandle
                            )
                        )
                    } else {
                        viewModel.eventSubject.onNext(ContestEvent.ShowHelp)
                    }
                }
                .map { TriviaPairMapper(it) }
        }

        /**
         * Discards the loaded pair, so this branch emits only NoOp once the events above have
         * fired.
         */
        object TriviaPairMapper : (Pair<ContestTriviaEntity, ContestEntity>) -> NoOp {
            override fun invoke(p1: Pair<ContestTriviaEntity, ContestEntity>): NoOp {
                return NoOp
            }
        }
    }

    internal class ReservationHandler(
        private val viewModel: BlackFridayViewModel
    ) : (PurchasedSurpriseDropClicked) -> Unit {

        override fun invoke(p1: PurchasedSurpriseDropClicked) {
            onReservation(p1)
        }

        private fun onReservation(event: PurchasedSurpriseDropClicked) {
            // The reservation id is read from preferences at tap time and sent together with the
            // drop id; the reload in ActiveDropHandler clears it later.
            viewModel.eventSubject.onNext(
                ContestEvent.ShowPurchasedSurpriseDrop(
                    event.surpriseDropId,
                    viewModel.userSharedPreferencesRepository.reservationId
                )
            )
        }
    }

    internal object ReservationMapper : (PurchasedSurpriseDropClicked) -> NoOp {
        override fun invoke(p1: PurchasedSurpriseDropClicked): NoOp {
            return NoOp
        }
    }

    internal class ActiveDropHandler(
        private val viewModel: BlackFridayViewModel
    ) : (ViewOpened) -> ObservableSource<out ContestIntent> {

        override fun invoke(event: ViewOpened): ObservableSource<out ContestIntent> {
            // Every emission of the merged timers below starts a fresh contest fetch through the
            // following flatMap.
            return viewModel.contestRepository.getActiveDrop()
                .flatMapObservable { surpriseDrop ->
                    // Reload the contest when the drop starts and when it ends
                    Observable.merge(
                        with(viewModel) {
                            listOf(
                                surpriseDrop.start_time?.toDateTime(),
                                surpriseDrop.end_time?.toDateTime()
                            ).toTimerObservables()
                        }
                    )
                }
                .flatMap {
                    viewModel.contestRepository.getContest()
                        .flatMapObservable { contest ->
                            val activeRoundId = contest.activeRoundId
                            // With no active round, the reservation id is left untouched and only
                            // NoOp is emitted.
                            if (activeRoundId != null) {
                                viewModel.contestRepository.getContestRound(activeRoundId)
                                    .toObservable()
                                    .flatMap { round ->
                                        viewModel.userSharedPreferencesRepository.setReservationId(null)
                                        // The reservation id is cleared just before these are
                                        // emitted, and ContestUpdated is always emitted before
                                        // ContestRoundUpdated.
                                        Observable.just(
                                            ContestIntent.ContestUpdated(contest),
                                            ContestIntent.ContestRoundUpdated(round)
                                        )
                                    }
                            } else {
                                Observable.just(NoOp)
                            }
                        }
                }
        }
    }

    /**
     * Combiner for withLatestFrom: it drops the refresh intent and keeps the latest round id,
     * which becomes the input to RoundLoader.
     */
    internal object SecondArgSelector : (RefreshIntent, String) -> String {
        override fun invoke(p1: RefreshIntent, p2: String): String {
            return p2
        }
    }

    internal class RoundLoader(private val viewModel: BlackFridayViewModel) :
        (String) -> ObservableSource<out ContestRoundEntity> {
        override fun invoke(roundId: String): ObservableSource<ContestRoundEntity> {
            // first emits the round's stored state. next is subscribed only after first completes,
            // so map updates that arrive before then are not seen.
            val first = viewModel.contestRepository.getContestRound(roundId)
                .toObservable()

            // Each emitted map is checked for this round's id; maps without it are skipped, and
            // maps with it yield that round's entity.
            val next = viewModel.contestRepository.contestRoundObs()
                .filter { it.containsKey(roundId) }
                .map { it[roundId] }

            return first
                .concatWith(next)
        }
    }
}
