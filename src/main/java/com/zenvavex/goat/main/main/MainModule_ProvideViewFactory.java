/*
 * Factory that returns the view stored in a MainModule; each get call goes back to the module, so
 * every caller receives that one instance.
 */
package com.zenvavex.goat.main.main;

import com.zenvavex.goat.main.main.view.MainView2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MainModule_ProvideViewFactory implements Factory<MainView2> {
  private final MainModule module;

  public MainModule_ProvideViewFactory(MainModule module) {
    this.module = module;
  }

  public static MainModule_ProvideViewFactory create(MainModule module) {
    return new MainModule_ProvideViewFactory(module);
  }

  /**
   * Fails with a NullPointerException if the module was built with a null view.
   */
  public static MainView2 proxyProvideView(MainModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.getView());
  }

  @Override
  public MainView2 get() {
    return proxyProvideView(module);
  }
}
