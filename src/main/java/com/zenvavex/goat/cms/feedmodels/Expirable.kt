/*
 * Supplies a creation time and a lifetime, which isStale compares.
 */
package com.zenvavex.goat.cms.feedmodels

interface Expirable {
    val timeToStale: Long
    val timeOfBirth: Long
}
