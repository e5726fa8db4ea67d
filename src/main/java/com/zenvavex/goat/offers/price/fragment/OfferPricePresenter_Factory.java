/*
 * Dagger factory for PriceFragmentPresenter. Each get() takes an implementation from the provider
 * and passes it through the module's providePresenter, which returns it as the interface type.
 */
package com.zenvavex.goat.offers.price.fragment;

import com.zenvavex.goat.offers.price.fragment.presenter.PriceFragmentPresenter;
import com.zenvavex.goat.offers.price.fragment.presenter.PriceFragmentPresenterImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OfferPricePresenter_Factory implements Factory<PriceFragmentPresenter> {
  private final OfferPriceFragmentModule module;

  private final Provider<PriceFragmentPresenterImpl> presenterProvider;

  public OfferPricePresenter_Factory(OfferPriceFragmentModule module,
      Provider<PriceFragmentPresenterImpl> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  public static OfferPricePresenter_Factory create(OfferPriceFragmentModule module,
      Provider<PriceFragmentPresenterImpl> presenterProvider) {
    return new OfferPricePresenter_Factory(module, presenterProvider);
  }

  public static PriceFragmentPresenter proxyProvidePresenter(OfferPriceFragmentModule instance,
      PriceFragmentPresenterImpl presenter) {
    // checkNotNullFromProvides throws if the provides method returns null, so a null presenter
    // never reaches an injected field.
    return Preconditions.checkNotNullFromProvides(instance.providePresenter(presenter));
  }

  @Override
  public PriceFragmentPresenter get() {
    // The provider is asked again on every get(), so its scoping decides whether callers share one
    // presenter.
    return proxyProvidePresenter(module, presenterProvider.get());
  }
}
