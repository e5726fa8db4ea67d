/*
 * Process-wide holder that builds one AddOwnsComponent from the API component of the first
 * ApiConfig passed in, then returns that same instance to every later caller.
 */
package com.zenvavex.goat.owns.add.repo.android

import com.zenvavex.goat.api2.ApiConfig
import com.zenvavex.goat.owns.add.api.AddOwnsApiComponent
import com.zenvavex.goat.owns.add.api.addOwnsApiComponent

interface AddOwnsComponent: OwnsRepoProvider {

    companion object AddOwnsComponentProvider {

        /**
         * Volatile makes the write done inside the lock visible to threads doing the unlocked
         * first check.
         */
        @Volatile
        private lateinit var instance: AddOwnsComponent

        // Lazily builds the component once, with double-checked locking
        fun getAddOwnsComponent(
            goatNetworkComponent: ApiConfig
        ): AddOwnsComponent {
            // Fast path: once the instance is built, callers skip the lock, and any later
            // ApiConfig argument is ignored.
            if (!::instance.isInitialized) {
                synchronized(AddOwnsComponent::class) {
                    // Rechecked under the lock so that two threads racing past the first check
                    // still build only one instance.
                    if (!::instance.isInitialized) {
                        instance = AddOwnsComponent2.builder()
                            .create(goatNetworkComponent.addOwnsApiComponent())
                    }
                }
            }
            return instance
        }
    }

    interface AddOwnsComponentFactory {
        fun create(addOwnsApiComponent: AddOwnsApiComponent): AddOwnsComponent
    }
}
