/*
 * Wires a PointsApiService from an ApiConfig. createFactory returns a factory whose create rejects
 * a null config and builds the component. The component's initialize connects a Retrofit provider
 * and a String provider, each reading the config on every call, to a PointsApiServiceFactory
 * wrapped in DoubleCheck. The service is therefore built on the first getPointsApiService call and
 * reused after that; nothing is built earlier.
 */
package com.zenvavex.goat.product.template.api;

import com.zenvavex.goat.api2.ApiConfig;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class PointsApiComponent {
    
    public static PointsApiComponent2.PointsApiComponentFactory createFactory() {
        return new PointsApiComponentFactory();
    }
    
    private static final class PointsApiComponentFactory implements
            PointsApiComponent2.PointsApiComponentFactory {
        @Override
        public PointsApiComponent2 create(ApiConfig apiDependencies) {
            // Fails immediately with a NullPointerException here rather than later inside a
            // provider call.
            Preconditions.checkNotNull(apiDependencies);
            return new PointsApiComponentImpl(apiDependencies);
        }
    }
    
    private static final class PointsApiComponentImpl implements PointsApiComponent2 {
        private final PointsApiComponentImpl self;
        
        private Provider<Retrofit> retrofitProvider;
        
        private Provider<String> baseUrlProvider;
        
        private Provider<PointsApiService> pointsApiServiceProvider;
        
        private PointsApiComponentImpl(ApiConfig apiDependencies) {
            this.self = this;
            
            initialize(apiDependencies);
        }
        
        private void initialize(final ApiConfig apiDependencies) {
            this.retrofitProvider = new RetrofitProvider(apiDependencies);
            this.baseUrlProvider = new BaseUrlProvider(apiDependencies);
            // The two plain providers must be assigned first because the service factory captures
            // them. DoubleCheck ensures the service is built at most once, even across threads.
            this.pointsApiServiceProvider = DoubleCheck.provider(PointsApiServiceFactory.create(retrofitProvider, baseUrlProvider));
        }
        
        @Override
        public PointsApiService getPointsApiService() {
            return pointsApiServiceProvider.get();
        }
        
        private static final class RetrofitProvider implements Provider<Retrofit> {
            private final ApiConfig apiDependencies;
            
            RetrofitProvider(ApiConfig apiDependencies) {
                this.apiDependencies = apiDependencies;
            }
            
            @Override
            public Retrofit get() {
                // Reads the config again on each call; a null Retrofit is rejected with an error
                // that points at the component's dependency.
                return Preconditions.checkNotNullFromComponent(apiDependencies.getRetrofit());
            }
        }
        
        private static final class BaseUrlProvider implements Provider<String> {
            private final ApiConfig apiDependencies;
            
            BaseUrlProvider(ApiConfig apiDependencies) {
                this.apiDependencies = apiDependencies;
            }
            
            @Override
            public String get() {
                // Also rejects a null result from the config.
                return Preconditions.checkNotNullFromComponent(apiDependencies.getLanguage());
            }
        }
    }
}
