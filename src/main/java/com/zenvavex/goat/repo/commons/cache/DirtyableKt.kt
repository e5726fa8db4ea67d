@file:JvmName("DirtyableKt")

package com.zenvavex.goat.repo.commons.cache

/**
 * Check if a Dirtyable object is stale given the current time
 */
fun Dirtyable.isDirty(currentTime: Long): Boolean {
    val currentAge = currentTime - timeOfBirth
    // A negative age also counts as stale; an age exactly equal to timeToStale is still fresh.
    return currentAge < 0 || currentAge > timeToStale
}

/**
 * Combines [Dirtyable] and null check
 */
fun Dirtyable?.isNullOrDirty(currentTime: Long): Boolean =
    this?.isDirty(currentTime) ?: true
