/*
 * Enumerates four fixed product categories, ALL among them, in declaration order.
 */
package com.nortevan.offers

enum class OfferProductCategory {
    ALL,
    SHOES,
    CLOTHING,
    ACCESSORIES,
}
