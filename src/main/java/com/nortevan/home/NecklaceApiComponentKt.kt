/*
 * Returns one shared NecklaceServiceSource, built from the first ApiConfig used.
 */
package com.nortevan.home

import com.zenvavex.goat.api2.ApiConfig

fun ApiConfig.necklaceApiComponent(): NecklaceServiceSource {
    // Creates the shared component only once (double-checked locking).
    if (NecklaceServiceSource.source == null) {
        synchronized(NecklaceServiceSource::class.java) {
            // Checked again inside the lock so that a thread that waited reuses the instance
            // another thread just built.
            if (NecklaceServiceSource.source == null) {
                NecklaceServiceSource.source = NecklaceApiComponent.createFactory().create(this)
            }
        }
    }
    return NecklaceServiceSource.source!!
}
