/*
 * Treats an address region as complete only when province, city and area all have text; a null,
 * empty or whitespace-only part fails it.
 */
package com.nortevan.address.forms.presentation.validators

class AddressRegionValidator {
    fun isAddressComplete(province: String?, city: String?, area: String?): Boolean {
        return !province.isNullOrBlank() && !city.isNullOrBlank() && !area.isNullOrBlank()
    }
}
