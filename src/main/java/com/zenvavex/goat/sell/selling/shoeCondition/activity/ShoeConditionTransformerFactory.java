/*
 * Dagger factory for the ShoeConditionTransformer binding. Each get pulls a
 * ShoeConditionTransformerImpl from the provider and routes it through the module's
 * provideTransformer, so the module decides which object stands behind the interface.
 */
package com.zenvavex.goat.sell.selling.shoeCondition.activity;

import com.zenvavex.goat.sell.selling.shoeCondition.activity.transformer.ShoeConditionTransformer;
import com.zenvavex.goat.sell.selling.shoeCondition.activity.transformer.ShoeConditionTransformerImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ShoeConditionTransformerFactory implements Factory<ShoeConditionTransformer> {
  private final ShoeConditionModule module;

  private final Provider<ShoeConditionTransformerImpl> transformerProvider;

  public ShoeConditionTransformerFactory(ShoeConditionModule module,
      Provider<ShoeConditionTransformerImpl> transformerProvider) {
    this.module = module;
    this.transformerProvider = transformerProvider;
  }

  public static ShoeConditionTransformerFactory create(ShoeConditionModule module,
      Provider<ShoeConditionTransformerImpl> transformerProvider) {
    return new ShoeConditionTransformerFactory(module, transformerProvider);
  }

  public static ShoeConditionTransformer provideTransformer(ShoeConditionModule module,
      ShoeConditionTransformerImpl transformerImpl) {
    // A null returned by the module method is turned into a NullPointerException here rather than
    // being passed to the presenter.
    return Preconditions.checkNotNullFromProvides(module.provideTransformer(transformerImpl));
  }

  @Override
  public ShoeConditionTransformer get() {
    // The provider is asked again on every get, so repeated calls may or may not share one
    // transformer, depending on that provider.
    return provideTransformer(module, transformerProvider.get());
  }
}
