/*
 * Factory for AuctionUnlockWatcherImpl with no dependencies. create always returns one shared
 * factory from a holder class initialized on first use, while each get constructs a fresh watcher.
 */
package com.nortevan.auction;

import dagger.internal.Factory;

public final class AuctionUnlockWatcherImpl_Factory implements Factory<AuctionUnlockWatcherImpl> {
  @Override
  public AuctionUnlockWatcherImpl get() {
    return newInstance();
  }

  public static AuctionUnlockWatcherImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AuctionUnlockWatcherImpl newInstance() {
    return new AuctionUnlockWatcherImpl();
  }

  private static final class InstanceHolder {
    private static final AuctionUnlockWatcherImpl_Factory INSTANCE = new AuctionUnlockWatcherImpl_Factory();
  }
}
