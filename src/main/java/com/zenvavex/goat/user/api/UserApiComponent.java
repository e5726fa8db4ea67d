/*
 * Builds a UserApiService from an ApiConfig. factory() returns a factory whose create null-checks
 * the config and wraps it in a component. Inside the component, RetrofitProvider reads Retrofit
 * from the config, and UserApiServiceFactory turns that Retrofit into the service. DoubleCheck
 * caches the result, so every getUserApiService call on one component returns the same instance.
 */
package com.zenvavex.goat.user.api;

import com.zenvavex.goat.api2.ApiConfig;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UserApiComponent {
  public static UserApiComponent2.UserApiComponentFactory factory() {
    return new UserApiComponentFactory();
  }

  private static final class UserApiComponentFactory implements UserApiComponent2.UserApiComponentFactory {
    @Override
    public UserApiComponent2 create(ApiConfig userApiComponent) {
      // A null config fails here with NullPointerException, before any provider can capture it.
      Preconditions.checkNotNull(userApiComponent);
      return new UserApiComponentImpl(userApiComponent);
    }
  }

  private static final class UserApiComponentImpl implements UserApiComponent2 {
    private final UserApiComponentImpl self = this;

    private Provider<Retrofit> retrofitProvider;

    private Provider<UserApiService> userApiServiceProvider;

    private UserApiComponentImpl(ApiConfig userApiComponentParam) {

      initialize(userApiComponentParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final ApiConfig userApiComponentParam) {
      this.retrofitProvider = new RetrofitProvider(userApiComponentParam);
      // DoubleCheck keeps the first service built, so the config's Retrofit is read only once per
      // component, on the first getUserApiService call.
      this.userApiServiceProvider = DoubleCheck.provider(UserApiServiceFactory.create(retrofitProvider));
    }

    @Override
    public UserApiService getUserApiService() {
      return userApiServiceProvider.get();
    }

    private static final class RetrofitProvider implements Provider<Retrofit> {
      private final ApiConfig userApiComponentParam;

      RetrofitProvider(ApiConfig userApiComponentParam) {
        this.userApiComponentParam = userApiComponentParam;
      }

      @Override
      public Retrofit get() {
        // Throws NullPointerException naming the component if the config returns a null Retrofit.
        return Preconditions.checkNotNullFromComponent(userApiComponentParam.getRetrofit());
      }
    }
  }
}
