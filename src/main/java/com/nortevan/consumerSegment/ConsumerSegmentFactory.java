/*
 * Creates ConsumerSegmentCacheImpl objects; one shared factory instance is kept in a holder class,
 * but each get still makes a new cache.
 */
package com.nortevan.consumerSegment;

import dagger.internal.Factory;

public final class ConsumerSegmentFactory implements Factory<ConsumerSegmentCacheImpl> {

  @Override
  public ConsumerSegmentCacheImpl get() {
    return newConsumerSegment();
  }

  public static ConsumerSegmentFactory getInstance() {
    return InstanceHolder.getInstance();
  }

  public static ConsumerSegmentCacheImpl newConsumerSegment() {
    return new ConsumerSegmentCacheImpl();
  }

  /**
   * The JVM initializes the holder only on the first getInstance call, so the single factory is
   * created lazily and only once.
   */
  private static final class InstanceHolder {
    private static final ConsumerSegmentFactory instance = new ConsumerSegmentFactory();

    static ConsumerSegmentFactory getInstance() {
      return instance;
    }
  }
}
