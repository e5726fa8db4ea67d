/*
 * Dagger component that builds the username screen's presenter from a coordinator instance plus
 * eight dependency providers. The companion invoke takes every provider from the app-wide
 * component returned by AppHost, so callers pass only the coordinator. The generated factory then
 * wires the providers in the order the Factory declares them.
 */
package com.nortevan.blackfriday.onboarding.username

import com.zenvavex.goat.analytics.AnalyticsProvider
import com.zenvavex.goat.api2.ApiConfig
import com.zenvavex.goat.inject.android.AndroidDependencies
import com.zenvavex.goat.inject.core.AppHost
import com.zenvavex.goat.regionalsettings.repo.android.RegionDependencies
import com.zenvavex.goat.regionalsettings.repo.android.regionalSettingsRepo
import com.zenvavex.goat.user.repo.android.UserRepoComponent
import com.zenvavex.goat.user.repo.android.toUserRepoComponent
import com.nortevan.communityusers.CommunityUsersComponent
import com.nortevan.communityusers.communityUsersApiComponent
import com.nortevan.consumerSegment.ConsumerSegmentProvider
import com.nortevan.consumerSegment.consumerSegmentComponent
import com.nortevan.dispatchers.DispatcherProviderHolder
import dagger.BindsInstance
import dagger.Component

@Component(
    dependencies = [
        AndroidDependencies::class,
        ApiConfig::class,
        CommunityUsersComponent::class,
        DispatcherProviderHolder::class,
        UserRepoComponent::class,
        AnalyticsProvider::class,
        RegionDependencies::class,
        ConsumerSegmentProvider::class,
    ]
)
interface BFUsernameComponent {

    /**
     * The only output of the component; the presenter's dependencies come from the bound
     * coordinator and the listed providers.
     */
    fun createBFUsernamePresenter(): BFUsernamePresenter

    @Component.Factory
    interface Factory {
        /**
         * Argument order must match the companion's create call, and the coordinator is bound as
         * an instance so the presenter can inject it directly.
         */
        fun create(
            @BindsInstance coordinator: BFUsernameCoordinator,
            androidComponent: AndroidDependencies,
            goatNetworkComponent: ApiConfig,
            communityUsersApiComponent: CommunityUsersComponent,
            dispatchersComponent: DispatcherProviderHolder,
            userRepoComponent: UserRepoComponent,
            analyticsComponent: AnalyticsProvider,
            regionalSettingsRepoComponent: RegionDependencies,
            consumerSegmentComponent: ConsumerSegmentProvider,
        ): BFUsernameComponent
    }

    companion object {
        operator fun invoke(
            coordinator: BFUsernameCoordinator
        ): BFUsernameComponent {
            // The app component serves directly as four providers (Android, API config,
            // dispatchers, analytics), and the other four are obtained from it.
            val appComponent = AppHost.getComponent()
            return DaggerBFUsernameComponent.factory().create(
                coordinator,
                appComponent,
                appComponent,
                appComponent.communityUsersApiComponent(),
                appComponent,
                appComponent.toUserRepoComponent(),
                appComponent,
                appComponent.regionalSettingsRepo(),
                appComponent.consumerSegmentComponent,
            )
        }
    }
}
