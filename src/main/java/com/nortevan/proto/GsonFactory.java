package com.nortevan.proto;

import com.google.gson.e;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Holds the GsonProvider itself rather than a Provider, and calls createGson on every get().
 */
public final class GsonFactory implements Factory<e> {
  private final GsonProvider module;

  public GsonFactory(GsonProvider module) {
    this.module = module;
  }

  public static GsonFactory create(GsonProvider module) {
    return new GsonFactory(module);
  }

  public static e provideGson(GsonProvider instance) {
    return Preconditions.e(instance.createGson());
  }

  @Override
  public e get() {
    return provideGson(module);
  }
}
