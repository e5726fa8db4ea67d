/*
 * Returns a ShareModule's share content type through a static provide method, which raises a
 * NullPointerException when that type is null.
 */
package com.zenvavex.goat.contest.di;

import com.zenvavex.goat.contest.ui.sharemenu.ShareContentType;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ShareContentTypeProvider implements Factory<ShareContentType> {
  @Override
  public ShareContentType get() {
    return provideShareContentType(null);
  }

  public static ShareContentType provideShareContentType(ShareModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.getContentType());
  }
}
