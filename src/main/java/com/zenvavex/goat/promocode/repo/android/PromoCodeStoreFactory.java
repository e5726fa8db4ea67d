/*
 * Supplies InMemoryPromocodeCache instances: get and newInstance each build a new no-argument
 * cache. create returns one shared factory held in a nested class, which the JVM initializes only
 * on its first use.
 */
package com.zenvavex.goat.promocode.repo.android;

import dagger.internal.Factory;

public final class PromoCodeStoreFactory implements Factory<InMemoryPromocodeCache> {

  @Override
  public InMemoryPromocodeCache get() {
    return newInstance();
  }

  private static final class PromoCodeStoreSingletonHolder {

    private static final PromoCodeStoreFactory instance = new PromoCodeStoreFactory();

    static PromoCodeStoreFactory getInstance() {
      return instance;
    }
  }

  public static PromoCodeStoreFactory create() {
    return PromoCodeStoreSingletonHolder.getInstance();
  }

  public static InMemoryPromocodeCache newInstance() {
    return new InMemoryPromocodeCache();
  }
}
