/*
 * Builds the dependency graph for the pre-boarding screen and hands out its PreBoardingStore
 * presenter. The companion create takes the app-wide component from AppHost and derives the spaces
 * API and user repository components from it. It passes these, the shared-prefs component and the
 * caller's coordinator to the factory from PreboardingComponentFactory.
 */
package com.nortevan.preboarding

import com.zenvavex.goat.inject.core.AppComponent
import com.zenvavex.goat.inject.core.AppHost
import com.zenvavex.goat.sharedprefs.android.SharedPrefsComponentProvider
import com.zenvavex.goat.user.repo.android.UserRepoComponent
import com.zenvavex.goat.user.repo.android.toUserRepoComponent
import com.nortevan.spaces.SpacesServiceProvider
import com.nortevan.spaces.spacesApiComponent

interface PreBoardingComponent {

    interface Factory {
        fun create(
            coordinator: PreBoardingCoordinator,
            goatComponent: AppComponent,
            apiComponent: SpacesServiceProvider,
            userRepoComponent: UserRepoComponent,
            sharedPrefsRepoComponent: SharedPrefsComponentProvider,
        ): PreBoardingComponent
    }

    fun createPresenter(): PreBoardingStore

    companion object {
        fun create(coordinator: PreBoardingCoordinator): PreBoardingComponent {
            val goatComponent = AppHost.getComponent()
            return PreboardingComponentFactory.createFactory().create(
                coordinator,
                goatComponent,
                goatComponent.spacesApiComponent(),
                goatComponent.toUserRepoComponent(),
                SharedPrefsComponentProvider.component
            )
        }
    }
}
