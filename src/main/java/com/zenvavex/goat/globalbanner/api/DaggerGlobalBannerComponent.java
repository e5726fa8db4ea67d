/*
 * Builds the global banner component from an ApiConfig. builder() returns a creator, and create()
 * rejects a null config and constructs the component. The component wires a Retrofit provider into
 * a cached API service provider, which getService() reads.
 */
package com.zenvavex.goat.globalbanner.api;

import com.zenvavex.goat.api2.ApiConfig;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class DaggerGlobalBannerComponent
{
  public static GlobalBannerApiModule2.GlobalBannerComponentCreator builder()
  {
    return new GlobalBannerComponentBuilderImpl();
  }

  private static final class GlobalBannerComponentBuilderImpl implements GlobalBannerApiModule2.GlobalBannerComponentCreator
  {
    @Override
    public GlobalBannerComponent create(ApiConfig apiConfigComponent)
    {
      // A null config fails here at creation time instead of later, when Retrofit is first
      // requested.
      dagger.internal.Preconditions.checkNotNull(apiConfigComponent);
      return new GlobalBannerComponentImpl(apiConfigComponent);
    }
  }

  private static final class GlobalBannerComponentImpl implements GlobalBannerComponent
  {
    private Provider<Retrofit> retrofitProvider;

    private Provider<GlobalBannerApiService> provideServiceProvider;

    private final GlobalBannerComponentImpl component = this;

    private void initialize(ApiConfig apiConfigComponent)
    {
      this.retrofitProvider = new RetrofitProvider(apiConfigComponent);
      // DoubleCheck memoizes the factory, so the service is built once per component on the first
      // getService call. That same instance is then returned on every later call, across threads
      // as well.
      this.provideServiceProvider = dagger.internal.DoubleCheck.provider(GlobalBannerApiServiceFactory.create(retrofitProvider));
    }

    @Override
    public GlobalBannerApiService getService()
    {
      return provideServiceProvider.get();
    }

    private GlobalBannerComponentImpl(ApiConfig apiConfigComponent)
    {
      // The providers must be set before getService can be called, which is why initialization
      // happens inside the constructor.
      initialize(apiConfigComponent);
    }

    private static final class RetrofitProvider implements Provider<Retrofit>
    {
      private final ApiConfig apiComponent;

      RetrofitProvider(ApiConfig apiComponent)
      {
        this.apiComponent = apiComponent;
      }

      @Override
      public Retrofit get()
      {
        // Reads the config's Retrofit on each call and throws NullPointerException if it is null.
        // Because the service provider caches, this normally runs only once per component.
        return dagger.internal.Preconditions.checkNotNullFromComponent(apiComponent.getRetrofit());
      }
    }
  }
}
