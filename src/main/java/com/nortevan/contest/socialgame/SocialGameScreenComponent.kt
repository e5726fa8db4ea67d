/*
 * Declares the per-screen dependency graph that provides a SocialGamePresenter for a
 * SocialGameView2. createComponent takes the app-wide component from AppHost and uses it for the
 * Android, dispatcher and network dependencies. It adds the lazily created social game API
 * component and builds everything through ActivityComponent.
 */
package com.nortevan.contest.socialgame

import com.zenvavex.goat.api2.ApiConfig
import com.zenvavex.goat.inject.android.AndroidDependencies
import com.zenvavex.goat.inject.core.AppHost
import com.nortevan.dispatchers.DispatcherProviderHolder

interface SocialGameScreenComponent {

    interface SocialGameScreenComponentFactory {
        fun create(
            coordinator: SocialGameView2,
            androidComponent: AndroidDependencies,
            dispatchersComponent: DispatcherProviderHolder,
            goatNetworkComponent: ApiConfig,
            socialGameApiComponent: SocialGameComponent2
        ): SocialGameScreenComponent
    }

    val coordinator: SocialGamePresenter

    companion object {
        fun createComponent(
            coordinator: SocialGameView2
        ): SocialGameScreenComponent {
            val appComponent = AppHost.getComponent()
            return ActivityComponent.builder().create(
                coordinator = coordinator,
                androidComponent = appComponent,
                dispatchersComponent = appComponent,
                goatNetworkComponent = appComponent,
                socialGameApiComponent = appComponent.getSocialGameComponent()
            )
        }
    }
}
