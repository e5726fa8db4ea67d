/*
 * Lets the host controller receive the country the user picked.
 */
package com.zenvavex.goat.addressforms.ui.selector.country

import com.nortevan.address.Country2

interface CountrySelectionDialogListener {
    fun onCountryClicked(country: Country2)
}
