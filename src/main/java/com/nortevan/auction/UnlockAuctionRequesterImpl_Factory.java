/*
 * Yields a new UnlockAuctionRequesterImpl per get, wrapping the AuctionApiClient its provider
 * supplies for that call. create merely stores the provider, and newInstance accepts an existing
 * client directly.
 */
package com.nortevan.auction;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UnlockAuctionRequesterImpl_Factory implements Factory<UnlockAuctionRequesterImpl> {
  private final Provider<AuctionApiClient> auctionApiClientProvider;

  public UnlockAuctionRequesterImpl_Factory(Provider<AuctionApiClient> auctionApiClientProvider) {
    this.auctionApiClientProvider = auctionApiClientProvider;
  }

  @Override
  public UnlockAuctionRequesterImpl get() {
    return newInstance(auctionApiClientProvider.get());
  }

  public static UnlockAuctionRequesterImpl_Factory create(
      Provider<AuctionApiClient> auctionApiClientProvider) {
    return new UnlockAuctionRequesterImpl_Factory(auctionApiClientProvider);
  }

  public static UnlockAuctionRequesterImpl newInstance(AuctionApiClient auctionApiClient) {
    return new UnlockAuctionRequesterImpl(auctionApiClient);
  }
}
