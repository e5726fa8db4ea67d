/*
 * Gives the app one shared repository, built on first use through OwnsRepositoryModule's builder
 * from the ownsApiComponent of the given ApiConfig and the config itself. After the first call the
 * argument is ignored, so a different ApiConfig passed later still gets the first instance.
 */
package com.zenvavex.goat.owns.repo.android

import com.zenvavex.goat.api2.ApiConfig
import com.zenvavex.goat.owns.api.OwnsApiComponent
import com.zenvavex.goat.owns.api.ownsApiComponent

interface AndroidOwnsRepository : OwnsRepositoryProvider {

    /**
     * getOrCreate passes both the config's ownsApiComponent and the config itself to this factory.
     */
    interface Factory {
        fun create(
            ownsApiComponent: OwnsApiComponent,
            goatNetworkComponent: ApiConfig
        ): AndroidOwnsRepository
    }

    companion object {
        @Volatile
        private lateinit var instance: AndroidOwnsRepository

        // Lazily builds a single shared instance (double-checked locking).
        fun getOrCreate(goatNetworkComponent: ApiConfig): AndroidOwnsRepository {
            if (!::instance.isInitialized) {
                synchronized(AndroidOwnsRepository::class) {
                    // Checked again under the lock so two threads that both passed the outer check
                    // build only one instance.
                    if (!::instance.isInitialized) {
                        instance = OwnsRepositoryModule.builder().create(
                            goatNetworkComponent.ownsApiComponent,
                            goatNetworkComponent
                        )
                    }
                }
            }
            return instance
        }
    }
}
