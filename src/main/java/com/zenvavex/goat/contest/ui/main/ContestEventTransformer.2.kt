package com.zenvavex.goat.contest.ui.main

import io.reactivex.Observable
import io.reactivex.ObservableSource
import java.util.concurrent.TimeUnit

internal class ContestEventTransformer(
    private val activeRoundId: Observable<String>,
    private val getContestRoundObs: Observable<ContestIntent.ContestRoundUpdated>,
    private val viewModel: BlackFridayViewModel
) : (Observable<ContestIntent>) -> ObservableSource<ContestIntent> {

    override fun invoke(selector: Observable<ContestIntent>): ObservableSource<ContestIntent> {
        // Answer intents are dropped until activeRoundId has emitted; switchMap cancels an
        // unfinished round load when a newer answer arrives. After an error this branch emits NoOp
        // and completes.
        val otpOpens = selector.compose(AnswerTypeFilter)
            .withLatestFrom(activeRoundId, SecondArgSelector)
            .switchMap(RoundLoader(viewModel))
            .share()
            .flatMap(ReserveRoundStates(viewModel))
            .onErrorReturnItem(ContestIntent.NoOp)

        // throttleFirst passes the first intent per 300 ms window: taps at 0 and 200 ms yield one,
        // at 0 and 350 ms two.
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

        // switchMap drops a pending trivia fetch when a later share intent passes the throttle.
        val triviaEvents = selector.compose(ReadyEventFilter)
            .throttleFirst(300L, TimeUnit.MILLISECONDS)
            .switchMap(ShareTriviaTransformer(viewModel))

        val contestRoundSelect = selector.compose(DismissEventFilter)
            .throttleFirst(300L, TimeUnit.MILLISECONDS)
            .doOnNext(RoundReadyHandler(viewModel))
            .map(RoundSelectedToState)

        val contestMessage = selector.compose(RefreshEventFilter)
            .throttleFirst(300L, TimeUnit.MILLISECONDS)
            .doOnNext(NoOpHandler)

        val claimEvents = selector.compose(ReservationEventFilter)
            .throttleFirst(300L, TimeUnit.MILLISECONDS)
            .doOnNext(ReservationHandler(viewModel))
            .map(ReservationMapper)

        val trackingEvents = selector
            .compose(TrackEventFilter)
            .throttleFirst(300L, TimeUnit.MILLISECONDS)
            .doOnNext(TrackEventHandler(viewModel))

        val messageEvent = selector
            .compose(MessageTypeFilter)
            .throttleFirst(300L, TimeUnit.MILLISECONDS)
            .doOnNext(MessageHandler(viewModel))
            .map(MessageToIdleState)

        // Not throttled; flatMap runs handlers concurrently.
        val navEvents = selector
            .compose(NavigationTypeFilter)
            .flatMap(ActiveDropHandler(viewModel))
            .onErrorReturnItem(ContestIntent.NoOp)

        // Each branch subscribes to selector separately; getContestRoundObs is merged unfiltered.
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
}
