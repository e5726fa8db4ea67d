/*
 * Wires a ProductTemplateApiService from an ApiConfig. createFactory returns a factory that
 * rejects a null config and builds the component. initialize connects a Retrofit provider, which
 * reads the config on every call, to a ProductTemplateApiServiceFactory wrapped in DoubleCheck.
 * The service is created on the first request and reused after that, and Retrofit is its only
 * input.
 */
package com.zenvavex.goat.product.template.api;

import com.zenvavex.goat.api2.ApiConfig;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ProductTemplateApiComponent2 {
    
    public static ProductTemplateApiComponent3.ProductTemplateApiComponentFactory createFactory() {
        return new ProductTemplateApiComponentFactory();
    }
    
    private static final class ProductTemplateApiComponentFactory implements
            ProductTemplateApiComponent3.ProductTemplateApiComponentFactory {
        @Override
        public ProductTemplateApiComponent3 create(ApiConfig apiDependencies) {
            // A null config fails here, before any provider holds it.
            Preconditions.checkNotNull(apiDependencies);
            return new ProductTemplateApiComponentImpl(apiDependencies);
        }
    }
    
    private static final class ProductTemplateApiComponentImpl implements ProductTemplateApiComponent3 {
        private final ProductTemplateApiComponentImpl self;
        
        private Provider<Retrofit> retrofitProvider;
        
        private Provider<ProductTemplateApiService> productTemplateApiServiceProvider;
        
        private ProductTemplateApiComponentImpl(ApiConfig apiDependencies) {
            this.self = this;
            
            initialize(apiDependencies);
        }
        
        private void initialize(final ApiConfig apiDependencies) {
            this.retrofitProvider = new ProductRetrofitProvider(apiDependencies);
            // The Retrofit provider must exist before this line captures it; DoubleCheck keeps the
            // service to at most one per component.
            this.productTemplateApiServiceProvider = DoubleCheck.provider(ProductTemplateApiServiceFactory.create(retrofitProvider));
        }
        
        @Override
        public ProductTemplateApiService getProductTemplateApiService() {
            return productTemplateApiServiceProvider.get();
        }
        
        private static final class ProductRetrofitProvider implements Provider<Retrofit> {
            private final ApiConfig apiDependencies;
            
            ProductRetrofitProvider(ApiConfig apiDependencies) {
                this.apiDependencies = apiDependencies;
            }
            
            @Override
            public Retrofit get() {
                // Rejects a null Retrofit from the config with an error that points at the
                // component's dependency.
                return Preconditions.checkNotNullFromComponent(apiDependencies.getRetrofit());
            }
        }
    }
}
