package com.zenvavex.goat.contest.di;

import com.zenvavex.goat.contest.helper.SnapShareHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ContestHelperProvider implements Factory<SnapShareHelper> {
  @Override
  public SnapShareHelper get() {
    return provideHelper(null);
  }

  /**
   * Returns the module's snap share helper; a null helper throws NullPointerException.
   */
  public static SnapShareHelper provideHelper(ShareModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.getSnapKitHelper());
  }
}
