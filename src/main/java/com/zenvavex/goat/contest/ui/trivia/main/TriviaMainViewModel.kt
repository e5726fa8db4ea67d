/*
 * Runs the trivia main screen as a state view model: the first trivia state from the domain builds
 * the initial ViewState, each UI intent is routed by type to a side effect, and one-shot Events go
 * out through a shared subject. Only UpdateTriviaState changes the state. Every other intent is
 * either dropped as Idle or returned unchanged by the reducer. A separate stream watches the
 * trivia state and posts Refresh when the current main or bonus period ends.
 */
package com.zenvavex.goat.contest.ui.trivia.main

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.zenvavex.goat.analytics.AnalyticsListener
import com.zenvavex.goat.contest.di.TriviaComponent
import com.zenvavex.goat.contest.model.TriviaState
import com.zenvavex.goat.contest.trivia.domain.TriviaDomain
import com.zenvavex.goat.repo.contest.model.AnswerState
import com.zenvavex.goat.repo.contest.model.QuestionType
import com.zenvavex.goat.repo.contest.trivia.ContestTriviaRepository
import com.nortevan.analytics.contestTriviaPlayTap
import com.nortevan.flyknit.StateViewModel
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import org.joda.time.DateTime
import timber.log.Timber
import java.util.concurrent.Callable
import java.util.concurrent.TimeUnit

