/*
 * Maps a country ISO code to postal-code entry rules, wrapped in an Observable that emits once.
 */
package com.zenvavex.goat.addressforms.ui.country.interactor

import android.text.InputFilter
import android.text.InputType
import com.zenvavex.goat.addressforms.ui.country.rules.CountryRules
import io.reactivex.Observable

class CountryRulesInteractor {

    fun getCountryRules(countryIsoCode: String): Observable<CountryRules> {
        // Exact, case-sensitive match: "AU" allows at most four numeric characters; any other code
        // gets unfiltered text input.
        return when (countryIsoCode) {
            "AU" -> Observable.just(CountryRules(arrayOf(InputFilter.LengthFilter(4)), InputType.TYPE_CLASS_NUMBER))
            else -> Observable.just(CountryRules(arrayOf(), InputType.TYPE_CLASS_TEXT))
        }
    }
}
