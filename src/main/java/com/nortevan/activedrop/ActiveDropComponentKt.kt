/*
 * Lazily builds the active-drop component and caches it in the shared holder.
 */
package com.nortevan.activedrop

import com.zenvavex.goat.api2.ApiConfig

/** Extension function to get the Active Drop API component */
fun ApiConfig.activeDropApiComponent(): ActiveDropApiComponent {
    // The second check inside the lock stops two threads from both creating it; once a component
    // is stored, later calls ignore their receiver.
    ActiveDropApiComponent.Holder.get() ?: synchronized(ActiveDropApiComponent::class.java) {
        ActiveDropApiComponent.Holder.get() ?: ActiveDropApiComponent.Holder.set(
            DaggerActiveDropComponent.factory().create(this)
        )
    }
    return ActiveDropApiComponent.Holder.get()!!
}
