/*
 * Assembles a RaffleApiComponent whose only exposed object is a RaffleApiService. builder()
 * returns a factory that rejects a null ApiConfig and then creates the component, which wires its
 * providers once, in its constructor. The http client and a string come straight from the
 * ApiConfig each time they are requested. The Gson and the service are memoized, so repeated
 * getService calls return the same service instance.
 */
package com.nortevan.raffle;

import com.zenvavex.goat.api2.ApiConfig;
import com.nortevan.proto.GsonFactory;
import com.nortevan.proto.GsonProvider;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class RaffleApiComponentFactory {
   public static RaffleApiComponent.Factory builder() {
      return new Builder();
   }

   private static final class Builder implements RaffleApiComponent.Factory {
      @Override
      public RaffleApiComponent create(ApiConfig apiDependency) {
         // Fails fast with a NullPointerException here rather than later, when a provider first
         // reads the config.
         dagger.internal.Preconditions.checkNotNull(apiDependency);
         // A new GsonProvider module is created for each component, so components do not share a
         // Gson instance.
         return new RaffleApiComponentFactory.ApiComponentImpl(new GsonProvider(), apiDependency);
      }
   }

   private static final class ApiComponentImpl implements RaffleApiComponent {
      private Provider<OkHttpClient> okHttpClientProvider;
      private Provider<String> baseUrlProvider;
      private Provider<com.google.gson.Gson> gsonProvider;
      private Provider<RaffleApiService> apiServiceProvider;
      private final RaffleApiComponentFactory.ApiComponentImpl componentSelf = this;

      private void initialize(GsonProvider module, ApiConfig apiDependency) {
         this.okHttpClientProvider = new RaffleApiComponentFactory.ApiComponentImpl.OkHttpClientProvider(apiDependency);
         this.baseUrlProvider = new RaffleApiComponentFactory.ApiComponentImpl.BaseUrlProvider(apiDependency);
         // DoubleCheck builds the Gson on the first get() and returns that same object afterwards;
         // this field must be set before the next line, which passes it to the service factory and
         // would otherwise pass null.
         this.gsonProvider = dagger.internal.DoubleCheck.provider(GsonFactory.create(module));
         this.apiServiceProvider = dagger.internal.DoubleCheck.provider(com.nortevan.raffle.RaffleApiServiceFactory.create(this.okHttpClientProvider, this.baseUrlProvider, this.gsonProvider));
      }

      @Override
      public RaffleApiService getService() {
         return this.apiServiceProvider.get();
      }

      private ApiComponentImpl(GsonProvider module, ApiConfig apiDependency) {
         this.initialize(module, apiDependency);
      }

      // Exposes a value of the api dependency as a provider
      private static final class BaseUrlProvider implements Provider<String> {
         private final ApiConfig apiComponent;

         BaseUrlProvider(ApiConfig apiComponent) {
            this.apiComponent = apiComponent;
         }

         @Override
         public String get() {
            // Throws a NullPointerException if the config returns null, so a missing value shows
            // up when the service is first built.
            return dagger.internal.Preconditions.checkNotNullFromComponent(this.apiComponent.getUserAgent());
         }
      }

      // Exposes the api dependency's http client as a provider
      private static final class OkHttpClientProvider implements Provider<OkHttpClient> {
         private final ApiConfig apiComponent;

         OkHttpClientProvider(ApiConfig apiComponent) {
            this.apiComponent = apiComponent;
         }

         @Override
         public OkHttpClient get() {
            return dagger.internal.Preconditions.checkNotNullFromComponent(this.apiComponent.getHttpClient());
         }
      }
   }
}
