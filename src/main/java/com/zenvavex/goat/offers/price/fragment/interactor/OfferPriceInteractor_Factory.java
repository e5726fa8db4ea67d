/*
 * Dagger factory that builds a new GetSizeConversionInteractor on each get(), around the
 * SizeConversionRepository its provider returns. newInstance lets callers build one directly
 * without a provider.
 */
package com.zenvavex.goat.offers.price.fragment.interactor;

import com.zenvavex.goat.size.conversion.repo.SizeConversionRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OfferPriceInteractor_Factory implements Factory<GetSizeConversionInteractor> {
  private final Provider<SizeConversionRepository> repoProvider;

  public OfferPriceInteractor_Factory(Provider<SizeConversionRepository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  public static OfferPriceInteractor_Factory create(Provider<SizeConversionRepository> repoProvider) {
    return new OfferPriceInteractor_Factory(repoProvider);
  }

  public static GetSizeConversionInteractor newInstance(SizeConversionRepository repo) {
    return new GetSizeConversionInteractor(repo);
  }

  @Override
  public GetSizeConversionInteractor get() {
    // The repository is fetched at get() time, not at factory creation.
    return newInstance(repoProvider.get());
  }
}
