/*
 * Creates AuctionCheckoutPresenter instances from four providers: auction info, address
 * repository, coordinator and enter-auction requester. The constructor and create only store the
 * providers, so nothing is resolved until get() runs. get() then asks each provider once and hands
 * the results to newInstance, which calls the presenter constructor directly.
 */
package com.nortevan.auction.checkout;

import com.zenvavex.goat.repo.commons.AddressRepository;
import com.nortevan.auction.EnterAuctionRequester;
import com.nortevan.auction.UserAuctionLite;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AuctionCheckoutPresenter_Factory implements Factory<AuctionCheckoutPresenter> {
  /**
   * All four provider fields are final and set once in the constructor; none of them is wrapped or
   * cached here.
   */
  private final Provider<UserAuctionLite> auctionInfoProvider;

  private final Provider<AddressRepository> addressRepositoryProvider;

  private final Provider<AuctionCheckoutCoordinator> coordinatorProvider;

  private final Provider<EnterAuctionRequester> enterAuctionRequesterProvider;

  public AuctionCheckoutPresenter_Factory(Provider<UserAuctionLite> auctionInfoProvider,
      Provider<AddressRepository> addressRepositoryProvider,
      Provider<AuctionCheckoutCoordinator> coordinatorProvider,
      Provider<EnterAuctionRequester> enterAuctionRequesterProvider) {
    this.auctionInfoProvider = auctionInfoProvider;
    this.addressRepositoryProvider = addressRepositoryProvider;
    this.coordinatorProvider = coordinatorProvider;
    this.enterAuctionRequesterProvider = enterAuctionRequesterProvider;
  }

  @Override
  public AuctionCheckoutPresenter get() {
    // Providers are called left to right, so any side effects happen in argument order. No null
    // checks are made here, so a null from a provider reaches the presenter constructor unchanged.
    return newInstance(auctionInfoProvider.get(), addressRepositoryProvider.get(), coordinatorProvider.get(), enterAuctionRequesterProvider.get());
  }

  public static AuctionCheckoutPresenter_Factory create(
      Provider<UserAuctionLite> auctionInfoProvider,
      Provider<AddressRepository> addressRepositoryProvider,
      Provider<AuctionCheckoutCoordinator> coordinatorProvider,
      Provider<EnterAuctionRequester> enterAuctionRequesterProvider) {
    return new AuctionCheckoutPresenter_Factory(auctionInfoProvider, addressRepositoryProvider, coordinatorProvider, enterAuctionRequesterProvider);
  }

  /**
   * Static, so code that already holds concrete dependencies can build a presenter without
   * providers. DaggerAuctionCheckoutComponent does not use it; its createPresenter calls the
   * constructor itself.
   */
  public static AuctionCheckoutPresenter newInstance(UserAuctionLite auctionInfo,
      AddressRepository addressRepository, AuctionCheckoutCoordinator coordinator,
      EnterAuctionRequester enterAuctionRequester) {
    return new AuctionCheckoutPresenter(auctionInfo, addressRepository, coordinator, enterAuctionRequester);
  }
}
