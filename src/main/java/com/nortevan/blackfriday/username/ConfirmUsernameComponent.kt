/*
 * Builds the confirm-username screen's objects through a Dagger-generated component, which exposes
 * only a presenter factory method. The companion invoke fetches the app-wide component from
 * AppHost and passes it, together with the caller's coordinator, into the factory.
 */
package com.nortevan.blackfriday.username

import com.zenvavex.goat.analytics.AnalyticsProvider
import com.zenvavex.goat.inject.core.AppHost
import com.zenvavex.goat.user.repo.android.UserRepoComponent
import com.zenvavex.goat.user.repo.android.toUserRepoComponent
import com.nortevan.dispatchers.DispatcherProviderHolder

internal interface ConfirmUsernameComponent {

    fun createPresenter(): ConfirmUsernamePresenter

    interface Factory {

        fun create(
            confirmUsernameCoordinator: ConfirmUsernameCoordinator,
            dispatchersComponent: DispatcherProviderHolder,
            userRepoComponent: UserRepoComponent,
            analyticsComponent: AnalyticsProvider
        ): ConfirmUsernameComponent
    }

    companion object {
        operator fun invoke(confirmUsernameCoordinator: ConfirmUsernameCoordinator): ConfirmUsernameComponent {
            val appComponent = AppHost.getComponent()
            // The same appComponent fills three parameters, so it must implement both
            // DispatcherProviderHolder and AnalyticsProvider; the user repo dependency is derived
            // from it through toUserRepoComponent.
            return DaggerConfirmUsernameComponent
                .factory()
                .create(
                    confirmUsernameCoordinator,
                    appComponent,
                    appComponent.toUserRepoComponent(),
                    appComponent
                )
        }
    }
}
