/*
 * Declares the country search screen's contract. The view supplies search and selection intents as
 * streams, renders CountrySearchViewState, and receives ManualAddressInput navigation events that
 * carry the chosen country.
 */
package com.zenvavex.goat.seller.onboarding.ui.address.search.country

import com.zenvavex.goat.mvi.MviView
import com.zenvavex.goat.mvi.NavigationEvent
import com.zenvavex.goat.mvi.NavigationView
import com.nortevan.address.Country2 as Country
import io.reactivex.Observable

interface CountrySearchView : MviView<CountrySearchViewState>,
        NavigationView<CountrySearchView.ViewEvent> {

    fun searchIntent(): Observable<Intent.Search>

    fun countrySelectionIntent(): Observable<Intent.CountrySelected>

    sealed class Intent {
        // The query arrives exactly as typed; the presenter treats an empty string as clearing the
        // results.
        data class Search(val query: String) : CountrySearchView.Intent()

        data class CountrySelected(val country: Country) : CountrySearchView.Intent()
    }

    sealed class ViewEvent : NavigationEvent {
        data class ManualAddressInput(val country: Country) : CountrySearchView.ViewEvent()
    }

}
