/*
 * Yields the presenter contract binding. Each get() asks the presenter provider for a concrete
 * AddPayPalPresenter, then passes it through the module's providePresenter to expose it as
 * AddPayPalPresenterContract. The static proxy lets the same binding be applied with a presenter
 * obtained elsewhere.
 */
package com.zenvavex.goat.sell.addPayPal.fragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import com.zenvavex.goat.sell.addPayPal.fragment.presenter.AddPayPalPresenter;
import com.zenvavex.goat.sell.addPayPal.fragment.presenter.AddPayPalPresenterContract;

public final class AddPayPalModule_ProvidePresenterFactory implements Factory<AddPayPalPresenterContract> {
  private final AddPayPalModule module;

  private final Provider<AddPayPalPresenter> presenterProvider;

  public AddPayPalModule_ProvidePresenterFactory(AddPayPalModule module,
      Provider<AddPayPalPresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  public static AddPayPalModule_ProvidePresenterFactory create(AddPayPalModule module,
      Provider<AddPayPalPresenter> presenterProvider) {
    return new AddPayPalModule_ProvidePresenterFactory(module, presenterProvider);
  }

  @Override
  public AddPayPalPresenterContract get() {
    return proxyProvidePresenter(module, presenterProvider.get());
  }

  public static AddPayPalPresenterContract proxyProvidePresenter(AddPayPalModule instance,
      AddPayPalPresenter presenter) {
    // Throws NullPointerException when providePresenter returns null, so a missing presenter fails
    // at injection time.
    return Preconditions.checkNotNullFromProvides(instance.providePresenter(presenter));
  }
}
