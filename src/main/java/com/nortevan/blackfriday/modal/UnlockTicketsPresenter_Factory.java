/*
 * Builds UnlockTicketsPresenter instances by combining per-call arguments with injected
 * dependencies. Five providers are held from construction. get takes the coordinator, modal id,
 * ticket counts and analytics name, asks each provider for a value and passes all nine values to
 * newInstance, which calls the presenter constructor in that same order. create is a static
 * shorthand for the constructor.
 */
package com.nortevan.blackfriday.modal;

import com.nortevan.achievementtickets.AchievementTicketCount;
import com.nortevan.achievementtickets.AchievementTicketsService;
import com.nortevan.auction.AuctionUnlockWatcher;
import com.nortevan.auction.UnlockAuctionRequester;
import com.nortevan.blackfriday.drops.UnlockDropTicketsInteractor;
import com.nortevan.dispatchers.DispatcherProvider;

import java.util.List;

import javax.inject.Provider;

public final class UnlockTicketsPresenter_Factory {
  /**
   * The providers are only stored here; nothing is resolved until get runs.
   */
  private final Provider<DispatcherProvider> dispatchersProvider;

  private final Provider<UnlockDropTicketsInteractor> unlockDropTicketsInteractorProvider;

  private final Provider<UnlockAuctionRequester> unlockAuctionRequesterProvider;

  private final Provider<AchievementTicketsService> achievementTicketsRepositoryProvider;

  private final Provider<AuctionUnlockWatcher> auctionUnlockWatcherProvider;

  public UnlockTicketsPresenter_Factory(Provider<DispatcherProvider> dispatchersProvider,
      Provider<UnlockDropTicketsInteractor> unlockDropTicketsInteractorProvider,
      Provider<UnlockAuctionRequester> unlockAuctionRequesterProvider,
      Provider<AchievementTicketsService> achievementTicketsRepositoryProvider,
      Provider<AuctionUnlockWatcher> auctionUnlockWatcherProvider) {
    this.dispatchersProvider = dispatchersProvider;
    this.unlockDropTicketsInteractorProvider = unlockDropTicketsInteractorProvider;
    this.unlockAuctionRequesterProvider = unlockAuctionRequesterProvider;
    this.achievementTicketsRepositoryProvider = achievementTicketsRepositoryProvider;
    this.auctionUnlockWatcherProvider = auctionUnlockWatcherProvider;
  }

  public static UnlockTicketsPresenter_Factory create(
      Provider<DispatcherProvider> dispatchersProvider,
      Provider<UnlockDropTicketsInteractor> unlockDropTicketsInteractorProvider,
      Provider<UnlockAuctionRequester> unlockAuctionRequesterProvider,
      Provider<AchievementTicketsService> achievementTicketsRepositoryProvider,
      Provider<AuctionUnlockWatcher> auctionUnlockWatcherProvider) {
    return new UnlockTicketsPresenter_Factory(dispatchersProvider, unlockDropTicketsInteractorProvider, unlockAuctionRequesterProvider, achievementTicketsRepositoryProvider, auctionUnlockWatcherProvider);
  }

  /**
   * Takes all nine values directly, with no providers involved. The argument order must match the
   * presenter constructor, because modalId and analyticsModalName are both Strings and a swap
   * would compile without any error.
   */
  public static UnlockTicketsPresenter newInstance(UnlockTicketsCoordinator coordinator,
      String modalId, List<AchievementTicketCount> ticketCounts, String analyticsModalName,
      DispatcherProvider dispatchers, UnlockDropTicketsInteractor unlockDropTicketsInteractor,
      UnlockAuctionRequester unlockAuctionRequester,
      AchievementTicketsService achievementTicketsRepository, AuctionUnlockWatcher auctionUnlockWatcher) {
    return new UnlockTicketsPresenter(coordinator, modalId, ticketCounts, analyticsModalName, dispatchers, unlockDropTicketsInteractor, unlockAuctionRequester, achievementTicketsRepository, auctionUnlockWatcher);
  }

  public UnlockTicketsPresenter get(UnlockTicketsCoordinator coordinator, String modalId,
      List<AchievementTicketCount> ticketCounts, String analyticsModalName) {
    // Each call reads every provider once, so whether presenters share dependencies depends on
    // what each provider returns per get; note that ticketCounts comes before analyticsModalName
    // here.
    return newInstance(coordinator, modalId, ticketCounts, analyticsModalName, dispatchersProvider.get(), unlockDropTicketsInteractorProvider.get(), unlockAuctionRequesterProvider.get(), achievementTicketsRepositoryProvider.get(), auctionUnlockWatcherProvider.get());
  }
}
