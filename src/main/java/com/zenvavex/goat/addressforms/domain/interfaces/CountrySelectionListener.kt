/*
 * Callback contract for reacting when a Country2 is chosen.
 */
package com.zenvavex.goat.addressforms.domain.interfaces

import com.nortevan.address.Country2

interface CountrySelectionListener {
    fun onCountrySelected(country: Country2)
}
