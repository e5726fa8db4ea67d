/*
 * Holds one process-wide ContestRepoComponent. get() builds it on first use from the app host's
 * dependencies through RaffleComponentFactory, and every later call returns that same instance.
 */
package com.nortevan.raffle

import com.zenvavex.goat.api2.ApiConfig
import com.zenvavex.goat.inject.android.AndroidDependencies
import com.zenvavex.goat.inject.core.AppHost

interface ContestRepoComponent : ContestRepoProvider {

    interface Factory {
        fun create(
            raffleApiComponent: RaffleApiComponent2,
            androidComponent: AndroidDependencies,
            goatNetworkComponent: ApiConfig,
        ): ContestRepoComponent
    }

    companion object {
        @Volatile
        private var cachedComponent: ContestRepoComponent? = null

        // Lazily builds the shared component on first access.
        fun get(): ContestRepoComponent {
            // This is double-checked locking. The outer check skips the lock once the component
            // exists, and the inner check stops a second thread that also saw null from building
            // it again.
            if (cachedComponent == null) {
                synchronized(ContestRepoComponent::class.java) {
                    if (cachedComponent == null) {
                        // The host component is passed as both the Android and the network
                        // dependency, so it must satisfy both types.
                        val androidDependencies = AppHost.getComponent()
                        cachedComponent =
                            RaffleComponentFactory.builder()
                                .create(
                                    androidDependencies.raffleApiComponent(),
                                    androidDependencies,
                                    androidDependencies,
                                )
                    }
                }
            }
            // The !! cannot fail here, because only this method assigns the private field and
            // create returns a non-null component.
            return cachedComponent!!
        }
    }
}
