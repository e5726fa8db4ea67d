/*
 * Exposes the share interactor of a ShareModule through a static provide method, which rejects a
 * null interactor with a NullPointerException.
 */
package com.zenvavex.goat.contest.di;

import com.zenvavex.goat.contest.interactor.ShareInteractor2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ContestInteractorProvider implements Factory<ShareInteractor2> {
  @Override
  public ShareInteractor2 get() {
    return provideInteractor(null);
  }

  public static ShareInteractor2 provideInteractor(ShareModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.getShareInteractor());
  }
}
