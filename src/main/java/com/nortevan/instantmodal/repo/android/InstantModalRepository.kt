/*
 * Keeps one process-wide InstantModalRepository that is built the first time it is requested.
 * getRepository uses double-checked locking on a volatile lateinit field. The unlocked check skips
 * the lock once the instance exists, and the locked check stops two threads from both building it.
 * The nested factory is given the API holder derived from the ApiConfig, together with the config
 * itself.
 */
package com.nortevan.instantmodal.repo.android

import com.zenvavex.goat.api2.ApiConfig
import com.nortevan.instantmodal.InstantModalApiHolder
import com.nortevan.instantmodal.instantModalApiComponent

internal interface InstantModalRepository : InstantModalRepositoryBase {

    interface InstantModalRepositoryFactory {
        fun create(
            instantModalApiComponent: InstantModalApiHolder,
            goatNetworkComponent: ApiConfig
        ): InstantModalRepository
    }

    companion object InstantModalRepositoryHolder {
        @Volatile
        private lateinit var instance: InstantModalRepository
        /**
         * Only the ApiConfig from the first call that builds the instance is used; later calls
         * with a different config get that same instance back.
         */
        fun getRepository(goatNetworkComponent: ApiConfig): InstantModalRepository {
            if (!InstantModalRepositoryHolder::instance.isInitialized)
                synchronized(InstantModalRepository::class) {
                    if (!InstantModalRepositoryHolder::instance.isInitialized)
                        instance = RepoComponentFactory.create()
                            .create(
                                goatNetworkComponent.instantModalApiComponent(),
                                goatNetworkComponent
                            )
                }
            return instance
        }
    }
}
