/*
 * Builds the currency screen view models from three supplied components. factory() returns a
 * builder whose build() null-checks the inputs and creates the component, which sets up its
 * providers once in its constructor. getCurrencyScreen() returns a CurrencyViewModel that needs no
 * dependencies. getCurrencyMainScreen() returns a new CurrencyListViewModel, and all list view
 * models from one component share a single cached CurrencyInteractor. The selected-currency cache
 * and both repositories are reached through providers that consult their source components only
 * when get() is called.
 */
package com.zenvavex.goat.currency;

import com.zenvavex.goat.currency.domain.CurrencyInteractor;
import com.zenvavex.goat.currency.domain.CurrencyInteractorImpl;
import com.zenvavex.goat.currency.domain.CurrencyUseCaseFactory;
import com.zenvavex.goat.currency.ui.CurrencyViewModel;
import com.zenvavex.goat.currency.ui.main.CurrencyListViewModel;
import com.zenvavex.goat.currency.v2.repo.CurrencyRepoProvider;
import com.zenvavex.goat.currency.v2.repo.CurrencyRepository;
import com.zenvavex.goat.currency.v2.repo.cache.SelectedCurrencyCache;
import com.zenvavex.goat.product.template.repo.android.ProductTemplateRepoModule;
import com.cyrenix.goat.product.template.repo.ProductTemplateRepository;
import com.nortevan.buybar.repo.android.BuyBarRepositoryProvider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/** Dagger wiring for the currency screens. */
public final class CurrencyComponent2 {
  /**
   * Returns a new, stateless builder on each call.
   */
  public static CurrencyComponent.ComponentBuilder factory() {
    return new CurrencyComponent2.CurrencyComponentFactory();
  }

  private static final class CurrencyComponentFactory implements CurrencyComponent.ComponentBuilder {
    /**
     * Throws NullPointerException if any of the three arguments is null, before any component is
     * created.
     */
    @Override
    public CurrencyComponent build(BuyBarRepositoryProvider repoProvider,
        CurrencyRepoProvider currency, ProductTemplateRepoModule templateRepoModule) {
      Preconditions.checkNotNull(repoProvider);
      Preconditions.checkNotNull(currency);
      Preconditions.checkNotNull(templateRepoModule);
      return new CurrencyComponent2.CurrencyComponentImpl(repoProvider, currency, templateRepoModule);
    }
  }

  /**
   * Holds only providers, which initProviders assigns once during construction.
   */
  private static final class CurrencyComponentImpl implements CurrencyComponent {
    private final CurrencyComponent2.CurrencyComponentImpl self = this;

    private Provider<SelectedCurrencyCache> cacheProvider;

    private Provider<CurrencyRepository> repoProvider;

    private Provider<ProductTemplateRepository> templateRepoProvider;

    private Provider<CurrencyInteractorImpl> currencyUseCase;

    private Provider<CurrencyInteractor> currencyUseCaseProvider;

    /**
     * Order matters here. The three source providers must be assigned before
     * CurrencyUseCaseFactory.create receives them, and currencyUseCase must exist before it is
     * wrapped in DoubleCheck.
     */
    private void initProviders(BuyBarRepositoryProvider repoProvider,
        CurrencyRepoProvider currency, ProductTemplateRepoModule templateRepoModule) {

      this.cacheProvider = new CacheProvider(currency);

      this.repoProvider = new CurrencyRepositoryProvider(currency);

      this.templateRepoProvider = new TemplateRepoProvider(templateRepoModule);

      // this.repoProvider is the CurrencyRepository provider field. Written without this, the name
      // repoProvider would mean the BuyBarRepositoryProvider parameter.
      this.currencyUseCase = CurrencyUseCaseFactory.create(cacheProvider, this.repoProvider, templateRepoProvider);

      // The raw cast stores the CurrencyInteractorImpl provider as a Provider<CurrencyInteractor>.
      // DoubleCheck keeps the first instance built, so every CurrencyListViewModel from this
      // component gets the same interactor.
      this.currencyUseCaseProvider = DoubleCheck.provider((Provider) currencyUseCase);
    }

    @Override
    public CurrencyViewModel getCurrencyScreen() {
      // Needs no dependencies; returns a new instance on each call.
      return new CurrencyViewModel();
    }

    @Override
    public CurrencyListViewModel getCurrencyMainScreen() {
      return new CurrencyListViewModel(currencyUseCaseProvider.get());
    }

    private CurrencyComponentImpl(BuyBarRepositoryProvider repoProvider,
        CurrencyRepoProvider currency, ProductTemplateRepoModule templateRepoModule) {

      initProviders(repoProvider, currency, templateRepoModule);
    }

    /**
     * Reads getSelectedCurrencyCache() on every get() without caching. A null result throws
     * NullPointerException.
     */
    private static final class CacheProvider implements Provider<SelectedCurrencyCache> {
      private final CurrencyRepoProvider currencyRepoProvider;

      CacheProvider(CurrencyRepoProvider currencyRepoProvider) {
        this.currencyRepoProvider = currencyRepoProvider;
      }

      @Override
      public SelectedCurrencyCache get() {
        return Preconditions.checkNotNullFromComponent(currencyRepoProvider.getSelectedCurrencyCache());
      }
    }

    /**
     * Reads getCurrencyRepo() on every get(); a null result throws NullPointerException.
     */
    private static final class CurrencyRepositoryProvider implements Provider<CurrencyRepository> {
      private final CurrencyRepoProvider currencyRepoProvider;

      CurrencyRepositoryProvider(CurrencyRepoProvider currencyRepoProvider) {
        this.currencyRepoProvider = currencyRepoProvider;
      }

      @Override
      public CurrencyRepository get() {
        return Preconditions.checkNotNullFromComponent(currencyRepoProvider.getCurrencyRepo());
      }
    }

    /**
     * Reads the template repository from the module on every get(); a null result throws
     * NullPointerException.
     */
    private static final class TemplateRepoProvider implements Provider<ProductTemplateRepository> {
      private final ProductTemplateRepoModule productTemplateRepoModule;

      TemplateRepoProvider(ProductTemplateRepoModule productTemplateRepoModule) {
        this.productTemplateRepoModule = productTemplateRepoModule;
      }

      @Override
      public ProductTemplateRepository get() {
        return Preconditions.checkNotNullFromComponent(productTemplateRepoModule.getRepository());
      }
    }
  }
}
