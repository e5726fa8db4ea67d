/*
 * Declares a single clear operation for stores whose state can be reset.
 */
package com.nortevan.offers

interface Resettable {
    fun clear()
}
