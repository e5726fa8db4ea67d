/*
 * Builds BaseBlackFridayPresenter instances from eight javax.inject Providers, one per constructor
 * argument. The Providers are captured once, at construction or through create, and each get()
 * call reads every Provider again and passes the values to newInstance. newInstance calls the
 * presenter constructor directly. This class keeps no presenter, so every get() returns a new
 * presenter.
 */
package com.nortevan.blackfriday.base;

import com.nortevan.blackfriday.onboarding.BFOnboardingRepository;
import com.nortevan.communityusers.CommunityUsersRepository;
import com.nortevan.dispatchers.DispatcherProvider;
import com.nortevan.schedule.BFScheduleFetcher;
import com.nortevan.spaces.SpaceInfoSource;

import com.zenvavex.goat.user.repo.cache.UserCache;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BaseBlackFridayPresenter_Factory implements Factory<BaseBlackFridayPresenter> {
    /**
     * Fields are declared in alphabetical order, not constructor order. Each one is matched to its
     * argument by name, so changing the declaration order has no effect on wiring.
     */
    private final Provider<CommunityUsersRepository> communityUsersRepositoryProvider;
    private final Provider<BaseBlackFridayCoordinator> coordinatorProvider;
    private final Provider<DispatcherProvider> dispatchersProvider;
    /**
     * Supplies a boxed Boolean that get() unboxes. A null value from this Provider would throw
     * NullPointerException before the presenter is built.
     */
    private final Provider<Boolean> isFromDeepLinkProvider;
    private final Provider<BFOnboardingRepository> onboardingRepositoryProvider;
    private final Provider<BFScheduleFetcher> scheduleFetcherProvider;
    private final Provider<SpaceInfoSource> spacesShareVideoRequesterProvider;
    private final Provider<UserCache> userCacheProvider;

    /**
     * The parameter order here is the same as in create and newInstance. If the presenter
     * constructor gains, loses or reorders an argument, all three signatures and the argument list
     * in get() must change together.
     */
    public BaseBlackFridayPresenter_Factory(Provider<BaseBlackFridayCoordinator> coordinatorProvider, Provider<Boolean> isFromDeepLinkProvider, Provider<DispatcherProvider> dispatchersProvider, Provider<UserCache> userCacheProvider, Provider<SpaceInfoSource> spacesShareVideoRequesterProvider, Provider<BFOnboardingRepository> onboardingRepositoryProvider, Provider<CommunityUsersRepository> communityUsersRepositoryProvider, Provider<BFScheduleFetcher> scheduleFetcherProvider) {
        this.coordinatorProvider = coordinatorProvider;
        this.isFromDeepLinkProvider = isFromDeepLinkProvider;
        this.dispatchersProvider = dispatchersProvider;
        this.userCacheProvider = userCacheProvider;
        this.spacesShareVideoRequesterProvider = spacesShareVideoRequesterProvider;
        this.onboardingRepositoryProvider = onboardingRepositoryProvider;
        this.communityUsersRepositoryProvider = communityUsersRepositoryProvider;
        this.scheduleFetcherProvider = scheduleFetcherProvider;
    }

    /**
     * Static entry point equivalent to the constructor. It passes the same Providers in the same
     * order, for callers that hold Providers but should not call the constructor directly.
     */
    public static BaseBlackFridayPresenter_Factory create(Provider<BaseBlackFridayCoordinator> coordinatorProvider, Provider<Boolean> isFromDeepLinkProvider, Provider<DispatcherProvider> dispatchersProvider, Provider<UserCache> userCacheProvider, Provider<SpaceInfoSource> spacesShareVideoRequesterProvider, Provider<BFOnboardingRepository> onboardingRepositoryProvider, Provider<CommunityUsersRepository> communityUsersRepositoryProvider, Provider<BFScheduleFetcher> scheduleFetcherProvider) {
        return new BaseBlackFridayPresenter_Factory(coordinatorProvider, isFromDeepLinkProvider, dispatchersProvider, userCacheProvider, spacesShareVideoRequesterProvider, onboardingRepositoryProvider, communityUsersRepositoryProvider, scheduleFetcherProvider);
    }

    /**
     * Builds a presenter from already resolved values, with no Providers involved. This lets a
     * caller construct one by hand, using the same argument order as the presenter constructor.
     */
    public static BaseBlackFridayPresenter newInstance(BaseBlackFridayCoordinator coordinator, boolean isFromDeepLink, DispatcherProvider dispatchers, UserCache userCache, SpaceInfoSource spacesShareVideoRequester, BFOnboardingRepository onboardingRepository, CommunityUsersRepository communityUsersRepository, BFScheduleFetcher scheduleFetcher) {
        return new BaseBlackFridayPresenter(coordinator, isFromDeepLink, dispatchers, userCache, spacesShareVideoRequester, onboardingRepository, communityUsersRepository, scheduleFetcher);
    }

    @Override
    public BaseBlackFridayPresenter get() {
        // Calls get() on every Provider each time, in constructor order, so whether a dependency
        // is shared or new depends on that Provider. The Boolean is unboxed here to match the
        // primitive parameter.
        return newInstance(this.coordinatorProvider.get(), this.isFromDeepLinkProvider.get().booleanValue(), this.dispatchersProvider.get(), this.userCacheProvider.get(), this.spacesShareVideoRequesterProvider.get(), this.onboardingRepositoryProvider.get(), this.communityUsersRepositoryProvider.get(), this.scheduleFetcherProvider.get());
    }
}
