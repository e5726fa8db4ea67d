/*
 * Supplies a new BuyBarDataMemoryCache on every get() through one shared factory object, which the
 * holder class creates on first use of create(). Any sharing of one cache must come from a wrapper
 * such as DoubleCheck.
 */
package com.nortevan.buybar.repo.android.cache;

public final class CacheEntryFactory implements dagger.internal.Factory<BuyBarDataMemoryCache> {
  public static CacheEntryFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BuyBarDataMemoryCache provideEntry() {
    return new BuyBarDataMemoryCache();
  }

  @Override
  public BuyBarDataMemoryCache get() {
    return provideEntry();
  }

  private static final class InstanceHolder {
    private static final CacheEntryFactory INSTANCE = new CacheEntryFactory();
  }
}
