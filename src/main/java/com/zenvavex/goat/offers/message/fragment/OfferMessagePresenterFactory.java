/*
 * Dagger factory for the OfferMessagePresenter binding. Each get takes an
 * OfferMessagePresenterImpl from presenterProvider, passes it through the module's
 * providePresenter, and fails through checkNotNullFromProvides if the result is null. create
 * builds the factory, and providePresenterProxy runs the same checked call for a caller that
 * already holds a module and a presenter.
 */
package com.zenvavex.goat.offers.message.fragment;

import com.zenvavex.goat.offers.message.fragment.presenter.OfferMessagePresenter;
import com.zenvavex.goat.offers.message.fragment.presenter.OfferMessagePresenterImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class OfferMessagePresenterFactory implements Factory<OfferMessagePresenter> {
  private final OfferMessageFragmentModule module;

  private final Provider<OfferMessagePresenterImpl> presenterProvider;

  public OfferMessagePresenterFactory(OfferMessageFragmentModule module,
      Provider<OfferMessagePresenterImpl> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public OfferMessagePresenter get() {
    // The provider is asked on every get, so how many presenter instances exist is decided by that
    // provider, not by this factory.
    return Preconditions.checkNotNullFromProvides(module.providePresenter(presenterProvider.get()));
  }

  public static OfferMessagePresenterFactory create(
      OfferMessageFragmentModule module, Provider<OfferMessagePresenterImpl> presenterProvider) {
    return new OfferMessagePresenterFactory(module, presenterProvider);
  }

  /**
   * Proxies {@link OfferMessageFragmentModule#providePresenter(OfferMessagePresenterImpl)}.
   */
  public static OfferMessagePresenter providePresenterProxy(OfferMessageFragmentModule instance,
      OfferMessagePresenterImpl presenter) {
    return Preconditions.checkNotNullFromProvides(instance.providePresenter(presenter));
  }
}
