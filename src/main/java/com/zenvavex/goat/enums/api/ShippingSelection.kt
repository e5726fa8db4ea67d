/*
 * Shipping choices: four fixed objects with known names, plus Other, a data class that carries any
 * other name.
 */
package com.zenvavex.goat.enums.api

sealed class ShippingSelection(open val name: String) {
    object NextDay : ShippingSelection("next_day")
    object Expedited : ShippingSelection("expedited")
    object Standard : ShippingSelection("standard")
    object Storage : ShippingSelection("storage")
    data class Other(override val name: String) : ShippingSelection(name)
}
