/*
 * Builds the dependency component that supplies the wants repository and keeps one shared instance
 * of it. getComponent creates that instance lazily through WantsRepoModule's factory on the first
 * call and returns the same instance on every later call, so the ApiConfig passed after the first
 * call has no effect.
 */
package com.zenvavex.goat.user.wants.repo.android

import com.zenvavex.goat.api2.ApiConfig
import com.zenvavex.goat.inject.android.AndroidDependencies
import com.zenvavex.goat.inject.core.AppHost
import com.zenvavex.goat.size.conversion.repo.RepoProvider
import com.zenvavex.goat.user.repo.android.UserRepoComponent
import com.zenvavex.goat.user.repo.android.toUserRepoComponent
import com.zenvavex.goat.user.wants.api.WantsApiComponentHolder
import com.zenvavex.goat.user.wants.api.wantsApiComponent

interface WantsRepositoryComponent : WantsRepoComponent {

    interface Factory {
        fun create(
            androidComponent: AndroidDependencies,
            wantsApiComponent: WantsApiComponentHolder,
            sizesComponent: RepoProvider,
            userRepoComponent: UserRepoComponent,
            goatNetworkComponent: ApiConfig
        ): WantsRepositoryComponent
    }

    companion object {

        /**
         * Volatile so a thread passing the unlocked check sees a fully published instance.
         */
        @Volatile
        private lateinit var instance: WantsRepoComponent

        fun getComponent(goatNetworkComponent: ApiConfig): WantsRepoComponent {
            if (!::instance.isInitialized) {
                synchronized(WantsRepoComponent::class.java) {
                    // Checked again inside the lock so two threads that both passed the first
                    // check do not each build a component.
                    if (!::instance.isInitialized) {
                    // The app component serves as the android, sizes and user repo dependency
                    val androidComponent = AppHost.getComponent()
                    instance = WantsRepoModule.factory().create(
                        androidComponent = androidComponent,
                        wantsApiComponent = goatNetworkComponent.wantsApiComponent(),
                        sizesComponent = androidComponent,
                        userRepoComponent = androidComponent.toUserRepoComponent(),
                        goatNetworkComponent = goatNetworkComponent
                    )
                    }
                }
            }

            return instance
        }
    }
}
