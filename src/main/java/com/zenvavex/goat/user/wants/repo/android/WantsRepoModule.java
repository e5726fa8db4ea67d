/*
 * Wires the wants repository for a component: five small providers read the API service, error
 * converter, PerimeterX handler, user repository and size conversion repository from the objects
 * passed to create(), WantsRepoProvider combines them into a WantsRepositoryImpl, and
 * WantsCacheRepoProvider wraps that with a WantedProductsCache. The implementation, the cache and
 * the final repository are each wrapped in DoubleCheck, so nothing is fetched until the first
 * getWantsRepository() call, and after it the same CachingWantsRepository is returned each time.
 */
package com.zenvavex.goat.user.wants.repo.android;

import com.zenvavex.goat.api2.ApiConfig;
import com.zenvavex.goat.api2.PerimeterXHandler;
import com.zenvavex.goat.api2.error.ErrorResponse2;
import com.zenvavex.goat.inject.android.AndroidDependencies;
import com.zenvavex.goat.size.conversion.repo.RepoProvider;
import com.zenvavex.goat.size.conversion.repo.SizeConversionRepository;
import com.zenvavex.goat.user.repo.UserRepository;
import com.zenvavex.goat.user.repo.android.UserRepoComponent;
import com.zenvavex.goat.user.wants.api.WantsApiComponentHolder;
import com.zenvavex.goat.user.wants.api.WantsApiService;
import com.zenvavex.goat.user.wants.repo.WantsRepository;
import com.zenvavex.goat.user.wants.repo.android.cache.CacheFactory;
import com.zenvavex.goat.user.wants.repo.android.cache.WantedProductsCache;
import com.nortevan.schedulers.SchedulerProvider;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.ResponseBody;

import retrofit2.Converter;

public final class WantsRepoModule {
  /**
   * Each call returns a new, stateless factory.
   */
  public static WantsRepositoryComponent.Factory factory() {
    return new WantsRepoComponentFactory();
  }

  private static final class WantsRepoComponentFactory implements WantsRepositoryComponent.Factory {
    @Override
    public WantsRepositoryComponent create(AndroidDependencies dependencies,
        WantsApiComponentHolder apiComponentHolder, RepoProvider sizeConversionRepoProvider,
        UserRepoComponent userRepoComponent, ApiConfig apiConfig) {
      // Rejects a null argument immediately, before any provider is built; the providers below
      // would otherwise only fail on first use.
      Preconditions.checkNotNull(dependencies);
      Preconditions.checkNotNull(apiComponentHolder);
      Preconditions.checkNotNull(sizeConversionRepoProvider);
      Preconditions.checkNotNull(userRepoComponent);
      Preconditions.checkNotNull(apiConfig);
      // Constructor order differs from create(): apiConfig moves to third place, ahead of
      // userRepoComponent and the size conversion provider.
      return new WantsRepoComponentImpl(dependencies, apiComponentHolder, apiConfig, userRepoComponent, sizeConversionRepoProvider);
    }
  }

  private static final class WantsRepoComponentImpl implements WantsRepositoryComponent {
    private final WantsRepoComponentImpl self = this;

    private Provider<WantsApiService> wantsApiServiceProvider;

    private Provider<Converter<ResponseBody, ErrorResponse2>> errorConverterProvider;

    private Provider<PerimeterXHandler> pxErrorHandlerProvider;

    private Provider<UserRepository> userRepositoryProvider;

    private Provider<SizeConversionRepository> sizeConversionRepositoryProvider;

    private Provider<WantsRepositoryImpl> wantsRepositoryImplProvider;

    private Provider<WantedProductsCache> wantedProductsCacheProvider;

    private Provider<CachingWantsRepository> cachingWantsRepositoryProvider;

    private Provider<WantsRepository> wantsRepositoryProvider;

    private WantsRepoComponentImpl(AndroidDependencies dependenciesParam,
        WantsApiComponentHolder apiComponentHolderParam, ApiConfig apiConfigParam,
        UserRepoComponent userRepoComponentParam, RepoProvider sizeConversionRepoProviderParam) {

      initialize(dependenciesParam, apiComponentHolderParam, apiConfigParam, userRepoComponentParam, sizeConversionRepoProviderParam);

    }

