/*
 * Turns the view state's country list into one clickable row model per country, and every row
 * shares the listener passed in.
 */
package com.zenvavex.goat.addressforms.ui.selector.country

import com.airbnb.epoxy.TypedEpoxyController
import com.nortevan.address.Country2

class CountryListEpoxyController(private val listener: CountryClickListener) : TypedEpoxyController<CountrySelectionViewModel.ViewState>() {
    override fun buildModels(data: CountrySelectionViewModel.ViewState) {
        for (country in data.countries) {
            val model = CountryItemEpoxyModel()
            // Each country's ISO code is its model id, which lets Epoxy match rows across
            // rebuilds.
            model.id(country.isoCode)
            model.country(country)
            model.listener(listener)
            add(model)
        }
    }

    interface CountryClickListener{
        fun onCountryClicked(country: Country2)
    }
}
