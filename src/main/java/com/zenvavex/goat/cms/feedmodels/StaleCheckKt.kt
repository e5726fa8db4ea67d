/*
 * Decides staleness: for something born at 1000 with a lifetime of 500, times from 1000 to 1500
 * are fresh, while 1501, 999, or a null value count as stale.
 */
package com.zenvavex.goat.cms.feedmodels

fun Expirable.isStale(currentTime: Long): Boolean {
    val delta = currentTime - this.timeOfBirth
    return ((delta < 0 || delta > this.timeToStale))
}

fun Expirable?.isNullOrStale(currentTime: Long): Boolean {
    if (this == null) return true
    return isStale(currentTime)
}
