/*
 * Supplies a PubNubClient through one provider cached for the whole process. getOrCreate builds
 * that provider with PubNubServiceComponent's factory from the auth, config, dispatcher, network
 * and user dependencies, guarded by double-checked locking over a volatile field.
 */
package com.nortevan.pubnub

import com.zenvavex.goat.api2.ApiConfig
import com.zenvavex.goat.user.repo.UserRepository
import com.zenvavex.goat.user.repo.cache.UserCache
import com.nortevan.config.AppConfig
import com.nortevan.dispatchers.DispatcherProviderHolder

interface PubNubProvider {
    fun getClient(): PubNubClient

    companion object PubNubProviderHolder {
        @Volatile
        private var cachedProvider: PubNubProvider? = null

        fun getOrCreate(
            pubNubAuthComponent: PubNubAuthProvider,
            configComponent: AppConfig,
            dispatchersComponent: DispatcherProviderHolder,
            networkComponent: ApiConfig,
            userCache: UserCache,
            userRepository: UserRepository
        ): PubNubProvider {
            // The unlocked check skips the lock once a provider exists, and the second check
            // inside the lock keeps two racing first callers from each building one.
            if (cachedProvider == null) {
                synchronized(PubNubProvider::class.java) {
                    if (cachedProvider == null) {
                        cachedProvider = PubNubServiceComponent.factory().create(
                            pubNubAuthComponent = pubNubAuthComponent,
                            configComponent = configComponent,
                            dispatchersComponent = dispatchersComponent,
                            networkComponent = networkComponent,
                            userCache = userCache,
                            userRepository = userRepository,
                        )
                    }
                }
            }
            // Arguments passed after the first creation are ignored.
            return cachedProvider!!
        }
    }
}
