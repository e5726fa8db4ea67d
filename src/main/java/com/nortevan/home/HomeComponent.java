/*
 * Dagger-style wiring for the home screen: HomeComponentFactory.build null-checks its ten
 * arguments and stores them in a HomeComponentImpl. Each createPresenter call then builds a fresh
 * HomeViewModel with new object chains, NecklaceFeedFetcher over NecklaceNavigationRepository and
 * GlobalBannerFetcher over GlobalBannerInteractor, pulling services out of the stored components.
 * Nothing is cached, so two calls give two independent graphs. An accessor that returns null
 * throws NullPointerException during createPresenter, not during build.
 */
package com.nortevan.home;

import com.zenvavex.goat.analytics.AnalyticsProvider;
import com.zenvavex.goat.api2.ApiConfig;
import com.zenvavex.goat.globalbanner.api.GlobalBannerComponent;
import com.zenvavex.goat.globalbanner.interactor.GlobalBannerInteractor;
import com.nortevan.dispatchers.DispatcherProviderHolder;
import com.nortevan.enums.home.HomeSection;
import com.nortevan.featureflag.FeatureFlagComponent;

import dagger.internal.Preconditions;

import java.util.List;

public final class HomeComponent {

    /**
     * Entry point; the returned builder holds no state, so one instance can build many components.
     */
    public static HomeComponent2.HomeComponentBuilder createFactory() {
        return new HomeComponentFactory();
    }


    /**
     * Fixed after construction; every lookup of a dependency waits until createPresenter.
     */
    private static final class HomeComponentImpl implements HomeComponent2 {
        private final HomeCoordinator scope;
        private final NecklaceServiceSource navigator;
        private final ApiConfig apiClient;
        private final GlobalBannerComponent globalBannerApi;
        private final DispatcherProviderHolder dispatchers;
        private final List<HomeTabBucket> items;
        private final HomeSection homeType;
        private final HomeComponentImpl self = this;
        private final FeatureFlagComponent featureFlags;
        private final AnalyticsProvider analytics;


        private HomeComponentImpl(DispatcherProviderHolder dispatchers,
                                  GlobalBannerComponent globalBannerApi,
                                  FeatureFlagComponent featureFlags,
                                  NecklaceServiceSource navigator,
                                  ApiConfig apiClient,
                                  AnalyticsProvider analytics,
                                  HomeCoordinator scope,
                                  List<HomeTabBucket> items,
                                  HomeSection homeType,
                                  Boolean enabled) {
            this.scope = scope;
            this.navigator = navigator;
            this.apiClient = apiClient;
            this.globalBannerApi = globalBannerApi;
            this.dispatchers = dispatchers;
            this.items = items;
            this.homeType = homeType;
            this.featureFlags = featureFlags;
            this.analytics = analytics;
        }


        @Override
        public HomeViewModel createPresenter() {
            return new HomeViewModel(
                    scope,
                            useCase(),
                            inteactor(),
                        Preconditions.checkNotNullFromComponent(dispatchers.getDispatcherProvider()),
                        items, homeType,
                        Preconditions.checkNotNullFromComponent(featureFlags.featureFlagManager()),
                        Preconditions.checkNotNullFromComponent(analytics.getListener()));
        }

        /**
         * Returns a new fetcher over a new repository on each call; presenters share nothing.
         */
        private NecklaceFeedFetcher useCase() {
            return new NecklaceFeedFetcher(dataSource());
        }

        /**
         * Combines the navigator's API service with the ApiConfig's error handler and error
         * converter; if any of the three is null, a NullPointerException is thrown.
         */
        private NecklaceNavigationRepository dataSource() {
            return new NecklaceNavigationRepository(
                Preconditions.checkNotNullFromComponent(navigator.getApiService()),
                Preconditions.checkNotNullFromComponent(apiClient.getPxErrorHandler()),
                Preconditions.checkNotNullFromComponent(apiClient.getErrorConverter()));
        }

        /**
         * Wraps a fresh GlobalBannerInteractor built over the banner component's service.
         */
        private GlobalBannerFetcher inteactor() {
            return new GlobalBannerFetcher(getGlobalBannerInterator());
        }

        private GlobalBannerInteractor getGlobalBannerInterator(){
            return new GlobalBannerInteractor(
                Preconditions.checkNotNullFromComponent(globalBannerApi.getService()));

        }



    }
    /**
     * Stateless builder; every argument is checked first, so a null fails in build with
     * NullPointerException and no component is created.
     */
    private static final class HomeComponentFactory implements HomeComponent2.HomeComponentBuilder {
        @Override
        public HomeComponent2 build(
                HomeCoordinator scope,
                List<HomeTabBucket> items,
                HomeSection homeType,
                boolean enabled,
                GlobalBannerComponent globalBannerApi,
                NecklaceServiceSource navigator,
                FeatureFlagComponent featureFlags,
                DispatcherProviderHolder dispatchers,
                ApiConfig apiClient,
                AnalyticsProvider analyticsProvider)
        {
            // The checks run in parameter order, so the first null argument stops construction.
            Preconditions.checkNotNull(scope);
            Preconditions.checkNotNull(items);
            Preconditions.checkNotNull(homeType);
            Preconditions.checkNotNull(enabled);
            Preconditions.checkNotNull(globalBannerApi);
            Preconditions.checkNotNull(navigator);
            Preconditions.checkNotNull(featureFlags);
            Preconditions.checkNotNull(dispatchers);
            Preconditions.checkNotNull(apiClient);
            Preconditions.checkNotNull(analyticsProvider);
            // The constructor takes its arguments in a different order from build; each value goes
            // to its matching parameter.
            return new HomeComponentImpl(dispatchers,
                    globalBannerApi,
                    featureFlags,
                    navigator,
                    apiClient,
                    analyticsProvider,
                    scope,
                    items,
                    homeType,
                    enabled);
        }
    }
}
