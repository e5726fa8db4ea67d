package com.zenvavex.goat.cms.api;

import com.zenvavex.goat.api2.ApiConfig;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Written by hand in place of Dagger's generated component. Builds FeedApiComponent from an
 * ApiConfig: Retrofit is read from ApiConfig when the service is first needed, and the
 * FeedApiService is scoped (@FeedApiScope), so one component creates it once.
 */
public final class DaggerFeedApiComponent {
  private DaggerFeedApiComponent() {
  }

  public static FeedApiComponent.Factory factory() {
    return new Factory();
  }

  private static final class Factory implements FeedApiComponent.Factory {
    @Override
    public FeedApiComponent create(ApiConfig goatNetworkComponent) {
      Preconditions.checkNotNull(goatNetworkComponent);
      return new FeedApiComponentImpl(goatNetworkComponent);
    }
  }

  private static final class FeedApiComponentImpl implements FeedApiComponent {
    private final Provider<FeedApiService> createFeedApiServiceProvider;

    private FeedApiComponentImpl(ApiConfig goatNetworkComponent) {
      Provider<Retrofit> retrofitProvider = new RetrofitProvider(goatNetworkComponent);
      Provider<FeedApiService> createFeedApiService = () -> Preconditions.checkNotNullFromProvides(
          FeedApiComponent.FeedApiServices.createFeedApiService(retrofitProvider.get()));
      this.createFeedApiServiceProvider = DoubleCheck.provider(createFeedApiService);
    }

    @Override
    public FeedApiService feedApi() {
      return createFeedApiServiceProvider.get();
    }

    private static final class RetrofitProvider implements Provider<Retrofit> {
      private final ApiConfig goatNetworkComponent;

      RetrofitProvider(ApiConfig goatNetworkComponent) {
        this.goatNetworkComponent = goatNetworkComponent;
      }

      @Override
      public Retrofit get() {
        return Preconditions.checkNotNullFromComponent(goatNetworkComponent.getRetrofit());
      }
    }
  }
}
