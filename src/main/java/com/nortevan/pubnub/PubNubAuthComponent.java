/*
 * Implements the PubNubAuthComponent2 contract: factory() returns a Factory whose create takes an
 * ApiConfig and builds an Impl that exposes the auth API service. Impl reads the authenticated
 * Retrofit from the config through RetrofitProvider and passes it to PubNubAuthApiServiceFactory.
 * It holds the result in a DoubleCheck, so each component builds at most one service.
 */
package com.nortevan.pubnub;

import javax.inject.Provider;

import com.zenvavex.goat.api2.ApiConfig;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import retrofit2.Retrofit;

public final class PubNubAuthComponent {

    public static PubNubAuthComponent2.PubNubAuthComponentFactory factory() {
        return new PubNubAuthComponent.Factory();
    }

    private static final class Factory implements PubNubAuthComponent2.PubNubAuthComponentFactory {
        @Override
        public PubNubAuthComponent2 create(ApiConfig appComponent) {
            // A null config is rejected here, so later provider calls can rely on it.
            Preconditions.checkNotNull(appComponent);
            return new PubNubAuthComponent.Impl(appComponent);
        }
    }

    private static final class Impl implements PubNubAuthComponent2 {
        private final Impl self = this;
        private Provider<Retrofit> retrofitProvider;
        private Provider<PubNubAuthApiService> apiServiceProvider;

        private void initialize(ApiConfig appComponent) {
            this.retrofitProvider = new PubNubAuthComponent.Impl.RetrofitProvider(appComponent);
            // DoubleCheck memoizes the factory. The first getApiService call fetches Retrofit and
            // builds the service, and later calls return that same instance.
            this.apiServiceProvider = DoubleCheck.provider(com.nortevan.pubnub.PubNubAuthApiServiceFactory.create(this.retrofitProvider));
        }

        @Override
        public PubNubAuthApiService getApiService() {
            return this.apiServiceProvider.get();
        }

        private Impl(ApiConfig appComponent) {
            this.initialize(appComponent);
        }

        private static final class RetrofitProvider implements Provider<Retrofit> {
            private final ApiConfig appComponent;

            RetrofitProvider(ApiConfig appComponent) {
                this.appComponent = appComponent;
            }

            @Override
            public Retrofit get() {
                // Reads Retrofit from the config each time it is asked and throws
                // NullPointerException if the config returns null.
                return Preconditions.checkNotNullFromComponent(this.appComponent.getRetrofitWithAuth());
            }
        }
    }
}
