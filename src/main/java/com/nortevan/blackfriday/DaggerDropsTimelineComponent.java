/*
 * Assembles the drops timeline presenter from display values, a coordinator and eleven dependency
 * holders. The display values are the initial drop id, share link and text, two media assets and a
 * timeline flag. create checks most arguments for null and passes them to
 * DropsTimelineComponentImpl, which keeps what the presenter and its helper methods need. On each
 * createPresenter call, the helpers build three objects: a consumer search repository, a currency
 * interactor, and an unlock-tickets interactor over a schedule API client. The other presenter
 * inputs come directly from the holders. No result is cached, so every call produces independent
 * objects.
 */
package com.nortevan.blackfriday;

import com.zenvavex.goat.analytics.AnalyticsProvider;
import com.zenvavex.goat.api2.ApiConfig;
import com.zenvavex.goat.currency.v2.repo.CurrencyRepoProvider;
import com.zenvavex.goat.user.repo.android.UserRepoComponent;
import com.nortevan.achievementtickets.AchievementTicketsComponent3;
import com.nortevan.blackfriday.drops.UnlockDropTicketsInteractorImpl;
import com.nortevan.consumerSegment.ConsumerSegmentProvider;
import com.nortevan.consumersearch.ConsumerSearchComponent;
import com.nortevan.consumersearch.ConsumerSearchRepositoryImpl;
import com.nortevan.currency.v2.interactor.CurrencyInteractorImpl;
import com.nortevan.dispatchers.DispatcherProviderHolder;
import com.nortevan.dropSchedule.DropScheduleApiClient;
import com.nortevan.dropSchedule.DropScheduleApiProvider;
import com.nortevan.featureflag.FeatureFlagComponent;
import com.nortevan.pubnub.PubNubProvider;
import com.nortevan.schedule.BFMediaAsset;

public final class DaggerDropsTimelineComponent {
    private DaggerDropsTimelineComponent() {
    }

    /**
     * Returns a new stateless Factory; all eighteen inputs are supplied to its create method.
     */
    public static DropsTimelineComponent.Factory factory() {
        return new Factory();
    }

    private static final class Factory implements DropsTimelineComponent.Factory {
        @Override
        public DropsTimelineComponent create(String initialDropId,
                String dropsScheduleShareLink,
                String dropsScheduleShareText,
                BFMediaAsset dropsHeaderAsset,
                BFMediaAsset shareAsset,
                boolean isBlackFridayTimeline,
                DropsTimelineCoordinator dropsTimelineCoordinator,
                ApiConfig goatNetworkComponent,
                DispatcherProviderHolder dispatchersComponent,
                ConsumerSearchComponent consumerSearchComponent,
                AnalyticsProvider analyticsComponent,
                AchievementTicketsComponent3 achievementTicketsRepoComponent,
                PubNubProvider pubNubComponent,
                FeatureFlagComponent featureFlagComponent,
                ConsumerSegmentProvider consumerSegmentComponent,
                CurrencyRepoProvider currenciesComponent,
                DropScheduleApiProvider dropScheduleApiComponent,
                UserRepoComponent userRepoComponent) {
            // Only dropsHeaderAsset and shareAsset are left unchecked, so those two may be null
            // and are stored and passed to the presenter as they are. Any other null argument
            // throws NullPointerException.
            dagger.internal.Preconditions.checkNotNull(initialDropId);
            dagger.internal.Preconditions.checkNotNull(dropsScheduleShareLink);
            dagger.internal.Preconditions.checkNotNull(dropsScheduleShareText);
            // isBlackFridayTimeline is a primitive boolean that is boxed for this call, so this
            // check always passes.
            dagger.internal.Preconditions.checkNotNull(isBlackFridayTimeline);
            dagger.internal.Preconditions.checkNotNull(dropsTimelineCoordinator);
            dagger.internal.Preconditions.checkNotNull(goatNetworkComponent);
            dagger.internal.Preconditions.checkNotNull(dispatchersComponent);
            dagger.internal.Preconditions.checkNotNull(consumerSearchComponent);
            dagger.internal.Preconditions.checkNotNull(analyticsComponent);
            dagger.internal.Preconditions.checkNotNull(achievementTicketsRepoComponent);
            dagger.internal.Preconditions.checkNotNull(pubNubComponent);
            dagger.internal.Preconditions.checkNotNull(featureFlagComponent);
            dagger.internal.Preconditions.checkNotNull(consumerSegmentComponent);
            dagger.internal.Preconditions.checkNotNull(currenciesComponent);
            dagger.internal.Preconditions.checkNotNull(dropScheduleApiComponent);
            dagger.internal.Preconditions.checkNotNull(userRepoComponent);
            // The holders come first, then the display values, then the coordinator, matching the
            // Impl constructor. The three String parameters are all the same type, so this order
            // must match the Impl constructor exactly, or the values would silently swap.
            return new DropsTimelineComponentImpl(goatNetworkComponent,
                    dispatchersComponent,
                    consumerSearchComponent,
                    analyticsComponent,
                    achievementTicketsRepoComponent,
                    pubNubComponent,
                    featureFlagComponent,
                    consumerSegmentComponent,
                    currenciesComponent,
                    dropScheduleApiComponent,
                    userRepoComponent,
                    initialDropId,
                    dropsScheduleShareLink,
                    dropsScheduleShareText,
                    dropsHeaderAsset,
                    shareAsset,
                    isBlackFridayTimeline,
                    dropsTimelineCoordinator);
        }
    }

