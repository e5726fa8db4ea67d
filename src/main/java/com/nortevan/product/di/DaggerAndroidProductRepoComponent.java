/*
 * Wires the product repository graph from four outside components: the API component, the network
 * config, the region dependencies and the user repo component. initialize builds the providers in
 * dependency order. Each outside dependency is reached through a small adapter that asks its
 * component on every get and rejects a null result. The remote repository is fed by the API
 * service, the px error handler, the error converter, the country provider and the user
 * interactor, and the data repository combines it with the in-memory cache. Both the cache and the
 * bound ProductRepository are wrapped in DoubleCheck, so one cache and one repository serve the
 * component's whole lifetime.
 */
package com.nortevan.product.di;

import com.zenvavex.goat.api2.ApiConfig;
import com.zenvavex.goat.api2.PerimeterXHandler;
import com.zenvavex.goat.api2.error.ErrorResponse2;
import com.zenvavex.goat.regionalsettings.interactor.CountryProvider;
import com.zenvavex.goat.regionalsettings.repo.android.RegionDependencies;
import com.zenvavex.goat.user.interactor.UserInteractorFactory;
import com.zenvavex.goat.user.interactor.UserResultInteractorImpl;
import com.zenvavex.goat.user.repo.UserRepository;
import com.zenvavex.goat.user.repo.android.UserRepoComponent;
import com.nortevan.product.api.ProductApiComponent;
import com.nortevan.product.api.ProductApiService;
import com.nortevan.product.core.ProductRepository;
import com.nortevan.product.core.cache.ProductCache;
import com.nortevan.product.implementation.ProductDataRepository;
import com.nortevan.product.implementation.ProductDataRepository_Factory;
import com.nortevan.product.implementation.ProductRemoteRepository;
import com.nortevan.product.implementation.ProductRemoteRepository_Factory;
import com.nortevan.product.implementation.cache.InMemoryProductCache;
import com.nortevan.product.implementation.cache.InMemoryProductCache_Factory;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import okhttp3.ResponseBody;

import retrofit2.Converter;

public final class DaggerAndroidProductRepoComponent {
  private DaggerAndroidProductRepoComponent() {
  }

  public static AndroidProductRepoComponent.Factory factory() {
    return new Factory();
  }

  private static final class Factory implements AndroidProductRepoComponent.Factory {
    @Override
    public AndroidProductRepoComponent create(ProductApiComponent productApiComponent,
        ApiConfig goatNetworkComponent, RegionDependencies regionalSettingsRepoComponent,
        UserRepoComponent userRepoComponent) {
      // All four inputs are checked up front, so a null fails at create instead of later, when a
      // provider first calls into it.
      Preconditions.checkNotNull(productApiComponent);
      Preconditions.checkNotNull(goatNetworkComponent);
      Preconditions.checkNotNull(regionalSettingsRepoComponent);
      Preconditions.checkNotNull(userRepoComponent);
      return new AndroidProductRepoComponentImpl(productApiComponent, goatNetworkComponent, regionalSettingsRepoComponent, userRepoComponent);
    }
  }

  private static final class AndroidProductRepoComponentImpl implements AndroidProductRepoComponent {
    private final AndroidProductRepoComponentImpl androidProductRepoComponentImpl = this;

    /**
     * Memoized in initialize, so getProductCache and the data repository share one
     * InMemoryProductCache instance.
     */
    private javax.inject.Provider<InMemoryProductCache> inMemoryProductCacheProvider;

    private javax.inject.Provider<ProductApiService> getProductApiServiceProvider;

    private javax.inject.Provider<PerimeterXHandler> providePerimeterXErrorHandlerProvider;

    private javax.inject.Provider<Converter<ResponseBody, ErrorResponse2>> errorConverterProvider;

    private javax.inject.Provider<CountryProvider> getGetShoppingRegionInteractorProvider;

    private javax.inject.Provider<UserRepository> getUserRepositoryProvider;

    private javax.inject.Provider<UserResultInteractorImpl> getUserInteractorImplProvider;

    private javax.inject.Provider<ProductRemoteRepository> productRemoteRepositoryProvider;

    /**
     * Not wrapped in DoubleCheck itself; the single cached repository comes from
     * bindProductRepositoryProvider, which wraps this provider.
     */
    private javax.inject.Provider<ProductDataRepository> productDataRepositoryProvider;

    private javax.inject.Provider<ProductRepository> bindProductRepositoryProvider;

