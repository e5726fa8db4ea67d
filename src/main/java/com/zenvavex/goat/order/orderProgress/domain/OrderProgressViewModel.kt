/*
 * Holds the order progress screen state. It starts loading with no data, merges incoming intents
 * with one fetch from the interactor, and uses ViewStateReducer as its reducer. A successful fetch
 * becomes a Data intent. A failure is first pushed to the events subject as Event.Error and then
 * replaced by ClearIntent, so the merged intent stream does not error out. Fetched intents and all
 * events are delivered on the Android main thread.
 */
package com.zenvavex.goat.order.orderProgress.domain

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.zenvavex.goat.order.orderProgress.OrderProgressComponent
import com.nortevan.flyknit.StateViewModel
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import java.util.concurrent.Callable

class OrderProgressViewModel(
    private val getOrderProgressInteractor: OrderProgressInteractor
) : StateViewModel<
        OrderProgressViewModel.ViewState,
        OrderProgressViewModel.OrderProgressIntent,
        OrderProgressViewModel.Event>() {

    /**
     * Receives error events from the fetch's doOnError; a PublishSubject delivers only to current
     * subscribers, so an error emitted before bindEvents is subscribed is not replayed.
     */
    private val eventsSubject: io.reactivex.subjects.PublishSubject<Event> = io.reactivex.subjects.PublishSubject.create()

    private val initialStateCallable: Callable<ViewState> = Callable { createInitialState() }

    private val reducer: (ViewState, OrderProgressIntent) -> ViewState = ViewStateReducer

    override fun getInitialStateCallable(): Callable<ViewState> {
        return initialStateCallable
    }

    private fun createInitialState(): ViewState {
        // Loading is true from the start because bindIntents begins the fetch at once;
        // orderProgress stays null until a Data intent arrives.
        return ViewState(
            isLoading = true,
            orderProgress = null
        )
    }

    override fun getReducer(): (ViewState, OrderProgressIntent) -> ViewState {
        return reducer
    }

    override fun bindIntents(obs: Observable<OrderProgressIntent>): Observable<OrderProgressIntent> {
        // doOnError runs before the onErrorReturn below, so the error reaches eventsSubject before
        // it is swapped for ClearIntent.
        val dataIntents = getOrderProgressInteractor.observeOrderProgress()
            .map(ToDataIntentMapper)
            .doOnError { eventsSubject.onNext(Event.Error(it)) }

        // observeOn applies only to the fetched intents; intents from obs keep the thread they
        // arrive on.
        return obs.mergeWith(
            dataIntents
                .onErrorReturn(ErrorToClearIntentMapper)
                .observeOn(AndroidSchedulers.mainThread())
        )
    }

    override fun bindEvents(): Observable<Event> {
        // hide keeps subscribers from casting back to the subject and pushing their own events.
        return eventsSubject
            .hide()
            .observeOn(AndroidSchedulers.mainThread())
    }

    class Factory(private val component: OrderProgressComponent) : ViewModelProvider.NewInstanceFactory() {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // Ignores modelClass; the unchecked cast assumes T is OrderProgressViewModel.
            return component.getViewModel() as T
        }
    }

    sealed class OrderProgressIntent {
        data class Data(val orderProgress: OrderProgress): OrderProgressIntent()
        object ClearIntent: OrderProgressIntent()
    }

    data class ViewState(
        val isLoading: Boolean,
        val orderProgress: OrderProgress?
    )

    sealed class Event {
        data class Error(val error: Throwable): Event()
    }

}
