/*
 * Fixed set of product categories, looked up by position.
 */
package com.zenvavex.goat.owns.models

enum class OwnsProductCategory {
    ALL,
    SHOES,
    CLOTHING,
    ACCESSORIES;

    companion object {
        /**
         * Indexes by declaration order, so 0 gives ALL and 3 gives ACCESSORIES; any other index
         * throws IndexOutOfBoundsException.
         */
        fun get(index: Int): OwnsProductCategory = entries[index]
    }
}
