/*
 * Drives a trivia question screen by folding user intents into an immutable ViewState through a
 * reducer. bindIntents turns raw intents into reducer inputs: a submit first yields Loading(true)
 * and Answered, then either the domain's answer result, released no sooner than one second after
 * submitting, or Loading(false) if the submission fails. The starting state is built synchronously
 * by blocking on the domain for the current question and the first trivia state. A Factory hands
 * out the instance held by the trivia component.
 */
package com.zenvavex.goat.contest.ui.trivia.template

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.zenvavex.goat.contest.di.TriviaComponent
import com.zenvavex.goat.contest.model.TriviaState
import com.zenvavex.goat.contest.trivia.domain.AnswerResult
import com.zenvavex.goat.contest.trivia.domain.CurrentQuestionState
import com.zenvavex.goat.contest.trivia.domain.TriviaDomain
import com.zenvavex.goat.repo.contest.model.ContestTriviaEntity
import com.nortevan.flyknit.StateViewModel
import io.reactivex.Observable
import io.reactivex.functions.BiFunction
import java.util.concurrent.Callable
import java.util.concurrent.TimeUnit

class TriviaQuestionViewModel(
        private val triviaContext: TriviaDomain
) : StateViewModel<TriviaQuestionViewModel.ViewState, TriviaQuestionViewModel.Intent, TriviaQuestionViewModel.Event>() {

    override fun bindEvents(): Observable<Event> {
        return eventSubject
    }

    override fun bindIntents(obs: Observable<Intent>): Observable<Intent> {
        // publish shares one subscription to the incoming intents between both ofType branches, so
        // each intent reaches each filter once.
        return obs.publish { selector ->
            Observable.merge(
                    selector.compose<Intent.InitVideoWithSeekTime> { upstream -> upstream.ofType(Intent.InitVideoWithSeekTime::class.java) }
                            .map<Intent> { Intent.InitVideoWithSeekTime(it.seekTime) },
                    selector.compose<Intent.SubmitClicked> { upstream -> upstream.ofType(Intent.SubmitClicked::class.java) }
                            .flatMap { submitClicked ->
                                triviaContext.submitAnswer(submitClicked.questionNumber, submitClicked.answerNumber)
                                        .toObservable()
                                        // the answer result is emitted no earlier than one second after submitting
                                        .zipWith(Observable.timer(1, TimeUnit.SECONDS), BiFunction { answerResult: AnswerResult, _: Long -> answerResult })
                                        .map<Intent> { Intent.ReceivedAnswerResult(it) }
                                        .onErrorReturn { Intent.Loading(false) }
                                        .startWith(Observable.just(
                                                Intent.Loading(true),
                                                Intent.Answered(submitClicked.answerNumber)
                                        ))
                            }
            )
        }
    }

    override fun getInitialStateCallable(): Callable<ViewState> = Callable {
        // The cast requires a question to be available; any other CurrentQuestionState throws
        // ClassCastException inside the callable, and blockingGet blocks whichever thread runs it.
        val currentQuestion = (triviaContext.getCurrentQuestion().blockingGet() as CurrentQuestionState.QuestionAvailable).question
        // Only the first emitted trivia state is read; a null state falls back to a non-bonus
        // question.
        val triviaState = triviaContext.observeTriviaState().firstOrError().blockingGet()
        return@Callable ViewState(
                isLoading = false,
                templateData = currentQuestion,
                finishButtonEnabled = false,
                answerResult = null,
                videoSeekTime = 0,
                isBonusQuestion = triviaState?.answeringBonusQuestion ?: false,
                wasAnswerRevealed = false
        )
    }

    /**
     * Example: submitting answer 2 passes Loading(true), then Answered(2), which sets answerResult
     * to AnswerResult(2, null, null) so the choice shows before the reveal. ReceivedAnswerResult
     * then replaces it, clears loading and marks the answer revealed. SubmitClicked never reaches
     * a branch and leaves the state unchanged.
     */
    override fun getReducer(): (viewState: ViewState, intent: Intent) -> ViewState = { viewState, intent ->
            when (intent) {
                is Intent.Loading -> viewState.copy(isLoading = intent.isLoading)
                is Intent.ReceivedAnswerResult -> viewState.copy(
                        isLoading = false,
                        answerResult = intent.answerResult,
                        wasAnswerRevealed = true
                )
                is Intent.Answered -> viewState.copy(
                        answerResult = AnswerResult(intent.answer, null, null)
                )
                is Intent.UpdateTriviaState -> viewState.copy(
                        finishButtonEnabled = intent.triviaState.unAnsweredQuestions == 0
                )
                is Intent.InitVideoWithSeekTime -> viewState.copy(videoSeekTime = intent.seekTime)
                else -> viewState
            }
        }

    /**
     * A PublishSubject is hot, so subscribers to bindEvents receive only events emitted after they
     * subscribe.
     */
    private val eventSubject: io.reactivex.subjects.PublishSubject<Event> = io.reactivex.subjects.PublishSubject.create<Event>()

    sealed class Intent {
        internal data class Loading(val isLoading: Boolean) : Intent()
        internal data class UpdateTriviaState(val triviaState: TriviaState) : Intent()
        internal data class Answered(val answer: Int) : Intent()
        internal data class ReceivedAnswerResult(val answerResult: AnswerResult) : Intent()
        internal data class SubmitClicked(val questionNumber: Int, val answerNumber: Int) : Intent()
        internal data class InitVideoWithSeekTime(val seekTime: Int) : Intent()
    }

    /**
     * Defaults describe a question that has not yet been answered, played from the start.
     */
    data class ViewState(
            val isLoading: Boolean,
            val templateData: ContestTriviaEntity.Question,
            val finishButtonEnabled: Boolean,
            val answerResult: AnswerResult? = null,
            val videoSeekTime: Int = 0,
            val isBonusQuestion: Boolean = false,
            val wasAnswerRevealed: Boolean = false
    )

    object Event

    internal class Factory(private val component: TriviaComponent) : ViewModelProvider.NewInstanceFactory() {
        /**
         * The modelClass argument is ignored, and the component's instance is returned through an
         * unchecked cast to whatever type is requested.
         */
        override fun <T : ViewModel> create(modelClass: Class<T>): T = component.templatePresenter as T
    }

}
