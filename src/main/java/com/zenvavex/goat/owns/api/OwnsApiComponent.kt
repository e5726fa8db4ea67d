/*
 * Holds one shared OwnsApiComponent for the whole process.
 */
package com.zenvavex.goat.owns.api

interface OwnsApiComponent {

    val service: OwnsApiService

    companion object ComponentHolder {
        /**
         * Volatile so that a component written under the lock is seen by other threads at the
         * unlocked check.
         */
        @Volatile
        var component: OwnsApiComponent? = null
    }
}
