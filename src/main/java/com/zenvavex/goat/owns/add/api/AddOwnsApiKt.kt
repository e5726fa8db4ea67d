/*
 * Returns the process-wide AddOwnsApiComponent, building it from this ApiConfig on the first call
 * and reusing it on every later call.
 */
package com.zenvavex.goat.owns.add.api

import com.zenvavex.goat.api2.ApiConfig

// Creates the shared component once, guarded by double-checked locking.
fun ApiConfig.addOwnsApiComponent(): AddOwnsApiComponent {
    val addOwnsApiComponentSingleton = AddOwnsApiComponent.AddOwnsApiSingleton

    if (addOwnsApiComponentSingleton.service == null) {
        synchronized(AddOwnsApiComponent::class) {
            // Checking again inside the lock stops two threads that both saw null from each
            // building a component.
            if (addOwnsApiComponentSingleton.service == null) {
                addOwnsApiComponentSingleton.service =
                        AddOwnsApiComponent2.newFactory().create(this)
            }
        }
    }

    return addOwnsApiComponentSingleton.service!!
}
