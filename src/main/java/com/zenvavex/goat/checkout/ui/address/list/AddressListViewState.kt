/*
 * Holds the address list screen's loading flag, address list and error. Each nested change builds
 * the next state from the previous one through copy, so fields it does not name carry over
 * unchanged. Addresses and LoadingFinished both clear the loading flag, LoadingStarted sets it,
 * Error records the failure, and NoChange hands back the same instance.
 */
package com.zenvavex.goat.checkout.ui.address.list

import com.zenvavex.goat.mvi.ViewState
import com.nortevan.address.Address

data class AddressListViewState(
        val isLoading: Boolean = false,
        val addresses: List<Address>? = null,
        val error: Throwable? = null
) : ViewState {

    sealed class AddressListChange : ViewState.PartialState<AddressListViewState> {

        data class Addresses(val addresses: List<Address>) : AddressListChange() {
            override fun merge(previous: AddressListViewState): AddressListViewState {
                return previous.copy(isLoading = false, addresses = addresses)
            }
        }
        class NoChange : AddressListChange() {
            override fun merge(previous: AddressListViewState) = previous
        }
        class LoadingStarted : AddressListChange() {
            override fun merge(previous: AddressListViewState) = previous.copy(isLoading = true)
        }
        data class Error(val error: Throwable?) : AddressListChange() {
            override fun merge(previous: AddressListViewState): AddressListViewState {
                // isLoading stays as it was here, and the error stays set until a LoadingFinished
                // clears it.
                return previous.copy(error = error)
            }
        }
        object LoadingFinished : AddressListChange() {
            override fun merge(previous: AddressListViewState) = previous.copy(isLoading = false, error = null)
        }
    }
}
