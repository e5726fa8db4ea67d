/*
 * Declares the one write entry point through which a wants sort key is chosen.
 */
package com.zenvavex.goat.user.wants.presentation

internal interface WantsSortSetter {

    fun setSortKey(sortKey: String)

}
