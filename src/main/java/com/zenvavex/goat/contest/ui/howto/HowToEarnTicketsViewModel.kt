/*
 * Holds the how-to-earn screen's logic with a fixed, data-free state. Close intents are turned
 * into close events on a subject, and the reducer never changes the state. A factory hands out the
 * instance held by the contest component.
 */
package com.zenvavex.goat.contest.ui.howto

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.zenvavex.goat.contest.di.BlackFridayComponent
import com.nortevan.flyknit.StateViewModel
import io.reactivex.Observable
import io.reactivex.ObservableTransformer
import io.reactivex.subjects.PublishSubject
import java.util.concurrent.Callable

class HowToEarnTicketsViewModel : StateViewModel<
    HowToEarnTicketsViewModel.ViewState,
    HowToEarnTicketsViewModel.Intent2,
    HowToEarnTicketsViewModel.Event>() {

    /**
     * A PublishSubject delivers only to current subscribers, so events emitted before bindEvents
     * is subscribed are not replayed.
     */
    private val eventsSubject = PublishSubject.create<Event>()
    private val initialStateSource = Callable { ViewState }
    private val reducerFunction: (ViewState, Intent2) -> ViewState = { viewState, _ ->
        viewState
    }

    override fun bindEvents(): Observable<Event> {
        return eventsSubject
    }

    override fun bindIntents(obs: Observable<Intent2>): Observable<Intent2> {
        // The intent stream is shared so the close branch can observe it. Each close intent pushes
        // a CloseEvent, and the final filter drops close intents from what is returned, so none
        // reach the reducer.
        return obs.publish { selector ->
            selector.compose(ObservableTransformer<Intent2, Intent2.CloseIntent> { upstream ->
                upstream.ofType(Intent2.CloseIntent::class.java)
            })
                .doOnNext {
                    eventsSubject.onNext(Event.CloseEvent)
                }
                .map<Intent2> { it }
        }.filter { it !is Intent2.CloseIntent }
    }

    override fun getInitialStateCallable(): Callable<ViewState> {
        return initialStateSource
    }

    override fun getReducer(): (ViewState, Intent2) -> ViewState {
        return reducerFunction
    }

    object ViewState

    sealed class Event {
        object CloseEvent : Event()
    }

    sealed class Intent2 {
        object CloseIntent : Intent2()
    }

    class ViewModelFactory(
        private val component: BlackFridayComponent
    ) : ViewModelProvider.NewInstanceFactory() {

        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return component.howToPresenter as T
        }
    }
}
