package com.nortevan.blackfriday.onboarding.ticketscount;

import com.zenvavex.goat.analytics.AnalyticsLogger;
import com.zenvavex.goat.regionalsettings.repo.RegionalSettingsRepository;
import com.zenvavex.goat.user.repo.UserRepository;
import com.zenvavex.goat.user.repo.cache.UserCache;
import com.nortevan.achievementtickets.AchievementTicketsRepository;
import com.nortevan.blackfriday.onboarding.BFOnboardingRepository;
import com.nortevan.communityusers.CommunityUsersRepository;
import com.nortevan.dispatchers.DispatcherProvider;
import com.nortevan.pubnub.PubNubRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for the tickets-count presenter. Each get() builds a new presenter, and nothing
 * in this class caches it. The dependencies are whatever the providers return.
 */
public final class AchievementTicketsCountPresenter_Factory implements Factory<AchievementTicketsCountPresenter> {
    private final Provider<AchievementTicketsRepository> repoProvider;
    private final Provider<AchievementTicketsCountCoordinator> coordinatorProvider;
    private final Provider<DispatcherProvider> dispatchersProvider;
    private final Provider<PubNubRepository> pubnubRepoProvider;
    private final Provider<CommunityUsersRepository> communityUsersRepositoryProvider;
    private final Provider<UserCache> userCacheProvider;
    private final Provider<UserRepository> userRepositoryProvider;
    private final Provider<BFOnboardingRepository> onboardingRepositoryProvider;
    private final Provider<AnalyticsLogger> analyticsLoggerProvider;
    private final Provider<RegionalSettingsRepository> regionalSettingsRepoProvider;

    /**
     * Providers are only stored here. Nothing is resolved until get().
     */
    public AchievementTicketsCountPresenter_Factory(Provider<AchievementTicketsRepository> repoProvider, Provider<AchievementTicketsCountCoordinator> coordinatorProvider, Provider<DispatcherProvider> dispatchersProvider, Provider<PubNubRepository> pubnubRepoProvider, Provider<CommunityUsersRepository> communityUsersRepositoryProvider, Provider<UserCache> userCacheProvider, Provider<UserRepository> userRepositoryProvider, Provider<BFOnboardingRepository> onboardingRepositoryProvider, Provider<AnalyticsLogger> analyticsLoggerProvider, Provider<RegionalSettingsRepository> regionalSettingsRepoProvider) {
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
        // Each provider is asked once per call, in the order of the presenter constructor's
        // arguments.
        return newInstance(this.repoProvider.get(), this.coordinatorProvider.get(), this.dispatchersProvider.get(), this.pubnubRepoProvider.get(), this.communityUsersRepositoryProvider.get(), this.userCacheProvider.get(), this.userRepositoryProvider.get(), this.onboardingRepositoryProvider.get(), this.analyticsLoggerProvider.get(), this.regionalSettingsRepoProvider.get());
    }

    /**
     * Static entry point for wiring code. It does the same thing as the constructor.
     */
    public static AchievementTicketsCountPresenter_Factory create(Provider<AchievementTicketsRepository> repoProvider, Provider<AchievementTicketsCountCoordinator> coordinatorProvider, Provider<DispatcherProvider> dispatchersProvider, Provider<PubNubRepository> pubnubRepoProvider, Provider<CommunityUsersRepository> communityUsersRepositoryProvider, Provider<UserCache> userCacheProvider, Provider<UserRepository> userRepositoryProvider, Provider<BFOnboardingRepository> onboardingRepositoryProvider, Provider<AnalyticsLogger> analyticsLoggerProvider, Provider<RegionalSettingsRepository> regionalSettingsRepoProvider) {
        return new AchievementTicketsCountPresenter_Factory(repoProvider, coordinatorProvider, dispatchersProvider, pubnubRepoProvider, communityUsersRepositoryProvider, userCacheProvider, userRepositoryProvider, onboardingRepositoryProvider, analyticsLoggerProvider, regionalSettingsRepoProvider);
    }

    /**
     * Builds a presenter from already resolved dependencies. Every parameter has a distinct type,
     * so a reordering that does not match the presenter constructor fails to compile instead of
     * passing the wrong object.
     */
    public static AchievementTicketsCountPresenter newInstance(AchievementTicketsRepository repo, AchievementTicketsCountCoordinator coordinator, DispatcherProvider dispatchers, PubNubRepository pubnubRepo, CommunityUsersRepository communityUsersRepository, UserCache userCache, UserRepository userRepository, BFOnboardingRepository onboardingRepository, AnalyticsLogger analyticsLogger, RegionalSettingsRepository regionalSettingsRepo) {
        return new AchievementTicketsCountPresenter(repo, coordinator, dispatchers, pubnubRepo, communityUsersRepository, userCache, userRepository, onboardingRepository, analyticsLogger, regionalSettingsRepo);
    }
}
