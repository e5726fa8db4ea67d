/*
 * Supplies SearchService. get() reads one Retrofit and passes it to provideSearchService(), which
 * delegates to SearchServiceProviders.INSTANCE and throws NullPointerException on a null result.
 * Each get() builds anew; DaggerSearchComponent caches the result.
 */
package com.nortevan.search;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class SearchService_Factory implements Factory<SearchService> {
    private final Provider<Retrofit> retrofitProvider;

    public SearchService_Factory(Provider<Retrofit> retrofitProvider) {
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public SearchService get() {
        return provideSearchService(this.retrofitProvider.get());
    }

    public static SearchService_Factory create(Provider<Retrofit> retrofitProvider) {
        return new SearchService_Factory(retrofitProvider);
    }

    public static SearchService provideSearchService(Retrofit retrofit) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(SearchComponentFactory.SearchServiceProviders.INSTANCE.provideSearchService(retrofit));
    }
}
