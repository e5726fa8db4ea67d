/*
 * Drives a contest screen by turning repository data, trivia state, timers and user actions into
 * ContestIntent values, which the reducer folds into one ViewState. bindIntents merges every
 * source into a single intent stream and drops NoOp items, so the reducer only sees intents that
 * matter. One-off UI actions go out separately as Event values through eventSubject, which
 * bindEvents exposes. The reducer is not pure: building the drop state can write the stored
 * reservation id, emit ShowComingSoon and schedule a DelayedRefresh timer. That timer is held in
 * delayedRefreshDisposable and is disposed in onCleared.
 */
package com.zenvavex.goat.contest.ui.main

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.zenvavex.goat.analytics.AnalyticsListener
import com.zenvavex.goat.contest.di.BlackFridayComponent
import com.zenvavex.goat.contest.helper.formatCents
import com.zenvavex.goat.contest.model.ActiveSurpriseDropState
import com.zenvavex.goat.contest.model.TriviaState
import com.zenvavex.goat.contest.trivia.domain.TriviaDomain
import com.zenvavex.goat.contest.ui.main.epoxy.SaleState
import com.zenvavex.goat.contest.waitingroom.OrderReservationStatus
import com.zenvavex.goat.contest.waitingroom.WaitingRoomRepository
import com.zenvavex.goat.repo.contest.ContestRepository
import com.zenvavex.goat.repo.contest.model.ActiveSurpriseDropEntity
import com.zenvavex.goat.repo.contest.model.ContestEntity
import com.zenvavex.goat.repo.contest.model.ContestRoundEntity
import com.zenvavex.goat.repo.contest.trivia.ContestTriviaRepository
import com.zenvavex.goat.sharedprefs.AppPrefs
import com.zenvavex.goat.utils.DateUtils2
import com.nortevan.analytics.contestFloatingBannerTap
import com.nortevan.flyknit.StateViewModel
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.SerialDisposable
import org.joda.time.DateTime
import java.util.concurrent.Callable
import java.util.concurrent.TimeUnit

