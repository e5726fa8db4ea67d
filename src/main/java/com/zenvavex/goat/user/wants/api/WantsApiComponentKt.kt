/*
 * Gives any ApiConfig access to the single shared wants API component.
 */
package com.zenvavex.goat.user.wants.api

import com.zenvavex.goat.api2.ApiConfig

// Lazily creates the shared component, double-checked under a lock.
fun ApiConfig.wantsApiComponent(): WantsApiComponentHolder {

    val holder = WantsApiComponentHolder
    if (holder.component == null) {
        synchronized(WantsApiComponentHolder::class) {
            // Checked again inside the lock so racing threads build only one component.
            if (holder.component == null) {
                holder.component = WantsApiModule.factory()
                    .create(
                        goatNetworkComponent = this
                    )
            }
        }
    }
    // Later calls return the first component, ignoring a different ApiConfig receiver.
    return holder.component!!
}
