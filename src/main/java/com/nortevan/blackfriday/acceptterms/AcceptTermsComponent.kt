/*
 * Builds the dependency graph that yields the accept-terms presenter. The companion invoke fetches
 * the app-wide component from AppHost, passes it into several dependency slots, adds the
 * shared-preferences component and a raffle API component derived from the app component, and
 * binds the caller's coordinator as an instance. Each call therefore creates a fresh graph whose
 * createPresenter can have the coordinator injected.
 */
package com.nortevan.blackfriday.acceptterms

import com.zenvavex.goat.analytics.AnalyticsProvider
import com.zenvavex.goat.api2.ApiConfig
import com.zenvavex.goat.inject.android.AndroidDependencies
import com.zenvavex.goat.inject.core.AppHost
import com.zenvavex.goat.sharedprefs.android.SharedPrefsComponentProvider
import com.nortevan.blackfriday.terms.AcceptTermsCoordinator
import com.nortevan.blackfriday.terms.AcceptTermsPresenter
import com.nortevan.dispatchers.DispatcherProviderHolder
import com.nortevan.raffle.RaffleApiComponent2
import com.nortevan.raffle.raffleApiComponent
import dagger.BindsInstance
import dagger.Component

@Component(modules = [AcceptTermsModule::class],
    dependencies = [AndroidDependencies::class, 
        RaffleApiComponent2::class,
        ApiConfig::class,
        AnalyticsProvider::class,
        SharedPrefsComponentProvider::class,
        DispatcherProviderHolder::class])
interface AcceptTermsComponent {

    fun createPresenter(): AcceptTermsPresenter

    @Component.Factory
    interface Factory {
        fun create(
            @BindsInstance acceptTermsCoordinator: AcceptTermsCoordinator,
            androidComponent: AndroidDependencies,
            dispatchersComponent: DispatcherProviderHolder,
            sharedPreferencesRepositoryComponent: SharedPrefsComponentProvider,
            raffleApiComponent: RaffleApiComponent2,
            goatNetworkComponent: ApiConfig,
            analyticsComponent: AnalyticsProvider,
        ): AcceptTermsComponent
    }

    companion object {
        operator fun invoke(
            acceptTermsCoordinator: AcceptTermsCoordinator
        ): AcceptTermsComponent {
            // The app component provides several of the dependencies at once
            val appComponent = AppHost.getComponent()
            // The arguments are positional and must match the order of Factory.create. The app
            // component fills the Android, dispatcher, network and analytics slots, so it has to
            // implement each of those interfaces.
            return DaggerAcceptTermsComponent.factory()
                .create(
                    acceptTermsCoordinator,
                    appComponent,
                    appComponent,
                    SharedPrefsComponentProvider.component,
                    appComponent.raffleApiComponent(),
                    appComponent,
                    appComponent,
                )
        }
    }
}
