/*
 * Drives a currency picker: it lists currencies, runs searches and changes the selected currency.
 * User intents enter through bindIntents and are turned into intents that change state, which
 * ViewStateReducer folds into ViewState. One-off outcomes such as errors, dismissal and a
 * completed selection are sent through eventsSubject rather than kept in state. The initial state
 * is loaded synchronously from CurrencyInteractor when the base class calls the callable.
 */
package com.zenvavex.goat.currency.ui.main

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.zenvavex.goat.base.libs.logAnalyticsEvent
import com.zenvavex.goat.currency.CurrencyUiComponents
import com.zenvavex.goat.currency.domain.CurrencyInteractor
import com.zenvavex.goat.currency.domain.model.Currency
import com.zenvavex.goat.currency.v2.models.requests.SetCurrencyRequest
import com.nortevan.analytics.changeCurrencyCurrencyTap
import com.nortevan.flyknit.StateViewModel
import io.reactivex.Observable
import io.reactivex.ObservableTransformer
import timber.log.Timber
import java.util.concurrent.Callable

class CurrencyListViewModel(private val currencyContext: CurrencyInteractor) : StateViewModel<CurrencyListViewModel.ViewState, CurrencyListViewModel.Intent2, CurrencyListViewModel.Event>() {

    /**
     * A PublishSubject does not replay, so an event emitted while nothing is subscribed is lost.
     * bindEvents exposes it through hide() so that callers can only observe it.
     */
    private val eventsSubject = io.reactivex.subjects.PublishSubject.create<Event>()

    sealed class Intent2 {
        object Cancel : Intent2()
        data class SelectCurrency(val currency: Currency) : Intent2()

        data class ShowClearSearchButton(val showClearSearchButton: Boolean) : Intent2()
        data class SetSelectCurrency(val selectedCurrency: String) : Intent2()
        object NoOp : Intent2()
        data class FoundCurrency(val currencies: List<Currency>) : Intent2()
        data class SearchCurrency(val searchTerm: String) : Intent2()
    }

    data class ViewState(val currencies: List<Currency>?, val selectedCurrency: String?, val showClearSearchButton: Boolean)

    sealed class Event {
        data class ShowError(val error: Throwable) : Event()
        object CurrencySelected : Event()
        object Dismiss : Event()
    }

