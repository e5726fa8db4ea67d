/*
 * Dagger factory that makes a ConnectivityInterceptor from a Context and a ContextService. It
 * reads both providers on every get(), so each call builds a new interceptor.
 */
package com.zenvavex.goat.network;

import android.content.Context;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ContextAndServiceFactory implements Factory<ConnectivityInterceptor> {
   private final Provider<Context> contextProvider;
   private final Provider<ContextService> serviceProvider;

   public ContextAndServiceFactory(Provider<Context> contextProvider, Provider<ContextService> serviceProvider) {
      this.contextProvider = contextProvider;
      this.serviceProvider = serviceProvider;
   }

   public static ContextAndServiceFactory create(Provider<Context> contextProvider, Provider<ContextService> serviceProvider) {
      return new ContextAndServiceFactory(contextProvider, serviceProvider);
   }

   /**
    * Static path for when both dependencies are already available; get() delegates here after
    * reading its providers.
    */
   public static ConnectivityInterceptor newInstance(Context context, ContextService service) {
      return new ConnectivityInterceptor(context, service);
   }

   @Override
   public ConnectivityInterceptor get() {
      return newInstance(this.contextProvider.get(), this.serviceProvider.get());
   }
}
