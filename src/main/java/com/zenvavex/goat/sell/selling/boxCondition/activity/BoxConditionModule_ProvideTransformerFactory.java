/*
 * A Dagger factory for the BoxConditionTransforming binding. Each get() resolves a
 * BoxConditionTransformerImpl, routes it through the module's provideTransformer, and rejects a
 * null result through checkNotNullFromProvides before returning it as the interface type.
 */
package com.zenvavex.goat.sell.selling.boxCondition.activity;

import com.zenvavex.goat.sell.selling.boxCondition.activity.transformer.BoxConditionTransforming;
import com.zenvavex.goat.sell.selling.boxCondition.activity.transformer.BoxConditionTransformerImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class BoxConditionModule_ProvideTransformerFactory implements Factory<BoxConditionTransforming> {
  private final BoxConditionModule module;

  private final Provider<BoxConditionTransformerImpl> transformerProvider;

  public BoxConditionModule_ProvideTransformerFactory(BoxConditionModule module,
      Provider<BoxConditionTransformerImpl> transformerProvider) {
    this.module = module;
    this.transformerProvider = transformerProvider;
  }

  public static BoxConditionModule_ProvideTransformerFactory create(BoxConditionModule module,
      Provider<BoxConditionTransformerImpl> transformerProvider) {
    return new BoxConditionModule_ProvideTransformerFactory(module, transformerProvider);
  }

  /**
   * Usable without a factory instance when both the module and the transformer are already at
   * hand; it throws on a null result just as get() does.
   */
  public static BoxConditionTransforming proxyProvideTransformer(BoxConditionModule instance,
      BoxConditionTransformerImpl transformer) {
    return Preconditions.checkNotNullFromProvides(instance.provideTransformer(transformer));
  }

  @Override
  public BoxConditionTransforming get() {
    // Nothing is stored here, so whether the transformer is shared depends on the provider passed
    // to the constructor.
    return proxyProvideTransformer(module, transformerProvider.get());
  }
}
