/*
 * Builds an object graph that supplies a ResetPasswordApiService from an ApiConfig.
 * factory().create() rejects a null config and makes one component. The component wires a Retrofit
 * provider, which reads the config on each call, into a cached service provider. Nothing is built
 * until getApiService() is first called, and later calls on the same component return that same
 * service.
 */
package com.nortevan.resetpassword;

import com.zenvavex.goat.api2.ApiConfig;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class DaggerResetPasswordComponent {
    public static ResetPasswordApiComponent.Factory factory() {
        return new Factory();
    }

    private static final class Factory implements ResetPasswordApiComponent.Factory {
        @Override
        public ResetPasswordApiComponent create(ApiConfig apiComponent) {
            dagger.internal.Preconditions.checkNotNull(apiComponent);
            return new ResetPasswordComponentImpl(apiComponent);
        }
    }

    private static final class ResetPasswordComponentImpl implements ResetPasswordApiComponent {

        private final ResetPasswordComponentImpl componentImpl;

        private Provider<Retrofit> retrofitProvider;
        
        private Provider<ResetPasswordApiService> apiServiceProvider;

        private ResetPasswordComponentImpl(ApiConfig apiComponent) {
            this.componentImpl = this;
            initialize(apiComponent);
        }

        @SuppressWarnings("unchecked")
        private void initialize(final ApiConfig apiComponent) {
            this.retrofitProvider = new RetrofitProvider(apiComponent);
            // DoubleCheck keeps the first service it makes, so the Retrofit lookup behind it runs
            // once per component. retrofitProvider must be assigned first, because its reference
            // is captured at this point.
            this.apiServiceProvider = dagger.internal.DoubleCheck.provider(ResetPasswordApiService_Factory.create(this.retrofitProvider));
        }

        @Override
        public ResetPasswordApiService getApiService() {
            return apiServiceProvider.get();
        }

        private static final class RetrofitProvider implements Provider<Retrofit> {
            private final ApiConfig apiComponent;

            RetrofitProvider(ApiConfig apiComponent) {
                this.apiComponent = apiComponent;
            }

            @Override
            public Retrofit get() {
                // Throws NullPointerException if the config returns a null Retrofit. This shows up
                // on the first getApiService() call, not at create().
                return dagger.internal.Preconditions.checkNotNullFromComponent(apiComponent.getRetrofit());
            }
        }
    }
}
