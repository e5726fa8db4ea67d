/*
 * Supplies a new BuyBarCopyMemoryCache on every get() through one shared factory object, which the
 * holder class creates on first use of create(). Any sharing of one cache must come from a wrapper
 * such as DoubleCheck.
 */
package com.nortevan.buybar.repo.android.cache;

public final class CacheStoreFactory implements dagger.internal.Factory<BuyBarCopyMemoryCache> {
  public static CacheStoreFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BuyBarCopyMemoryCache provideStore() {
    return new BuyBarCopyMemoryCache();
  }

  @Override
  public BuyBarCopyMemoryCache get() {
    return provideStore();
  }

  private static final class InstanceHolder {
    private static final CacheStoreFactory INSTANCE = new CacheStoreFactory();
  }
}
