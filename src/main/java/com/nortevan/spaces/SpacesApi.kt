/*
 * Lazily creates one shared SpacesServiceProvider from this ApiConfig and caches it in the
 * companion instance.
 */
package com.nortevan.spaces

import com.zenvavex.goat.api2.ApiConfig

fun ApiConfig.spacesApiComponent(): SpacesServiceProvider {
    if (SpacesServiceProvider.instance == null) {
        synchronized(SpacesServiceProvider::class) {
            // Checked again under the lock so concurrent first callers build only one provider.
            if (SpacesServiceProvider.instance == null) {
                SpacesServiceProvider.instance = SpacesComponent2.factory().create(this)
            }
        }
    }
    return SpacesServiceProvider.instance!!
}
