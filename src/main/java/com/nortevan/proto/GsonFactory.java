/*
 * Exposes the Gson returned by a GsonProvider's createGson() as an injectable binding, holding
 * that module object directly rather than through a Provider and null-checking every result.
 */
package com.nortevan.proto;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GsonFactory implements Factory<Gson> {
  private final GsonProvider module;

  public GsonFactory(GsonProvider module) {
    this.module = module;
  }

  public static GsonFactory create(GsonProvider module) {
    return new GsonFactory(module);
  }

  public static Gson provideGson(GsonProvider instance) {
    return Preconditions.checkNotNullFromProvides(instance.createGson());
  }

  @Override
  public Gson get() {
    return provideGson(module);
  }
}
