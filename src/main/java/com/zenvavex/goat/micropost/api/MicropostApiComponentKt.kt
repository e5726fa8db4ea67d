/*
 * Lazily builds the micropost component and caches it in the shared holder, so every later caller
 * gets the first one built whatever ApiConfig it passes.
 */
package com.zenvavex.goat.micropost.api

import com.zenvavex.goat.api2.ApiConfig

// Creates the shared component once, checking again under the lock.
internal fun ApiConfig.getMicropostApiComponent(): MicropostApiComponentBase {
    with(MicropostApiComponentBase.holder) {
        if (instance == null) {
            synchronized(MicropostApiComponentBase::class) {
                if (instance == null) {
                    this.instance = MicropostApiFactory.builder().create(this@getMicropostApiComponent)
                }
            }
        }

        // Non-null after the block above unless something else clears the holder's public slot.
        return instance!!
    }
}
