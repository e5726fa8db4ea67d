package com.zenvavex.goat.addressforms.ui.detail.main

import com.zenvavex.goat.addressforms.ui.country.rules.CountryRules
import com.zenvavex.goat.addressforms.ui.detail.main.MainAddressFormViewModel.Intent2
import com.nortevan.address.State2

object DataLoadedIntent : (Triple<String, CountryRules, List<State2>>) -> Intent2.DataLoaded {

    override fun invoke(p1: Triple<String, CountryRules, List<State2>>): Intent2.DataLoaded {
        // Destructures in Triple order: ISO code, rules, states. The last two are passed
        // positionally.
        val (countryIsoCode, countryRules, states) = p1
        return Intent2.DataLoaded(countryIsoCode = countryIsoCode, countryRules, states)
    }
}
