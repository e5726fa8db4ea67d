/*
 * Builds the catalog object for the dependency graph from six javax.inject Providers, one per
 * constructor argument, and pulls a value from each only when get() is called. create() wraps the
 * providers into a factory, newInstance() takes values that are already resolved and calls the
 * constructor directly, and get() joins the two by resolving every provider in
 * constructor-argument order. Nothing is cached here, so whether repeated get() calls share
 * dependencies depends on how the passed-in providers are scoped.
 */
package com.nortevan.producttemplate;

import com.nortevan.producttemplate.api.ProductTemplateApiService;
import com.nortevan.producttemplate.api.SearchProductApiService;
import com.nortevan.shopping.region.ShoppingRegionProvider;
import com.nortevan.user.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GoatProductCatalog_Factory implements Factory<GoatProductCatalog> {
  private final Provider<ProductTemplateApiService> apiProvider;

  private final Provider<SearchProductApiService> searchProductApiProvider;

  /**
   * The key arrives as a bare Provider<String>, so only its position marks it apart from other
   * strings; passing the providers to create() in a different order would hand the catalog the
   * wrong value without any error.
   */
  private final Provider<String> constructorApiKeyProvider;

  private final Provider<ProductTemplateDatabase> dbProvider;

  private final Provider<UserRepository> userManagerProvider;

  private final Provider<ShoppingRegionProvider> shoppingRegionManagerProvider;

  public GoatProductCatalog_Factory(Provider<ProductTemplateApiService> apiProvider,
      Provider<SearchProductApiService> searchProductApiProvider, Provider<String> constructorApiKeyProvider,
      Provider<ProductTemplateDatabase> dbProvider, Provider<UserRepository> userManagerProvider,
      Provider<ShoppingRegionProvider> shoppingRegionManagerProvider) {
    this.apiProvider = apiProvider;
    this.searchProductApiProvider = searchProductApiProvider;
    this.constructorApiKeyProvider = constructorApiKeyProvider;
    this.dbProvider = dbProvider;
    this.userManagerProvider = userManagerProvider;
    this.shoppingRegionManagerProvider = shoppingRegionManagerProvider;
  }

  public static GoatProductCatalog_Factory create(Provider<ProductTemplateApiService> apiProvider,
      Provider<SearchProductApiService> searchProductApiProvider, Provider<String> constructorApiKeyProvider,
      Provider<ProductTemplateDatabase> dbProvider, Provider<UserRepository> userManagerProvider,
      Provider<ShoppingRegionProvider> shoppingRegionManagerProvider) {
    return new GoatProductCatalog_Factory(apiProvider, searchProductApiProvider, constructorApiKeyProvider, dbProvider, userManagerProvider, shoppingRegionManagerProvider);
  }

  /**
   * Builds the catalog from values already in hand, with no providers involved. Arguments go
   * straight to the constructor, so their order must match it exactly.
   */
  public static GoatProductCatalog newInstance(ProductTemplateApiService api,
      SearchProductApiService searchProductApi, String constructorApiKey,
      ProductTemplateDatabase db, UserRepository userManager,
      ShoppingRegionProvider shoppingRegionManager) {
    return new GoatProductCatalog(api, searchProductApi, constructorApiKey, db, userManager, shoppingRegionManager);
  }

  @Override
  public GoatProductCatalog get() {
    // Each provider is invoked once per get() call, in constructor-parameter order. If one throws,
    // construction stops before the catalog exists.
    return newInstance(apiProvider.get(), searchProductApiProvider.get(), constructorApiKeyProvider.get(), dbProvider.get(), userManagerProvider.get(), shoppingRegionManagerProvider.get());
  }
}