    /**
     * Keeps its inputs in final fields. Every helper method below creates new objects on each
     * call, so two presenters from one component share only the holders and the plain values.
     */
    private static final class DropsTimelineComponentImpl implements DropsTimelineComponent {
        private final String initialDropId;

        private final String dropsScheduleShareLink;

        private final String dropsScheduleShareText;

        private final BFMediaAsset dropsHeaderAsset;

        private final BFMediaAsset shareAsset;

        /**
         * Holds the value boxed from create's primitive boolean, so it is never null.
         */
        private final Boolean isBlackFridayTimeline;

        private final ConsumerSearchComponent consumerSearchComponent;

        private final AchievementTicketsComponent3 achievementTicketsRepoComponent;

        private final DropsTimelineComponentImpl dropsTimelineComponentImpl = this;

        private final DropsTimelineCoordinator dropsCoordinator;

        private final PubNubProvider pubNubComponent;

        private final ConsumerSegmentProvider consumerSegmentComponent;

        private final CurrencyRepoProvider currenciesComponent;

        private final UserRepoComponent userRepoComponent;

        private final DropScheduleApiProvider dropScheduleApiComponent;

        /**
         * Read only by dropScheduleApiClient, which takes the PX error handler and error converter
         * from it.
         */
        private final ApiConfig goatNetworkComponent;

        private final FeatureFlagComponent featureFlagComponent;

        private DropsTimelineComponentImpl(ApiConfig goatNetworkComponent,
                DispatcherProviderHolder dispatchersComponent,
                ConsumerSearchComponent consumerSearchComponent,
                AnalyticsProvider analyticsComponent,
                AchievementTicketsComponent3 achievementTicketsRepoComponent,
                PubNubProvider pubNubComponent,
                FeatureFlagComponent featureFlagComponent,
                ConsumerSegmentProvider consumerSegmentComponent,
                CurrencyRepoProvider currenciesComponent,
                DropScheduleApiProvider dropScheduleApiComponent,
                UserRepoComponent userRepoComponent,
                String initialDropId,
                String dropsScheduleShareLink,
                String dropsScheduleShareText,
                BFMediaAsset dropsHeaderAsset,
                BFMediaAsset shareAsset,
                Boolean isBlackFridayTimeline,
                DropsTimelineCoordinator dropsTimelineCoordinator) {
            this.initialDropId = initialDropId;
            this.dropsScheduleShareLink = dropsScheduleShareLink;
            this.dropsScheduleShareText = dropsScheduleShareText;
            this.dropsHeaderAsset = dropsHeaderAsset;
            this.shareAsset = shareAsset;
            this.isBlackFridayTimeline = isBlackFridayTimeline;
            this.consumerSearchComponent = consumerSearchComponent;
            this.achievementTicketsRepoComponent = achievementTicketsRepoComponent;
            this.dropsCoordinator = dropsTimelineCoordinator;
            this.pubNubComponent = pubNubComponent;
            this.consumerSegmentComponent = consumerSegmentComponent;
            this.currenciesComponent = currenciesComponent;
            this.userRepoComponent = userRepoComponent;
            this.dropScheduleApiComponent = dropScheduleApiComponent;
            this.goatNetworkComponent = goatNetworkComponent;
            this.featureFlagComponent = featureFlagComponent;
        }

