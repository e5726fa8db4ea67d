/*
 * Sets a ShoppableDialogFragment's analyticsLogger field from an AnalyticsListener. injectMembers
 * takes a fresh value from the stored provider on each call. The static injectAnalytics lets other
 * code, such as the dialog component, assign a listener directly without building an injector.
 */
package com.zenvavex.goat.shoppabledialog;

import androidx.annotation.NonNull;

import com.zenvavex.goat.analytics.AnalyticsListener;

/** Members injector for component 'com.zenvavex.goat.shoppabledialog'. */
public final class ShoppableDialogMembersInjector
    implements dagger.MembersInjector<ShoppableDialogFragment> {
  private final javax.inject.Provider<AnalyticsListener> analyticsProvider;

  public ShoppableDialogMembersInjector(javax.inject.Provider<AnalyticsListener> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  public static dagger.MembersInjector<ShoppableDialogFragment> create(
      javax.inject.Provider<AnalyticsListener> analyticsProvider) {
    return new ShoppableDialogMembersInjector(analyticsProvider);
  }

  @Override
  public void injectMembers(ShoppableDialogFragment instance) {
    injectAnalytics(instance, analyticsProvider.get());
  }

  public static void injectAnalytics(
      @NonNull final ShoppableDialogFragment object,
      @NonNull final AnalyticsListener value) {
    // Assigns the field directly, so analyticsLogger must be visible from this package.
    object.analyticsLogger = value;
  }
}
