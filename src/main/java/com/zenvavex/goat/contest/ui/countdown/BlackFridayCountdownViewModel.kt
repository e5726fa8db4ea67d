/*
 * Counts down to contestStartTime, producing a formatted remaining-time string once a second and
 * merging those ticks with incoming intents. The reducer copies each tick's string into ViewState.
 * When the remaining time reaches zero, the ticker emits a TimeOver intent, sends FinishedEvent
 * through eventsSubject and then completes. Factory hands out the instance the injected component
 * provides.
 */
package com.zenvavex.goat.contest.ui.countdown

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.zenvavex.goat.contest.StringIds
import com.zenvavex.goat.contest.di.CountdownComponent
import com.zenvavex.goat.resources.ResourceProvider
import com.nortevan.flyknit.StateViewModel
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import java.util.concurrent.Callable
import java.util.concurrent.TimeUnit
import org.joda.time.DateTime

class BlackFridayCountdownViewModel(
    private val contestStartTime: DateTime,
    private val resourcesProvider: ResourceProvider
) : StateViewModel<BlackFridayCountdownViewModel.ViewState, BlackFridayCountdownViewModel.CountdownIntent, BlackFridayCountdownViewModel.Event>() {

    /**
     * A PublishSubject passes on only events emitted after a subscriber attaches, so a
     * FinishedEvent sent before bindEvents is subscribed is not replayed.
     */
    private val eventsSubject: PublishSubject<Event> = PublishSubject.create<Event>()

    override fun bindEvents(): Observable<Event> = eventsSubject

    override fun bindIntents(obs: Observable<CountdownIntent>): Observable<CountdownIntent> {
        // Emits the remaining time every second until the contest has started
        val counterObservable = Observable.interval(0, 1, TimeUnit.SECONDS)
            .map {
                // Once the start time is reached, diff stays at 0 instead of going negative, so
                // every field formats as zero.
                val diff = if (contestStartTime.isAfterNow) {
                    contestStartTime.millis - System.currentTimeMillis()
                } else {
                    0L
                }
                // The units split the milliseconds, for example 90,061,000 ms gives 1 day, 25
                // hours % 24 = 1, 1501 minutes % 60 = 1 and 90061 seconds % 60 = 1.
                val days = TimeUnit.MILLISECONDS.toDays(diff)
                val hours = TimeUnit.MILLISECONDS.toHours(diff) % TimeUnit.DAYS.toHours(1)
                val minutes = TimeUnit.MILLISECONDS.toMinutes(diff) % TimeUnit.HOURS.toMinutes(1)
                val seconds = TimeUnit.MILLISECONDS.toSeconds(diff) % TimeUnit.MINUTES.toSeconds(1)

                val countdown = resourcesProvider.getFormattedString(
                    StringIds.countdownFormat,
                    days,
                    hours,
                    minutes,
                    seconds
                )

                // A zero diff yields TimeOver and fires FinishedEvent as a side effect; takeUntil
                // lets that TimeOver item through and then ends the ticker. If the contest has
                // already started, this happens on the first tick.
                return@map if (diff > 0) {
                    CountdownIntent.Countdown(countdown)
                } else {
                    eventsSubject.onNext(Event.FinishedEvent)
                    CountdownIntent.TimeOver(countdown)
                }
            }
            .takeUntil { intent: CountdownIntent -> intent is CountdownIntent.TimeOver }

        // Intents from the view and ticker intents feed the same reducer.
        return Observable.merge(obs, counterObservable)
    }

    override fun getInitialStateCallable(): Callable<ViewState> = Callable { createInitialState() }

    /**
     * Both intent kinds carry the already formatted string, so the reducer only stores it in the
     * state.
     */
    override fun getReducer(): (ViewState, CountdownIntent) -> ViewState = { viewState, intent ->
        when (intent) {
            is CountdownIntent.Countdown, is CountdownIntent.TimeOver -> viewState.copy(countdown = intent.countdown)
        }
    }

    private fun createInitialState() = ViewState()

    data class ViewState(
        val countdown: String? = null
    )

    /**
     * The countdown string lives in the base class, so the reducer can read it without checking
     * which subclass arrived.
     */
    sealed class CountdownIntent(val countdown: String) {
        data class Countdown(private val time: String): CountdownIntent(time)
        data class TimeOver(private val time: String): CountdownIntent(time)
    }

    sealed class Event {
        object FinishedEvent: Event()
    }

    /**
     * Ignores modelClass and returns the presenter from the component, cast to whatever type was
     * requested.
     */
    class Factory(private val component: CountdownComponent) : ViewModelProvider.NewInstanceFactory() {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T = component.countdownPresenter as T
    }
}
