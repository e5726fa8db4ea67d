/*
 * Supplies the Gson instance to Dagger that AlgoliaModule builds, with a null check on the
 * module's result. get() delegates to the static provideAlgoliaGson, which code holding a module
 * can also call directly.
 */
package com.zenvavex.goat.repo.productvariant;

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

  public static Gson provideAlgoliaGson(AlgoliaModule module) {
    // A null from the module method causes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(module.provideAlgoliaGson());
  }

  public static AlgoliaModule_ProvideAlgoliaGsonFactory create(AlgoliaModule module) {
    return new AlgoliaModule_ProvideAlgoliaGsonFactory(module);
  }
}
