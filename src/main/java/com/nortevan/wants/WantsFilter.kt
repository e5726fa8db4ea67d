/*
 * Enumerates three filters: alphabetical, by time, and with products.
 */
package com.nortevan.wants

enum class WantsFilter {
    ALPHABETICAL, TIME, WITH_PRODUCTS
}
