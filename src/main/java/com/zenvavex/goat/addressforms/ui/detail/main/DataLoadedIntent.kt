/*
 * Unpacks the Triple from CountryDataLoader in order: ISO code, rules, then states. It rebuilds
 * them as Intent.DataLoaded, with the code passed as countryISOCode.
 */
package com.zenvavex.goat.addressforms.ui.detail.main

import com.zenvavex.goat.addressforms.ui.country.rules.CountryRules
import com.zenvavex.goat.addressforms.ui.detail.main.MainAddressFormViewModel.Intent
import com.nortevan.address.State

object DataLoadedIntent : (Triple<String, CountryRules, List<State>>) -> Intent.DataLoaded {

    override fun invoke(p1: Triple<String, CountryRules, List<State>>): Intent.DataLoaded {
        val (countryIsoCode, countryRules, states) = p1
        return Intent.DataLoaded(countryISOCode = countryIsoCode, countryRules, states)
    }
}
