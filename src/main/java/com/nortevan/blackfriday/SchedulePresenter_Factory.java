/*
 * Creates SchedulePresenter instances from eight injected providers: the schedule fetcher,
 * coordinator, community users, achievement tickets, user cache, PubNub client, user repository
 * and Black Friday destination. create() only wraps the providers. get() reads one value from each
 * provider on every call and passes them to newInstance(), which forwards them by position to the
 * presenter constructor. No presenter is cached here, so each get() returns a new one.
 */
package com.nortevan.blackfriday;

import com.nortevan.communityusers.CommunityUsersRepository;
import com.nortevan.pubnub.PubNubClient;
import com.nortevan.schedule.BFScheduleFetcher;
import com.nortevan.achievementtickets.AchievementTicketsService;
import com.zenvavex.goat.user.repo.cache.UserCache;
import com.zenvavex.goat.user.repo.SuspendUserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Holds only providers, so one factory can produce any number of presenters.
 */
public final class SchedulePresenter_Factory implements Factory<SchedulePresenter> {
  private final Provider<BFScheduleFetcher> scheduleFetcherProvider;

  private final Provider<ScheduleCoordinator> coordinatorProvider;

  private final Provider<CommunityUsersRepository> communityUsersRepositoryProvider;

  /**
   * Supplies an AchievementTicketsService, which becomes the presenter's fourth constructor
   * argument.
   */
  private final Provider<AchievementTicketsService> achievementTicketsRepositoryProvider;

  private final Provider<UserCache> userCacheProvider;

  private final Provider<PubNubClient> pubNubRepoProvider;

  private final Provider<SuspendUserRepository> userRepositoryProvider;

  private final Provider<BlackFridayDestination> blackFridayDestinationProvider;

  /**
   * Stores the providers without calling them; no dependency is resolved until get() runs.
   */
  public SchedulePresenter_Factory(Provider<BFScheduleFetcher> scheduleFetcherProvider,
      Provider<ScheduleCoordinator> coordinatorProvider,
      Provider<CommunityUsersRepository> communityUsersRepositoryProvider,
      Provider<AchievementTicketsService> achievementTicketsRepositoryProvider,
      Provider<UserCache> userCacheProvider, Provider<PubNubClient> pubNubRepoProvider,
      Provider<SuspendUserRepository> userRepositoryProvider,
      Provider<BlackFridayDestination> blackFridayDestinationProvider) {
    this.scheduleFetcherProvider = scheduleFetcherProvider;
    this.coordinatorProvider = coordinatorProvider;
    this.communityUsersRepositoryProvider = communityUsersRepositoryProvider;
    this.achievementTicketsRepositoryProvider = achievementTicketsRepositoryProvider;
    this.userCacheProvider = userCacheProvider;
    this.pubNubRepoProvider = pubNubRepoProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.blackFridayDestinationProvider = blackFridayDestinationProvider;
  }

  /**
   * Static entry point equivalent to the constructor, usable wherever a Factory is needed.
   */
  public static SchedulePresenter_Factory create(
      Provider<BFScheduleFetcher> scheduleFetcherProvider,
      Provider<ScheduleCoordinator> coordinatorProvider,
      Provider<CommunityUsersRepository> communityUsersRepositoryProvider,
      Provider<AchievementTicketsService> achievementTicketsRepositoryProvider,
      Provider<UserCache> userCacheProvider, Provider<PubNubClient> pubNubRepoProvider,
      Provider<SuspendUserRepository> userRepositoryProvider,
      Provider<BlackFridayDestination> blackFridayDestinationProvider) {
    return new SchedulePresenter_Factory(scheduleFetcherProvider, coordinatorProvider, communityUsersRepositoryProvider, achievementTicketsRepositoryProvider, userCacheProvider, pubNubRepoProvider, userRepositoryProvider, blackFridayDestinationProvider);
  }

  /**
   * Builds a presenter from values that are already resolved, bypassing the providers entirely.
   */
  public static SchedulePresenter newInstance(BFScheduleFetcher scheduleFetcher,
      ScheduleCoordinator coordinator, CommunityUsersRepository communityUsersRepository,
      AchievementTicketsService achievementTicketsRepository, UserCache userCache,
      PubNubClient pubNubRepo, SuspendUserRepository userRepository,
      BlackFridayDestination blackFridayDestination) {
    return new SchedulePresenter(scheduleFetcher, coordinator, communityUsersRepository, achievementTicketsRepository, userCache, pubNubRepo, userRepository, blackFridayDestination);
  }

  @Override
  public SchedulePresenter get() {
    // Java evaluates the arguments left to right, so the scheduleFetcher provider is queried first
    // and blackFridayDestination last. If one provider throws, the providers after it are never
    // queried.
    return newInstance(scheduleFetcherProvider.get(), coordinatorProvider.get(), communityUsersRepositoryProvider.get(), achievementTicketsRepositoryProvider.get(), userCacheProvider.get(), pubNubRepoProvider.get(), userRepositoryProvider.get(), blackFridayDestinationProvider.get());
  }
}
