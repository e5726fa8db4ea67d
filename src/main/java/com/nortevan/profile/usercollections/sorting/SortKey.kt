/*
 * Declares five sort orders as enum constants, with no behavior attached.
 */
package com.nortevan.profile.usercollections.sorting

enum class SortKey {
    ALPHABETICAL, GOAT_SELLING, TIME, OWNS_WITH_OFFERS, WITH_PRODUCTS
}
