/*
 * Supplies the SellingPresenter binding by taking a SellingPresenterImpl from its provider and
 * passing it through SellingModule.providePresenter, which returns it unchanged. get() fetches a
 * fresh implementation from the provider on each call and hands it to the static providePresenter,
 * so code without a factory instance can use the same path.
 */
package com.zenvavex.goat.sell.selling.unauthorized;

import com.zenvavex.goat.sell.selling.unauthorized.presenter.SellingPresenter;
import com.zenvavex.goat.sell.selling.unauthorized.presenter.SellingPresenterImpl;

import dagger.internal.Preconditions;

public final class PresenterFactory implements dagger.internal.Factory<SellingPresenter> {
  private final SellingModule module;

  private final javax.inject.Provider<SellingPresenterImpl> presenterProvider;

  public PresenterFactory(SellingModule module, javax.inject.Provider<SellingPresenterImpl> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public SellingPresenter get() {
    return providePresenter(module, presenterProvider.get());
  }

  public static PresenterFactory create(SellingModule module,
      javax.inject.Provider<SellingPresenterImpl> presenterProvider) {
    return new PresenterFactory(module, presenterProvider);
  }

  public static SellingPresenter providePresenter(SellingModule instance,
      SellingPresenterImpl presenter) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a null presenter fails here instead of being injected.
    return Preconditions.checkNotNullFromProvides(instance.providePresenter(presenter));
  }
}
