package com.zenvavex.goat.shoppabledialog;

import androidx.annotation.NonNull;

import com.zenvavex.goat.analytics.AnalyticsListener;

/** Members injector for component 'com.zenvavex.goat.shoppabledialog'. */
public final class ShoppableDialogMembersInjector
    implements dagger.MembersInjector<ShoppableDialogFragment> {
  /**
   * Writes the field directly, so analyticsLogger must stay visible to this class in the same
   * package.
   */
  public static void injectAnalytics(
      @NonNull final ShoppableDialogFragment object,
      @NonNull final AnalyticsListener value) {
    object.analyticsLogger = value;
  }
}
