/*
 * Supplies one untyped, possibly null value on each call to get().
 */
package com.nortevan.inject

interface Provider {
    fun get(): Any?
}
