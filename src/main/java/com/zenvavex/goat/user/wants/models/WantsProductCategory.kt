/*
 * Fixed set of product categories for filtering wants.
 */
package com.zenvavex.goat.user.wants.models

enum class WantsProductCategory {
    ALL, SHOES, CLOTHING, ACCESSORIES;

    companion object {
        fun get(index: Int): WantsProductCategory {
            // Takes a zero-based position, so get(1) gives SHOES; an index outside 0..3 throws
            // IndexOutOfBoundsException.
            return entries[index]
        }
    }
}
