/*
 * Holds the country list for the selector. The initial state is loaded once by blocking on the
 * first emission of the countries stream. Because the reducer returns the state unchanged, that
 * list stays the same afterwards. Intents pass through untouched, and events come from a subject
 * that nothing emits to.
 */
package com.zenvavex.goat.addressforms.ui.selector.country

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.zenvavex.goat.addressforms.CountrySelectorProvider
import com.zenvavex.goat.countries.interactor.CountriesInteractor
import com.nortevan.address.Country2
import com.nortevan.flyknit.StateViewModel
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import java.util.concurrent.Callable
import timber.log.Timber

class CountrySelectionViewModel(private val countryListInteractor: CountriesInteractor) :
    StateViewModel<CountrySelectionViewModel.ViewState, CountrySelectionViewModel.ViewIntent, CountrySelectionViewModel.Event>() {

    private val eventsSubject = PublishSubject.create<Event>()
    private val initialState = Callable { loadInitialState() }
    private val reducer: (CountrySelectionViewModel.ViewState, CountrySelectionViewModel.ViewIntent) -> CountrySelectionViewModel.ViewState =
        { viewState, _ -> viewState }

    override fun bindEvents() = eventsSubject as Observable<Event>
    override fun bindIntents(obs: Observable<ViewIntent>) = obs
    override fun getInitialStateCallable() = initialState
    override fun getReducer() = reducer

    private fun loadInitialState(): CountrySelectionViewModel.ViewState = try {
        // Blocks the calling thread until the stream emits. If the stream errors or completes
        // without items, blockingFirst throws, and an empty list is used instead.
        val countries = countryListInteractor.observeCountries().blockingFirst()
        ViewState(countries = countries)
    } catch (e: Exception) {
        Timber.d(e)
        ViewState()
    }

    object ViewIntent

    object Event

    data class ViewState(val countries: List<Country2> = emptyList())

    class Factory(private val component: CountrySelectorProvider) : ViewModelProvider.NewInstanceFactory() {

        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // Ignores modelClass and returns whatever the component provides, so the unchecked
            // cast holds only for CountrySelectionViewModel.
            return component.getCountrySelector() as T
        }
    }
}