    class Factory(private val component: CurrencyUiComponents) : ViewModelProvider.NewInstanceFactory() {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // modelClass is ignored and the component's screen instance is always returned. The
            // unchecked cast means a mismatched request fails only where the result is used.
            return component.getCurrencyMainScreen() as T
        }
    }

    override fun getInitialStateCallable() = Callable { createInitialState() }

    override fun getReducer() = ViewStateReducer

    private fun createInitialState(): ViewState {
        try {
            // blockingFirst and blockingGet block the calling thread. A failure in either call
            // lands in the catch block, which reports it and returns a state with null currencies
            // and a null selection.
            val currencies = currencyContext.getCurrencies().blockingFirst()
            val selectedCurrency = currencyContext.getSelectedCurrency().blockingGet()
            return ViewState(currencies, selectedCurrency.isoCode, false)
        } catch (e: Exception) {
            Timber.e(e, "Error getting currencies")
            eventsSubject.onNext(Event.ShowError(e))
            return ViewState(null, null, false)
        }
    }

    override fun bindEvents(): Observable<Event> {
        return eventsSubject.hide()
    }

    override fun bindIntents(obs: Observable<Intent2>) = obs.publish {
        // Every search first emits ShowClearSearchButton, true only for a non-empty term, and then
        // emits FoundCurrency for each result list. An error is reported as an event and turned
        // into NoOp, so the merged stream survives. flatMap keeps earlier searches running, so
        // results for successive terms can interleave.
        val search = it.compose<Intent2.SearchCurrency>(SearchCurrencyFilter)
                .flatMap { searchIntent ->
                    currencyContext.searchCurrencies(searchIntent.searchTerm)
                            .map(ToFoundCurrencies)
                            .doOnError { error -> eventsSubject.onNext(Event.ShowError(error)) }
                            .onErrorReturnItem(Intent2.NoOp)
                            .startWith(Intent2.ShowClearSearchButton(searchIntent.searchTerm.isNotEmpty()))
                }

        // Cancel changes no state; its only effect is the Dismiss event, and the NoOp it maps to
        // is filtered out later.
        val cancel = it.compose<Intent2.Cancel>(CancelFilter)
                .map(CancelToNoOpMapper)
                .doOnNext {
                    eventsSubject.onNext(Event.Dismiss)
                }

        // On failure, the error is reported and the currently stored currency is selected again
        val selectCurrency = it.compose<Intent2.SelectCurrency>(SelectCurrencyFilter)
                .flatMap { selectedCurrency ->
                    currencyContext.setCurrency(SetCurrencyRequest(selectedCurrency.currency.isoCode))
                            .doOnComplete {
                                // This runs only after setCurrency completes. The state already
                                // shows the new code from startWith, and andThen(never) keeps the
                                // inner stream open without emitting more. For example, picking
                                // EUR while USD is stored emits SetSelectCurrency("EUR") at once.
                                // If the call fails, ShowError is sent and then
                                // SetSelectCurrency("USD") is emitted.
                                logAnalyticsEvent(changeCurrencyCurrencyTap(selectedCurrency.currency.isoCode))
                                eventsSubject.onNext(Event.CurrencySelected)
                            }
                            .andThen(Observable.never<Intent2>())
                            .doOnError { error -> eventsSubject.onNext(Event.ShowError(error)) }
                            .onErrorResumeNext(currencyContext.getSelectedCurrency().toObservable().map(ToSetSelectCurrency))
                            .startWith(Intent2.SetSelectCurrency(selectedCurrency.currency.isoCode))
                }

        // NoOp intents only carry side effects and never reach the reducer
        Observable.merge(search, cancel, selectCurrency).filter(IsNotNoOpFilter)
    }

    /**
     * Only FoundCurrency, ShowClearSearchButton and SetSelectCurrency change state, each replacing
     * one field through copy. Any other intent returns the state unchanged.
     */
    object ViewStateReducer : (ViewState, Intent2) -> ViewState {
        override fun invoke(viewState: ViewState, intent: Intent2): ViewState {
            var reducedState = viewState
            if (intent is Intent2.FoundCurrency) {
                reducedState = reducedState.copy(currencies = intent.currencies)
            } else if (intent is Intent2.ShowClearSearchButton) {
                reducedState = reducedState.copy(showClearSearchButton = intent.showClearSearchButton)
            } else if (intent is Intent2.SetSelectCurrency) {
                reducedState = reducedState.copy(selectedCurrency = intent.selectedCurrency)
            }
            return reducedState
        }
    }

    object IsNotNoOpFilter : (Intent2) -> Boolean {
        /**
         * NoOp is an object, so this compares against its single instance.
         */
        override fun invoke(intent: Intent2) = intent != Intent2.NoOp
    }

    object ToFoundCurrencies : (List<Currency>) -> Intent2 {
        override fun invoke(currencies: List<Currency>) = Intent2.FoundCurrency(currencies)
    }

    /**
     * Used to restore the stored currency after a failed setCurrency call.
     */
    object ToSetSelectCurrency : (Currency) -> Intent2.SetSelectCurrency {
        override fun invoke(currency: Currency) = Intent2.SetSelectCurrency(currency.isoCode)
    }

    /**
     * ofType passes on only SearchCurrency intents, already cast to that type, and drops
     * everything else.
     */
    object SearchCurrencyFilter : ObservableTransformer<Intent2, Intent2.SearchCurrency> {
        override fun apply(upstream: Observable<Intent2>) = upstream.ofType(Intent2.SearchCurrency::class.java)
    }

    object CancelFilter : ObservableTransformer<Intent2, Intent2.Cancel> {
        override fun apply(upstream: Observable<Intent2>) = upstream.ofType(Intent2.Cancel::class.java)
    }

    object CancelToNoOpMapper : (Intent2.Cancel) -> Intent2.NoOp {
        override fun invoke(cancel: Intent2.Cancel) = Intent2.NoOp
    }

    object SelectCurrencyFilter : ObservableTransformer<Intent2, Intent2.SelectCurrency> {
        override fun apply(upstream: Observable<Intent2>) = upstream.ofType(Intent2.SelectCurrency::class.java)
    }
}