class BlackFridayViewModel(
    internal val contestRepository: ContestRepository,
    internal val triviaContext: TriviaDomain,
    internal val triviaRepository: ContestTriviaRepository,
    internal val analyticsLogger: AnalyticsListener,
    internal val userSharedPreferencesRepository: AppPrefs,
    internal val orderReservationStatusChecker: WaitingRoomRepository
) : StateViewModel<BlackFridayViewModel.ViewState, BlackFridayViewModel.ContestIntent, BlackFridayViewModel.Event>() {

    /**
     * A PublishSubject does not replay, so events emitted before the screen subscribes are lost.
     * Both the reducer and the 500 ms refresh timer push into it.
     */
    internal val eventSubject = io.reactivex.subjects.PublishSubject.create<Event>()
    private val disposables = CompositeDisposable()
    /**
     * Added to the composite so onCleared also cancels a pending refresh. Setting a new timer on
     * the serial slot disposes the previous one.
     */
    private val delayedRefreshDisposable = SerialDisposable().also { disposables.add(it) }

    class Factory(private val component: BlackFridayComponent) : ViewModelProvider.NewInstanceFactory() {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // Returns the component's mainPresenter whatever modelClass is requested. The cast is
            // unchecked, so any type mismatch only appears where the result is used.
            return component.mainPresenter as T
        }
    }

    /**
     * Everything starts null except hiddenPrizes, which is read from preferences when the callable
     * runs.
     */
    override fun getInitialStateCallable(): Callable<ViewState> = Callable {
        ViewState(
            activeSurpriseDropState = null,
            contestInfo = null,
            triviaState = null,
            contestCurrentRoundInfo = null,
            hiddenPrizes = userSharedPreferencesRepository.hiddenPrizes
        )
    }

    /**
     * One-off outputs delivered through eventSubject, kept apart from the persistent ViewState.
     */
    sealed class Event {
        object Dismissed : Event()
        object ShowHelp : Event()
        object ShowComingSoon : Event()
        data class ShareTrivia(
            val id: String?,
            val imageShareAssetUrl: String?,
            val videoShareAssetUrl: String?,
            val shareText: String?,
            val shareLink: String?
        ) : Event()

        data class ShowPurchasedSurpriseDrop(
            val surpriseDropId: String,
            val reservationId: String
        ) : Event()

        data class ShowTriviaIntroVideo(
            val url: String,
            val title: String?
        ) : Event()

        data class ShowContestWinner(val roundId: String, val prizeId: String) : Event()
        data class ShowEnterTickets(val prize: ContestRoundEntity.Prize): Event()
        object Acknowledged: Event()
        /**
         * Emitted 500 ms after toDropViewState sees a live drop that has no captcha background
         * yet.
         */
        object DelayedRefresh : Event()
    }

    /**
     * Covers user actions as well as internal data updates. NoOp is a placeholder that the final
     * filter in bindIntents removes.
     */
    sealed class ContestIntent {
        object ScreenOpened : ContestIntent()
        object ViewOpened: ContestIntent()
        object NoOp : ContestIntent()
        object RefreshRequested : ContestIntent()
        object BackPressed : ContestIntent()

        data class SurpriseDropClicked(val surpriseDropId: String) : ContestIntent()
        data class PurchasedSurpriseDropClicked(val surpriseDropId: String) : ContestIntent()

        data class ContestUpdated(val contestEntity: ContestEntity) : ContestIntent()

        data class UpdateTriviaState(val triviaState: TriviaState?) : ContestIntent()

        data class OpenTrivia(
            val isContinuingTrivia: Boolean,
            val isFromBubble: Boolean,
            val bubbleMessage: String
        ) : ContestIntent()

        data class ShareTrivia(
            val imageShareAssetUrl: String?,
            val videoShareAssetUrl: String?,
            val shareText: String?,
            val shareLink: String?,
            val triviaId: String?,
            val totalTicketsEarned: Int
        ) : ContestIntent()

        data class ContestRoundUpdated(val contestRoundEntity: ContestRoundEntity) : ContestIntent()
        data class ContestRoundWithSurpriseDropUpdated(
            val contestRoundEntity: ContestRoundEntity,
            val orderReservationStatus: OrderReservationStatus
        ) : ContestIntent()

        data class ViewPrize(
            val roundId: String,
            val prizeId: String,
            val bubbleMessage: String
        ) : ContestIntent()

        data class CreditPrizeClicked(
            val prizeId: String,
            val bubbleMessage: String
        ) : ContestIntent()

        data class MegaPrizeVideoClicked(val prizeId: String) : ContestIntent()

        data class ShowEnterTickets(val prize: ContestRoundEntity.Prize) : ContestIntent()
    }

    data class ViewState(
        val activeSurpriseDropState: ActiveSurpriseDropState?,
        val contestInfo: ContestEntity?,
        val triviaState: TriviaState?,
        val contestCurrentRoundInfo: ContestRoundEntity?,
        val hiddenPrizes: Set<String>
    )

    /**
     * Only round, contest, trivia and back-press intents change state. Every other intent returns
     * the same state object.
     */
    override fun getReducer(): (ViewState, ContestIntent) -> ViewState = { s, intent ->
        when (intent) {
            is ContestIntent.ContestRoundUpdated -> {
                val roundEntity = intent.contestRoundEntity
                // Reuses the reservation status from the previous drop state, because a plain
                // round refresh carries no status of its own.
                s.copy(
                    activeSurpriseDropState = roundEntity.activeSurpriseDropEntity.toDropViewState(s.activeSurpriseDropState?.orderReservationStatus),
                    contestCurrentRoundInfo = roundEntity
                )
            }
            is ContestIntent.ContestRoundWithSurpriseDropUpdated -> {
                val roundEntity = intent.contestRoundEntity
                s.copy(
                    activeSurpriseDropState = roundEntity.activeSurpriseDropEntity.toDropViewState(intent.orderReservationStatus),
                    contestCurrentRoundInfo = roundEntity
                )
            }
            is ContestIntent.ContestUpdated -> s.copy(contestInfo = intent.contestEntity)
            is ContestIntent.UpdateTriviaState -> s.copy(triviaState = intent.triviaState)
            is ContestIntent.BackPressed -> {
                // Re-reads hidden prizes from preferences, so prizes hidden while away from this
                // screen show up after returning.
                s.copy(hiddenPrizes = userSharedPreferencesRepository.hiddenPrizes)
            }

            else -> s
        }
    }

    // One timer per upcoming timestamp, firing a second after it is reached
    internal fun List<DateTime?>.toTimerObservables(): List<Observable<Long>> =
        this.filterNotNull()
            .map {
                // Worked example: a target 5 s ahead gives 5000 + 1000 = 6000 ms. A target 400 ms
                // past gives 600 and is kept. A target 2 s past gives -1000 and is dropped by the
                // filter.
                DateUtils2.toPacificTime(it).millis - DateUtils2.toPacificTime(DateTime.now()).millis + 1000
            }
            .filter { it >= 0L }
            .map { Observable.timer(it, TimeUnit.MILLISECONDS) }

    /**
     * Branches are checked in order and the first match wins. For example, SOLD_OUT is returned
     * before a SUCCESS reservation is considered. If limitOnePer is null, a SUCCESS status falls
     * through to the live check.
     */
    private fun ActiveSurpriseDropEntity.resolveDropState(dropReservationStatus: OrderReservationStatus?): SaleState {
        val activeDrop = this
        return when {
            activeDrop.mysteryAsset != null -> {
                userSharedPreferencesRepository.setReservationId(null)
                // A mystery asset clears the stored reservation id and wins over every other
                // condition.
                SaleState.PRE_HEAT
            }

            activeDrop.startTime?.isAfterNow == true -> {
                userSharedPreferencesRepository.setReservationId(null)
                // Fires on every reducer pass that resolves to this branch, including the
                // one-minute round refresh.
                eventSubject.onNext(Event.ShowComingSoon)
                SaleState.COMING_SOON
            }

            activeDrop.isSoldOut == true -> SaleState.SOLD_OUT
            dropReservationStatus == OrderReservationStatus.PROCESSING -> SaleState.WAITING
            dropReservationStatus == OrderReservationStatus.SUCCESS && activeDrop.limitOnePer == true -> SaleState.PURCHASED_LIMITED
            dropReservationStatus == OrderReservationStatus.SUCCESS && activeDrop.limitOnePer == false -> SaleState.PURCHASED_NOT_LIMITED

            isDropLive(activeDrop) &&
                    activeDrop.captchaBackground != null -> SaleState.ON_SALE

            else -> SaleState.COMING_SOON
        }
    }

    /**
     * True only when startTime is already past and endTime is still ahead. A null startTime or
     * endTime makes the drop not live.
     */
    private fun isDropLive(activeDrop: ActiveSurpriseDropEntity): Boolean {
        return BooleanArray(2).apply {
            this[0] = activeDrop.startTime?.isBeforeNow == true
            this[1] = activeDrop.endTime?.isAfterNow == true
        }.all {
            it
        }
    }

    private fun ActiveSurpriseDropEntity?.toDropViewState(
        dropReservationStatus: OrderReservationStatus?
    ): ActiveSurpriseDropState? {
        // No active drop in the round clears the drop state entirely.
        if (this == null) return null
        // A live drop without a captcha background can never resolve to ON_SALE. It asks for a
        // DelayedRefresh (500 ms), and the subscription is kept in one serial slot. Each reducer
        // pass meeting this condition replaces the previous one.
        if (isDropLive(this) && captchaBackground == null) {
            delayedRefreshDisposable.set(
                Single
                    .timer(500, TimeUnit.MILLISECONDS)
                    .subscribe { eventSubject.onNext(Event.DelayedRefresh) }
            )
        }

        val resolvedDropState = resolveDropState(dropReservationStatus)

        // The subtitle is the name and price on two lines. A missing price is formatted as 0
        // cents.
        val dropTitle = if (resolvedDropState == SaleState.PRE_HEAT) {
            null
        } else {
            "$name\n${formatCents(priceCents ?: 0)}"
        }

        // Plays the mystery video while in PRE_HEAT and the carousel video otherwise. A missing
        // URL becomes an empty string through orEmpty.
        val media = if (resolvedDropState == SaleState.PRE_HEAT) {
            mysteryAsset?.videoUrl
        } else {
            carouselBackground?.videoUrl
        }

        return ActiveSurpriseDropState(
            surpriseDropEntity = this,
            dropButtonState = resolvedDropState,
            subtitle = dropTitle,
            videoUrl = media.orEmpty(),
            orderReservationStatus = when (resolvedDropState) {
                // Clearing the status here means a later ContestRoundUpdated, which copies the
                // previous status forward, cannot bring back a reservation from before the drop
                // started.
                SaleState.PRE_HEAT, SaleState.COMING_SOON -> null
                else -> dropReservationStatus
            }
        )

    }

    internal fun logAnalytics(url: String) {
        // Wraps the tapped banner URL in a contestFloatingBannerTap record for the analytics
        // listener.
        analyticsLogger.track(contestFloatingBannerTap(url))
    }

    /**
     * Events reach the view only through this subject and never pass through the reducer.
     */
    override fun bindEvents(): Observable<Event> = eventSubject

    override fun bindIntents(actions: Observable<ContestIntent>): Observable<ContestIntent> {
        // Active round ids derived from the contest stream. This observable is not shared, so each
        // of its three consumers subscribes to contestObs separately.
        val activeContestRoundIdObs = contestRepository
            .contestObs()
            .filter(HasActiveRoundFilter)
            .map(ActiveRoundIdMapper)

        // distinctUntilChanged compares by equals, so re-emitting an equal contest produces no
        // intent.
        val contestUpdates = contestRepository
            .contestObs()
            .distinctUntilChanged()
            .map { newContest -> ContestIntent.ContestUpdated(newContest) }

        // Each round id triggers one fetch. This stream is handed to ContestEventTransformer
        // instead of being merged directly.
        val contestRoundsBackedUpdates = activeContestRoundIdObs
            .flatMap { currentRoundId ->
                contestRepository
                    .getContestRound(currentRoundId)
                    .toObservable()
            }
            .distinctUntilChanged()
            .map { contestRound -> ContestIntent.ContestRoundUpdated(contestRound) }

        // Observing starts only after the first load succeeds, so the state stream has data before
        // it is watched.
        val triviaDataUpdates = triviaContext
            .loadTrivia()
            .flatMapObservable {
                triviaContext
                    .observeTriviaState()
                    .distinctUntilChanged()
            }
            .map<ContestIntent> { triviaState -> ContestIntent.UpdateTriviaState(triviaState) }
            // A failed first load (nothing cached yet) ends this stream with a single NoOp.
            .onErrorReturnItem(ContestIntent.NoOp)

        // One-shot check against the active round's start time. Worked example: a start 30 s ago
        // gives 30000 < 60000, which resets trivia state to null. A start time in the future gives
        // a negative difference, which also resets it. A missing round or start time yields NoOp.
        val triviaIntroStateSideEffect = contestRepository
            .getContest()
            .toObservable()
            .flatMap { contest ->
                val currentRoundStartTime = contest.rounds?.find { it.roundId == contest.activeRoundId }?.startTime
                val oneMinuteInMillis = 1000 * 60L

                currentRoundStartTime?.millis?.let {
                    val isLessThanOneMinute = DateTime.now().millis - it < oneMinuteInMillis
                    if (isLessThanOneMinute) {
                        Observable.just(ContestIntent.UpdateTriviaState(null))
                    } else {
                        Observable.just(ContestIntent.NoOp)
                    }
                } ?: Observable.just(ContestIntent.NoOp)
            }
            .onErrorReturnItem(ContestIntent.NoOp)

        // For each trivia state, sets timers on its four timestamps and reloads trivia as each one
        // fires. flatMap keeps timers from earlier states running alongside new ones. Any error
        // ends the stream with a NoOp.
        val triviaStateSideEffect = triviaContext
            .observeTriviaState()
            .flatMap { triviaState ->
                val globalEvents = listOf(
                    triviaState.startTime,
                    triviaState.endTime,
                    triviaState.bonusStartTime,
                    triviaState.bonusEndTime
                ).toTimerObservables()

                Observable
                    .merge(globalEvents)
                    .flatMap {
                        triviaContext
                            .loadTrivia()
                            .toObservable()
                            .map<ContestIntent> { ContestIntent.UpdateTriviaState(it) }
                    }
            }
            .onErrorReturnItem(ContestIntent.NoOp)

        // withLatestFrom drops ticks until a round id has been seen, so the first refresh comes at
        // least one minute after subscribing. Each refresh re-runs the drop state resolution, so
        // time-based states like COMING_SOON and ON_SALE move forward without user input.
        val surpriseDropTimerUpdates = Observable
            .interval(1, TimeUnit.MINUTES)
            .withLatestFrom(
                activeContestRoundIdObs,
                { _, id -> id })
            .flatMap { roundId ->
                contestRepository
                    .getContestRound(roundId)
                    .toObservable()
                    .map { contestRound -> ContestIntent.ContestRoundUpdated(contestRound) }
            }


        // Merges all sources into the single intent stream that feeds the reducer.
        return Observable
            .mergeArray(
                contestUpdates,
                triviaDataUpdates,
                triviaIntroStateSideEffect,
                actions.publish { sharedIntentFlow ->
                    ContestEventTransformer(
                        activeContestRoundIdObs,
                        contestRoundsBackedUpdates,
                        this@BlackFridayViewModel
                    ).invoke(sharedIntentFlow)
                },
                triviaStateSideEffect,
                surpriseDropTimerUpdates
            )
            .filter { it != ContestIntent.NoOp }
    }

    override fun onCleared() {
        // Disposes the composite, which holds the delayed refresh slot, before the base class
        // cleanup runs.
        disposables.dispose()
        super.onCleared()
    }
}
