/*
 * Builds the Dagger graph that creates a DropsTimelinePresenter for one drops timeline screen.
 * Callers use the companion invoke, which passes the screen-specific values (initial drop id,
 * share link and text, header and share media, the Black Friday flag and the coordinator) to the
 * generated factory, where they are bound as instances. The same call fills all eleven component
 * dependencies from the app-level component returned by AppHost. Once built, createPresenter
 * assembles the presenter from those bound values and the provision methods of the dependency
 * interfaces.
 */
package com.nortevan.blackfriday

import com.zenvavex.goat.analytics.AnalyticsProvider
import com.zenvavex.goat.api2.ApiConfig
import com.zenvavex.goat.currency.v2.repo.CurrencyRepoProvider
import com.zenvavex.goat.inject.core.AppHost
import com.zenvavex.goat.user.repo.android.UserRepoComponent
import com.zenvavex.goat.user.repo.android.toUserRepoComponent
import com.nortevan.achievementtickets.AchievementTicketsComponent3
import com.nortevan.achievementtickets.api.achievementTicketsApiComponent
import com.nortevan.consumerSegment.ConsumerSegmentProvider
import com.nortevan.consumerSegment.consumerSegmentComponent
import com.nortevan.consumersearch.ConsumerSearchComponent
import com.nortevan.consumersearch.provideConsumerSearchComponent
import com.nortevan.dispatchers.DispatcherProviderHolder
import com.nortevan.dropSchedule.DropScheduleApiProvider
import com.nortevan.dropSchedule.dropScheduleApiComponent
import com.nortevan.featureflag.FeatureFlagComponent
import com.nortevan.pubnub.PubNubProvider
import com.nortevan.pubnub.getPubNubAuthProvider
import com.nortevan.schedule.BFMediaAsset
import dagger.BindsInstance
import dagger.Component

/**
 * Bindings annotated with DropsScope are shared within one instance of this component, and each
 * invoke call builds a new instance with its own scope.
 */
@DropsScope
@Component(
    dependencies = [
        ApiConfig::class,
        DispatcherProviderHolder::class,
        ConsumerSearchComponent::class,
        AnalyticsProvider::class,
        AchievementTicketsComponent3::class,
        PubNubProvider::class,
        FeatureFlagComponent::class,
        ConsumerSegmentProvider::class,
        CurrencyRepoProvider::class,
        DropScheduleApiProvider::class,
        UserRepoComponent::class,
    ],
)
/**
 * Internal, so only code in this module can build the graph or ask it for a presenter.
 */
internal interface DropsTimelineComponent {

    /**
     * Dagger fills the presenter's dependencies from the instances bound in create and from the
     * dependency interfaces listed above.
     */
    fun createPresenter(): DropsTimelinePresenter

    @Component.Factory
    interface Factory {
        /**
         * The qualifiers keep the three String values and the two nullable media assets apart,
         * since Dagger would otherwise treat them as duplicate bindings of one type.
         * isBlackFridayTimeline is bound without a qualifier, so it is the only plain Boolean in
         * this graph, and adding another unqualified Boolean would clash. The parameters without
         * BindsInstance are component dependencies, and their provision methods become sources for
         * injection.
         */
        fun create(
            @BindsInstance @InitialDropId initialDropId: String,
            @BindsInstance @DropsScheduleShareLink dropsScheduleShareLink: String,
            @BindsInstance @DropsScheduleShareText dropsScheduleShareText: String,
            @BindsInstance @DropsHeaderAsset dropsHeaderAsset: BFMediaAsset?,
            @BindsInstance @DropsShareAsset shareAsset: BFMediaAsset?,
            @BindsInstance isBlackFridayTimeline: Boolean,
            @BindsInstance dropsCoordinator: DropsTimelineCoordinator,
            networkComponent: ApiConfig,
            dispatchersComponent: DispatcherProviderHolder,
            consumerSearchComponent: ConsumerSearchComponent,
            analyticsComponent: AnalyticsProvider,
            achievementTicketsRepoComponent: AchievementTicketsComponent3,
            pubNubComponent: PubNubProvider,
            featureFlagComponent: FeatureFlagComponent,
            consumerSegmentComponent: ConsumerSegmentProvider,
            currenciesComponent: CurrencyRepoProvider,
            dropScheduleApiComponent: DropScheduleApiProvider,
            userRepoComponent: UserRepoComponent
        ): DropsTimelineComponent
    }

    companion object {
        /**
         * Lets callers write DropsTimelineComponent(...). Its parameter order differs from the
         * factory's, but the named arguments below map each value to the right slot.
         */
        operator fun invoke(
            initialDropId: String,
            dropsScheduleShareLink: String,
            dropsScheduleShareText: String,
            isBlackFridayTimeline: Boolean,
            dropsHeaderAsset: BFMediaAsset?,
            shareAsset: BFMediaAsset?,
            dropsCoordinator: DropsTimelineCoordinator,
        ): DropsTimelineComponent {
            // The app-level component provides most of the dependencies directly
            val appComponent = AppHost.getComponent()
            // The app component fills several dependency slots directly, which requires it to
            // implement those interfaces. The achievement tickets component is created from the
            // app's API component and the app component. PubNub comes through getOrCreate, using
            // the user cache and repository taken from toUserRepoComponent.
            return DaggerDropsTimelineComponent.factory().create(
                initialDropId = initialDropId,
                dropsScheduleShareLink = dropsScheduleShareLink,
                dropsScheduleShareText = dropsScheduleShareText,
                dropsHeaderAsset = dropsHeaderAsset,
                shareAsset = shareAsset,
                isBlackFridayTimeline = isBlackFridayTimeline,
                dropsCoordinator = dropsCoordinator,
                networkComponent = appComponent,
                dispatchersComponent = appComponent,
                consumerSearchComponent = appComponent.provideConsumerSearchComponent(),
                analyticsComponent = appComponent,
                achievementTicketsRepoComponent = AchievementTicketsComponent3.create(
                    appComponent.achievementTicketsApiComponent(),
                    appComponent,
                    appComponent
                ),
                pubNubComponent = PubNubProvider.getOrCreate(
                    appComponent.getPubNubAuthProvider(),
                    appComponent,
                    appComponent,
                    appComponent,
                    appComponent.toUserRepoComponent().getUserCache(),
                    appComponent.toUserRepoComponent().getUserRepository()
                ),
                featureFlagComponent = appComponent,
                consumerSegmentComponent = appComponent.consumerSegmentComponent,
                currenciesComponent = appComponent,
                dropScheduleApiComponent = appComponent.dropScheduleApiComponent(),
                userRepoComponent = appComponent.toUserRepoComponent()
            )
        }
    }
}
