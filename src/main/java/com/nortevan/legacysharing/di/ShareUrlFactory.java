/*
 * Supplies the share URL String from ShareParams.getProductSlug, throwing NullPointerException
 * when it is null.
 */
package com.nortevan.legacysharing.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ShareUrlFactory implements Factory<String> {
  @Override
  public String get() {
    return provideShareUrl(null);
  }

  public static String provideShareUrl(ShareParams module) {
    return Preconditions.checkNotNullFromProvides(module.getProductSlug());
  }
}
