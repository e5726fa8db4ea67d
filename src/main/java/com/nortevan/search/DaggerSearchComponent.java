/*
 * Builds an object graph that supplies a ConstructorSearchService and a SearchService from an
 * ApiConfig. creator().create() rejects a null config and builds one component with a new
 * GsonProvider module. Inside, the HTTP client, key string and Retrofit providers read the config
 * on every call, while Gson and both services are cached. As a result, each getter returns the
 * same service for the life of the component, and every object is made only on the first getter
 * call that needs it.
 */
package com.nortevan.search;

import com.zenvavex.goat.api2.ApiConfig;
import com.nortevan.proto.GsonFactory;
import com.nortevan.proto.GsonProvider;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class DaggerSearchComponent {
    public static SearchComponentFactory.Creator creator() {
        return new Factory();
    }

    private static final class Factory implements SearchComponentFactory.Creator {
        @Override
        public SearchComponentFactory create(ApiConfig apiComponent) {
            dagger.internal.Preconditions.checkNotNull(apiComponent);
            return new SearchComponentImpl(new GsonProvider(), apiComponent);
        }
    }

    private static final class SearchComponentImpl implements SearchComponentFactory {

        private final SearchComponentImpl componentImpl;

        private Provider<OkHttpClient> okHttpClientProvider;
        private Provider<com.google.gson.Gson> gsonProvider;
        private Provider<String> apiKeyProvider;
        private Provider<ConstructorSearchService> constructorSearchServiceProvider;
        private Provider<Retrofit> retrofitProvider;
        private Provider<SearchService> searchServiceProvider;

        private SearchComponentImpl(GsonProvider gsonModule, ApiConfig apiComponent) {
            this.componentImpl = this;
            initialize(gsonModule, apiComponent);
        }

        @SuppressWarnings("unchecked")
        private void initialize(final GsonProvider gsonModule, final ApiConfig apiComponent) {
            // Order matters here: each provider must be assigned before a later line captures it.
            // Moving the service factories above their inputs would capture null providers.
            this.okHttpClientProvider = new OkHttpClientProvider(apiComponent);
            this.gsonProvider = dagger.internal.DoubleCheck.provider(GsonFactory.create(gsonModule));
            this.apiKeyProvider = new ApiKeyProvider(apiComponent);
            // Because this wrapper caches, the client, Gson and key are each read once for this
            // service, on the first getConstructorSearchService() call. Later changes to what the
            // config returns are not seen.
            this.constructorSearchServiceProvider = dagger.internal.DoubleCheck.provider(ConstructorSearchService_Factory.create(this.okHttpClientProvider, this.gsonProvider, this.apiKeyProvider));
            this.retrofitProvider = new RetrofitProvider(apiComponent);
            this.searchServiceProvider = dagger.internal.DoubleCheck.provider(SearchService_Factory.create(this.retrofitProvider));
        }

        @Override
        public ConstructorSearchService getConstructorSearchService() {
            return constructorSearchServiceProvider.get();
        }

        @Override
        public SearchService getSearchService() {
            return searchServiceProvider.get();
        }

        private static final class OkHttpClientProvider implements Provider<OkHttpClient> {
            private final ApiConfig apiComponent;

            OkHttpClientProvider(ApiConfig apiComponent) {
                this.apiComponent = apiComponent;
            }

            @Override
            public OkHttpClient get() {
                // A null from the config throws NullPointerException at the first getter call that
                // needs it, not at create().
                return dagger.internal.Preconditions.checkNotNullFromComponent(apiComponent.getHttpClient());
            }
        }

        private static final class ApiKeyProvider implements Provider<String> {
            private final ApiConfig apiComponent;

            ApiKeyProvider(ApiConfig apiComponent) {
                this.apiComponent = apiComponent;
            }

            @Override
            public String get() {
                // Supplies the String returned by getAuthToken(), which becomes the key argument
                // of the constructor search service.
                return dagger.internal.Preconditions.checkNotNullFromComponent(apiComponent.getAuthToken());
            }
        }

        private static final class RetrofitProvider implements Provider<Retrofit> {
            private final ApiConfig apiComponent;

            RetrofitProvider(ApiConfig apiComponent) {
                this.apiComponent = apiComponent;
            }

            @Override
            public Retrofit get() {
                return dagger.internal.Preconditions.checkNotNullFromComponent(apiComponent.getRetrofit());
            }
        }
    }
}
