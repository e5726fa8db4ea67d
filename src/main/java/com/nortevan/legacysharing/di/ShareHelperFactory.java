/*
 * Supplies the ShareHandler held in ShareParams.getShareInteractor, rejecting a null result with a
 * NullPointerException.
 */
package com.nortevan.legacysharing.di;

import com.nortevan.legacysharing.ShareHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ShareHelperFactory implements Factory<ShareHandler> {
  @Override
  public ShareHandler get() {
    return provideShareHelper(null);
  }

  public static ShareHandler provideShareHelper(ShareParams module) {
    return Preconditions.checkNotNullFromProvides(module.getShareInteractor());
  }
}
