/*
 * Builds CurrencyInteractorImpl objects for Dagger from three injected sources: the
 * selected-currency cache, the currency repository and the product template repository. The
 * providers are stored unresolved and read only when get() runs. Each get() call therefore
 * constructs a new interactor from whatever instances those providers return at that moment.
 */
package com.zenvavex.goat.currency.domain;

import com.zenvavex.goat.currency.v2.repo.CurrencyRepository;
import com.zenvavex.goat.currency.v2.repo.cache.SelectedCurrencyCache;
import com.cyrenix.goat.product.template.repo.ProductTemplateRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CurrencyUseCaseFactory implements Factory<CurrencyInteractorImpl> {
  private final Provider<SelectedCurrencyCache> cacheProvider;

  private final Provider<CurrencyRepository> repoProvider;

  private final Provider<ProductTemplateRepository> templateRepoProvider;

  public CurrencyUseCaseFactory(Provider<SelectedCurrencyCache> cacheProvider, Provider<CurrencyRepository> repoProvider, Provider<ProductTemplateRepository> templateRepoProvider) {
    this.cacheProvider = cacheProvider;
    this.repoProvider = repoProvider;
    this.templateRepoProvider = templateRepoProvider;
  }

  public static CurrencyUseCaseFactory create(Provider<SelectedCurrencyCache> cacheProvider, Provider<CurrencyRepository> repoProvider, Provider<ProductTemplateRepository> templateRepoProvider) {
    return new CurrencyUseCaseFactory(cacheProvider, repoProvider, templateRepoProvider);
  }

  /**
   * Path for callers that already hold the three resolved dependencies. The argument order matches
   * the interactor constructor.
   */
  public static CurrencyInteractorImpl newInstance(SelectedCurrencyCache cache, CurrencyRepository repo, ProductTemplateRepository templateRepo) {
    return new CurrencyInteractorImpl(cache, repo, templateRepo);
  }

  @Override
  public CurrencyInteractorImpl get() {
    return newInstance(cacheProvider.get(), repoProvider.get(), templateRepoProvider.get());
  }
}
