/*
 * Holds the country search screen's loading flag and result list, and defines partial states that
 * each build the next state from the previous one through merge. StartLoading only raises the
 * flag. SearchResults clears the flag and replaces the list, even when the new list is null.
 */
package com.zenvavex.goat.seller.onboarding.ui.address.search.country

import com.zenvavex.goat.mvi.ViewState
import com.nortevan.address.Country2

data class CountrySearchViewState(
    val isLoading: Boolean = false,
    val searchResults: List<Country2>? = null
) : ViewState {
    sealed class CountrySearchAction : ViewState.PartialState<CountrySearchViewState> {
        object Unchanged : CountrySearchAction() {
            override fun merge(previous: CountrySearchViewState) = previous
        }

        object StartLoading : CountrySearchAction() {
            override fun merge(previous: CountrySearchViewState) =
                previous.copy(isLoading = true)
        }

        data class SearchResults(val searchResults: List<Country2>?) : CountrySearchAction() {
            override fun merge(previous: CountrySearchViewState) =
                previous.copy(isLoading = false, searchResults = searchResults)
        }
    }
}
