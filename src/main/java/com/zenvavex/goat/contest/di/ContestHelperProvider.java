/*
 * Supplies the snap share helper held by a ShareModule, either as a Dagger factory bound to one
 * module or through a static call that takes the module.
 */
package com.zenvavex.goat.contest.di;

import com.zenvavex.goat.contest.helper.SnapShareHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ContestHelperProvider implements Factory<SnapShareHelper> {
  private final ShareModule module;

  public ContestHelperProvider(ShareModule module) {
    this.module = module;
  }

  @Override
  public SnapShareHelper get() {
    return provideHelper(module);
  }

  public static SnapShareHelper provideHelper(ShareModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.getSnapKitHelper());
  }
}
