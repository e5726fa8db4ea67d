/*
 * Builds the trivia summary screen's state from the stored trivia result and the contest's last
 * round, and turns share and dismiss clicks into one-off events. bindIntents merges the
 * repository-derived intents with the user's intent stream. The reducer then folds each intent
 * into ViewState and hands the share fields to a nested share reducer. A share click reads the
 * latest state, so share data must already have been reduced before a click can produce an event.
 * Events go out through a PublishSubject, so only current subscribers receive them.
 */
package com.zenvavex.goat.contest.ui.trivia.summary

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.zenvavex.goat.contest.di.TriviaComponent
import com.zenvavex.goat.contest.mapper.toContestTrivia
import com.zenvavex.goat.repo.contest.ContestRepository
import com.zenvavex.goat.repo.contest.trivia.ContestTriviaRepository
import com.zenvavex.goat.utils.DateUtils2
import com.nortevan.flyknit.StateViewModel

import io.reactivex.Observable

import java.util.concurrent.Callable

import org.joda.time.DateTime
import org.joda.time.Days

class TriviaSummaryViewModel(private val repository: ContestTriviaRepository,
                             private val contestRepository: ContestRepository)
    : StateViewModel<TriviaSummaryViewModel.ViewState, TriviaSummaryViewModel.Intent, TriviaSummaryViewModel.Event>() {

    /**
     * A PublishSubject keeps no replay, so an event emitted while nothing is subscribed to
     * bindEvents is lost.
     */
    private val eventsSubject = io.reactivex.subjects.PublishSubject.create<Event>()

    /**
     * The screen starts with no tickets, no share state and every flag false.
     */
    override fun getInitialStateCallable(): Callable<ViewState> = Callable { ViewState() }

    /**
     * The share reducer runs for every intent, and a null shareState is first replaced by a
     * default ShareState, so shareState is non-null after the first reduced intent. The bonus
     * tickets are 500 only when both flags are true; a bonus question answered wrongly gives 0.
     */
    override fun getReducer(): (ViewState, Intent) -> ViewState = { viewState, intent ->
        val shareState =
                viewState.shareState ?: ShareState()

        val reducedShareState =
                shareStateReducer(shareState, intent)

        when(intent) {
            is Intent.UpdateTriviaRelatedValues ->
                viewState.copy(totalTicketsEarned = intent.pointsEarned,
                    isPerfectScore = intent.isPerfectScore,
                    shareState = reducedShareState,
                    themeAsset = intent.themeImage,
                    numberOfBonusWinners = intent.numberOfBonusWinners,
                    bonusCreditAmount = intent.bonusCreditAmount,
                    bonusStartTime = intent.bonusStartTime,
                    isBonusQuestion = intent.isBonusQuestion,
                    wasBonusQuestionCorrect = intent.wasBonusQuestionCorrect,
                    ticketsEarnedInBonusQuestion = if (intent.isBonusQuestion && intent.wasBonusQuestionCorrect) 500 else 0,
                    hasTimeRunOut = intent.hasTimeRunOut)
            is Intent.SetLastDayMessage -> {
                // Only the last-day flag and the share state change here, and the trivia fields
                // keep their earlier values.
                viewState.copy(isLastDay = intent.isLastDay, shareState = reducedShareState)
            }
            else -> viewState.copy(shareState = reducedShareState)
        }
    }

    /**
     * Only UpdateShareRelatedValues changes share fields, and every other intent yields an
     * unchanged copy; videoShareAssetUrl is never assigned here, so it keeps its default.
     */
    private val shareStateReducer: (ShareState, Intent) -> ShareState = { viewState, intent ->
        when (intent) {
            is Intent.UpdateShareRelatedValues ->
                viewState.copy(shareQuestionIds = intent.questionIds,
                        imageShareAssetUrl = intent.shareAssetUrl,
                        shareText = intent.shareText,
                        shareLink = intent.shareLink)
            else -> viewState.copy()
        }
    }

    /**
     * The user stream obs is merged in unchanged, so ShareClicked and Dismiss also reach the
     * reducer through its else branch, while their side-effect copies become NoOp and are filtered
     * out.
     */
    override fun bindIntents(obs: Observable<Intent>): Observable<Intent> {
        // Each trivia emission replaces the previous inner stream and emits two intents in order:
        // the trivia values first, then the share values.
        val updateTriviaRelatedValuesObservable = repository.getContestTrivia().toObservable()
                .switchMap { triviaEntity ->
                    val ticketsEarned = triviaEntity.totalEntriesEarned.toInt()
                    val imageShareAssetUrl = triviaEntity.imageShareAssetUrl
                    // Missing id, text and link become empty strings, but the image URL stays
                    // nullable because a null image is what blocks sharing.
                    val shareQuestionIds = triviaEntity.triviaId ?: ""
                    val shareText = triviaEntity.shareText ?: ""
                    val shareLink = triviaEntity.shareLink ?: ""
                    val triviaState = triviaEntity.toContestTrivia()
                    // A perfect score means every mapped answer was correct; with zero answers and
                    // zero correct this is also true.
                    val isPerfectScore = triviaState.correctAnswers == triviaState.answerMapping.size
                    // A bonus question already being answered wins outright. Otherwise the bonus
                    // must be unlocked, the score perfect and the bonus start time in the past,
                    // and a missing start time counts as not started.
                    val isBonusQuestion = when {
                        triviaEntity.answeringBonusQuestion -> true
                        triviaEntity.bonusQuestionUnlocked == true && isPerfectScore -> triviaState.bonusStartTime?.isBeforeNow ?: false
                        else -> false
                    }
                    // The deadline depends on the mode: the bonus end time for a bonus question,
                    // otherwise the question end time. A missing time means the time has not run
                    // out.
                    val hasTimeRunOut = if (isBonusQuestion) {
                        triviaEntity.bonusEndTime?.isBeforeNow ?: false
                    } else {
                        triviaEntity.questionEndTime?.isBeforeNow ?: false
                    }
                    // Missing bonus winner count and credit amount become 0, and a missing
                    // correctness flag becomes false.
                    val updateTriviaRelatedValues = Intent.UpdateTriviaRelatedValues(ticketsEarned,
                            triviaEntity.themeAssetUrl,
                            isPerfectScore,
                            triviaState.numberOfBonusWinners ?: 0,
                            triviaState.bonusCreditAmount ?: 0,
                            triviaState.bonusStartTime, isBonusQuestion,
                            triviaState.bonusQuestionCorrect ?: false,
                            hasTimeRunOut)
                    val updateShareRelatedValues = Intent.UpdateShareRelatedValues(shareQuestionIds,
                            shareText, shareLink, imageShareAssetUrl)
                    Observable.just<Intent>(updateTriviaRelatedValues, updateShareRelatedValues)
                }

        // The last day is reached when the final round ends today or earlier
        val loadLastDayMessageObservable = contestRepository.getContest().toObservable()
                .switchMap { contestEntity ->
                    contestEntity.rounds?.lastOrNull()?.let {
                        // daysBetween counts whole 24-hour periods from now to the round end. An
                        // end 30 hours ahead gives 1 and false, 10 hours ahead gives 0 and true,
                        // and a past end gives a negative count and true.
                        val isLastDay =
                                Days.daysBetween(DateUtils2.toPacificTime(DateTime.now()),
                                                DateUtils2.toPacificTime(it.endTime))
                                        .days <= 0
                        // With null or empty rounds the stream emits Observable.never(), so
                        // isLastDay keeps its default false.
                        Observable.just(Intent.SetLastDayMessage(isLastDay))
                    } ?: Observable.never()
                }

        // The state is read at click time rather than captured, so a click that arrives before the
        // share values are reduced sends nothing.
        val shareResultObservable = obs.compose<Intent.ShareClicked> { upstream -> upstream.ofType(Intent.ShareClicked::class.java) }
                .doOnNext{
                    val shareState = state.value?.shareState
                    // Sharing needs an image asset
                    if (shareState != null && shareState.imageShareAssetUrl != null){
                        // videoShareAssetUrl still carries the empty-string default at this point,
                        // because no reducer sets it.
                        eventsSubject.onNext(Event.ShareResults(shareState.shareQuestionIds,
                                shareState.imageShareAssetUrl,
                                shareState.videoShareAssetUrl,
                                shareState.shareText,
                                shareState.shareLink))
                    }
                }
                .map { Intent.NoOp }

        // Each Dismiss sends one Dismissed event and otherwise changes no state.
        val dismissObservable = obs.compose<Intent.Dismiss> { upstream -> upstream.ofType(Intent.Dismiss::class.java) }
                .doOnNext{ eventsSubject.onNext(Event.Dismissed)}
                .map { Intent.NoOp }

        // The sources are interleaved as they emit. Filtering NoOp by equality works because NoOp
        // is a singleton object.
        return Observable.mergeArray(updateTriviaRelatedValuesObservable,
                loadLastDayMessageObservable,
                obs,
                shareResultObservable,
                dismissObservable)
                .filter { it != Intent.NoOp }
    }

    /**
     * hide() exposes only the Observable side, so subscribers cannot push events into the subject.
     */
    override fun bindEvents(): Observable<Event> {
        return eventsSubject.hide()
    }

    /**
     * One-off side effects for the screen, delivered apart from the state.
     */
    sealed class Event {
        object Dismissed : Event()

        data class ShareResults(val id: String,
                                val imageShareAssetUrl: String,
                                val videoShareAssetUrl: String,
                                val shareText: String,
                                val shareLink: String) : Event()
    }

    /**
     * NoOp only marks the side-effect streams inside bindIntents and never reaches the reducer.
     */
    sealed class Intent {
        object NoOp : Intent()
        object Dismiss : Intent()
        object ShareClicked : Intent()
        data class UpdateTriviaRelatedValues(val pointsEarned: Int?,
                                             val themeImage: String?,
                                             val isPerfectScore: Boolean,
                                             val numberOfBonusWinners: Int,
                                             val bonusCreditAmount: Int,
                                             val bonusStartTime: DateTime?,
                                             val isBonusQuestion: Boolean,
                                             val wasBonusQuestionCorrect: Boolean,
                                             val hasTimeRunOut: Boolean
        ) : Intent()
        data class UpdateShareRelatedValues(val questionIds: String,
                                            val shareText: String,
                                            val shareLink: String,
                                            val shareAssetUrl: String?) : Intent()
        data class SetLastDayMessage(val isLastDay: Boolean) : Intent()
    }

    /**
     * ticketsEarnedInBonusQuestion stays null until the first trivia update, and after that it is
     * 0 or 500.
     */
    data class ViewState(val totalTicketsEarned: Int? = null,
                         val isLastDay: Boolean = false,
                         val isPerfectScore: Boolean = false,
                         val shareState: ShareState? = null,
                         val themeAsset: String? = null,
                         val numberOfBonusWinners: Int? = null,
                         val bonusCreditAmount: Int? = null,
                         val bonusStartTime: DateTime? = null,
                         val isBonusQuestion: Boolean = false,
                         val wasBonusQuestionCorrect: Boolean = false,
                         val ticketsEarnedInBonusQuestion: Int? = null,
                         val hasTimeRunOut: Boolean = false)

    /**
     * Every string except the image URL defaults to empty, and a share event needs a non-null
     * image URL.
     */
    data class ShareState(val shareQuestionIds: String = "",
                          val imageShareAssetUrl: String? = null,
                          val videoShareAssetUrl: String = "",
                          val shareText: String = "",
                          val shareLink: String = "")

    /**
     * modelClass is ignored, and the component's summaryPresenter is returned through an unchecked
     * cast, so a request for another type fails only where the caller uses the result.
     */
    class Factory(private val component: TriviaComponent) : ViewModelProvider.NewInstanceFactory() {

        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return component.summaryPresenter as T
        }
    }

    companion object
}
