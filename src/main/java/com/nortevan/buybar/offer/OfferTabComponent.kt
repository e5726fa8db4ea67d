/*
 * Dagger component that builds the offer tab's view model and injects OfferTabFragment. The
 * companion create takes every dependency component from the app-level component returned by
 * AppHost.getComponent. It binds the slug, the callbacks object and the optional size-watching
 * dependencies as instances. The fragment builds this component lazily, then calls createPresenter
 * and inject on the result.
 */
package com.nortevan.buybar.offer

import com.zenvavex.goat.analytics.AnalyticsProvider
import com.zenvavex.goat.inject.core.AppHost
import com.zenvavex.goat.product.template.repo.android.ProductTemplateRepoModule
import com.zenvavex.goat.product.template.repo.android.productTemplateRepoComponent
import com.zenvavex.goat.regionalsettings.repo.android.RegionDependencies
import com.zenvavex.goat.regionalsettings.repo.android.regionalSettingsRepo
import com.zenvavex.goat.user.repo.android.UserRepoComponent
import com.zenvavex.goat.user.repo.android.toUserRepoComponent
import com.nortevan.buybar.repo.android.BuyBarRepositoryProvider
import com.nortevan.buybar.repo.android.buyBarRepoComponent
import com.nortevan.buybar.offer.repo.android.OfferRepoProvider
import com.nortevan.buybar.offer.repo.android.offerTabRepoComponent
import com.nortevan.consumerSegment.ConsumerSegmentProvider
import com.nortevan.consumerSegment.consumerSegmentComponent
import com.nortevan.featureflag.FeatureFlagComponent
import dagger.BindsInstance
import dagger.Component

@Component(
    dependencies = [
        // buybar
        BuyBarRepositoryProvider::class,

        // offers
        OfferRepoProvider::class,
        ProductTemplateRepoModule::class,
        AnalyticsProvider::class,
        UserRepoComponent::class,
        ConsumerSegmentProvider::class,
        RegionDependencies::class,
        FeatureFlagComponent::class
    ]
)
interface OfferTabComponent {
    @Component.Factory
    interface Factory {
        /**
         * Argument order matters because the companion passes values by position, and the app
         * component itself fills both the AnalyticsProvider slot and the FeatureFlagComponent
         * slot.
         */
        fun create(
            @BindsInstance productTemplateSlug: String,
            @BindsInstance offerTabCoordinator: OfferTabCallbacks,

            // buybarcomponent deps
            buyBarRepoComponent: BuyBarRepositoryProvider,

            // offerrepocompoonent
            offerTabRepoComponent: OfferRepoProvider,

            // product template repo
            productTemplateRepoComponent: ProductTemplateRepoModule,

            // analytic deps
            analyticsComponent: AnalyticsProvider,

            // listen for size changes
            @BindsInstance selectedSizeWatcherComponent: OfferTabDependencies?,

            userRepoComponent: UserRepoComponent,

            // consumer segment
            consumerSegmentComponent: ConsumerSegmentProvider,

            // regional settings
            regionalSettingsRepoComponent: RegionDependencies,

            featureFlagComponent: FeatureFlagComponent
        ): OfferTabComponent
    }

    /**
     * Asks Dagger for an OfferViewModel; OfferTabFragment calls this once, through its lazy
     * presenter.
     */
    fun createPresenter(): OfferViewModel

    fun inject(offerTabController: OfferTabFragment)

    companion object {
        fun create(
            productTemplateSlug: String,
            offerTabCoordinator: OfferTabCallbacks,
            selectedSizeWatcherComponent: OfferTabDependencies?
        ): OfferTabComponent {
            // The app component must expose every provider used below, since each dependency comes
            // from it directly or from extension accessors on it.
            val appComponent = AppHost.getComponent()
            // selectedSizeWatcherComponent may be null, because the fragment passes null when its
            // target controller is not an OfferTabComponentProvider.
            return OfferComponentFactory.builder()
                .create(
                    productTemplateSlug,
                    offerTabCoordinator,
                    appComponent.buyBarRepoComponent(),
                    appComponent.offerTabRepoComponent(),
                    appComponent.productTemplateRepoComponent(),
                    appComponent,
                    selectedSizeWatcherComponent,
                    appComponent.toUserRepoComponent(),
                    appComponent.consumerSegmentComponent,
                    appComponent.regionalSettingsRepo(),
                    appComponent
                )
        }
    }
}
