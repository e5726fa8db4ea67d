/*
 * Builds a single repository component lazily, from an ApiConfig and the interactive video API
 * provider derived from it. getInstance uses double-checked locking: the unlocked check skips the
 * lock once the component is built, and the locked check stops two threads from building it twice.
 * Only the ApiConfig from the first call is used, and later arguments are ignored.
 */
package com.nortevan.interactivevideo.repo.android

import com.zenvavex.goat.api2.ApiConfig
import com.nortevan.interactivevideo.api.InteractiveVideoApiProvider
import com.nortevan.interactivevideo.api.getInteractiveVideoApiProvider

interface InteractiveVideoRepoComponent : RepoComponent {
    companion object {
        /**
         * Volatile makes the assigned instance visible to threads that read it outside the lock.
         */
        @Volatile
        private lateinit var instance: InteractiveVideoRepoComponent

        fun getInstance(goatNetworkComponent: ApiConfig): InteractiveVideoRepoComponent {
            if (!::instance.isInitialized) {
                synchronized(InteractiveVideoRepoComponent::class) {
                    // Checked again under the lock because another thread may have built the
                    // instance while this one waited.
                    if (!::instance.isInitialized) {
                        val interactiveVideoApiComponent =
                            goatNetworkComponent.getInteractiveVideoApiProvider()

                        instance =
                            RepositoryComponent.factory()
                                .create(interactiveVideoApiComponent, goatNetworkComponent)
                    }
                }
            }

            return instance
        }
    }

    interface Factory {
        fun create(
            interactiveVideoApiComponent: InteractiveVideoApiProvider,
            goatNetworkComponent: ApiConfig,
        ): InteractiveVideoRepoComponent
    }
}