    /**
     * Order matters. Each factory captures the provider fields assigned above it, so moving a line
     * above its inputs would hand that factory a null provider.
     */
    private void initialize(final ProductApiComponent productApiComponent,
        final ApiConfig goatNetworkComponent, final RegionDependencies regionalSettingsRepoComponent,
        final UserRepoComponent userRepoComponent) {
      // Created first because both getProductCache and the data repository depend on it.
      this.inMemoryProductCacheProvider = DoubleCheck.provider(InMemoryProductCache_Factory.create());
      this.getProductApiServiceProvider = new GetProductApiServiceProvider(productApiComponent);
      this.providePerimeterXErrorHandlerProvider = new ProvidePerimeterXErrorHandlerProvider(goatNetworkComponent);
      this.errorConverterProvider = new ErrorConverterProvider(goatNetworkComponent);
      this.getGetShoppingRegionInteractorProvider = new GetGetShoppingRegionInteractorProvider(regionalSettingsRepoComponent);
      this.getUserRepositoryProvider = new GetUserRepositoryProvider(userRepoComponent);
      // Built from the user repo adapter rather than taken straight from a component.
      this.getUserInteractorImplProvider = UserInteractorFactory.create(getUserRepositoryProvider);
      // The argument order must match ProductRemoteRepository_Factory.create. The raw cast skips
      // the generic type check for the user interactor provider.
      this.productRemoteRepositoryProvider = ProductRemoteRepository_Factory.create(getProductApiServiceProvider, providePerimeterXErrorHandlerProvider, errorConverterProvider, getGetShoppingRegionInteractorProvider, (javax.inject.Provider) getUserInteractorImplProvider);
      this.productDataRepositoryProvider = ProductDataRepository_Factory.create((javax.inject.Provider) inMemoryProductCacheProvider, productRemoteRepositoryProvider);
      // Because of DoubleCheck, getProductRepository returns the same repository on every call,
      // and with it the same remote repository and cache inside.
      this.bindProductRepositoryProvider = DoubleCheck.provider((javax.inject.Provider) productDataRepositoryProvider);
    }

    @Override
    public ProductCache getProductCache() {
      return inMemoryProductCacheProvider.get();
    }

    @Override
    public ProductRepository getProductRepository() {
      return bindProductRepositoryProvider.get();
    }

    /**
     * Each adapter class keeps its component and asks it again on every get. Through
     * checkNotNullFromComponent, a null answer becomes a NullPointerException.
     */
    private static final class GetProductApiServiceProvider implements javax.inject.Provider<ProductApiService> {
      private final ProductApiComponent productApiComponent;

      GetProductApiServiceProvider(ProductApiComponent productApiComponent) {
        this.productApiComponent = productApiComponent;
      }

      @Override
      public ProductApiService get() {
        return Preconditions.checkNotNullFromComponent(productApiComponent.getProductApiService());
      }
    }

    /**
     * Reads the px error handler from the network config on each get; nothing is cached here.
     */
    private static final class ProvidePerimeterXErrorHandlerProvider implements javax.inject.Provider<PerimeterXHandler> {
      private final ApiConfig goatNetworkComponent;

      ProvidePerimeterXErrorHandlerProvider(ApiConfig goatNetworkComponent) {
        this.goatNetworkComponent = goatNetworkComponent;
      }

      @Override
      public PerimeterXHandler get() {
        return Preconditions.checkNotNullFromComponent(goatNetworkComponent.getPxErrorHandler());
      }
    }

    /**
     * Supplies the converter that turns an error ResponseBody into ErrorResponse2, read from the
     * network config on each get.
     */
    private static final class ErrorConverterProvider implements javax.inject.Provider<Converter<ResponseBody, ErrorResponse2>> {
      private final ApiConfig goatNetworkComponent;

      ErrorConverterProvider(ApiConfig goatNetworkComponent) {
        this.goatNetworkComponent = goatNetworkComponent;
      }

      @Override
      public Converter<ResponseBody, ErrorResponse2> get() {
        return Preconditions.checkNotNullFromComponent(goatNetworkComponent.getErrorConverter());
      }
    }

    /**
     * Exposes the region component's getSelectRegionInteractor result under the CountryProvider
     * type that the remote repository takes.
     */
    private static final class GetGetShoppingRegionInteractorProvider implements javax.inject.Provider<CountryProvider> {
      private final RegionDependencies regionalSettingsRepoComponent;

      GetGetShoppingRegionInteractorProvider(RegionDependencies regionalSettingsRepoComponent) {
        this.regionalSettingsRepoComponent = regionalSettingsRepoComponent;
      }

      @Override
      public CountryProvider get() {
        return Preconditions.checkNotNullFromComponent(regionalSettingsRepoComponent.getSelectRegionInteractor());
      }
    }

    /**
     * Feeds UserInteractorFactory rather than the repositories directly.
     */
    private static final class GetUserRepositoryProvider implements javax.inject.Provider<UserRepository> {
      private final UserRepoComponent userRepoComponent;

      GetUserRepositoryProvider(UserRepoComponent userRepoComponent) {
        this.userRepoComponent = userRepoComponent;
      }

      @Override
      public UserRepository get() {
        return Preconditions.checkNotNullFromComponent(userRepoComponent.getUserRepository());
      }
    }

    /**
     * Reachable only through Factory.create, which has already null-checked every argument.
     */
    private AndroidProductRepoComponentImpl(ProductApiComponent productApiComponent,
        ApiConfig goatNetworkComponent, RegionDependencies regionalSettingsRepoComponent,
        UserRepoComponent userRepoComponent) {

      initialize(productApiComponent, goatNetworkComponent, regionalSettingsRepoComponent, userRepoComponent);

    }
  }
}
