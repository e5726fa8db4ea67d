/*
 * Defines the events a shopping-region screen can emit, currently only a country-code update.
 */
package com.nortevan.shopping.region

sealed class ShoppingRegionEvent {

    data class UpdateShoppingCountry(val countryCode: String) : ShoppingRegionEvent()
}
