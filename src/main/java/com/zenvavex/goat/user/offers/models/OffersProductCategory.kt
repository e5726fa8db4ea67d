/*
 * Product categories for offers, looked up by their declaration position.
 */
package com.zenvavex.goat.user.offers.models

/**
 * Product category of offers
 */
enum class OffersProductCategory {
    ALL,
    SHOES,
    CLOTHING,
    ACCESSORIES;

    companion object {
        /**
         * get(0) is ALL and get(3) is ACCESSORIES; other indexes throw
         * ArrayIndexOutOfBoundsException, and reordering the constants changes every result.
         */
        fun get(index: Int): OffersProductCategory {
            return values()[index]
        }
    }
}
