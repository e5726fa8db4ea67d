/*
 * Dagger factory returning the view stored in DefectsModule; every get yields that same instance,
 * and a null view fails with NullPointerException.
 */
package com.zenvavex.goat.sell.selling.defects.activity;

import com.zenvavex.goat.sell.selling.defects.activity.view.DefectsView;
import dagger.internal.Factory;

public final class DefectsViewFactory implements Factory<DefectsView> {
  private final DefectsModule module;

  public DefectsViewFactory(DefectsModule module) {
    this.module = module;
  }

  @Override
  public DefectsView get() {
    return proxyProvideView(module);
  }

  public static DefectsViewFactory create(DefectsModule module) {
    return new DefectsViewFactory(module);
  }

  public static DefectsView proxyProvideView(DefectsModule instance) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideView());
  }
}
