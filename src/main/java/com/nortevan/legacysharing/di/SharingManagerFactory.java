/*
 * Supplies the SnapCreativeHelper held in ShareParams.getSnapKitHelper; a null value throws
 * NullPointerException instead of being passed on.
 */
package com.nortevan.legacysharing.di;

import com.nortevan.sharing.SnapCreativeHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SharingManagerFactory implements Factory<SnapCreativeHelper> {
  @Override
  public SnapCreativeHelper get() {
    return provideSharingManager(null);
  }

  public static SnapCreativeHelper provideSharingManager(ShareParams module) {
    return Preconditions.checkNotNullFromProvides(module.getSnapKitHelper());
  }
}
