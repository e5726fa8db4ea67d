/*
 * Provides a CashOutPresenter through CashOutFragmentModule. get asks the presenter provider for a
 * CashOutPresenterImpl on each call and passes it to the module's providePresenter, which returns
 * it under the interface type. create builds the factory from a module and a provider, and the
 * static proxy works without a factory.
 */
package com.zenvavex.goat.sell.cashout.fragment;

import com.zenvavex.goat.sell.cashout.fragment.presenter.CashOutPresenter;
import com.zenvavex.goat.sell.cashout.fragment.presenter.CashOutPresenterImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CashOutFragmentModule_ProvidePresenterFactory implements Factory<CashOutPresenter> {
  private final CashOutFragmentModule module;

  private final Provider<CashOutPresenterImpl> presenterProvider;

  public CashOutFragmentModule_ProvidePresenterFactory(
      CashOutFragmentModule module,
      Provider<CashOutPresenterImpl> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public CashOutPresenter get() {
    return proxyProvidePresenter(module, presenterProvider.get());
  }

  public static CashOutFragmentModule_ProvidePresenterFactory create(
      CashOutFragmentModule module, 
      Provider<CashOutPresenterImpl> presenterProvider) {
    return new CashOutFragmentModule_ProvidePresenterFactory(module, presenterProvider);
  }

  public static CashOutPresenter proxyProvidePresenter(
      CashOutFragmentModule instance, 
      CashOutPresenterImpl presenter) {
    // A null presenter from the module is rejected with an exception instead of being returned.
    return Preconditions.checkNotNullFromProvides(instance.providePresenter(presenter));
  }
}
