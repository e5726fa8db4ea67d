/*
 * Supplies the view model that backs country selection.
 */
package com.zenvavex.goat.addressforms

import com.zenvavex.goat.addressforms.ui.selector.country.CountrySelectionViewModel

interface CountrySelectorProvider {
    fun getCountrySelector(): CountrySelectionViewModel
}
