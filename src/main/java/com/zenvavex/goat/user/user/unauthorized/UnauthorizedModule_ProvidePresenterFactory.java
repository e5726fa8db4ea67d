/*
 * Dagger factory that yields an UnauthorizedPresenter on each get(). It takes an
 * UnauthorizedPresenterImpl from its provider and passes it through
 * UnauthorizedModule.providePresenter, which returns it as the interface type.
 */
package com.zenvavex.goat.user.user.unauthorized;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import com.zenvavex.goat.user.user.unauthorized.presenter.UnauthorizedPresenter;
import com.zenvavex.goat.user.user.unauthorized.presenter.UnauthorizedPresenterImpl;

public final class UnauthorizedModule_ProvidePresenterFactory implements Factory<UnauthorizedPresenter> {
  private final UnauthorizedModule module;

  private final Provider<UnauthorizedPresenterImpl> presenterProvider;

  public UnauthorizedModule_ProvidePresenterFactory(
      UnauthorizedModule module, Provider<UnauthorizedPresenterImpl> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public UnauthorizedPresenter get() {
    // Each call asks presenterProvider for an UnauthorizedPresenterImpl, so whether a new
    // presenter is built each time depends on that provider.
    return proxyProvidePresenter(module, presenterProvider.get());
  }

  public static UnauthorizedModule_ProvidePresenterFactory create(
      UnauthorizedModule module, Provider<UnauthorizedPresenterImpl> presenterProvider) {
    return new UnauthorizedModule_ProvidePresenterFactory(module, presenterProvider);
  }

  /**
   * checkNotNullFromProvides throws NullPointerException if providePresenter returns null.
   */
  public static UnauthorizedPresenter proxyProvidePresenter(
      UnauthorizedModule instance, UnauthorizedPresenterImpl presenter) {
    return Preconditions.checkNotNullFromProvides(instance.providePresenter(presenter));
  }
}
