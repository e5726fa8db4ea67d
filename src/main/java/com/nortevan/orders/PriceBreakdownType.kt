/*
 * Names six price breakdown layouts as plain constants with no data or behaviour.
 */
package com.nortevan.orders

enum class PriceBreakdownType {
    DEFAULT,
    SUBTOTAL_ONLY,
    ITEMIZED,
    SEPARATE_TAX,
    APPLICABLE_COSTS_SEPARATE_TAX,
    APPLICABLE_COSTS_SUBTOTAL_ONLY
}
