/*
 * Dagger component implementation that exposes an AddressApiService built from the Retrofit held
 * by an ApiConfig. create rejects a null config. initialize then sets a provider that reads
 * apiConfig.getRetrofit() on every call and wraps the service factory in DoubleCheck. As a result,
 * getAddressApiService returns the same service for the life of the component.
 */
package com.nortevan.address;

import com.zenvavex.goat.api2.ApiConfig;
import dagger.internal.Preconditions;
import dagger.internal.DoubleCheck;
import javax.inject.Provider;
import retrofit2.Retrofit;

public final class DaggerAddressApiComponent {
  public static AddressApiComponent.Factory factory() {
    return new Factory();
  }

  private static final class Factory implements AddressApiComponent.Factory {
    @Override
    public AddressApiComponent create(ApiConfig apiConfig) {
      Preconditions.checkNotNull(apiConfig);
      return new AddressApiComponentImpl(apiConfig);
    }
  }

  private static final class AddressApiComponentImpl implements AddressApiComponent {
    private final AddressApiComponentImpl addressApiComponentImpl = this;

    private Provider<Retrofit> retrofitProvider;

    private Provider<AddressApiService> addressApiServiceProvider;

    private AddressApiComponentImpl(ApiConfig apiConfigParam) {

      initialize(apiConfigParam);

    }

    private void initialize(final ApiConfig apiConfigParam) {
      this.retrofitProvider = new RetrofitProvider(apiConfigParam);
      // This must follow the retrofitProvider assignment, because create captures that field's
      // current value.
      this.addressApiServiceProvider = DoubleCheck.provider(AddressApiServiceFactory.create(retrofitProvider));
    }

    @Override
    public AddressApiService getAddressApiService() {
      return addressApiServiceProvider.get();
    }

    private static final class RetrofitProvider implements Provider<Retrofit> {
      private final ApiConfig apiConfig;

      RetrofitProvider(ApiConfig apiConfig) {
        this.apiConfig = apiConfig;
      }

      @Override
      public Retrofit get() {
        // A null Retrofit from the config throws here with a component-level error.
        return Preconditions.checkNotNullFromComponent(apiConfig.getRetrofit());
      }
    }
  }
}
