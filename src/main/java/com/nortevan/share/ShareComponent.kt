/*
 * Defines the dependency graph entry point for a share screen: it hands out the ShareViewModel and
 * injects into a ShareController. ShareComponentFactory.create takes the three per-share values
 * from the caller and fills every other dependency from the app-wide component returned by
 * AppHost, so callers supply only the destination, content and coordinator. Each call builds a new
 * component; nothing is cached here.
 */
package com.nortevan.share

import com.zenvavex.goat.analytics.AnalyticsProvider
import com.zenvavex.goat.api2.ApiConfig
import com.zenvavex.goat.inject.android.AndroidDependencies
import com.zenvavex.goat.inject.core.AppHost
import com.nortevan.auction.AuctionApiComponent
import com.nortevan.auction.auctionApiComponent
import com.nortevan.communityShare.api.CommunityShareApiComponent
import com.nortevan.communityShare.api.communityShareApiComponent
import com.nortevan.dispatchers.DispatcherProviderHolder
import com.nortevan.dropSchedule.DropScheduleApiProvider
import com.nortevan.dropSchedule.dropScheduleApiComponent
import com.nortevan.raffle.ContestRepoProvider
import com.nortevan.raffle.RaffleApiComponent2
import com.nortevan.raffle.contestRepoComponent
import com.nortevan.raffle.raffleApiComponent
import com.nortevan.spaces.SpacesServiceProvider
import com.nortevan.spaces.spacesApiComponent
import dagger.BindsInstance

interface ShareComponent {
    fun getShareStore(): ShareViewModel
    fun attach(shareController: ShareController)

    interface ShareComponentDependencies {
        fun create(
            @BindsInstance destinationFrom: ShareDestination?,
            @BindsInstance shareContentType: ShareContentType,
            @BindsInstance shareCoordinator: ShareCoordinator,
            androidComponent: AndroidDependencies,
            dispatchersComponent: DispatcherProviderHolder,
            goatNetworkComponent: ApiConfig,
            dropScheduleApiComponent: DropScheduleApiProvider,
            auctionApiComponent: AuctionApiComponent,
            raffleApiComponent: RaffleApiComponent2,
            spacesApiComponent: SpacesServiceProvider,
            communityShareApiComponent: CommunityShareApiComponent,
            contestRepoComponent: ContestRepoProvider,
            analyticsComponent: AnalyticsProvider,
        ): ShareComponent
    }

    companion object ShareComponentFactory {
        fun create(
            destinationFrom: ShareDestination?,
            shareContentType: ShareContentType,
            shareCoordinator: ShareCoordinator,
        ) : ShareComponent {
            // The app-wide component is passed directly as the network, dispatcher, Android and
            // analytics dependency, so its type must implement ApiConfig,
            // DispatcherProviderHolder, AndroidDependencies and AnalyticsProvider; the feature
            // components are derived from it.
            val appComponent = AppHost.getComponent()
            // The fully qualified name resolves to a package-level ShareComponentFactory, not this
            // companion of the same name; its create() result receives the named arguments below.
            return com.nortevan.share.ShareComponentFactory.create().create(
                destinationFrom = destinationFrom,
                shareContentType = shareContentType,
                shareCoordinator = shareCoordinator,
                goatNetworkComponent = appComponent,
                dispatchersComponent = appComponent,
                androidComponent = appComponent,
                raffleApiComponent = appComponent.raffleApiComponent(),
                auctionApiComponent = appComponent.auctionApiComponent,
                dropScheduleApiComponent = appComponent.dropScheduleApiComponent(),
                spacesApiComponent = appComponent.spacesApiComponent(),
                communityShareApiComponent = appComponent.communityShareApiComponent(),
                contestRepoComponent = appComponent.contestRepoComponent,
                analyticsComponent = appComponent,
            )
        }
    }
}
