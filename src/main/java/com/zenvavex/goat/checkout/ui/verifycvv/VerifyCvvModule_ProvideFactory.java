/*
 * Dagger factory that yields the coordinator held by a CoordinatorHolder. get delegates to the
 * static method, which asks the holder on each call and throws if it returns null.
 */
package com.zenvavex.goat.checkout.ui.verifycvv;

import dagger.internal.Factory;

public final class VerifyCvvModule_ProvideFactory implements Factory<VerifyCvvCoordinator> {
  private final CoordinatorHolder module;

  public VerifyCvvModule_ProvideFactory(CoordinatorHolder module) {
    this.module = module;
  }

  @Override
  public VerifyCvvCoordinator get() {
    return provideVerifyCvvPresenter(module);
  }

  public static VerifyCvvCoordinator provideVerifyCvvPresenter(CoordinatorHolder coordinatorHolder) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(coordinatorHolder.getCoordinator());
  }
}
