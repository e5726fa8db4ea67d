/*
 * Dagger factory for the HelpCenterView binding. It has no dependencies, and each get() returns
 * the view the module was constructed with.
 */
package com.zenvavex.goat.zendesk.helpCenter.activity;

import com.zenvavex.goat.zendesk.helpCenter.activity.view.HelpCenterView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HelpCenterActivityModule_ViewFactory implements Factory<HelpCenterView> {
  private final HelpCenterActivityModule module;

  public HelpCenterActivityModule_ViewFactory(HelpCenterActivityModule module) {
    this.module = module;
  }

  public static HelpCenterActivityModule_ViewFactory create(HelpCenterActivityModule module) {
    return new HelpCenterActivityModule_ViewFactory(module);
  }

  public static HelpCenterView provideView(HelpCenterActivityModule instance) {
    // This fails if the module was built with a null view.
    return Preconditions.checkNotNullFromProvides(instance.provideView());
  }

  @Override
  public HelpCenterView get() {
    return provideView(module);
  }
}
