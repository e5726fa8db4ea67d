/*
 * Builds AchievementTicketsCountPresenter for Dagger from ten dependencies. The constructor and
 * create only store providers, and nothing is resolved until get() runs. get() then pulls one
 * value from each provider and passes them, in constructor order, to newInstance. Whether those
 * values are shared or new on each call depends on how each provider is scoped, not on this class.
 */
package com.nortevan.blackfriday.onboarding.ticketscount;

import com.zenvavex.goat.analytics.AnalyticsListener;
import com.zenvavex.goat.regionalsettings.repo.RegionRepository;
import com.zenvavex.goat.user.repo.SuspendUserRepository;
import com.zenvavex.goat.user.repo.cache.UserCache;
import com.nortevan.achievementtickets.AchievementTicketsService;
import com.nortevan.blackfriday.onboarding.BFOnboardingRepository;
import com.nortevan.communityusers.CommunityUsersRepository;
import com.nortevan.dispatchers.DispatcherProvider;
import com.nortevan.pubnub.PubNubClient;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AchievementTicketsCountPresenter_Factory implements Factory<AchievementTicketsCountPresenter> {
    /**
     * One provider for each presenter constructor argument, kept in the same order as the
     * parameters of newInstance.
     */
    private final Provider<AchievementTicketsService> repoProvider;
    private final Provider<AchievementTicketsCountCoordinator> coordinatorProvider;
    private final Provider<DispatcherProvider> dispatchersProvider;
    private final Provider<PubNubClient> pubnubRepoProvider;
    private final Provider<CommunityUsersRepository> communityUsersRepositoryProvider;
    private final Provider<UserCache> userCacheProvider;
    private final Provider<SuspendUserRepository> userRepositoryProvider;
    private final Provider<BFOnboardingRepository> onboardingRepositoryProvider;
    private final Provider<AnalyticsListener> analyticsLoggerProvider;
    private final Provider<RegionRepository> regionalSettingsRepoProvider;

    public AchievementTicketsCountPresenter_Factory(Provider<AchievementTicketsService> repoProvider, Provider<AchievementTicketsCountCoordinator> coordinatorProvider, Provider<DispatcherProvider> dispatchersProvider, Provider<PubNubClient> pubnubRepoProvider, Provider<CommunityUsersRepository> communityUsersRepositoryProvider, Provider<UserCache> userCacheProvider, Provider<SuspendUserRepository> userRepositoryProvider, Provider<BFOnboardingRepository> onboardingRepositoryProvider, Provider<AnalyticsListener> analyticsLoggerProvider, Provider<RegionRepository> regionalSettingsRepoProvider) {
        this.repoProvider = repoProvider;
        this.coordinatorProvider = coordinatorProvider;
        this.dispatchersProvider = dispatchersProvider;
        this.pubnubRepoProvider = pubnubRepoProvider;
        this.communityUsersRepositoryProvider = communityUsersRepositoryProvider;
        this.userCacheProvider = userCacheProvider;
        this.userRepositoryProvider = userRepositoryProvider;
        this.onboardingRepositoryProvider = onboardingRepositoryProvider;
        this.analyticsLoggerProvider = analyticsLoggerProvider;
        this.regionalSettingsRepoProvider = regionalSettingsRepoProvider;
    }

    @Override
    public AchievementTicketsCountPresenter get() {
        return newInstance(this.repoProvider.get(), this.coordinatorProvider.get(), this.dispatchersProvider.get(), this.pubnubRepoProvider.get(), this.communityUsersRepositoryProvider.get(), this.userCacheProvider.get(), this.userRepositoryProvider.get(), this.onboardingRepositoryProvider.get(), this.analyticsLoggerProvider.get(), this.regionalSettingsRepoProvider.get());
    }

    /**
     * Same as the constructor with the same argument order, offered as a static way to build the
     * factory.
     */
    public static AchievementTicketsCountPresenter_Factory create(Provider<AchievementTicketsService> repoProvider, Provider<AchievementTicketsCountCoordinator> coordinatorProvider, Provider<DispatcherProvider> dispatchersProvider, Provider<PubNubClient> pubnubRepoProvider, Provider<CommunityUsersRepository> communityUsersRepositoryProvider, Provider<UserCache> userCacheProvider, Provider<SuspendUserRepository> userRepositoryProvider, Provider<BFOnboardingRepository> onboardingRepositoryProvider, Provider<AnalyticsListener> analyticsLoggerProvider, Provider<RegionRepository> regionalSettingsRepoProvider) {
        return new AchievementTicketsCountPresenter_Factory(repoProvider, coordinatorProvider, dispatchersProvider, pubnubRepoProvider, communityUsersRepositoryProvider, userCacheProvider, userRepositoryProvider, onboardingRepositoryProvider, analyticsLoggerProvider, regionalSettingsRepoProvider);
    }

    /**
     * Builds the presenter straight from values the caller has already resolved, passing them
     * unchanged and in order to the constructor, with no provider lookups.
     */
    public static AchievementTicketsCountPresenter newInstance(AchievementTicketsService repo, AchievementTicketsCountCoordinator coordinator, DispatcherProvider dispatchers, PubNubClient pubnubRepo, CommunityUsersRepository communityUsersRepository, UserCache userCache, SuspendUserRepository userRepository, BFOnboardingRepository onboardingRepository, AnalyticsListener analyticsLogger, RegionRepository regionalSettingsRepo) {
        return new AchievementTicketsCountPresenter(repo, coordinator, dispatchers, pubnubRepo, communityUsersRepository, userCache, userRepository, onboardingRepository, analyticsLogger, regionalSettingsRepo);
    }
}
