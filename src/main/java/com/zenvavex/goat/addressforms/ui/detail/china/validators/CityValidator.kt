/*
 * A city is valid only if it contains a non-whitespace character; both "" and "  " fail.
 */
package com.zenvavex.goat.addressforms.ui.detail.china.validators

class CityValidator {
    fun isCityValid(city: String): Boolean {
        return city.isNotBlank()
    }
}
