package com.zenvavex.goat.repo.commons.cache

/**
 * Defines a class that can be checked if stale.
 */
interface Dirtyable {
    /**
     * Time of birth
     */
    val timeOfBirth: Long

    /**
     * The time in milliseconds until the object is considered stale
     */
    val timeToStale: Long
}
