/*
 * Builds DropsTimelinePresenter objects from fifteen providers covering drop identifiers and share
 * text, media assets, a timeline flag, and the repositories, interactors and services the
 * presenter needs. The constructor and create only store the providers. Each get() pulls one value
 * from each provider in declaration order and passes them to newInstance, which forwards them
 * unchanged to the presenter's constructor.
 */
package com.nortevan.blackfriday;

import com.zenvavex.goat.user.repo.cache.UserCache;
import com.nortevan.achievementtickets.AchievementTicketsService;
import com.nortevan.blackfriday.drops.UnlockDropTicketsInteractor;
import com.nortevan.consumerSegment.ConsumerSegmentRepository;
import com.nortevan.consumersearch.ConsumerSearchRepository;
import com.nortevan.currency.v2.interactor.CurrencyInteractor;
import com.nortevan.featureflag.FeatureFlagManager;
import com.nortevan.pubnub.PubNubClient;
import com.nortevan.schedule.BFMediaAsset;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * A provider-factory class for the {@link DropsTimelinePresenter} type.
 */
public final class DropsTimelinePresenter_Factory implements Factory<DropsTimelinePresenter> {
  /**
   * The three String providers, the initial drop id, the share link and the share text, are told
   * apart only by position. Swapping two of them still compiles but hands the presenter the wrong
   * values.
   */
  private final Provider<String> initialDropIdProvider;

  private final Provider<String> dropsScheduleShareLinkProvider;

  private final Provider<String> dropsScheduleShareTextProvider;

  /**
   * As with the strings, the header asset and share asset have the same type, so only their order
   * tells them apart.
   */
  private final Provider<BFMediaAsset> dropsHeaderAssetProvider;

  private final Provider<BFMediaAsset> shareAssetProvider;

  /**
   * Boxed here but unboxed when get() passes it to newInstance's boolean parameter; if this
   * provider returns null, get() throws NullPointerException.
   */
  private final Provider<Boolean> isBlackFridayTimelineProvider;

  /**
   * Each remaining provider supplies one collaborator per get(); the presenter receives whatever
   * scope the caller's provider gives it.
   */
  private final Provider<ConsumerSearchRepository> eventFetcherProvider;

  private final Provider<AchievementTicketsService> achievementTicketsRepositoryProvider;

  private final Provider<DropsTimelineCoordinator> coordinatorProvider;

  private final Provider<PubNubClient> pubNubRepositoryProvider;

  private final Provider<ConsumerSegmentRepository> consumerSegmentServiceProvider;

  private final Provider<CurrencyInteractor> getCurrencyInteractorProvider;

  private final Provider<UserCache> userCacheProvider;

  private final Provider<UnlockDropTicketsInteractor> unlockDropTicketsInteractorProvider;

  private final Provider<FeatureFlagManager> featureFlagManagerProvider;

  /**
   * Stores all fifteen providers without calling any of them, so no dependency is created until
   * get() runs.
   */
  public DropsTimelinePresenter_Factory(Provider<String> initialDropIdProvider,
      Provider<String> dropsScheduleShareLinkProvider, Provider<String> dropsScheduleShareTextProvider,
      Provider<BFMediaAsset> dropsHeaderAssetProvider, Provider<BFMediaAsset> shareAssetProvider,
      Provider<Boolean> isBlackFridayTimelineProvider,
      Provider<ConsumerSearchRepository> eventFetcherProvider,
      Provider<AchievementTicketsService> achievementTicketsRepositoryProvider,
      Provider<DropsTimelineCoordinator> coordinatorProvider,
      Provider<PubNubClient> pubNubRepositoryProvider,
      Provider<ConsumerSegmentRepository> consumerSegmentServiceProvider,
      Provider<CurrencyInteractor> getCurrencyInteractorProvider, Provider<UserCache> userCacheProvider,
      Provider<UnlockDropTicketsInteractor> unlockDropTicketsInteractorProvider,
      Provider<FeatureFlagManager> featureFlagManagerProvider) {
    this.initialDropIdProvider = initialDropIdProvider;
    this.dropsScheduleShareLinkProvider = dropsScheduleShareLinkProvider;
    this.dropsScheduleShareTextProvider = dropsScheduleShareTextProvider;
    this.dropsHeaderAssetProvider = dropsHeaderAssetProvider;
    this.shareAssetProvider = shareAssetProvider;
    this.isBlackFridayTimelineProvider = isBlackFridayTimelineProvider;
    this.eventFetcherProvider = eventFetcherProvider;
    this.achievementTicketsRepositoryProvider = achievementTicketsRepositoryProvider;
    this.coordinatorProvider = coordinatorProvider;
    this.pubNubRepositoryProvider = pubNubRepositoryProvider;
    this.consumerSegmentServiceProvider = consumerSegmentServiceProvider;
    this.getCurrencyInteractorProvider = getCurrencyInteractorProvider;
    this.userCacheProvider = userCacheProvider;
    this.unlockDropTicketsInteractorProvider = unlockDropTicketsInteractorProvider;
    this.featureFlagManagerProvider = featureFlagManagerProvider;
  }

