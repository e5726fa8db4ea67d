/*
 * Declares a PubNubProvider component whose nested factory takes the auth provider, app config,
 * dispatcher holder, network config, user cache and user repository, and returns the component.
 * These parameters mirror those of PubNubProvider.getOrCreate.
 */
package com.nortevan.pubnub

import com.zenvavex.goat.api2.ApiConfig
import com.zenvavex.goat.user.repo.UserRepository
import com.zenvavex.goat.user.repo.cache.UserCache
import com.nortevan.config.AppConfig
import com.nortevan.dispatchers.DispatcherProviderHolder

interface PubNubProviderComponent : PubNubProvider {
    interface PubNubProviderComponentFactory {
        fun create(
                pubNubAuthComponent: PubNubAuthProvider,
                configComponent: AppConfig,
                dispatchersComponent: DispatcherProviderHolder,
                networkComponent: ApiConfig,
                userCache: UserCache,
                userRepository: UserRepository
        ): PubNubProviderComponent
    }
}
