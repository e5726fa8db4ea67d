/*
 * Builds the trivia API component: a factory checks the ApiConfig and creates a component whose
 * providers read the HTTP client and a string from that config, make a Gson, and combine them into
 * a TriviaApiService. The providers are wired once in the constructor. The Gson and service
 * providers are wrapped in DoubleCheck, so the first getService call creates the service and later
 * calls return that same instance. The client and string are read from the config only when the
 * service is first built.
 */
package com.nortevan.trivia.api;

import com.zenvavex.goat.api2.ApiConfig;
import com.nortevan.proto.GsonFactory;
import com.nortevan.proto.GsonProvider;
import com.google.gson.Gson;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class TriviaApiModule {
   public static TriviaApiProviderFactory.ComponentFactory factory() {
      return new FactoryImpl();
   }

   private static final class FactoryImpl implements TriviaApiProviderFactory.ComponentFactory {
      @Override
      public TriviaApiProviderFactory create(ApiConfig apiConfig) {
         // A null config fails here with NullPointerException, before any provider is built.
         Preconditions.checkNotNull(apiConfig);
         return new ComponentImpl(new GsonProvider(), apiConfig);
      }
   }

   private static final class ComponentImpl implements TriviaApiProviderFactory {
      private Provider<OkHttpClient> okHttpClientProvider;
      private Provider<String> apiHostProvider;
      private Provider<Gson> gsonProvider;
      private Provider<TriviaApiService> triviaApiServiceProvider;
      private final ComponentImpl componentImpl = this;

      private void initialize(GsonProvider gsonModule, ApiConfig apiConfig) {
         okHttpClientProvider = new OkHttpClientProvider(apiConfig);
         apiHostProvider = new ComponentImpl.ApiHostProvider(apiConfig);
         // The Gson provider is set up before the service provider because it is passed into it;
         // DoubleCheck keeps one Gson for this component.
         Provider gson = gsonProvider = DoubleCheck.provider(GsonFactory.create(gsonModule));
         triviaApiServiceProvider = DoubleCheck.provider(TriviaApiServiceFactory.create(okHttpClientProvider, apiHostProvider, gson));
      }

      @Override
      public TriviaApiService getService() {
         return triviaApiServiceProvider.get();
      }

      private ComponentImpl(GsonProvider gsonModule, ApiConfig apiConfig) {
         initialize(gsonModule, apiConfig);
      }

      private static final class OkHttpClientProvider implements Provider<OkHttpClient> {
         private final ApiConfig apiConfig;

         OkHttpClientProvider(ApiConfig apiConfig) {
            this.apiConfig = apiConfig;
         }

         @Override
         public OkHttpClient get() {
            // Reads the client from the config on each call and throws NullPointerException if the
            // config returns null; in this component it runs only when the service is first built.
            return Preconditions.checkNotNullFromComponent(apiConfig.getHttpClient());
         }
      }

      private static final class ApiHostProvider implements Provider<String> {
         private final ApiConfig apiConfig;

         ApiHostProvider(ApiConfig apiConfig) {
            this.apiConfig = apiConfig;
         }

         @Override
         public String get() {
            // Returns the config's user agent string, which the component passes as the service
            // factory's string argument; null throws NullPointerException.
            return Preconditions.checkNotNullFromComponent(apiConfig.getUserAgent());
         }
      }
   }
}
