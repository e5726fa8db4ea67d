/*
 * Drives the trivia container's loading flag and its one-off events. Binding intents starts a load
 * from TriviaDomain: it emits Loading(true) first, posts Retry when a result arrives, and then
 * emits Loading(false). Connectivity changes become ShowNoInternetError events plus a Connected
 * intent, which the reducer leaves unhandled. Events pass through a PublishSubject, so only
 * current subscribers receive them.
 */
package com.zenvavex.goat.contest.ui.trivia

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.zenvavex.goat.contest.di.TriviaComponent
import com.zenvavex.goat.contest.trivia.domain.TriviaDomain
import com.zenvavex.goat.network.NetworkConnectivity
import com.nortevan.flyknit.StateViewModel
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import java.util.concurrent.Callable

class TriviaBaseViewModel(private val triviaContext: TriviaDomain) :
    StateViewModel<TriviaBaseViewModel.ViewState, TriviaBaseViewModel.Intent2, TriviaBaseViewModel.Event>() {

    private val eventsSubject = PublishSubject.create<Event>()

    override fun getInitialStateCallable() = Callable { createInitialState() }

    override fun getReducer(): (ViewState, Intent2) -> ViewState =
        { state: ViewState, intent: Intent2 ->
            when (intent) {
                is Intent2.Loading -> state.withLoading(intent.isLoading)
                else -> state
            }
        }

    private fun createInitialState(): ViewState {
        return ViewState()
    }

    override fun bindEvents(): Observable<Event> {
        return eventsSubject.hide()
    }

    override fun bindIntents(obs: Observable<Intent2>): Observable<Intent2> {
        // The selector ignores the shared view stream, so the load starts once when the intents
        // are bound. A failed load still clears the spinner through onErrorReturnItem but sends no
        // Retry.
        val intents = obs.publish {
            triviaContext.loadTrivia(true)
                .toObservable()
                .doOnNext { eventsSubject.onNext(Event.Retry) }
                .map<Intent2> { Intent2.Loading(isLoading = false) }
                .onErrorReturnItem(Intent2.Loading(false))
                .startWith(Intent2.Loading(true))
        }

        // Each connectivity emission, connected or not, is forwarded, and the controller decides
        // what to show from isConnected.
        val networksIntent: Observable<Intent2> = NetworkConnectivity.connectivityChanges()
            .doOnNext { isConnected -> eventsSubject.onNext(Event.ShowNoInternetError(isConnected = isConnected)) }
            .map { Intent2.Connected }

        return Observable.merge(intents, networksIntent)
    }

    sealed class Event {
        object Retry : Event()

        data class ShowNoInternetError(val isConnected: Boolean) : Event()
    }

    sealed class Intent2 {
        data class Loading(val isLoading: Boolean) : Intent2()
        object Connected : Intent2()
    }

    data class ViewState(
        val isLoading: Boolean = false,
    ) {
        fun withLoading(isLoading: Boolean): ViewState {
            return ViewState(
                isLoading = isLoading,
            )
        }
    }

    class Factory(private val component: TriviaComponent) : ViewModelProvider.NewInstanceFactory() {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // The component's triviaPresenter is returned whatever modelClass is requested, so the
            // cast holds only when callers ask for TriviaBaseViewModel.
            return component.triviaPresenter as T
        }
    }
}
