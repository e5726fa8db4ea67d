/*
 * Adapts ProfilePresenter's twelve-argument constructor to Dagger's Factory contract. The
 * constructor stores one Provider per argument, and create() is a static shortcut to that
 * constructor. get() pulls a value from every provider in turn and passes them to newInstance(),
 * which calls the presenter constructor. No provider is read until get(), and nothing is cached
 * here, so each get() returns a new presenter that shares only what the providers themselves
 * share.
 */
package com.nortevan.blackfriday.profile;

import com.zenvavex.goat.analytics.AnalyticsListener;
import com.zenvavex.goat.user.repo.cache.UserCache;
import com.nortevan.blackfriday.BlackFridaySection;
import com.nortevan.blackfriday.GetActiveBlackoutRoundInteractor;
import com.nortevan.blackfriday.GetContestEarningsInteractor;
import com.nortevan.blackfriday.GetContestInteractor;
import com.nortevan.dispatchers.DispatcherProvider;
import com.nortevan.spaces.GroupRepository;
import com.nortevan.spaces.SpaceInfoSource;
import com.nortevan.spaces.SpacesFetcher;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProfilePresenter_Factory implements Factory<ProfilePresenter> {
  /**
   * Each field pairs with one ProfilePresenter constructor parameter. The types are interfaces,
   * while a caller may bind implementations, as DaggerProfileComponent does with
   * GroupRepositoryImpl, SpacesRepositoryImpl and SpaceShareRepositoryImpl.
   */
  private final Provider<ProfileCoordinator> coordinatorProvider;

  private final Provider<GetContestEarningsInteractor> getContestEarningsInteractorProvider;

  private final Provider<GetContestInteractor> getContestInteractorProvider;

  private final Provider<GroupRepository> groupRequesterProvider;

  private final Provider<SpacesFetcher> spacesRequesterProvider;

  private final Provider<GetActiveBlackoutRoundInteractor> blackoutInteractorProvider;

  private final Provider<SpaceInfoSource> spacesShareVideoRequesterProvider;

  /**
   * Carries the community spaces URL as a plain String; DaggerProfileComponent takes it from
   * AppConfig.getCommunitySpacesUrl() and rejects null.
   */
  private final Provider<String> communitySpacesUrlProvider;

  private final Provider<UserCache> userCacheProvider;

  private final Provider<DispatcherProvider> dispatchersProvider;

  private final Provider<AnalyticsListener> analyticsLoggerProvider;

  /**
   * DaggerProfileComponent accepts this value without a null check, so whatever this provider
   * returns, including null, reaches the presenter unchanged.
   */
  private final Provider<BlackFridaySection> blackFridaySectionProvider;

  /**
   * Only stores the providers and calls none of them, so a missing dependency or a null provider
   * is not noticed until get() runs.
   */
  public ProfilePresenter_Factory(Provider<ProfileCoordinator> coordinatorProvider,
      Provider<GetContestEarningsInteractor> getContestEarningsInteractorProvider,
      Provider<GetContestInteractor> getContestInteractorProvider,
      Provider<GroupRepository> groupRequesterProvider, Provider<SpacesFetcher> spacesRequesterProvider,
      Provider<GetActiveBlackoutRoundInteractor> blackoutInteractorProvider,
      Provider<SpaceInfoSource> spacesShareVideoRequesterProvider,
      Provider<String> communitySpacesUrlProvider,
      Provider<UserCache> userCacheProvider,
      Provider<DispatcherProvider> dispatchersProvider, Provider<AnalyticsListener> analyticsLoggerProvider,
      Provider<BlackFridaySection> blackFridaySectionProvider) {
    this.coordinatorProvider = coordinatorProvider;
    this.getContestEarningsInteractorProvider = getContestEarningsInteractorProvider;
    this.getContestInteractorProvider = getContestInteractorProvider;
    this.groupRequesterProvider = groupRequesterProvider;
    this.spacesRequesterProvider = spacesRequesterProvider;
    this.blackoutInteractorProvider = blackoutInteractorProvider;
    this.spacesShareVideoRequesterProvider = spacesShareVideoRequesterProvider;
    this.communitySpacesUrlProvider = communitySpacesUrlProvider;
    this.userCacheProvider = userCacheProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.analyticsLoggerProvider = analyticsLoggerProvider;
    this.blackFridaySectionProvider = blackFridaySectionProvider;
  }

  /**
   * Returns a new factory over the given providers with no extra checks, the same as calling the
   * constructor.
   */
  public static ProfilePresenter_Factory create(Provider<ProfileCoordinator> coordinatorProvider,
      Provider<GetContestEarningsInteractor> getContestEarningsInteractorProvider,
      Provider<GetContestInteractor> getContestInteractorProvider,
      Provider<GroupRepository> groupRequesterProvider, Provider<SpacesFetcher> spacesRequesterProvider,
      Provider<GetActiveBlackoutRoundInteractor> blackoutInteractorProvider,
      Provider<SpaceInfoSource> spacesShareVideoRequesterProvider,
      Provider<String> communitySpacesUrlProvider,
      Provider<UserCache> userCacheProvider,
      Provider<DispatcherProvider> dispatchersProvider,
      Provider<AnalyticsListener> analyticsLoggerProvider,
      Provider<BlackFridaySection> blackFridaySectionProvider) {
    return new ProfilePresenter_Factory(coordinatorProvider, getContestEarningsInteractorProvider,
        getContestInteractorProvider, groupRequesterProvider, spacesRequesterProvider,
        blackoutInteractorProvider, spacesShareVideoRequesterProvider,
        communitySpacesUrlProvider, userCacheProvider, dispatchersProvider, analyticsLoggerProvider,
        blackFridaySectionProvider);
  }

  /**
   * Builds the presenter from ready values without touching any provider.
   * DaggerProfileComponent.createProfilePresenter() passes its arguments in this same order, which
   * also has to match ProfilePresenter's constructor.
   */
  public static ProfilePresenter newInstance(ProfileCoordinator coordinator,
      GetContestEarningsInteractor getContestEarningsInteractor,
      GetContestInteractor getContestInteractor, GroupRepository groupRequester,
      SpacesFetcher spacesRequester, GetActiveBlackoutRoundInteractor blackoutInteractor,
      SpaceInfoSource spacesShareVideoRequester,
      String communitySpacesUrl,
      UserCache userCache, DispatcherProvider dispatchers, AnalyticsListener analyticsLogger,
      BlackFridaySection blackFridaySection) {
    return new ProfilePresenter(coordinator, getContestEarningsInteractor, getContestInteractor,
        groupRequester, spacesRequester, blackoutInteractor, spacesShareVideoRequester,
        communitySpacesUrl, userCache, dispatchers, analyticsLogger, blackFridaySection);
  }

  @Override
  public ProfilePresenter get() {
    // Providers are read in parameter order, so if one throws, the ones before it have already
    // been called. DoubleCheck-backed providers return the same object on every get(), while the
    // rest may build new ones.
    return newInstance(coordinatorProvider.get(), getContestEarningsInteractorProvider.get(),
        getContestInteractorProvider.get(), groupRequesterProvider.get(),
        spacesRequesterProvider.get(), blackoutInteractorProvider.get(),
        spacesShareVideoRequesterProvider.get(),
        communitySpacesUrlProvider.get(), userCacheProvider.get(), dispatchersProvider.get(),
        analyticsLoggerProvider.get(), blackFridaySectionProvider.get());
  }
}
