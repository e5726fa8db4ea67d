/*
 * Dagger factory for ShoeConditionView that reads the view stored in the module, so every get
 * returns the instance the module was constructed with.
 */
package com.zenvavex.goat.sell.selling.shoeCondition.activity;

import com.zenvavex.goat.sell.selling.shoeCondition.activity.view.ShoeConditionView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ShoeConditionViewFactory implements Factory<ShoeConditionView> {
  private final ShoeConditionModule module;

  public ShoeConditionViewFactory(ShoeConditionModule module) {
    this.module = module;
  }

  public static ShoeConditionViewFactory create(ShoeConditionModule module) {
    return new ShoeConditionViewFactory(module);
  }

  public static ShoeConditionView provideView(ShoeConditionModule module) {
    // Fails with a NullPointerException if the module was built with a null view.
    return Preconditions.checkNotNullFromProvides(module.view());
  }

  @Override
  public ShoeConditionView get() {
    return provideView(module);
  }
}
