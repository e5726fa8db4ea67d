/*
 * Turns a nullable country list into Epoxy rows. A null list yields a single search message row. A
 * non-null list yields one clickable result row per country, each wired to the intent subject
 * given at construction. An empty list therefore renders no rows at all, not even the message.
 */
package com.zenvavex.goat.seller.onboarding.ui.address.search.country.epoxy

import com.airbnb.epoxy.TypedEpoxyController
import com.zenvavex.goat.seller.onboarding.OnboardingStrings
import com.zenvavex.goat.seller.onboarding.ui.address.search.country.CountrySearchView
import com.zenvavex.goat.seller.onboarding.ui.address.search.country.epoxy.model.CountrySearchResultModel2
import com.zenvavex.goat.seller.onboarding.ui.address.search.epoxy.model.SearchMessageModel
import com.nortevan.address.Country2
import io.reactivex.subjects.PublishSubject

internal class CountrySearchEpoxyController constructor(
    private val intentsSubject: PublishSubject<CountrySearchView.Intent>
) : TypedEpoxyController<List<Country2>>() {

    override fun buildModels(data: List<Country2>?) {
        when (data) {
            // No results to show yet, display the search message instead
            null -> add(SearchMessageModel().apply {
                id(ID_COUNTRY_SEARCH_MESSAGE)
                spanSize(OnboardingStrings.countrySearchMessage)
            })
            else -> data.forEach { country ->
                add(CountrySearchResultModel2().apply {
                    // Rows are keyed by ISO code so Epoxy can match each country's row across
                    // rebuilds.
                    id(country.isoCode)
                    country(country)
                    // Every row shares this one subject, so a tap on any row feeds the view's
                    // single intent stream.
                    clickSubject(intentsSubject)
                })
            }
        }
    }

    companion object {
        private const val ID_COUNTRY_SEARCH_MESSAGE = 0
    }
}
