/*
 * Builds the presenter for the Black Friday screen from objects the caller supplies. factory()
 * returns a Factory whose create checks every argument for null and passes them to
 * BlackFridayComponentImpl, which keeps the coordinator, deep-link flag, destination and three
 * dependency holders. createPresenter asks those holders for the dispatcher provider, analytics
 * listener and config at the moment it is called. Nothing is cached, so each createPresenter call
 * builds a new presenter and queries each holder again.
 */
package com.nortevan.blackfriday;

import com.zenvavex.goat.analytics.AnalyticsProvider;
import com.zenvavex.goat.api2.ApiConfig;
import com.zenvavex.goat.inject.android.AndroidDependencies;
import com.zenvavex.goat.sharedprefs.android.SharedPrefsComponentProvider;
import com.zenvavex.goat.user.repo.android.UserRepoComponent;
import com.nortevan.config.AppConfig;
import com.nortevan.dispatchers.DispatcherProviderHolder;
import com.nortevan.pubnub.PubNubProvider;
import com.nortevan.raffle.RaffleApiComponent2;
import com.nortevan.spaces.SpacesServiceProvider;

public final class DaggerBlackFridayComponent {
    /**
     * The private constructor means the class is reached only through the static factory() method.
     */
    private DaggerBlackFridayComponent() {
    }

    /**
     * Returns a new, stateless Factory on each call, and callers then pass all thirteen
     * dependencies to its create method.
     */
    public static BlackFridayComponent.Factory factory() {
        return new Factory();
    }

    private static final class Factory implements BlackFridayComponent.Factory {
        @Override
        public BlackFridayComponent create(BlackFridayCoordinator blackFridayCoordinator,
                boolean isFromDeepLink,
                BlackFridayDestination blackFridayDestination,
                DispatcherProviderHolder dispatcherProviderHolder,
                AndroidDependencies androidDependencies,
                UserRepoComponent userRepoComponent,
                SharedPrefsComponentProvider sharedPrefsComponentProvider,
                RaffleApiComponent2 raffleApiComponent2,
                ApiConfig apiConfig,
                SpacesServiceProvider spacesServiceProvider,
                AnalyticsProvider analyticsProvider,
                PubNubProvider pubNubProvider,
                AppConfig appConfig) {
            // Any null argument makes create throw NullPointerException before a component exists,
            // so a missing dependency fails at construction time rather than later in
            // createPresenter.
            dagger.internal.Preconditions.checkNotNull(blackFridayCoordinator);
            // The primitive boolean is boxed to Boolean for this call, so this check always
            // passes.
            dagger.internal.Preconditions.checkNotNull(isFromDeepLink);
            dagger.internal.Preconditions.checkNotNull(blackFridayDestination);
            dagger.internal.Preconditions.checkNotNull(dispatcherProviderHolder);
            dagger.internal.Preconditions.checkNotNull(androidDependencies);
            dagger.internal.Preconditions.checkNotNull(userRepoComponent);
            dagger.internal.Preconditions.checkNotNull(sharedPrefsComponentProvider);
            dagger.internal.Preconditions.checkNotNull(raffleApiComponent2);
            dagger.internal.Preconditions.checkNotNull(apiConfig);
            dagger.internal.Preconditions.checkNotNull(spacesServiceProvider);
            dagger.internal.Preconditions.checkNotNull(analyticsProvider);
            dagger.internal.Preconditions.checkNotNull(pubNubProvider);
            dagger.internal.Preconditions.checkNotNull(appConfig);
            // The argument order differs from create's: the shared holders come first, then the
            // coordinator, flag and destination, in the order the Impl constructor declares them.
            return new BlackFridayComponentImpl(dispatcherProviderHolder,
                    androidDependencies,
                    userRepoComponent,
                    sharedPrefsComponentProvider,
                    raffleApiComponent2,
                    apiConfig,
                    spacesServiceProvider,
                    analyticsProvider,
                    pubNubProvider,
                    appConfig,
                    blackFridayCoordinator,
                    isFromDeepLink,
                    blackFridayDestination);
        }
    }

    /**
     * Holds its inputs in final fields and has no other state, so one instance can serve any
     * number of createPresenter calls.
     */
    private static final class BlackFridayComponentImpl implements BlackFridayComponent {
        private final Boolean isFromDeepLink;

        private final BlackFridayCoordinator coordinator;

        private final DispatcherProviderHolder dispatchersComponent;

        private final AnalyticsProvider analyticsComponent;

        private final AppConfig configComponent;

        private final BlackFridayDestination destination;

        private final BlackFridayComponentImpl blackFridayComponentImpl = this;

        private BlackFridayComponentImpl(DispatcherProviderHolder dispatcherProviderHolder,
                AndroidDependencies androidDependencies,
                UserRepoComponent userRepoComponent,
                SharedPrefsComponentProvider sharedPrefsComponentProvider,
                RaffleApiComponent2 raffleApiComponent2,
                ApiConfig apiConfig,
                SpacesServiceProvider spacesServiceProvider,
                AnalyticsProvider analyticsProvider,
                PubNubProvider pubNubProvider,
                AppConfig appConfig,
                BlackFridayCoordinator blackFridayCoordinator,
                Boolean isFromDeepLink,
                BlackFridayDestination blackFridayDestination) {
            this.coordinator = blackFridayCoordinator;
            this.isFromDeepLink = isFromDeepLink;
            this.destination = blackFridayDestination;
            this.dispatchersComponent = dispatcherProviderHolder;
            this.analyticsComponent = analyticsProvider;
            this.configComponent = appConfig;
        }

        @Override
        public BlackFridayPresenter createPresenter() {
            // The coordinator, flag and destination go straight to the presenter. The other three
            // values are fetched from their holders on each call, and checkNotNullFromComponent
            // throws if a holder returns null, so that kind of failure appears here rather than in
            // create.
            return new BlackFridayPresenter(this.coordinator,
                    this.isFromDeepLink,
                    this.destination,
                    dagger.internal.Preconditions.checkNotNullFromComponent(this.dispatchersComponent.getDispatcherProvider()),
                    dagger.internal.Preconditions.checkNotNullFromComponent(this.analyticsComponent.getListener()),
                    dagger.internal.Preconditions.checkNotNullFromComponent(this.configComponent.getConfig()));
        }
    }
}
