/*
 * Dagger factory for the DefectsTransformer binding. Each get obtains a DefectsTransformerImpl
 * from its provider. It routes it through the module's provideTransformer, which returns that same
 * object as the interface type.
 */
package com.zenvavex.goat.sell.selling.defects.activity;

import com.zenvavex.goat.sell.selling.defects.activity.transformer.DefectsTransformer;
import com.zenvavex.goat.sell.selling.defects.activity.transformer.DefectsTransformerImpl;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class DefectsTransformerFactory implements Factory<DefectsTransformer> {
  private final DefectsModule module;

  private final Provider<DefectsTransformerImpl> transformerProvider;

  public DefectsTransformerFactory(DefectsModule module,
      Provider<DefectsTransformerImpl> transformerProvider) {
    this.module = module;
    this.transformerProvider = transformerProvider;
  }

  @Override
  public DefectsTransformer get() {
    return proxyProvideTransformer(module, transformerProvider.get());
  }

  public static DefectsTransformerFactory create(DefectsModule module,
      Provider<DefectsTransformerImpl> transformerProvider) {
    return new DefectsTransformerFactory(module, transformerProvider);
  }

  public static DefectsTransformer proxyProvideTransformer(DefectsModule instance,
      DefectsTransformerImpl transformer) {
    // A null coming back from the module fails here with NullPointerException instead of being
    // injected.
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideTransformer(transformer));
  }
}
