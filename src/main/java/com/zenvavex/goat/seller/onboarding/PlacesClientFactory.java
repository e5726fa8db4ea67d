/*
 * Builds a PlacesClient from a Context and a String key supplied by two providers, by calling
 * PlacesClientProvider.createPlacesClient. get reads both providers and builds a new client on
 * every call, so callers that need one shared client wrap this factory, as the onboarding
 * component does with DoubleCheck.
 */
package com.zenvavex.goat.seller.onboarding;

import android.content.Context;

import com.google.android.libraries.places.api.net.PlacesClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

@SuppressWarnings("all")
public final class PlacesClientFactory implements Factory<PlacesClient> {
  private final Provider<Context> contextProvider;

  private final Provider<String> stringProvider;

  public PlacesClientFactory(Provider<Context> contextProvider, Provider<String> stringProvider) {
    this.contextProvider = contextProvider;
    this.stringProvider = stringProvider;
  }

  public static PlacesClientFactory create(Provider<Context> contextProvider,
      Provider<String> stringProvider) {
    return new PlacesClientFactory(contextProvider, stringProvider);
  }

  public static PlacesClient providePlacesClient(Context context, String string) {
    // A null result from createPlacesClient throws NullPointerException here instead of reaching
    // callers.
    return Preconditions.checkNotNullFromProvides(PlacesClientProvider.createPlacesClient(context, string));
  }

  @Override
  public PlacesClient get() {
    // Reads both providers again on every call; nothing is cached at this level.
    return providePlacesClient(contextProvider.get(), stringProvider.get());
  }
}
