/*
 * Dagger factory for HomePresenter. get() takes a HomePresenterImpl from its provider and passes
 * it through HomeModule.providePresenter, which returns it unchanged as the interface.
 * checkNotNullFromProvides throws if the module method returns null. Each get() asks the provider
 * again, with no caching in this class.
 */
package com.zenvavex.goat.main.home;

import com.zenvavex.goat.main.home.presenter.HomePresenter;
import com.zenvavex.goat.main.home.presenter.HomePresenterImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HomePresenterFactory implements Factory<HomePresenter> {
  private final HomeModule module;

  private final Provider<HomePresenterImpl> presenterProvider;

  public HomePresenterFactory(HomeModule module,
      Provider<HomePresenterImpl> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public HomePresenter get() {
    return providePresenter(module, presenterProvider.get());
  }

  public static HomePresenterFactory create(HomeModule module,
      Provider<HomePresenterImpl> presenterProvider) {
    return new HomePresenterFactory(module, presenterProvider);
  }

  public static HomePresenter providePresenter(HomeModule instance,
      HomePresenterImpl presenter) {
    return Preconditions.checkNotNullFromProvides(instance.providePresenter(presenter));
  }
}
