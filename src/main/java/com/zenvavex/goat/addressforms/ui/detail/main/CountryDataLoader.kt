/*
 * On a refresh intent, loads the country rules and the state list for the country currently held
 * in the view model's address data, and bundles both with that ISO code into one Triple.
 */
package com.zenvavex.goat.addressforms.ui.detail.main

import com.zenvavex.goat.addressforms.ui.country.rules.CountryRules
import com.zenvavex.goat.addressforms.ui.detail.main.MainAddressFormViewModel.Intent
import com.nortevan.address.State
import io.reactivex.ObservableSource

class CountryDataLoader(private val viewModel: MainAddressFormViewModel) :
    (Intent.Refresh) -> ObservableSource<out Triple<String, CountryRules, List<State>>> {

    override fun invoke(p1: Intent.Refresh): ObservableSource<out Triple<String, CountryRules, List<State>>> {
        val isoCode = viewModel.addressData.country.isoCode
        val countryRulesAsync = viewModel.mainAddressFormContext.getCountryRules(isoCode)
        val statesAsync = viewModel.mainAddressFormContext.getStates(isoCode)
        // zipWith pairs the n-th rules emission with the n-th states emission, so a value appears
        // only once both sources have emitted, and the stream ends when either one does.
        return countryRulesAsync
            .zipWith(statesAsync) { countryRules, states -> toTriple(isoCode, countryRules, states) }
    }

    private fun toTriple(
        countryCode: String,
        countryRules: CountryRules,
        states: List<State>
    ) = Triple(countryCode, countryRules, states)
}