        /**
         * Builds a new interactor on every call, over the repository returned by
         * currenciesComponent.getCurrencyRepo().
         */
        private CurrencyInteractorImpl defaultGetCurrencyInteractor() {
            return new CurrencyInteractorImpl(
                    dagger.internal.Preconditions.checkNotNullFromComponent(this.currenciesComponent.getCurrencyRepo()));
        }

        /**
         * Joins the schedule API service with the error handler and converter from
         * goatNetworkComponent. Its only caller is unlockDropTicketsInteractorImpl, so each
         * presenter gets its own client.
         */
        private DropScheduleApiClient dropScheduleApiClient() {
            return new DropScheduleApiClient(
                    dagger.internal.Preconditions.checkNotNullFromComponent(this.dropScheduleApiComponent.getApiService()),
                    dagger.internal.Preconditions.checkNotNullFromComponent(this.goatNetworkComponent.getPxErrorHandler()),
                    dagger.internal.Preconditions.checkNotNullFromComponent(this.goatNetworkComponent.getErrorConverter()));
        }

        /**
         * Wraps the consumer search API service. The result is the presenter's seventh argument,
         * and checkNotNullFromComponent throws if the service getter returns null.
         */
        private ConsumerSearchRepositoryImpl eventFetcherImplementation() {
            return new ConsumerSearchRepositoryImpl(
                    dagger.internal.Preconditions.checkNotNullFromComponent(this.consumerSearchComponent.getApiService()));
        }

        /**
         * Builds a new schedule API client through dropScheduleApiClient on each call, so this
         * interactor never shares a client with another presenter.
         */
        private UnlockDropTicketsInteractorImpl unlockDropTicketsInteractorImpl() {
            return new UnlockDropTicketsInteractorImpl(dropScheduleApiClient());
        }

        @Override
        public DropsTimelinePresenter createPresenter() {
            // Passes fifteen arguments in the presenter's order: the six stored display values,
            // then the search repository, achievement-tickets service, coordinator, PubNub client,
            // consumer segment repository, currency interactor, user cache, unlock interactor and
            // feature flag manager. Each holder getter runs now, so a null from any of them throws
            // here.
            return new DropsTimelinePresenter(this.initialDropId,
                    this.dropsScheduleShareLink,
                    this.dropsScheduleShareText,
                    this.dropsHeaderAsset,
                    this.shareAsset,
                    this.isBlackFridayTimeline,
                    eventFetcherImplementation(),
                    dagger.internal.Preconditions.checkNotNullFromComponent(this.achievementTicketsRepoComponent.getService()),
                    this.dropsCoordinator,
                    dagger.internal.Preconditions.checkNotNullFromComponent(this.pubNubComponent.getClient()),
                    dagger.internal.Preconditions.checkNotNullFromComponent(this.consumerSegmentComponent.getConsumerSegmentRepository()),
                    defaultGetCurrencyInteractor(),
                    dagger.internal.Preconditions.checkNotNullFromComponent(this.userRepoComponent.getUserCache()),
                    unlockDropTicketsInteractorImpl(),
                    dagger.internal.Preconditions.checkNotNullFromComponent(this.featureFlagComponent.featureFlagManager()));
        }
    }
}
