/*
 * Handles a country selection by saving the chosen country, then loading its rules and states and
 * emitting them as Intent.CountryIsSelected. The rules and states sources are built up front but
 * are only subscribed once the save completes, because andThen waits for that completion. If the
 * save fails, the stream ends with its error, and neither the loads nor the dismissal run.
 */
package com.zenvavex.goat.addressforms.ui.detail.main

import com.zenvavex.goat.addressforms.ui.country.rules.CountryRules
import com.zenvavex.goat.addressforms.ui.detail.main.MainAddressFormViewModel.Event
import com.zenvavex.goat.addressforms.ui.detail.main.MainAddressFormViewModel.Intent
import com.nortevan.address.State
import io.reactivex.ObservableSource

class CountrySelectedEffect(private val viewModel: MainAddressFormViewModel) :
    (Intent.CountrySelected) -> ObservableSource<out Intent.CountryIsSelected> {

    override fun invoke(intent: Intent.CountrySelected): ObservableSource<out Intent.CountryIsSelected> {
        val country = intent.country
        val isoCode = country.isoCode
        val mapper = CountrySelectedMapper(
            intent
        )
        val saveAsync = viewModel.mainAddressFormContext.saveCountryAsync(country)
        // The hook runs only when the save completes successfully, so a Dismissed event never
        // comes before the country is stored.
        val afterSaveAsync = saveAsync.doOnComplete { dismissIfAustralia(isoCode, viewModel) }
        val countryRules = viewModel.mainAddressFormContext.getCountryRules(isoCode)
        return afterSaveAsync.andThen(
            countryRules
                .zipWith(viewModel.mainAddressFormContext.getStates(isoCode)) { rules, states ->
                    toPair(rules, states)
                }
                .map { mapper(it) }
        )
    }

    private fun dismissIfAustralia(countryCode: String, viewModel: MainAddressFormViewModel) {
        // This is an exact, case-sensitive match: for "AU" a Dismissed event is pushed, and for
        // "au" or any other code nothing is sent.
        if (countryCode == "AU") {
            viewModel.eventsSubject.onNext(Event.Dismissed)
        }
    }

    private fun toPair(countryRules: CountryRules, states: List<State>) = Pair(countryRules, states)
}
