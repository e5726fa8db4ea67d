/*
 * Returns the view held by ConditionActivityModule on every get and keeps no copy of its own.
 */
package com.zenvavex.goat.sell.selling.condition.activity;

import com.zenvavex.goat.sell.selling.condition.activity.view.ConditionView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ConditionViewFactory implements Factory<ConditionView> {
  private final ConditionActivityModule module;

  public ConditionViewFactory(ConditionActivityModule module) { this.module = module; }

  @Override
  public ConditionView get() {
    return proxyProvideView(module);
  }

  public static ConditionViewFactory create(ConditionActivityModule module) {
    return new ConditionViewFactory(module);
  }

  public static ConditionView proxyProvideView(ConditionActivityModule instance) {
    // A null from provideView, for example from a module built with null, throws a
    // NullPointerException here instead of being injected.
    return Preconditions.checkNotNullFromProvides(instance.provideView());
  }
}
