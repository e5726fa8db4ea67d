/*
 * Dagger factory returning the MainView2 held by HomeModule. Each get() reads the module's public
 * view field through provideView, so a reassigned field shows up on the next call, and a null
 * causes a NullPointerException.
 */
package com.zenvavex.goat.main.home;

import com.zenvavex.goat.main.home.view.MainView2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HomeViewFactory implements Factory<MainView2> {
  private final HomeModule module;

  public HomeViewFactory(HomeModule module) {
    this.module = module;
  }

  @Override
  public MainView2 get() {
    return provideView(module);
  }

  public static HomeViewFactory create(HomeModule module) {
    return new HomeViewFactory(module);
  }

  public static MainView2 provideView(HomeModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideView());
  }
}
