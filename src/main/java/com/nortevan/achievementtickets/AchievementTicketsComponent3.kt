/*
 * Builds the achievement tickets component once through AchievementTicketsComponent4's builder and
 * caches it, so each later create call returns that same instance. The cache uses double-checked
 * locking: a null check without the lock, then a second check inside the synchronized block so
 * that only one thread builds it.
 */
package com.nortevan.achievementtickets

import com.zenvavex.goat.api2.ApiConfig
import com.nortevan.achievementtickets.api.AchievementTicketsApiProvider
import com.nortevan.dispatchers.DispatcherProviderHolder

interface AchievementTicketsComponent3 {
    val service: AchievementTicketsService

    companion object Factory {
        @Volatile
        private var cachedComponent: AchievementTicketsComponent3? = null

        fun create(
            achievementTicketsApiComponent: AchievementTicketsApiProvider,
            dispatchersComponent: DispatcherProviderHolder,
            goatNetworkComponent: ApiConfig
        ): AchievementTicketsComponent3 {
            if (cachedComponent == null) {
                synchronized(AchievementTicketsComponent::class.java) {
                    if (cachedComponent == null) {
                        cachedComponent = AchievementTicketsComponent4.builder()
                            .setApi(achievementTicketsApiComponent)
                            .setDispatchers(dispatchersComponent)
                            .setGoatApi(goatNetworkComponent)
                            .build()
                    }
                }
            }
            // Arguments passed after the first successful create are ignored, because the cached
            // component is returned unchanged.
            return cachedComponent!!
        }
    }
}
