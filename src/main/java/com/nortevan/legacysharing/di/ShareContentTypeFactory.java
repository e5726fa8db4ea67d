/*
 * Supplies the share content type read from ShareParams.getContentType; checkNotNullFromProvides
 * throws NullPointerException when that value is null.
 */
package com.nortevan.legacysharing.di;

import com.nortevan.legacysharing.ShareContentType;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ShareContentTypeFactory implements Factory<ShareContentType> {
  @Override
  public ShareContentType get() {
    return provideContentType(null);
  }

  public static ShareContentType provideContentType(ShareParams module) {
    return Preconditions.checkNotNullFromProvides(module.getContentType());
  }
}
