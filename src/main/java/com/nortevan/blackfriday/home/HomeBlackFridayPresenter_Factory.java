/*
 * Builds HomeBlackFridayPresenter objects from six providers, one per constructor argument. get()
 * resolves every provider at call time, in constructor order, and passes the results to
 * newInstance. Each call therefore constructs a new presenter, and whatever each provider hands
 * out decides which collaborators are shared. The static create and newInstance methods let
 * callers either build the factory from providers or construct a presenter straight from ready
 * values. DaggerHomeBlackFridayComponent calls the presenter constructor itself instead of using
 * this factory.
 */
package com.nortevan.blackfriday.home;

import com.zenvavex.goat.analytics.AnalyticsListener;
import com.zenvavex.goat.user.repo.cache.UserCache;
import com.nortevan.blackfriday.onboarding.BFOnboardingRepository;
import com.nortevan.communityusers.CommunityUsersRepository;
import com.nortevan.schedule.BFScheduleFetcher;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeBlackFridayPresenter_Factory implements Factory<HomeBlackFridayPresenter> {
    /**
     * The providers are held unresolved; nothing is fetched until get() runs, so a failing
     * provider only fails on that call.
     */
    private final Provider<HomeBlackFridayCoordinator> coordinatorProvider;

    private final Provider<BFScheduleFetcher> scheduleFetcherProvider;

    private final Provider<BFOnboardingRepository> onboardingRepositoryProvider;

    private final Provider<CommunityUsersRepository> communityUsersRepositoryProvider;

    private final Provider<UserCache> userCacheProvider;

    private final Provider<AnalyticsListener> analyticsLoggerProvider;

    public HomeBlackFridayPresenter_Factory(Provider<HomeBlackFridayCoordinator> coordinatorProvider,
            Provider<BFScheduleFetcher> scheduleFetcherProvider,
            Provider<BFOnboardingRepository> onboardingRepositoryProvider,
            Provider<CommunityUsersRepository> communityUsersRepositoryProvider,
            Provider<UserCache> userCacheProvider, Provider<AnalyticsListener> analyticsLoggerProvider) {
        this.coordinatorProvider = coordinatorProvider;
        this.scheduleFetcherProvider = scheduleFetcherProvider;
        this.onboardingRepositoryProvider = onboardingRepositoryProvider;
        this.communityUsersRepositoryProvider = communityUsersRepositoryProvider;
        this.userCacheProvider = userCacheProvider;
        this.analyticsLoggerProvider = analyticsLoggerProvider;
    }

    public static HomeBlackFridayPresenter_Factory create(
            Provider<HomeBlackFridayCoordinator> coordinatorProvider,
            Provider<BFScheduleFetcher> scheduleFetcherProvider,
            Provider<BFOnboardingRepository> onboardingRepositoryProvider,
            Provider<CommunityUsersRepository> communityUsersRepositoryProvider,
            Provider<UserCache> userCacheProvider, Provider<AnalyticsListener> analyticsLoggerProvider) {
        return new HomeBlackFridayPresenter_Factory(coordinatorProvider, scheduleFetcherProvider, onboardingRepositoryProvider, communityUsersRepositoryProvider, userCacheProvider, analyticsLoggerProvider);
    }

    public static HomeBlackFridayPresenter newInstance(HomeBlackFridayCoordinator coordinator,
            BFScheduleFetcher scheduleFetcher, BFOnboardingRepository onboardingRepository,
            CommunityUsersRepository communityUsersRepository, UserCache userCache,
            AnalyticsListener analyticsLogger) {
        return new HomeBlackFridayPresenter(coordinator, scheduleFetcher, onboardingRepository, communityUsersRepository, userCache, analyticsLogger);
    }

    /**
     * Resolution follows the argument list left to right, so if several providers throw, the
     * coordinator provider's failure is the one seen.
     */
    @Override
    public HomeBlackFridayPresenter get() {
        return newInstance(coordinatorProvider.get(), scheduleFetcherProvider.get(), onboardingRepositoryProvider.get(), communityUsersRepositoryProvider.get(), userCacheProvider.get(), analyticsLoggerProvider.get());
    }
}
