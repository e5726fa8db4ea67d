/*
 * Assembles the collections repository graph from five external components plus an internally
 * created `AlgoliaModule`. `factory().create(...)` null-checks the inputs and builds a component
 * whose `initialize` wires providers bottom-up. The chain runs from config strings to the Algolia
 * client, then into the remote repository, then the data repository, and finally the
 * `CollectionsRepository` exposed by `getCollectionsRepository`. `Gson`, the filters cache and the
 * final repository are wrapped in `DoubleCheck`, so each is created once per component instance.
 * Everything else is re-resolved whenever a consumer asks.
 */
package com.nortevan.collections.repo.android;

import com.zenvavex.goat.currency.v2.repo.CurrencyRepoProvider;
import com.zenvavex.goat.currency.v2.repo.CurrencyRepository;
import com.zenvavex.goat.inject.android.AndroidDependencies;
import com.zenvavex.goat.repo.filters.cache.FiltersCache;
import com.zenvavex.goat.repo.filters.cache.RealFiltersCache_Factory;
import com.nortevan.collections.CollectionsApiComponent;
import com.nortevan.collections.CollectionsApiService;
import com.nortevan.collections.CollectionsRepository;
import com.nortevan.config.AppConfig;
import com.nortevan.featureflag.FeatureFlagComponent;
import com.nortevan.featureflag.FeatureFlagManager;
import com.google.gson.Gson;

import javax.inject.Provider;

import dagger.internal.Preconditions;
import dagger.internal.DoubleCheck;

public final class DaggerInternalCollectionsRepoComponent {
  private DaggerInternalCollectionsRepoComponent() {
  }

  /**
   * Returns a factory that can be used to create instance of {@link InternalCollectionsRepoComponent}.
   */
  public static InternalCollectionsRepoComponent.Factory factory() {
    // Each call returns a new stateless factory. Every `create` on it yields an independent graph
    // with its own single instances.
    return new Factory();
  }

  private static final class InternalCollectionsRepoComponentImpl implements InternalCollectionsRepoComponent {
    private final InternalCollectionsRepoComponentImpl internalCollectionsRepoComponentImpl = this;

    /**
     * All provider fields stay null until `initialize` assigns them during construction.
     */
    private Provider<CollectionsApiService> getCollectionsApiServiceProvider;

    private Provider<CurrencyRepository> currenciesRepositoryProvider;

    private Provider<String> getAlgoliaApplicationIdProvider;

    private Provider<String> getAlgoliaSearchApiKeyProvider;

    private Provider<com.algolia.search.saas.Client> provideAlgoliaClientProvider;

    private Provider<FeatureFlagManager> featureFlagManagerProvider;

    private Provider<Gson> provideAlgoliaGsonProvider;

    private Provider<FiltersCache> bindFiltersCacheProvider;

    private Provider<CollectionsRemoteRepository> collectionsRemoteRepositoryProvider;

    private Provider<CollectionsDataRepository> collectionsDataRepositoryProvider;

    private Provider<CollectionsRepository> bindCollectionsRepositoryProvider;

    /**
     * `androidDependencies` is passed through to `initialize`, where no provider is built from it.
     */
    private InternalCollectionsRepoComponentImpl(AlgoliaModule algoliaModuleParam,
        AndroidDependencies androidDependencies, CollectionsApiComponent collectionsApiComponentParam,
        CurrencyRepoProvider currenciesComponentParam, AppConfig configComponentParam,
        FeatureFlagComponent featureFlagComponentParam) {

      initialize(algoliaModuleParam, androidDependencies, collectionsApiComponentParam, currenciesComponentParam, configComponentParam, featureFlagComponentParam);

    }

    /**
     * Adapts a component getter to a provider. Each `get` calls the component again and throws
     * `NullPointerException` if it returns null. The wrappers below follow the same pattern.
     */
    private static final class GetCollectionsApiServiceProvider implements Provider<CollectionsApiService> {
      private final CollectionsApiComponent collectionsApiComponent;

      GetCollectionsApiServiceProvider(CollectionsApiComponent collectionsApiComponent) {
        this.collectionsApiComponent = collectionsApiComponent;
      }

      @Override
      public CollectionsApiService get() {
        return Preconditions.checkNotNullFromComponent(collectionsApiComponent.getCollectionsApiService());
      }
    }

    private static final class CurrenciesRepositoryProvider implements Provider<CurrencyRepository> {
      private final CurrencyRepoProvider currenciesComponent;

      CurrenciesRepositoryProvider(CurrencyRepoProvider currenciesComponent) {
        this.currenciesComponent = currenciesComponent;
      }

      @Override
      public CurrencyRepository get() {
        return Preconditions.checkNotNullFromComponent(currenciesComponent.getCurrencyRepo());
      }
    }

    /**
     * This wrapper and the search-key wrapper read from the same `AppConfig` instance.
     */
    private static final class GetAlgoliaApplicationIdProvider implements Provider<String> {
      private final AppConfig configComponent;

