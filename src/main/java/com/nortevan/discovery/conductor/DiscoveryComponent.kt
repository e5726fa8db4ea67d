package com.nortevan.discovery.conductor

import com.zenvavex.goat.analytics.AnalyticsProvider
import com.zenvavex.goat.cms.repo.android.FeedRepositoryProvider
import com.zenvavex.goat.currency.v2.repo.CurrencyRepoProvider
import com.zenvavex.goat.globalbanner.api.GlobalBannerComponent
import com.zenvavex.goat.promocode.repo.android.PromoCodeRepositoryProvider
import com.zenvavex.goat.user.repo.android.UserRepoComponent
import com.nortevan.config.AppConfig
import com.nortevan.consumerSegment.ConsumerSegmentProvider
import com.nortevan.consumersearch.ConsumerSearchComponent
import com.nortevan.discovery.presentation.DiscoveryNavigator
import com.nortevan.discovery.presentation.DiscoveryPresenter
import com.nortevan.featureflag.FeatureFlagComponent

/**
 * Graph of the discovery screen (DaggerDiscoveryComponent implements it): builds a fresh
 * [DiscoveryPresenter] from the eleven dependencies handed to [Builder.build].
 */
interface DiscoveryComponent {

    fun createPresenter(): DiscoveryPresenter

    interface Builder {
        fun build(
            cmsRepository: FeedRepositoryProvider,
            analytics: AnalyticsProvider,
            globalBannerApi: GlobalBannerComponent,
            promoCodeRepository: PromoCodeRepositoryProvider,
            featureFlagComponent: FeatureFlagComponent,
            consumerSegment: ConsumerSegmentProvider,
            userRepository: UserRepoComponent,
            config: AppConfig,
            consumerSearch: ConsumerSearchComponent,
            currencyRepository: CurrencyRepoProvider,
            presentationDependencies: DiscoveryNavigator,
        ): DiscoveryComponent
    }
}

/**
 * Implemented by the controller that hosts a [DiscoveryController]; the discovery controller casts
 * its host (or target) to this to get its presenter.
 */
interface DiscoveryComponentProvider {
    val discoveryComponent: DiscoveryComponent
}
