/*
 * Odd-sized lists lose their first element, leaving an even count.
 */
package com.zenvavex.goat.utils.extensions

fun <T> List<T>.dropFirstIfOdd(): List<T> {
    return if (size % 2 != 0) {
        drop(1)
    } else {
        this
    }
}