      GetAlgoliaApplicationIdProvider(AppConfig configComponent) {
        this.configComponent = configComponent;
      }

      @Override
      public String get() {
        return Preconditions.checkNotNullFromComponent(configComponent.getAlgoliaApplicationId());
      }
    }

    private static final class GetAlgoliaSearchApiKeyProvider implements Provider<String> {
      private final AppConfig configComponent;

      GetAlgoliaSearchApiKeyProvider(AppConfig configComponent) {
        this.configComponent = configComponent;
      }

      @Override
      public String get() {
        return Preconditions.checkNotNullFromComponent(configComponent.getAlgoliaSearchApiKey());
      }
    }

    private static final class FeatureFlagManagerProvider implements Provider<FeatureFlagManager> {
      private final FeatureFlagComponent featureFlagComponent;

      FeatureFlagManagerProvider(FeatureFlagComponent featureFlagComponent) {
        this.featureFlagComponent = featureFlagComponent;
      }

      @Override
      public FeatureFlagManager get() {
        return Preconditions.checkNotNullFromComponent(featureFlagComponent.featureFlagManager());
      }
    }

    /**
     * Order matters: each `create` captures the current value of the fields it is given. Wiring a
     * consumer before its dependency field is assigned would capture null and fail on first use.
     */
    private void initialize(final AlgoliaModule algoliaModuleParam,
        final AndroidDependencies androidDependencies,
        final CollectionsApiComponent collectionsApiComponentParam,
        final CurrencyRepoProvider currenciesComponentParam, final AppConfig configComponentParam,
        final FeatureFlagComponent featureFlagComponentParam) {

      this.getCollectionsApiServiceProvider = new GetCollectionsApiServiceProvider(collectionsApiComponentParam);

      this.currenciesRepositoryProvider = new CurrenciesRepositoryProvider(currenciesComponentParam);

      this.getAlgoliaApplicationIdProvider = new GetAlgoliaApplicationIdProvider(configComponentParam);

      this.getAlgoliaSearchApiKeyProvider = new GetAlgoliaSearchApiKeyProvider(configComponentParam);

      // Unscoped, so each `get` builds a client. It is only reached through the repository chain,
      // which is cached at the top.
      this.provideAlgoliaClientProvider = AlgoliaModule_ProvideAlgoliaClientFactory.create(algoliaModuleParam, getAlgoliaApplicationIdProvider, getAlgoliaSearchApiKeyProvider);

      this.featureFlagManagerProvider = new FeatureFlagManagerProvider(featureFlagComponentParam);

      // `DoubleCheck` creates the `Gson` on first `get` and returns that same object afterwards,
      // thread-safely, for this component.
      this.provideAlgoliaGsonProvider = DoubleCheck.provider(AlgoliaModule_ProvideAlgoliaGsonFactory.create(algoliaModuleParam));

      // The filters cache is likewise created once per component and shared by every remote
      // repository built here.
      this.bindFiltersCacheProvider = DoubleCheck.provider((Provider) RealFiltersCache_Factory.create());

      // The remote and data repository providers are unscoped. Their only consumer is the scoped
      // binding below.
      this.collectionsRemoteRepositoryProvider = CollectionsRemoteRepository_Factory.create(getCollectionsApiServiceProvider, currenciesRepositoryProvider, provideAlgoliaClientProvider, featureFlagManagerProvider, provideAlgoliaGsonProvider, bindFiltersCacheProvider);

      this.collectionsDataRepositoryProvider = CollectionsDataRepository_Factory.create(collectionsRemoteRepositoryProvider);

      // Scoping the top of the chain means the first `getCollectionsRepository` call builds the
      // whole graph beneath it. Later calls return that same repository without touching the lower
      // providers.
      this.bindCollectionsRepositoryProvider = DoubleCheck.provider((Provider) collectionsDataRepositoryProvider);

    }

    @Override
    public CollectionsRepository getCollectionsRepository() {
      return bindCollectionsRepositoryProvider.get();
    }
  }

  private static final class Factory implements InternalCollectionsRepoComponent.Factory {
    @Override
    public InternalCollectionsRepoComponent create(AndroidDependencies androidDependencies,
        CollectionsApiComponent collectionsApiComponent, CurrencyRepoProvider currenciesComponent,
        AppConfig configComponent, FeatureFlagComponent featureFlagComponent) {
      // Fails fast on null inputs. The `AlgoliaModule` is not supplied by callers, so it needs no
      // check.
      Preconditions.checkNotNull(androidDependencies);
      Preconditions.checkNotNull(collectionsApiComponent);
      Preconditions.checkNotNull(currenciesComponent);
      Preconditions.checkNotNull(configComponent);
      Preconditions.checkNotNull(featureFlagComponent);
      // A fresh `AlgoliaModule` per component means module state is never shared between graphs.
      return new InternalCollectionsRepoComponentImpl(new AlgoliaModule(), androidDependencies, collectionsApiComponent, currenciesComponent, configComponent, featureFlagComponent);
    }
  }
}
