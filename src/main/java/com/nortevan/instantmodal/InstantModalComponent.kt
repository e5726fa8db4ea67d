/*
 * Gives any ApiConfig access to one shared InstantModalApiHolder, kept in
 * InstantModalApiHolder.apiService and built from the first caller's config; later receivers are
 * ignored once it is set.
 */
package com.nortevan.instantmodal

import com.zenvavex.goat.api2.ApiConfig

// Lazily creates the shared component once, guarded by double-checked locking.
public fun ApiConfig.instantModalApiComponent(): InstantModalApiHolder {
    if (InstantModalApiHolder.apiService == null) {
        synchronized(InstantModalApiHolder::class) {
            // Checking again under the lock stops a thread that waited on it from building a
            // second holder.
            if (InstantModalApiHolder.apiService == null) {
                InstantModalApiHolder.apiService = InstantModalServiceFactory.create().create(this)
            }
        }
    }
    return InstantModalApiHolder.apiService!!
}
