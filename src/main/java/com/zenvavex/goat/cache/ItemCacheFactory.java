/*
 * Dagger factory that builds a new InMemoryAddressCache on every get(); the factory itself is a
 * single shared instance held in InstanceHolder.
 */
package com.zenvavex.goat.cache;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ItemCacheFactory implements Factory<InMemoryAddressCache> {
  @Override
  public InMemoryAddressCache get() {
    return newItemCache();
  }

  public static ItemCacheFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static InMemoryAddressCache newItemCache() {
    return new InMemoryAddressCache();
  }

  // The JVM initialises this holder on first access from create(), so INSTANCE is built once
  // without explicit locking.
  private static final class InstanceHolder {
    static final ItemCacheFactory INSTANCE = new ItemCacheFactory();
  }
}
