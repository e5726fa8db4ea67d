/*
 * Holds the address search screen's state and the partial updates that each build a new state by
 * copying the previous one. Loading only raises the flag. SearchResults clears the flag and
 * replaces the list. NoOp returns the previous state unchanged.
 */
package com.zenvavex.goat.seller.onboarding.ui.address.search.address

import com.zenvavex.goat.mvi.ViewState
import com.zenvavex.goat.seller.onboarding.model.AddressDMO

data class AddressSearchViewState(
        val isLoading: Boolean = false,
        val searchResults: List<AddressDMO>? = null
) : ViewState {

    sealed class Partial : ViewState.PartialState<AddressSearchViewState> {

        class Loading : Partial() {
            override fun merge(previous: AddressSearchViewState): AddressSearchViewState {
                return previous.copy(isLoading = true)
            }
        }

        /**
         * A null list is copied in as is, so it resets the screen to the nothing-searched-yet
         * state rather than to an empty result list.
         */
        data class SearchResults(val searchResults: List<AddressDMO>?) : Partial() {
            override fun merge(previous: AddressSearchViewState): AddressSearchViewState {
                return previous.copy(
                        isLoading = false,
                        searchResults = searchResults
                )
            }
        }

        class NoOp : Partial() {
            override fun merge(previous: AddressSearchViewState): AddressSearchViewState {
                return previous
            }
        }
    }

}
