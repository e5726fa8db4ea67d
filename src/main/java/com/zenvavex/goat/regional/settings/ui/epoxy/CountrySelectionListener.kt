/*
 * Callback the list rows use to report which country the user tapped.
 */
package com.zenvavex.goat.regional.settings.ui.epoxy

import com.zenvavex.goat.regionalsettings.models.Country

interface CountrySelectionListener {

    fun onCountrySelected(country: Country)
}