class TriviaMainViewModel(
    private val triviaContext: TriviaDomain,
    private val triviaRepository: ContestTriviaRepository,
    private val analyticsLogger: AnalyticsListener
) : StateViewModel<TriviaMainViewModel.ViewState, TriviaMainViewModel.Intent, TriviaMainViewModel.Event>() {

    /**
     * Carries one-shot events to the view; as a PublishSubject it hands each event only to
     * observers subscribed at the moment of onNext, with no replay.
     */
    private val eventsSubject = PublishSubject.create<Event>()

    override fun getInitialStateCallable() = Callable { fetchInitialState() }

    /**
     * Only UpdateTriviaState is reduced: it copies the answer mapping and bonus flag and keeps
     * triviaTitle. Any other intent leaves the state as it was.
     */
    override fun getReducer() = { viewState: ViewState, intent: Intent ->
        when(intent) {
            is Intent.UpdateTriviaState -> viewState.copy(
                questionStates = intent.triviaState.answerMapping as List<AnswerState>,
                isAnsweringBonusQuestion = intent.triviaState.answeringBonusQuestion
            )
            else -> viewState
        }
    }

    private fun fetchInitialState() = try {
        // Blocks the calling thread until the domain emits its first trivia state; an empty or
        // failing stream throws into the catch below.
        val initialState = triviaContext.observeTriviaState().blockingFirst()
        val questions = initialState.answerMapping

        // A template event is sent only while questions remain or a bonus is in progress. For
        // example, unAnsweredQuestions 0 with no bonus sends nothing.
        if (initialState.unAnsweredQuestions > 0 || initialState.answeringBonusQuestion) {
            initialState.triviaTemplate?.let {
                eventsSubject.onNext(Event.ShowTriviaTemplate(it))
            }
        }

        ViewState(
                questions as List<AnswerState>,
                initialState.themeText,
                initialState.answeringBonusQuestion
        )
    } catch (throwable: Exception) {
        // Any exception is only logged, and the screen starts from the default empty ViewState.
        Timber.d(throwable)
        ViewState()
    }

    override fun bindEvents(): Observable<Event> = eventsSubject

    override fun bindIntents(obs: Observable<Intent>): Observable<Intent> {
        // publish shares one subscription to the intent stream among all branches, so every ofType
        // filter sees each intent. NextClicked is matched by two branches: one sends an event and
        // one updates state. Side-effect branches map to Idle, which the final filter removes.
        // ExitClicked ignores repeats within 300 ms of the first tap.
        val intents = obs.publish { selector ->
            Observable.mergeArray(
                    // Fetch the contest, then dismiss
                    selector.compose<Intent.FetchContest> { upstream -> upstream.ofType(Intent.FetchContest::class.java) }
                            .flatMap {
                                // Dismiss is sent only after the repository call emits a result,
                                // so the screen stays open while the contest loads.
                                triviaRepository.getContestTrivia(true).toObservable()
                                        .doOnNext { eventsSubject.onNext(Event.Dismiss) }
                                        .map { Intent.Idle }
                            },
                    // Show the trivia template if there is one, otherwise refresh
                    selector.compose<Intent.NextClicked> { upstream -> upstream.ofType(Intent.NextClicked::class.java) }
                            .doOnNext {
                                // Reads the current state synchronously: a pending template takes
                                // priority, and without one the screen is told to Refresh.
                                val event = triviaContext.observeTriviaState().blockingFirst().triviaTemplate?.let {
                                    Event.ShowTriviaTemplate(it)
                                } ?: Event.Refresh
                                eventsSubject.onNext(event)
                            }
                            .map { Intent.Idle },
                    // Continue to next question
                    selector.compose<Intent.Continue> { upstream -> upstream.ofType(Intent.Continue::class.java) }
                            .doOnNext {
                                eventsSubject.onNext(Event.Refresh)
                            }
                            .map { Intent.Idle },
                    // Track Started
                    selector.compose<Intent.Started> { upstream -> upstream.ofType(Intent.Started::class.java) }
                            .doOnNext {
                                analyticsLogger.track(contestTriviaPlayTap())
                            }
                            .map { Intent.Idle },
                    // Push the latest trivia state into the view state
                    selector.compose<Intent.NextClicked> { upstream -> upstream.ofType(Intent.NextClicked::class.java) }
                            .flatMapSingle {
                                // Takes one snapshot of the trivia state per click and turns it
                                // into the only intent that reaches the reducer.
                                triviaContext.observeTriviaState().firstOrError()
                                        .map { Intent.UpdateTriviaState(it) }
                            },
                    // Dismiss
                    selector.compose<Intent.ExitClicked> { upstream -> upstream.ofType(Intent.ExitClicked::class.java) }
                            .throttleFirst(300, TimeUnit.MILLISECONDS)
                            .doOnNext { eventsSubject.onNext(Event.Dismiss) }
                            .map { Intent.Idle },
                    selector.compose<Intent.Submit> { upstream -> upstream.ofType(Intent.Submit::class.java) }
                            .doOnNext { eventsSubject.onNext(Event.ShowResults) }
                            .map { Intent.Idle }
            ).filter { it != Intent.Idle }
        }

        // Post Refresh once the current question period (main or bonus) ends
        val triviaTemplateIntents = triviaContext.observeTriviaState().distinctUntilChanged().filter { it.endTime != null }
                .switchMap {
                    val now = DateTime.now().millis
                    // The bonus flag chooses which end time counts. An end time already past gives
                    // a negative delay, which the timer treats as zero and fires at once. This
                    // stream ends in Idle, which is not filtered out and leaves the state
                    // unchanged.
                    val questionTime = if (it.answeringBonusQuestion) it.bonusEndTime!!.millis else it.mainQuestionsEndTime!!.millis

                    // Delay is the time left in the period, e.g. ending at 10:00:30 with now
                    // 10:00:00 gives 30000 ms. switchMap cancels earlier timers, so only the
                    // latest distinct state posts a Refresh.
                    Observable.timer(questionTime - now, TimeUnit.MILLISECONDS)
                            .map { Event.Refresh }
                            .doOnNext { eventsSubject.onNext(it) }
                            .map { Intent.Idle }
                }

        // The timer stream is subscribed together with the intents, so period-end refreshes run
        // alongside user input.
        return Observable.merge(listOf(intents, triviaTemplateIntents))
    }

    sealed class Intent {
        object ExitClicked: Intent()
        object NextClicked: Intent()
        object Started: Intent()
        /**
         * Marker for intents that only caused side effects.
         */
        object Idle: Intent()
        object FetchContest: Intent()
        object Submit: Intent()
        object Continue: Intent()
        /**
         * Carries a trivia state snapshot into the reducer.
         */
        data class UpdateTriviaState(val triviaState: TriviaState): Intent()
    }

    sealed class Event {
        object Dismiss: Event()
        object ShowResults: Event()
        object Reset: Event()
        object Refresh: Event()
        data class ShowTriviaTemplate(val triviaTemplate: QuestionType): Event()
    }

    /**
     * These defaults form the state used when loading fails.
     */
    data class ViewState(
            val questionStates: List<AnswerState> = emptyList(),
            val triviaTitle: String = "",
            val isAnsweringBonusQuestion: Boolean = false
    )

    /**
     * create ignores modelClass and returns the component's triviaMainPresenter, cast unchecked to
     * the requested type.
     */
    class Factory(private val component: TriviaComponent) : ViewModelProvider.NewInstanceFactory() {
        @Suppress("unchecked_cast")
        override fun <T : ViewModel> create(modelClass: Class<T>): T =  component.triviaMainPresenter as T
    }
}
