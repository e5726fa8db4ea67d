/*
 * Minimal state view model whose state, intent and event are each a single object, and whose
 * reducer always returns the previous state. Both the event and intent streams come from
 * connectivity changes and emit one value each time the connection is reported lost. Instances are
 * built by ViewModelFactory through the injected component.
 */
package com.zenvavex.goat.currency.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.zenvavex.goat.currency.CurrencyUiComponents
import com.zenvavex.goat.network.NetworkConnectivity
import com.nortevan.flyknit.StateViewModel
import io.reactivex.Observable
import java.util.concurrent.Callable

class CurrencyViewModel : StateViewModel<CurrencyViewModel.ViewState, CurrencyViewModel.ViewIntent, CurrencyViewModel.Event>() {
    override fun getInitialStateCallable(): Callable<ViewState> = Callable {
        initialState()
    }

    override fun getReducer(): (ViewState, ViewIntent) -> ViewState = { previous, intent ->
        previous
    }

    override fun bindEvents(): Observable<Event> {
        return NetworkConnectivity.connectivityChanges()
            .filter { hasConnection ->
                !hasConnection
            }
            .map { hasConnection ->
                Event
            }
    }

    /**
     * obs is never subscribed, so intents sent by the view do not reach the reducer.
     */
    override fun bindIntents(obs: Observable<ViewIntent>): Observable<ViewIntent> {
        return NetworkConnectivity.connectivityChanges()
            .filter { hasConnection ->
                !hasConnection
            }
            .map { hasConnection ->
                ViewIntent
            }
    }

    object Event

    object ViewIntent

    object ViewState

    class ViewModelFactory(
        private val component: CurrencyUiComponents
    ) : ViewModelProvider.NewInstanceFactory() {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // modelClass is ignored; whatever getCurrencyScreen returns is cast unchecked to T.
            return component.getCurrencyScreen() as T
        }
    }

    private fun initialState(): ViewState {
        return ViewState
    }
}
