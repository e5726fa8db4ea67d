/*
 * Dagger factory that builds a new EnterAuctionRequesterImpl around an AuctionApiClient taken from
 * its provider on each get. create only stores the provider, and newInstance builds one directly
 * from an existing client.
 */
package com.nortevan.auction;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EnterAuctionRequesterImpl_Factory implements Factory<EnterAuctionRequesterImpl> {
  private final Provider<AuctionApiClient> auctionApiClientProvider;

  public EnterAuctionRequesterImpl_Factory(Provider<AuctionApiClient> auctionApiClientProvider) {
    this.auctionApiClientProvider = auctionApiClientProvider;
  }

  @Override
  public EnterAuctionRequesterImpl get() {
    return newInstance(auctionApiClientProvider.get());
  }

  public static EnterAuctionRequesterImpl_Factory create(
      Provider<AuctionApiClient> auctionApiClientProvider) {
    return new EnterAuctionRequesterImpl_Factory(auctionApiClientProvider);
  }

  public static EnterAuctionRequesterImpl newInstance(AuctionApiClient auctionApiClient) {
    return new EnterAuctionRequesterImpl(auctionApiClient);
  }
}
