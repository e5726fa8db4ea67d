package com.zenvavex.goat.checkout.ui.verifycvv;

import dagger.internal.Factory;

public final class VerifyCvvModule_ProvideFactory implements Factory<VerifyCvvCoordinator> {
  /**
   * The coordinator comes from the given holder's getCoordinator().
   */
  public static VerifyCvvCoordinator provideVerifyCvvPresenter(CoordinatorHolder coordinatorHolder) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(coordinatorHolder.getCoordinator());
  }
}
