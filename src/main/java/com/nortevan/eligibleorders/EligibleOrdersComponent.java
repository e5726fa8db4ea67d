/*
 * Builds the component that hands out EligibleOrdersApiService. The public factory checks the
 * ApiConfig, and the implementation wires a Retrofit provider into the service factory and wraps
 * it so the service is created once and reused. Retrofit is read from the ApiConfig only when the
 * service is first requested.
 */
package com.nortevan.eligibleorders;

import com.zenvavex.goat.api2.ApiConfig;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class EligibleOrdersComponent {
  public static EligibleOrdersApiComponent.EligibleOrdersComponentFactory factory() {
    return new Factory();
  }

  private static final class Factory implements EligibleOrdersApiComponent.EligibleOrdersComponentFactory {
    @Override
    public EligibleOrdersApiComponent create(ApiConfig apiComponent) {
      // A null config fails here, at creation, instead of at the first service request.
      Preconditions.checkNotNull(apiComponent);
      return new EligibleOrdersApiComponentImpl(apiComponent);
    }
  }

  private static final class EligibleOrdersApiComponentImpl implements EligibleOrdersApiComponent {
    private Provider<Retrofit> retrofitProvider;

    private Provider<EligibleOrdersApiService> eligibleOrdersApiServiceProvider;

    private final EligibleOrdersApiComponentImpl eligibleOrdersApiComponentImpl = this;

    private void initialize(ApiConfig apiComponent) {
      // DoubleCheck keeps the first result, so every getApiService call on this component returns
      // the same service instance.
      eligibleOrdersApiServiceProvider = DoubleCheck.provider(
          EligibleOrdersApiServiceFactory.create(retrofitProvider = new RetrofitProvider(apiComponent)));
    }

    @Override
    public EligibleOrdersApiService getApiService() {
      return eligibleOrdersApiServiceProvider.get();
    }

    private EligibleOrdersApiComponentImpl(ApiConfig apiComponent) {
      initialize(apiComponent);
    }

    private static final class RetrofitProvider implements Provider<Retrofit> {
      private final ApiConfig apiComponent;

      RetrofitProvider(ApiConfig apiComponent) {
        this.apiComponent = apiComponent;
      }

      @Override
      public Retrofit get() {
        // Throws NullPointerException if the ApiConfig returns no Retrofit.
        return Preconditions.checkNotNullFromComponent(apiComponent.getRetrofit());
      }
    }
  }
}
