/*
 * Defines the contract between the manual address form and its presenter. The view emits a typed
 * intent for each field edit and for submit, renders AddressManualInputViewState, and receives
 * one-shot navigation effects.
 */
package com.zenvavex.goat.seller.onboarding.ui.address.manual

import com.zenvavex.goat.mvi.MviView
import com.zenvavex.goat.mvi.NavigationEvent
import com.zenvavex.goat.mvi.NavigationView
import io.reactivex.Observable

interface AddressManualInputView : MviView<AddressManualInputViewState>, NavigationView<AddressManualInputView.AddressManualInputEffect> {
    sealed class ManualInputIntent {
        data class Address1Change(val address1: String) : ManualInputIntent()
        data class CityChange(val city: String) : ManualInputIntent()
        data class PostalCodeChange(val postalCode: String) : ManualInputIntent()
        data class ProvinceChange(val province: String) : ManualInputIntent()
        /**
         * Submit carries all five fields at once, including addressLine2, which has no change
         * intent of its own.
         */
        data class Submit(val addressLine1: String, val addressLine2: String, val city: String, val province: String, val postalCode: String) : ManualInputIntent()
    }

    sealed class AddressManualInputEffect : NavigationEvent {
        /**
         * Done and ErrorDialog travel as navigation events, apart from the rendered state.
         */
        object Done : AddressManualInputEffect()
        data class ErrorDialog(val error: Throwable) : AddressManualInputEffect()
    }

    fun address1Changes(): Observable<ManualInputIntent.Address1Change>
    fun cityChanges(): Observable<ManualInputIntent.CityChange>
    fun postalCodeChanges(): Observable<ManualInputIntent.PostalCodeChange>
    fun provinceChanges(): Observable<ManualInputIntent.ProvinceChange>
    fun submits(): Observable<ManualInputIntent.Submit>
}
