/*
 * Builds one Epoxy row per country in the state, keyed by ISO code. It marks the selected country
 * and reports each row's click to the listener along with that row's country.
 */
package com.zenvavex.goat.regional.settings.ui.epoxy

import android.view.View
import com.airbnb.epoxy.TypedEpoxyController
import com.zenvavex.goat.regional.settings.presentation.RegionalSettingsState

class RegionalSettingsEpoxyController(
    private val listener: CountrySelectionListener
) : TypedEpoxyController<RegionalSettingsState>() {

    override fun buildModels(data: RegionalSettingsState) {
        data.countries.takeUnless { list -> list.isEmpty() }
            ?.forEach { country ->
                val clickListener = View.OnClickListener { listener.onCountrySelected(country) }
                CountriesItemViewModel().apply {
                    // Epoxy diffs rows by this id, so each isoCode must be unique within the list.
                    id(country.isoCode)
                    flag(country.flag)
                    countryName(country.name)
                    showChoosedIcon(country.isoCode == data.selectedCountry?.isoCode)
                    itemClickListener(clickListener)
                }.also { model -> add(model) }
            }
    }
}
