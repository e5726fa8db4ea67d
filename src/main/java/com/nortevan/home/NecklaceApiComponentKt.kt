package com.nortevan.home

import com.zenvavex.goat.api2.ApiConfig

/**
 * Only the first call's ApiConfig is used; later calls return the stored instance whatever config
 * they are called on.
 */
fun ApiConfig.necklaceApiComponent(): NecklaceServiceSource {
    // Creates the shared component only once (double-checked locking).
    if (NecklaceServiceSource.instance == null) {
        synchronized(NecklaceServiceSource::class.java) {
            if (NecklaceServiceSource.instance == null) {
                NecklaceServiceSource.instance = NecklaceApiComponent.createFactory().create(this)
            }
        }
    }
    return NecklaceServiceSource.instance!!
}
