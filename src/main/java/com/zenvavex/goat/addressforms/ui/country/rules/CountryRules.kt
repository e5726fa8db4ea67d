/*
 * Holds the input filters and Android input type for a postal-code field.
 */
package com.zenvavex.goat.addressforms.ui.country.rules

import android.text.InputFilter

data class CountryRules(
        val postalCodeInputFilters: Array<InputFilter>,
        val postalCodeInputType: Int
)
