/*
 * Holds the screen's immutable state: loading and submitting flags, the current address and an
 * optional error. Each AddressMapPartial builds the next state by copying the previous one with
 * its own fields changed.
 */
package com.zenvavex.goat.seller.onboarding.ui.address.map

import com.zenvavex.goat.mvi.ViewState
import com.zenvavex.goat.seller.onboarding.model.AddressDMO

/**
 * State representation for the address map view.
 */
data class AddressMapViewState(
    val isLoading: Boolean = false,
    val address: AddressDMO,
    val isSubmitting: Boolean = false,
    val error: Throwable? = null
) : ViewState {

    /**
     * Every merge returns a new copy and leaves the previous state untouched. Example:
     * {isSubmitting=true, error=null} merged with Error(e) becomes {isSubmitting=false, error=e}.
     */
    sealed class AddressMapPartial : ViewState.PartialState<AddressMapViewState> {
        object ClearErrorPartial : AddressMapPartial() {
            override fun merge(previous: AddressMapViewState): AddressMapViewState {
                return previous.copy(error = null)
            }
        }

        object NoOpPartial : AddressMapPartial() {
            override fun merge(previous: AddressMapViewState): AddressMapViewState {
                return previous
            }
        }

        object LoadingPartial : AddressMapPartial() {
            override fun merge(previous: AddressMapViewState): AddressMapViewState {
                return previous.copy(isLoading = true, error = null)
            }
        }

        /**
         * Unlike LoadingPartial, this keeps any existing error, so an old error stays set while a
         * submit is running.
         */
        object SubmittingPartial : AddressMapPartial() {
            override fun merge(previous: AddressMapViewState): AddressMapViewState {
                return previous.copy(isSubmitting = true)
            }
        }

        /**
         * Replaces the address and ends loading, but leaves isSubmitting as it was.
         */
        data class Address(val address: AddressDMO) : AddressMapPartial() {
            override fun merge(previous: AddressMapViewState): AddressMapViewState {
                return previous.copy(
                    isLoading = false,
                    address = this.address,
                    error = null
                )
            }
        }

        object SubmittedPartial : AddressMapPartial() {
            override fun merge(previous: AddressMapViewState): AddressMapViewState {
                return previous.copy(isSubmitting = false)
            }
        }

        /**
         * Clears both flags whichever action failed, so a failed fetch also ends any submit that
         * was running.
         */
        data class Error(val error: Throwable?) : AddressMapPartial() {
            override fun merge(previous: AddressMapViewState): AddressMapViewState {
                return previous.copy(isLoading = false, isSubmitting = false, error = error)
            }
        }
    }
}