    /**
     * The raw Provider casts below raise unchecked warnings that this annotation silences; Java
     * generics are invariant, so without the casts a Provider of a subtype or an untyped factory
     * would not match the declared field or parameter type.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final AndroidDependencies dependenciesParam,
        final WantsApiComponentHolder apiComponentHolderParam, final ApiConfig apiConfigParam,
        final UserRepoComponent userRepoComponentParam,
        final RepoProvider sizeConversionRepoProviderParam) {
      // Fields are assigned in dependency order: each create() call reads fields set on earlier
      // lines, so moving a line up would capture a null provider.
      this.wantsApiServiceProvider = new WantsApiServiceFactory(apiComponentHolderParam);
      this.errorConverterProvider = new ErrorConverterProvider(apiConfigParam);
      this.pxErrorHandlerProvider = new ApiServiceProvider(apiConfigParam);
      this.userRepositoryProvider = new UserRepoProvider(userRepoComponentParam);
      this.sizeConversionRepositoryProvider = new SizeConversionRepoProvider(sizeConversionRepoProviderParam);
      // DoubleCheck memoizes the repository implementation, so the six upstream providers are each
      // queried once per component, on first use.
      this.wantsRepositoryImplProvider = dagger.internal.DoubleCheck.provider(WantsRepoProvider.create(wantsApiServiceProvider, SchedulerProvider.create(), errorConverterProvider, pxErrorHandlerProvider, userRepositoryProvider, sizeConversionRepositoryProvider));
      // One cache instance per component, created lazily on first request.
      this.wantedProductsCacheProvider = dagger.internal.DoubleCheck.provider((javax.inject.Provider) CacheFactory.getInstance());
      // The implementation provider stands in for the repository interface provider.
      this.cachingWantsRepositoryProvider = WantsCacheRepoProvider.create((Provider) wantsRepositoryImplProvider, wantedProductsCacheProvider);
      // getWantsRepository() goes through this provider, so every caller of that method receives
      // the same CachingWantsRepository.
      this.wantsRepositoryProvider = dagger.internal.DoubleCheck.provider((javax.inject.Provider) cachingWantsRepositoryProvider);
    }

    @Override
    public WantsRepository getWantsRepository() {
      return wantsRepositoryProvider.get();
    }

    /**
     * Asks the holder for the service on each get(); because its consumer is memoized, that
     * happens once per component.
     */
    private static final class WantsApiServiceFactory implements Provider<WantsApiService> {
      private final WantsApiComponentHolder wantsApiComponentHolder;

      WantsApiServiceFactory(WantsApiComponentHolder wantsApiComponentHolder) {
        this.wantsApiComponentHolder = wantsApiComponentHolder;
      }

      @Override
      public WantsApiService get() {
        return Preconditions.checkNotNullFromComponent(wantsApiComponentHolder.getService());
      }
    }

    /**
     * Supplies ApiConfig's converter from ResponseBody to ErrorResponse2, throwing if the config
     * returns null.
     */
    private static final class ErrorConverterProvider implements Provider<Converter<ResponseBody, ErrorResponse2>> {
      private final ApiConfig apiConfig;

      ErrorConverterProvider(ApiConfig apiConfig) {
        this.apiConfig = apiConfig;
      }

      @Override
      public Converter<ResponseBody, ErrorResponse2> get() {
        return Preconditions.checkNotNullFromComponent(apiConfig.getErrorConverter());
      }
    }

    /**
     * Returns the PerimeterXHandler from ApiConfig.getPxErrorHandler(), throwing if it is null.
     */
    private static final class ApiServiceProvider implements Provider<PerimeterXHandler> {
      private final ApiConfig apiConfig;

      ApiServiceProvider(ApiConfig apiConfig) {
        this.apiConfig = apiConfig;
      }

      @Override
      public PerimeterXHandler get() {
        return Preconditions.checkNotNullFromComponent(apiConfig.getPxErrorHandler());
      }
    }

    /**
     * Reads the user repository from the user component on each get(), throwing if it is null.
     */
    private static final class UserRepoProvider implements Provider<UserRepository> {
      private final UserRepoComponent userRepoComponent;

      UserRepoProvider(UserRepoComponent userRepoComponent) {
        this.userRepoComponent = userRepoComponent;
      }

      @Override
      public UserRepository get() {
        return Preconditions.checkNotNullFromComponent(userRepoComponent.getUserRepository());
      }
    }

    /**
     * Reads the size conversion repository from the RepoProvider on each get(), throwing if it is
     * null.
     */
    private static final class SizeConversionRepoProvider implements Provider<SizeConversionRepository> {
      private final RepoProvider repoProvider;

      SizeConversionRepoProvider(RepoProvider repoProvider) {
        this.repoProvider = repoProvider;
      }

      @Override
      public SizeConversionRepository get() {
        return Preconditions.checkNotNullFromComponent(repoProvider.getRepository());
      }
    }
  }
}
