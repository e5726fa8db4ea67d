package com.zenvavex.goat.seller.onboarding.ui.address.map

import com.zenvavex.goat.mvi.MviView
import com.zenvavex.goat.mvi.NavigationEvent
import com.zenvavex.goat.mvi.NavigationView
import io.reactivex.Observable

/**
 * View for the address map screen with a form to provide an apt/unit
 */
interface AddressMapView : MviView<AddressMapViewState>, NavigationView<AddressMapView.AddressMapNavigation> {

    /**
     * Intent stream for fetching the full address details
     */
    fun fetchAddressIntents(): Observable<AddressMapIntent.FetchAddressIntent>

    /**
     * Intent stream for updating an address with a given apt/bldg
     */
    fun updateAddressIntents(): Observable<AddressMapIntent.UpdateAddressIntent>

    /**
     * Intent stream for clearing the current error
     */
    fun clearErrorIntents(): Observable<AddressMapIntent.ClearErrorIntent>

    /**
     * Inputs the view sends to the presenter, one stream per case.
     */
    sealed class AddressMapIntent {

        object FetchAddressIntent : AddressMapIntent()

        // A null aptUnit is passed unchanged to the return address update.
        data class UpdateAddressIntent(val aptUnit: String?) : AddressMapIntent()

        object ClearErrorIntent : AddressMapIntent()
    }

    /**
     * BackNavigation is sent after a successful address submit.
     */
    sealed class AddressMapNavigation : NavigationEvent {
        object BackNavigation : AddressMapNavigation()
    }
}