  @Override
  public DropsTimelinePresenter get() {
    // Evaluates the fifteen get() calls left to right, from initialDropIdProvider through
    // featureFlagManagerProvider. A provider that throws stops construction before any later
    // provider is called, and no presenter is created.
    return newInstance(initialDropIdProvider.get(), dropsScheduleShareLinkProvider.get(), dropsScheduleShareTextProvider.get(), dropsHeaderAssetProvider.get(), shareAssetProvider.get(), isBlackFridayTimelineProvider.get(), eventFetcherProvider.get(), achievementTicketsRepositoryProvider.get(), coordinatorProvider.get(), pubNubRepositoryProvider.get(), consumerSegmentServiceProvider.get(), getCurrencyInteractorProvider.get(), userCacheProvider.get(), unlockDropTicketsInteractorProvider.get(), featureFlagManagerProvider.get());
  }

  /**
   * Same argument order as the constructor; keep the two lists in step when a dependency is added
   * or removed.
   */
  public static DropsTimelinePresenter_Factory create(Provider<String> initialDropIdProvider,
      Provider<String> dropsScheduleShareLinkProvider, Provider<String> dropsScheduleShareTextProvider,
      Provider<BFMediaAsset> dropsHeaderAssetProvider, Provider<BFMediaAsset> shareAssetProvider,
      Provider<Boolean> isBlackFridayTimelineProvider,
      Provider<ConsumerSearchRepository> eventFetcherProvider,
      Provider<AchievementTicketsService> achievementTicketsRepositoryProvider,
      Provider<DropsTimelineCoordinator> coordinatorProvider,
      Provider<PubNubClient> pubNubRepositoryProvider,
      Provider<ConsumerSegmentRepository> consumerSegmentServiceProvider,
      Provider<CurrencyInteractor> getCurrencyInteractorProvider, Provider<UserCache> userCacheProvider,
      Provider<UnlockDropTicketsInteractor> unlockDropTicketsInteractorProvider,
      Provider<FeatureFlagManager> featureFlagManagerProvider) {
    return new DropsTimelinePresenter_Factory(initialDropIdProvider, dropsScheduleShareLinkProvider, dropsScheduleShareTextProvider, dropsHeaderAssetProvider, shareAssetProvider, isBlackFridayTimelineProvider, eventFetcherProvider, achievementTicketsRepositoryProvider, coordinatorProvider, pubNubRepositoryProvider, consumerSegmentServiceProvider, getCurrencyInteractorProvider, userCacheProvider, unlockDropTicketsInteractorProvider, featureFlagManagerProvider);
  }

  /**
   * Takes the timeline flag as a primitive boolean, so direct callers cannot pass null, unlike the
   * boxed provider value that get() unboxes.
   */
  public static DropsTimelinePresenter newInstance(String initialDropId,
      String dropsScheduleShareLink, String dropsScheduleShareText, BFMediaAsset dropsHeaderAsset,
      BFMediaAsset shareAsset, boolean isBlackFridayTimeline,
      ConsumerSearchRepository eventFetcher,
      AchievementTicketsService achievementTicketsRepository, DropsTimelineCoordinator coordinator,
      PubNubClient pubNubRepository, ConsumerSegmentRepository consumerSegmentService,
      CurrencyInteractor getCurrencyInteractor, UserCache userCache,
      UnlockDropTicketsInteractor unlockDropTicketsInteractor,
      FeatureFlagManager featureFlagManager) {
    return new DropsTimelinePresenter(initialDropId, dropsScheduleShareLink, dropsScheduleShareText, dropsHeaderAsset, shareAsset, isBlackFridayTimeline, eventFetcher, achievementTicketsRepository, coordinator, pubNubRepository, consumerSegmentService, getCurrencyInteractor, userCache, unlockDropTicketsInteractor, featureFlagManager);
  }
}
