/*
 * Dagger factory that makes a new Analytics on each get() call. The factory itself is one shared
 * instance, created by the nested holder class on first access.
 */
package com.zenvavex.goat.inject.core.analytics;

import dagger.internal.Factory;

public final class AnalyticsFactory implements Factory<Analytics> {
  public static AnalyticsFactory getInstance() {
    return InstanceHolder.getInstance();
  }

  public static Analytics createAnalytics() {
    return new Analytics();
  }

  @Override
  public Analytics get() {
    return createAnalytics();
  }

  private static final class InstanceHolder {
    private static final AnalyticsFactory instance = new AnalyticsFactory();

    static AnalyticsFactory getInstance() {
      return instance;
    }
  }
}
