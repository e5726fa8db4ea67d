/*
 * Enumerates six profile sections, from wants through to orders.
 */
package com.zenvavex.goat.enums.profile

enum class Section {
    WANTS,
    OFFERS,
    OWNS,
    STORAGE,
    CREDITS,
    ORDERS
}
