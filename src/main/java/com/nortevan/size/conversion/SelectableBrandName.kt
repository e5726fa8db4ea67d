/*
 * Names the selectable brands, plus DEFAULT and NONE entries.
 */
package com.nortevan.size.conversion

enum class SelectableBrandName {
    NIKE,
    ADIDAS,
    AIR_JORDAN,
    VANS,
    GUCCI,
    BALENCIAGA,
    REEBOK,
    CONVERSE,
    ASICS,
    DEFAULT,
    NONE
}
