/*
 * A Dagger factory for the BoxConditionView binding. It needs only the module and returns the view
 * that the module holds.
 */
package com.zenvavex.goat.sell.selling.boxCondition.activity;

import com.zenvavex.goat.sell.selling.boxCondition.activity.view.BoxConditionView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BoxConditionModule_ProvideViewFactory implements Factory<BoxConditionView> {
  private final BoxConditionModule module;

  public BoxConditionModule_ProvideViewFactory(BoxConditionModule module) {
    this.module = module;
  }

  public static BoxConditionModule_ProvideViewFactory create(BoxConditionModule module) {
    return new BoxConditionModule_ProvideViewFactory(module);
  }

  public static BoxConditionView proxyProvideView(BoxConditionModule instance) {
    // Throws if the module was built with a null view, since provideView returns it unchanged.
    return Preconditions.checkNotNullFromProvides(instance.provideView());
  }

  @Override
  public BoxConditionView get() {
    return proxyProvideView(module);
  }
}
