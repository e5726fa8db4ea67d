/*
 * Declares the settings dependency graph, which exposes a SettingsPresenter and injects a
 * SettingsController. The Factory companion builds it through
 * SettingsConductorComponent.factory(). The coordinator comes from the caller, and the user repo,
 * feature-flag and Android dependencies all come from one app-wide component.
 */
package com.zenvavex.goat.settings.conductor

import com.zenvavex.goat.inject.android.AndroidDependencies
import com.zenvavex.goat.inject.core.AppComponent
import com.zenvavex.goat.inject.core.AppHost
import com.zenvavex.goat.settings.presentation.SettingsCoordinator
import com.zenvavex.goat.settings.presentation.SettingsPresenter
import com.zenvavex.goat.user.repo.android.UserRepoComponent
import com.zenvavex.goat.user.repo.android.toUserRepoComponent
import com.nortevan.featureflag.FeatureFlagComponent

interface SettingsComponent {

    fun getPresentationComponent(): SettingsPresenter

    fun inject(settingsController: SettingsController)

    interface ComponentFactory {

        fun create(
            coordinator: SettingsCoordinator,
            userRepoComponent: UserRepoComponent,
            featureFlagComponent: FeatureFlagComponent,
            androidComponent: AndroidDependencies
        ): SettingsComponent
    }


    companion object Factory {

        /**
         * This is read once, when the companion is first initialized, so AppHost must already hold
         * its component by then.
         */
        private val appComponent: AppComponent = AppHost.getComponent()

        fun createComponent(coordinator: SettingsCoordinator): SettingsComponent {
            // The same appComponent is passed as both the FeatureFlagComponent and the
            // AndroidDependencies, so it has to satisfy both types.
            return SettingsConductorComponent.factory().create(
                coordinator,
                appComponent.toUserRepoComponent(),
                appComponent,
                appComponent
            )

        }
    }
}
