/*
 * Wraps a nullable value, and isEmpty is fixed when the wrapper is built.
 */
package com.zenvavex.goat.models

class Optional<T>(val value: T?) {

    companion object {
        fun <T> empty(): Optional<T> {
            return Optional(null)
        }
    }

    val isEmpty = value == null
}
