/*
 * Supplies the `Gson` used for Algolia data by calling the module's `provideAlgoliaGson`, which
 * takes no inputs. Each `get` asks the module again, and a null result throws
 * `NullPointerException`.
 */
package com.nortevan.collections.repo.android;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AlgoliaModule_ProvideAlgoliaGsonFactory implements Factory<Gson> {
  private final AlgoliaModule module;

  public AlgoliaModule_ProvideAlgoliaGsonFactory(AlgoliaModule module) {
    this.module = module;
  }

  @Override
  public Gson get() {
    return provideAlgoliaGson(module);
  }

  public static AlgoliaModule_ProvideAlgoliaGsonFactory create(AlgoliaModule module) {
    return new AlgoliaModule_ProvideAlgoliaGsonFactory(module);
  }

  /**
   * Holds the null check shared by `get` and direct callers.
   */
  public static Gson provideAlgoliaGson(AlgoliaModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideAlgoliaGson());
  }
}
