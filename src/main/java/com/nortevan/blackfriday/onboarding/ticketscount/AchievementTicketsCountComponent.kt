/*
 * A Dagger component that builds the presenter for the tickets count onboarding screen. The
 * factory takes the coordinator as a bound instance and nine component dependencies whose
 * provision methods feed the presenter's graph. The companion invoke gets all of those
 * dependencies from the app-wide component, so callers supply only the coordinator. The controller
 * then asks the finished component for a presenter.
 */
package com.nortevan.blackfriday.onboarding.ticketscount

import com.zenvavex.goat.analytics.AnalyticsProvider
import com.zenvavex.goat.api2.ApiConfig
import com.zenvavex.goat.inject.android.AndroidDependencies
import com.zenvavex.goat.inject.core.AppHost
import com.zenvavex.goat.regionalsettings.repo.android.RegionDependencies
import com.zenvavex.goat.regionalsettings.repo.android.regionalSettingsRepo
import com.zenvavex.goat.user.repo.android.UserRepoComponent
import com.zenvavex.goat.user.repo.android.toUserRepoComponent
import com.nortevan.achievementtickets.api.AchievementTicketsApiProvider
import com.nortevan.achievementtickets.api.achievementTicketsApiComponent
import com.nortevan.communityusers.CommunityUsersComponent
import com.nortevan.communityusers.communityUsersApiComponent
import com.nortevan.dispatchers.DispatcherProviderHolder
import com.nortevan.pubnub.PubNubProvider
import com.nortevan.pubnub.getPubNubAuthProvider
import dagger.BindsInstance
import dagger.Component

/**
 * [AchievementTicketsCountPresenter] dependency graph
 */
@Component(
    dependencies = [
        AndroidDependencies::class,
        ApiConfig::class,
        AchievementTicketsApiProvider::class,
        DispatcherProviderHolder::class,
        PubNubProvider::class,
        CommunityUsersComponent::class,
        UserRepoComponent::class,
        AnalyticsProvider::class,
        RegionDependencies::class
    ]
)
interface AchievementTicketsCountComponent {

    @Component.Factory
    interface Factory {

        fun create(
            @BindsInstance coordinator: AchievementTicketsCountCoordinator,
            androidComponent: AndroidDependencies,
            goatNetworkComponent: ApiConfig,
            achievementTicketsApiComponent: AchievementTicketsApiProvider,
            dispatchersComponent: DispatcherProviderHolder,
            pubNubComponent: PubNubProvider,
            communityUsersApiComponent: CommunityUsersComponent,
            userRepoComponent: UserRepoComponent,
            analyticsComponent: AnalyticsProvider,
            regionalSettingsRepoComponent: RegionDependencies
        ): AchievementTicketsCountComponent
    }

    /**
     * The component declares no scope, so the presenter is built by this call rather than cached
     * on the component.
     */
    fun createTicketsCountPresenter(): AchievementTicketsCountPresenter

    companion object {

        operator fun invoke(coordinator: AchievementTicketsCountCoordinator): AchievementTicketsCountComponent {
            // The one app component object fills the Android, network config, dispatcher and
            // analytics roles. Its declared type must implement each of those interfaces for these
            // arguments to type-check.
            val appComponent = AppHost.getComponent()
            // Each invoke builds a new component, and so a separate graph for each controller that
            // asks.
            return DaggerAchievementTicketsCountComponent.factory().create(
                coordinator = coordinator,
                androidComponent = appComponent,
                goatNetworkComponent = appComponent,
                achievementTicketsApiComponent = appComponent.achievementTicketsApiComponent(),
                dispatchersComponent = appComponent,
                pubNubComponent = PubNubProvider.getOrCreate(
                    appComponent.getPubNubAuthProvider(),
                    appComponent,
                    appComponent,
                    appComponent,
                    appComponent.toUserRepoComponent().getUserCache(),
                    appComponent.toUserRepoComponent().getUserRepository()
                ),
                communityUsersApiComponent = appComponent.communityUsersApiComponent(),
                userRepoComponent = appComponent.toUserRepoComponent(),
                analyticsComponent = appComponent,
                regionalSettingsRepoComponent = appComponent.regionalSettingsRepo()
            )
        }
    }
}
