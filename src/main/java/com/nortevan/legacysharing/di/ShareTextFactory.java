/*
 * Supplies the share text String taken from ShareParams.getCacheDirectoryPath; a null value throws
 * NullPointerException.
 */
package com.nortevan.legacysharing.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ShareTextFactory implements Factory<String> {
  @Override
  public String get() {
    return provideShareText(null);
  }

  public static String provideShareText(ShareParams module) {
    return Preconditions.checkNotNullFromProvides(module.getCacheDirectoryPath());
  }
}
