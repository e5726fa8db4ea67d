/*
 * Builds a Dagger-style component: factory() returns a builder whose create(ApiConfig) yields a
 * component exposing one DarkRoomApiService. RetrofitProvider reads Retrofit from the ApiConfig
 * and feeds it to DarkRoomApiServiceFactory. That factory's output is memoized per component.
 */
package com.zenvavex.goat.darkroom.api;

import com.zenvavex.goat.api2.ApiConfig;

import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

public final class DarkRoomApiComponents {
  public static DarkRoomApiComponent.Builder factory() {
    return new DarkRoomApiComponentBuilderImpl();
  }

  private static final class DarkRoomApiComponentImpl implements DarkRoomApiComponent {
    private final DarkRoomApiComponentImpl selfRef = this;

    private Provider<Retrofit> retrofitProvider;

    private Provider<DarkRoomApiService> apiServiceProvider;

    private DarkRoomApiComponentImpl(ApiConfig apiComponentProvider) {

      initialize(apiComponentProvider);
    }

    private void initialize(final ApiConfig apiComponentProvider) {
      this.retrofitProvider = new RetrofitProvider(apiComponentProvider);
      // DoubleCheck memoizes the service. Retrofit is therefore read, and the service built, once
      // per component, on the first darkRoomApiService() call.
      this.apiServiceProvider = dagger.internal.DoubleCheck.provider(DarkRoomApiServiceFactory.create(retrofitProvider));
    }

    @Override
    public DarkRoomApiService darkRoomApiService() {
      return apiServiceProvider.get();
    }

    private static final class RetrofitProvider implements Provider<Retrofit> {
      private final ApiConfig apiComponent;

      RetrofitProvider(ApiConfig apiComponent) {
        this.apiComponent = apiComponent;
      }

      @Override
      public Retrofit get() {
        // Retrofit is read from the ApiConfig only when asked for, and a null result throws here.
        return Preconditions.checkNotNullFromComponent(apiComponent.getRetrofit());
      }
    }
  }

  private static final class DarkRoomApiComponentBuilderImpl implements DarkRoomApiComponent.Builder {
    private DarkRoomApiComponentBuilderImpl() {}

    @Override
    public DarkRoomApiComponent create(ApiConfig apiComponentProvider) {
      // A null ApiConfig fails fast here rather than later inside RetrofitProvider.
      Preconditions.checkNotNull(apiComponentProvider);
      return new DarkRoomApiComponentImpl(apiComponentProvider);
    }
  }
}
