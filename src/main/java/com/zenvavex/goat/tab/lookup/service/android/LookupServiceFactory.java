/*
 * Dagger provider whose get() builds a new TabSelector on every call, while create() returns one
 * shared factory held in a lazily loaded nested class.
 */
package com.zenvavex.goat.tab.lookup.service.android;

import dagger.internal.Factory;

public final class LookupServiceFactory implements Factory<TabSelector> {
  @Override
  public TabSelector get() {
    return newInstance();
  }

  public static LookupServiceFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TabSelector newInstance() {
    return new TabSelector();
  }

  /**
   * Loaded on the first create() call, so JVM class initialisation builds the single instance
   * without explicit locking.
   */
  private static final class InstanceHolder {
    private static final LookupServiceFactory INSTANCE = new LookupServiceFactory();
  }
}
