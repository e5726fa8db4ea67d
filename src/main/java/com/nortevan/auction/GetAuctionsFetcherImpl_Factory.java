/*
 * Creates a fresh GetAuctionsFetcherImpl on every get, passing it the AuctionApiClient its
 * provider returns at that moment. newInstance skips the provider and wraps a client the caller
 * already has.
 */
package com.nortevan.auction;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetAuctionsFetcherImpl_Factory implements Factory<GetAuctionsFetcherImpl> {
  private final Provider<AuctionApiClient> auctionApiClientProvider;

  public GetAuctionsFetcherImpl_Factory(Provider<AuctionApiClient> auctionApiClientProvider) {
    this.auctionApiClientProvider = auctionApiClientProvider;
  }

  @Override
  public GetAuctionsFetcherImpl get() {
    return newInstance(auctionApiClientProvider.get());
  }

  public static GetAuctionsFetcherImpl_Factory create(
      Provider<AuctionApiClient> auctionApiClientProvider) {
    return new GetAuctionsFetcherImpl_Factory(auctionApiClientProvider);
  }

  public static GetAuctionsFetcherImpl newInstance(AuctionApiClient auctionApiClient) {
    return new GetAuctionsFetcherImpl(auctionApiClient);
  }
}
