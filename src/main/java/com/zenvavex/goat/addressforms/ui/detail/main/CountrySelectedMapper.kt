package com.zenvavex.goat.addressforms.ui.detail.main

import com.zenvavex.goat.addressforms.ui.country.rules.CountryRules
import com.zenvavex.goat.addressforms.ui.detail.main.MainAddressFormViewModel.Intent2
import com.nortevan.address.State2

/**
 * Keeps the selected country from the captured intent and adds rules (pair first) and states (pair
 * second).
 */
class CountrySelectedMapper(private val intent: Intent2.CountrySelected) :
    (Pair<CountryRules, List<State2>>) -> Intent2.CountryIsSelected {

    override fun invoke(pair: Pair<CountryRules, List<State2>>) = intent.run {
        Intent2.CountryIsSelected(
            country = country,
            countryRules = pair.first,
            states = pair.second
        )
    }
}
