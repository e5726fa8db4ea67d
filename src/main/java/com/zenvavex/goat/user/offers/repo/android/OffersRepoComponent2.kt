/*
 * Declares a component that yields an OffersRepoProvider, with a Builder taking its six
 * dependencies and a companion that keeps one process-wide provider built on first request.
 * provide uses double-checked locking: an unlocked isInitialized check, then a recheck while
 * holding the OffersRepoProvider class lock, so concurrent first callers build only one instance.
 * Every dependency except the network config is taken from the AppHost component.
 */
package com.zenvavex.goat.user.offers.repo.android

import com.zenvavex.goat.api2.ApiConfig
import com.zenvavex.goat.inject.android.AndroidDependencies
import com.zenvavex.goat.inject.core.AppHost
import com.zenvavex.goat.regionalsettings.repo.android.RegionDependencies
import com.zenvavex.goat.regionalsettings.repo.android.regionalSettingsRepo
import com.zenvavex.goat.size.conversion.repo.RepoProvider
import com.zenvavex.goat.user.offers.api.OffersApiServices
import com.zenvavex.goat.user.offers.api.getOffersApiComponent
import com.zenvavex.goat.user.repo.android.UserRepoComponent
import com.zenvavex.goat.user.repo.android.toUserRepoComponent

interface OffersRepoComponent2 : OffersRepoProvider {

    interface Builder {
        fun build(
            androidComponent: AndroidDependencies,
            offersApiComponent: OffersApiServices,
            goatNetworkComponent: ApiConfig,
            sizesComponent: RepoProvider,
            userRepoComponent: UserRepoComponent,
            regionalSettingsRepoComponent: RegionDependencies,
        ): OffersRepoComponent2
    }

    companion object Factory {
        @Volatile
        private lateinit var instance: OffersRepoProvider

        /**
         * goatNetworkComponent is used only by the call that builds the instance; later calls
         * return the cached provider even when given a different config.
         */
        fun provide(goatNetworkComponent: ApiConfig): OffersRepoProvider {
            if (!::instance.isInitialized) {
                synchronized(OffersRepoProvider::class.java) {
                    if (::instance.isInitialized) return instance
                    val appComponent = AppHost.getComponent()
                    // The app component itself is passed as both the Android and the sizes
                    // dependency; the other arguments are derived from it.
                    instance = OffersRepoComponent.factory()
                        .build(
                            appComponent,
                            appComponent.getOffersApiComponent(),
                            goatNetworkComponent,
                            appComponent,
                            appComponent.toUserRepoComponent(),
                            appComponent.regionalSettingsRepo()
                        )
                }
            }
            return instance
        }
    }
}
