/*
 * Dagger factory that returns the PushView stored in PushActivityModule; it needs no provider
 * because the module already holds the view.
 */
package com.zenvavex.goat.user.push.activity;

import com.zenvavex.goat.user.push.activity.view.PushView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PushActivityViewFactory implements Factory<PushView> {
  private final PushActivityModule module;

  public PushActivityViewFactory(PushActivityModule module) {
    this.module = module;
  }

  public static PushActivityViewFactory create(PushActivityModule module) {
    return new PushActivityViewFactory(module);
  }

  public static PushView provideView(PushActivityModule module) {
    // Throws if the module was built with a null view.
    return Preconditions.checkNotNullFromProvides(module.provideView());
  }

  @Override
  public PushView get() {
    return provideView(module);
  }
}
