/*
 * Builds BFUsernamePresenter instances for dependency injection from seven providers, one per
 * constructor argument. create wraps the providers in a factory. Each get call pulls a value from
 * every provider and forwards them to newInstance, which calls the presenter constructor directly.
 * newInstance can also be called on its own with ready-made dependencies, bypassing the providers.
 */
package com.nortevan.blackfriday.onboarding.username;

import com.zenvavex.goat.analytics.AnalyticsListener;
import com.zenvavex.goat.regionalsettings.repo.RegionRepository;
import com.zenvavex.goat.user.repo.SuspendUserRepository;
import com.nortevan.blackfriday.onboarding.BFOnboardingRepository;
import com.nortevan.communityusers.CommunityUsersRepository;
import com.nortevan.consumerSegment.ConsumerSegmentRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BFUsernamePresenter_Factory implements Factory<BFUsernamePresenter> {
    /**
     * Fields are declared alphabetically but assigned and passed in constructor order:
     * coordinator, community users repository, user repository, onboarding repository, region
     * repository, consumer segment repository, analytics listener.
     */
    private final Provider<AnalyticsListener> analyticsLoggerProvider;
    private final Provider<CommunityUsersRepository> communityUsersRepositoryProvider;
    private final Provider<ConsumerSegmentRepository> consumerSegmentServiceProvider;
    private final Provider<BFUsernameCoordinator> coordinatorProvider;
    private final Provider<BFOnboardingRepository> onboardingRepositoryProvider;
    private final Provider<RegionRepository> regionalSettingsRepoProvider;
    private final Provider<SuspendUserRepository> userRepositoryProvider;

    public BFUsernamePresenter_Factory(Provider<BFUsernameCoordinator> coordinatorProvider, Provider<CommunityUsersRepository> communityUsersRepositoryProvider, Provider<SuspendUserRepository> userRepositoryProvider, Provider<BFOnboardingRepository> onboardingRepositoryProvider, Provider<RegionRepository> regionalSettingsRepoProvider, Provider<ConsumerSegmentRepository> consumerSegmentServiceProvider, Provider<AnalyticsListener> analyticsLoggerProvider) {
        this.coordinatorProvider = coordinatorProvider;
        this.communityUsersRepositoryProvider = communityUsersRepositoryProvider;
        this.userRepositoryProvider = userRepositoryProvider;
        this.onboardingRepositoryProvider = onboardingRepositoryProvider;
        this.regionalSettingsRepoProvider = regionalSettingsRepoProvider;
        this.consumerSegmentServiceProvider = consumerSegmentServiceProvider;
        this.analyticsLoggerProvider = analyticsLoggerProvider;
    }

    /**
     * Every call pulls from all seven providers, so whether repeated presenters share a dependency
     * depends on that provider; the presenter itself is new each time.
     */
    @Override // javax.inject.Provider
    public BFUsernamePresenter get() {
        // All seven argument types differ, so a misordered call fails to compile rather than
        // mixing up dependencies.
        return newInstance(this.coordinatorProvider.get(), this.communityUsersRepositoryProvider.get(), this.userRepositoryProvider.get(), this.onboardingRepositoryProvider.get(), this.regionalSettingsRepoProvider.get(), this.consumerSegmentServiceProvider.get(), this.analyticsLoggerProvider.get());
    }

    /**
     * Stores the providers without calling them; no dependency is resolved until get.
     */
    public static BFUsernamePresenter_Factory create(Provider<BFUsernameCoordinator> coordinatorProvider, Provider<CommunityUsersRepository> communityUsersRepositoryProvider, Provider<SuspendUserRepository> userRepositoryProvider, Provider<BFOnboardingRepository> onboardingRepositoryProvider, Provider<RegionRepository> regionalSettingsRepoProvider, Provider<ConsumerSegmentRepository> consumerSegmentServiceProvider, Provider<AnalyticsListener> analyticsLoggerProvider) {
        return new BFUsernamePresenter_Factory(coordinatorProvider, communityUsersRepositoryProvider, userRepositoryProvider, onboardingRepositoryProvider, regionalSettingsRepoProvider, consumerSegmentServiceProvider, analyticsLoggerProvider);
    }

    /**
     * Does no null checks of its own and creates a new presenter on every call.
     */
    public static BFUsernamePresenter newInstance(BFUsernameCoordinator coordinator, CommunityUsersRepository communityUsersRepository, SuspendUserRepository userRepository, BFOnboardingRepository onboardingRepository, RegionRepository regionalSettingsRepo, ConsumerSegmentRepository consumerSegmentService, AnalyticsListener analyticsLogger) {
        return new BFUsernamePresenter(coordinator, communityUsersRepository, userRepository, onboardingRepository, regionalSettingsRepo, consumerSegmentService, analyticsLogger);
    }
}
