/*
 * Builds Intent.CountryIsSelected by keeping the country from the selection intent given at
 * construction and taking the rules and states from the pair's first and second values.
 */
package com.zenvavex.goat.addressforms.ui.detail.main

import com.zenvavex.goat.addressforms.ui.country.rules.CountryRules
import com.zenvavex.goat.addressforms.ui.detail.main.MainAddressFormViewModel.Intent
import com.nortevan.address.State

class CountrySelectedMapper(private val intent: Intent.CountrySelected) :
    (Pair<CountryRules, List<State>>) -> Intent.CountryIsSelected {

    override fun invoke(pair: Pair<CountryRules, List<State>>) = intent.run {
        Intent.CountryIsSelected(
            country = country,
            countryRules = pair.first,
            states = pair.second
        )
    }
}
