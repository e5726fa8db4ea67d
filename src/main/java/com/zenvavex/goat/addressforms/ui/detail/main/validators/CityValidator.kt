/*
 * Accepts a city only when it has some non-whitespace text.
 */
package com.zenvavex.goat.addressforms.ui.detail.main.validators

class CityValidator {
    fun isValid(city: String): Boolean {
        return city.isNotBlank()
    }
}
