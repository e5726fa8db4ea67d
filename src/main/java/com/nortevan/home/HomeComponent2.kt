/*
 * Declares the home screen's injection graph, whose only output is a HomeViewModel. The builder
 * takes per-screen inputs along with app-wide components. create() fills in the app-wide ones from
 * the application host, so callers pass only the coordinator, tab buckets, start tab and deeplink
 * flag.
 */
package com.nortevan.home

import com.zenvavex.goat.analytics.AnalyticsProvider
import com.zenvavex.goat.api2.ApiConfig
import com.zenvavex.goat.globalbanner.api.GlobalBannerComponent
import com.zenvavex.goat.globalbanner.api.globalBannerApiComponent
import com.zenvavex.goat.inject.core.AppHost
import com.nortevan.dispatchers.DispatcherProviderHolder
import com.nortevan.enums.home.HomeSection
import com.nortevan.featureflag.FeatureFlagComponent

interface HomeComponent2 {

    fun createPresenter(): HomeViewModel

    interface HomeComponentBuilder {
        fun build(
            homeCoordinator: HomeCoordinator,
            homeTabBuckets: List<HomeTabBucket>,
            startTab: HomeSection,
            isFromDeeplink: Boolean,
            globalBannerApiComponent: GlobalBannerComponent,
            necklaceApiComponent: NecklaceServiceSource,
            featureFlagComponent: FeatureFlagComponent,
            dispatchersComponent : DispatcherProviderHolder,
            goatNetworkComponent: ApiConfig,
            analyticsComponent: AnalyticsProvider
        ): HomeComponent2
    }

    companion object {
        fun create(
            homeCoordinator: HomeCoordinator,
            homeTabBuckets: List<HomeTabBucket>,
            startTab: HomeSection,
            isFromDeeplink: Boolean
        ): HomeComponent2 {
            // One host object is passed as the feature flag, dispatcher, network and analytics
            // component, so it must implement all four types. necklaceApiComponent() builds a
            // single process-wide instance on its first call and returns that same instance
            // afterwards.
            val host = AppHost.getComponent()
            return HomeComponent.createFactory().build(
                homeCoordinator = homeCoordinator,
                homeTabBuckets = homeTabBuckets,
                startTab = startTab,
                isFromDeeplink = isFromDeeplink,
                globalBannerApiComponent = host.globalBannerApiComponent(),
                necklaceApiComponent = host.necklaceApiComponent(),
                featureFlagComponent = host,
                dispatchersComponent = host,
                goatNetworkComponent = host,
                analyticsComponent = host,
            )
        }
    }
}
