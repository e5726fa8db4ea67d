/*
 * Builds the Dagger graph that yields the Black Friday presenter, combining four modules with ten
 * dependency components and three bound values: the coordinator, the deep-link flag and the
 * destination. Callers go through the companion invoke, which takes the app host component and
 * derives every dependency from it or from shared providers, then passes them to the generated
 * factory. Scoped bindings live as long as one component instance.
 */
package com.nortevan.blackfriday

import com.zenvavex.goat.analytics.AnalyticsProvider
import com.zenvavex.goat.api2.ApiConfig
import com.zenvavex.goat.inject.android.AndroidDependencies
import com.zenvavex.goat.inject.core.AppHost
import com.zenvavex.goat.sharedprefs.android.SharedPrefsComponentProvider
import com.zenvavex.goat.user.repo.android.UserRepoComponent
import com.zenvavex.goat.user.repo.android.toUserRepoComponent
import com.nortevan.config.AppConfig
import com.nortevan.dispatchers.DispatcherProviderHolder
import com.nortevan.pubnub.PubNubProvider
import com.nortevan.pubnub.getPubNubAuthProvider
import com.nortevan.raffle.RaffleApiComponent2
import com.nortevan.raffle.raffleApiComponent
import com.nortevan.spaces.SpacesServiceProvider
import com.nortevan.spaces.spacesApiComponent
import dagger.BindsInstance
import dagger.Component

/** Dagger component for Black Friday */
@Component(
    modules = [ApiModule::class, BlackFridayModule::class, PresenterModule::class, RouterModule::class],
    dependencies = [
        DispatcherProviderHolder::class,
        AndroidDependencies::class,
        UserRepoComponent::class,
        SharedPrefsComponentProvider::class,
        RaffleApiComponent2::class,
        ApiConfig::class,
        SpacesServiceProvider::class,
        AnalyticsProvider::class,
        PubNubProvider::class,
        AppConfig::class])
@BlackFridayScope
internal interface BlackFridayComponent {

    @Component.Factory
    interface Factory {
        fun create(
            @BindsInstance coordinator: BlackFridayCoordinator,
            @BindsInstance isFromDeepLink: Boolean,
            @BindsInstance destination: BlackFridayDestination,
            dispatchersComponent: DispatcherProviderHolder,
            androidComponent: AndroidDependencies,
            userRepoComponent: UserRepoComponent,
            sharedPreferencesRepositoryComponent: SharedPrefsComponentProvider,
            raffleApiComponent: RaffleApiComponent2,
            goatNetworkComponent: ApiConfig,
            apiComponent: SpacesServiceProvider,
            analyticsComponent: AnalyticsProvider,
            pubNubComponent: PubNubProvider,
            configComponent: AppConfig
        ): BlackFridayComponent
    }

    fun createPresenter(): BlackFridayPresenter

    companion object {
        /**
         * Operator invoke lets callers write BlackFridayComponent(coordinator, isFromDeepLink,
         * destination) as if calling a constructor.
         */
        operator fun invoke(
            coordinator: BlackFridayCoordinator,
            isFromDeepLink: Boolean,
            destination: BlackFridayDestination
        ): BlackFridayComponent {
            // One app component fills every slot typed as an interface it implements; the user
            // repo, raffle and spaces components come from its extension functions, and the
            // shared-prefs one from SharedPrefsComponentProvider instead.
            val appComponent = AppHost.getComponent()
            // PubNubProvider.getOrCreate receives the auth provider, the app component three
            // times, and the user cache and repository, each taken from a separate
            // toUserRepoComponent call.
            return DaggerBlackFridayComponent.factory()
                .create(
                    coordinator = coordinator,
                    isFromDeepLink = isFromDeepLink,
                    destination = destination,
                    dispatchersComponent = appComponent,
                    androidComponent = appComponent,
                    userRepoComponent = appComponent.toUserRepoComponent(),
                    sharedPreferencesRepositoryComponent = SharedPrefsComponentProvider.component,
                    raffleApiComponent = appComponent.raffleApiComponent(),
                    goatNetworkComponent = appComponent,
                    apiComponent = appComponent.spacesApiComponent(),
                    analyticsComponent = appComponent,
                    pubNubComponent =
                        PubNubProvider.getOrCreate(
                            appComponent.getPubNubAuthProvider(),
                            appComponent,
                            appComponent,
                            appComponent,
                            appComponent.toUserRepoComponent().getUserCache(),
                            appComponent.toUserRepoComponent().getUserRepository()
                        ),
                    configComponent = appComponent
                )
        }
    }
}
