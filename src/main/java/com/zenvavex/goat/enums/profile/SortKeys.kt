/*
 * Enumerates five sort-key constants kept in the profile enums package.
 */
package com.zenvavex.goat.enums.profile

enum class SortKeys {
    ALPHABETICAL, GOAT_SELLING, TIME, OWNS_WITH_OFFERS, WITH_PRODUCTS
}
