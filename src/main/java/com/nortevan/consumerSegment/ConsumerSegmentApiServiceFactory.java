/*
 * Turns a Retrofit provider into a ConsumerSegmentApiService: get reads the provider and delegates
 * to provideService, which calls the module method and rejects a null result.
 */
package com.nortevan.consumerSegment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ConsumerSegmentApiServiceFactory implements Factory<ConsumerSegmentApiService> {
  private final Provider<Retrofit> retrofitProvider;

  public ConsumerSegmentApiServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ConsumerSegmentApiService get() {
    // Nothing here caches: each get asks for Retrofit again and builds a fresh service, and
    // callers that want one instance wrap this factory in DoubleCheck.
    return provideService(retrofitProvider.get());
  }

  public static ConsumerSegmentApiServiceFactory create(Provider<Retrofit> retrofitProvider) {
    return new ConsumerSegmentApiServiceFactory(retrofitProvider);
  }

  /**
   * checkNotNullFromProvides throws a NullPointerException if the module method returns null.
   */
  public static ConsumerSegmentApiService provideService(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(
        ConsumerSegmentApiModule.ConsumerSegmentApiProvider.provideConsumerSegmentApiService(retrofit));
  }
}
