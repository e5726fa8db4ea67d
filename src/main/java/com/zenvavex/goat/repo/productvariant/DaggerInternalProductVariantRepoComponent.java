/*
 * Builds the product variant repository component from an AppConfig and a UserRepoComponent. A new
 * AlgoliaModule comes with each component, and the component exposes the user cache, an Algolia
 * client and a ProductVariantRepository. The repository is assembled on request: a
 * ProductVariantRemoteRepo, built from the component's one memoized Gson, the user cache and a
 * client, is wrapped in a ProductVariantDataRepo. Configuration values and the user cache are read
 * from the dependency components at each request, not copied at creation.
 */
package com.zenvavex.goat.repo.productvariant;

import com.zenvavex.goat.repo.commons.ProductVariantRepository;
import com.zenvavex.goat.repo.productvariant.remote.ProductVariantRemoteRepo;
import com.zenvavex.goat.user.repo.android.UserRepoComponent;
import com.zenvavex.goat.user.repo.cache.UserCache;
import com.algolia.search.saas.Client;
import com.nortevan.config.AppConfig;
import com.google.gson.Gson;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerInternalProductVariantRepoComponent {
  private DaggerInternalProductVariantRepoComponent() {
  }

  /**
   * Each call returns a new factory, and each factory creates an independent component with its
   * own AlgoliaModule.
   */
  public static InternalProductVariantRepoComponent.Factory factory() {
    return new Factory();
  }

  private static final class Factory implements InternalProductVariantRepoComponent.Factory {
    @Override
    public InternalProductVariantRepoComponent create(AppConfig configComponent,
        UserRepoComponent userRepoComponent) {
      // Both dependencies are checked up front, so a null argument throws a NullPointerException
      // at creation and not at the first provide call.
      Preconditions.checkNotNull(configComponent);
      Preconditions.checkNotNull(userRepoComponent);
      return new InternalProductVariantRepoComponentImpl(new AlgoliaModule(), configComponent, userRepoComponent);
    }
  }

  private static final class InternalProductVariantRepoComponentImpl implements InternalProductVariantRepoComponent {
    private final InternalProductVariantRepoComponentImpl internalProductVariantRepoComponentImpl = this;

    private Provider<Gson> provideAlgoliaGsonProvider;

    private final UserRepoComponent userRepoComponent;

    private final AppConfig configComponent;

    private final AlgoliaModule algoliaModule;

    private InternalProductVariantRepoComponentImpl(AlgoliaModule algoliaModuleParam,
        AppConfig configComponentParam, UserRepoComponent userRepoComponentParam) {
      this.algoliaModule = algoliaModuleParam;
      this.configComponent = configComponentParam;
      this.userRepoComponent = userRepoComponentParam;
      initialize(algoliaModuleParam, configComponentParam, userRepoComponentParam);
    }

    /**
     * Only the Gson binding is set up here; DoubleCheck memoizes it, so the module's
     * provideAlgoliaGson runs at most once per component, on first use, and that Gson is reused
     * afterwards.
     */
    private void initialize(final AlgoliaModule algoliaModuleParam,
        final AppConfig configComponentParam, final UserRepoComponent userRepoComponentParam) {
      this.provideAlgoliaGsonProvider = DoubleCheck.provider(AlgoliaModule_ProvideAlgoliaGsonFactory.create(algoliaModuleParam));
    }

    @Override
    public UserCache provideUserCache() {
      // A null user cache from the user component throws a NullPointerException here.
      return Preconditions.checkNotNullFromComponent(userRepoComponent.getUserCache());
    }

    @Override
    public Client provideClient() {
      // Nothing is cached: on each call the id and key are read again from AppConfig, each checked
      // for null, and the module is asked for a client.
      return AlgoliaModule_ProvideAlgoliaClientFactory.provideAlgoliaClient(algoliaModule, Preconditions.checkNotNullFromComponent(configComponent.getAlgoliaApplicationId()), Preconditions.checkNotNullFromComponent(configComponent.getAlgoliaSearchApiKey()));
    }

    /**
     * Each call builds a new data repository and a new remote repository. Only the Gson inside
     * them is shared across calls.
     */
    @Override
    public ProductVariantRepository provideProductVariantRepo() {
      return productVariantDataRepo();
    }

    private ProductVariantDataRepo productVariantDataRepo() {
      return new ProductVariantDataRepo(productVariantRemoteRepo());
    }

    private ProductVariantRemoteRepo productVariantRemoteRepo() {
      // The user cache gets the same null check as provideUserCache, and the client comes from
      // provideClient, so each remote repository gets its own client call.
      return new ProductVariantRemoteRepo(provideAlgoliaGsonProvider.get(), Preconditions.checkNotNullFromComponent(userRepoComponent.getUserCache()), provideClient());
    }
  }
}
