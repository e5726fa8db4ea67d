/*
 * Builds BFScheduleFetcherImp from four providers: a schedule API client, a schedule cache, a
 * ConsumerSearchRepository and a dispatcher provider. create() only stores the providers. Each
 * get() reads all four and passes them to newInstance(), so nothing is cached here and every call
 * returns a new fetcher.
 */
package com.nortevan.schedule;

import com.nortevan.blackfriday.ScheduleApiClient;
import com.nortevan.consumersearch.ConsumerSearchRepository;
import com.nortevan.dispatchers.DispatcherProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BFScheduleFetcherImp_Factory implements Factory<BFScheduleFetcherImp> {
    private final Provider<ScheduleApiClient> scheduleApiClientProvider;
    private final Provider<ScheduleCache> scheduleCacheProvider;
    private final Provider<ConsumerSearchRepository> eventFetcherProvider;
    private final Provider<DispatcherProvider> dispatchersProvider;

    public BFScheduleFetcherImp_Factory(Provider<ScheduleApiClient> scheduleApiClientProvider, Provider<ScheduleCache> scheduleCacheProvider, Provider<ConsumerSearchRepository> eventFetcherProvider, Provider<DispatcherProvider> dispatchersProvider) {
        this.scheduleApiClientProvider = scheduleApiClientProvider;
        this.scheduleCacheProvider = scheduleCacheProvider;
        this.eventFetcherProvider = eventFetcherProvider;
        this.dispatchersProvider = dispatchersProvider;
    }

    public static BFScheduleFetcherImp_Factory create(Provider<ScheduleApiClient> scheduleApiClientProvider, Provider<ScheduleCache> scheduleCacheProvider, Provider<ConsumerSearchRepository> eventFetcherProvider, Provider<DispatcherProvider> dispatchersProvider) {
        return new BFScheduleFetcherImp_Factory(scheduleApiClientProvider, scheduleCacheProvider, eventFetcherProvider, dispatchersProvider);
    }

    /**
     * Static path for callers that already hold the four dependencies; it passes them straight to
     * the constructor in this order.
     */
    public static BFScheduleFetcherImp newInstance(ScheduleApiClient scheduleApiClient, ScheduleCache scheduleCache, ConsumerSearchRepository eventFetcher, DispatcherProvider dispatchers) {
        return new BFScheduleFetcherImp(scheduleApiClient, scheduleCache, eventFetcher, dispatchers);
    }

    @Override public BFScheduleFetcherImp get() {
        // Providers are read in declaration order on every call. If one of them hands out a fresh
        // object each time, each fetcher gets its own copy.
        return newInstance(scheduleApiClientProvider.get(), scheduleCacheProvider.get(), eventFetcherProvider.get(), dispatchersProvider.get());
    }
}
