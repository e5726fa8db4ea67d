/*
 * Data is the full screen state, and partial states fold into it through merge.
 */
package com.zenvavex.goat.twofa.ui.countrypicker

import com.zenvavex.goat.models.domain.twoFA.TwoFACountry
import com.zenvavex.goat.mvi.ViewState

sealed class CountryPickerViewState : ViewState {

    data class Data(
        val isLoading: Boolean = false,
        val countries: List<TwoFACountry>? = null,
        val selectedCountry: TwoFACountry? = null,
        val jobFinished: Boolean = false,
        val error: Throwable? = null
    ) : CountryPickerViewState()

    abstract class PartialState : CountryPickerViewState(), ViewState.PartialState<Data>

    data class DataPartial(
        val countries: List<TwoFACountry>? = null,
        val selectedCountry: TwoFACountry? = null
    ) : PartialState() {

        /**
         * Countries and selectedCountry are replaced outright, including with null. jobFinished
         * becomes true only when a country is selected. error is not named, so it carries over
         * from the previous state.
         */
        override fun merge(previous: Data): Data =
            previous.copy(
                isLoading = false,
                countries = countries,
                selectedCountry = selectedCountry,
                jobFinished = selectedCountry != null
            )
    }
}
