/*
 * Dagger factory that turns a Retrofit from its provider into an OrdersApi through
 * OrdersApiModule2.OrdersApiProvider.createOrdersApi, making a new OrdersApi on each get() call; a
 * null result throws NullPointerException.
 */
package com.nortevan.user.orders;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class OrdersApiFactory implements Factory<OrdersApi> {
  private final Provider<Retrofit> retrofitProvider;

  public OrdersApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public OrdersApi get() {
    return newInstance(retrofitProvider.get());
  }

  public static OrdersApiFactory create(Provider<Retrofit> retrofitProvider) {
    return new OrdersApiFactory(retrofitProvider);
  }

  public static OrdersApi newInstance(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(OrdersApiModule2.OrdersApiProvider.createOrdersApi(retrofit));
  }
}
