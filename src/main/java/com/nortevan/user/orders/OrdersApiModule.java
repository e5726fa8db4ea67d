/*
 * Builds the orders API component from an ApiConfig. The factory rejects a null config, and the
 * component wires a Retrofit provider that reads the config into an OrdersApiFactory wrapped in
 * DoubleCheck. The first getOrdersApi call reads the Retrofit and creates the OrdersApi, and later
 * calls on the same component return that instance.
 */
package com.nortevan.user.orders;

import com.zenvavex.goat.api2.ApiConfig;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class OrdersApiModule {
   public static OrdersApiModule2.OrdersComponentFactory factory() {
      return new FactoryImpl();
   }

   private static final class FactoryImpl implements OrdersApiModule2.OrdersComponentFactory {
      @Override
      public OrdersApiModule2 create(ApiConfig apiConfig) {
         Preconditions.checkNotNull(apiConfig);
         return new ComponentImpl(apiConfig);
      }
   }

   private static final class ComponentImpl implements OrdersApiModule2 {
      private Provider<Retrofit> retrofitProvider;
      private Provider<OrdersApi> ordersApiProvider;
      private final ComponentImpl componentImpl = this;

      private void initialize(ApiConfig apiConfig) {
         // The assignment inside the call stores the Retrofit provider in its field and also
         // passes it to the factory, in one step.
         ordersApiProvider = DoubleCheck.provider(OrdersApiFactory.create(retrofitProvider = new ComponentImpl.RetrofitProvider(apiConfig)));
      }

      @Override
      public OrdersApi getOrdersApi() {
         return ordersApiProvider.get();
      }

      private ComponentImpl(ApiConfig apiConfig) {
         initialize(apiConfig);
      }

      private static final class RetrofitProvider implements Provider<Retrofit> {
         private final ApiConfig apiConfig;

         RetrofitProvider(ApiConfig apiConfig) {
            this.apiConfig = apiConfig;
         }

         @Override
         public Retrofit get() {
            // A null Retrofit from the config throws NullPointerException when the OrdersApi is
            // first built.
            return Preconditions.checkNotNullFromComponent(apiConfig.getRetrofit());
         }
      }
   }
}
