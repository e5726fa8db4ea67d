/*
 * Factory that yields a MainPresenter by taking a MainPresenterImpl from its provider and passing
 * it through MainModule.providePresenter, which hands back that same object typed as the
 * interface.
 */
package com.zenvavex.goat.main.main;

import com.zenvavex.goat.main.main.presenter.MainPresenter;
import com.zenvavex.goat.main.main.presenter.MainPresenterImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MainModule_ProvidePresenterFactory implements Factory<MainPresenter> {
  private final MainModule module;

  private final Provider<MainPresenterImpl> presenterProvider;

  public MainModule_ProvidePresenterFactory(
      MainModule module, Provider<MainPresenterImpl> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  public static MainModule_ProvidePresenterFactory create(
      MainModule module, Provider<MainPresenterImpl> presenterProvider) {
    return new MainModule_ProvidePresenterFactory(module, presenterProvider);
  }

  /**
   * If the module method returns null, the Preconditions check throws a NullPointerException
   * rather than let a null reach the injection site.
   */
  public static MainPresenter proxyProvidePresenter(
      MainModule instance, MainPresenterImpl presenter) {
    return Preconditions.checkNotNullFromProvides(instance.providePresenter(presenter));
  }

  @Override
  public MainPresenter get() {
    return proxyProvidePresenter(module, presenterProvider.get());
  }
}
