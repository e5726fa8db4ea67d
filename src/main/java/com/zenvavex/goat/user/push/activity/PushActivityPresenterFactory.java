/*
 * Dagger factory for the PushPresenter binding: get pulls a PushPresenterImpl from its provider
 * and passes it through PushActivityModule.providePresenter. The static providePresenter wraps the
 * module's result in a not-null check, and create builds the factory.
 */
package com.zenvavex.goat.user.push.activity;

import com.zenvavex.goat.user.push.activity.presenter.PushPresenter;
import com.zenvavex.goat.user.push.activity.presenter.PushPresenterImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PushActivityPresenterFactory implements Factory<PushPresenter> {
  private final PushActivityModule module;

  private final Provider<PushPresenterImpl> presenterProvider;

  public PushActivityPresenterFactory(PushActivityModule module,
      Provider<PushPresenterImpl> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  public static PushActivityPresenterFactory create(PushActivityModule module,
      Provider<PushPresenterImpl> presenterProvider) {
    return new PushActivityPresenterFactory(module, presenterProvider);
  }

  public static PushPresenter providePresenter(PushActivityModule module,
      PushPresenterImpl presenter) {
    return Preconditions.checkNotNullFromProvides(module.providePresenter(presenter));
  }

  @Override
  public PushPresenter get() {
    // The provider is asked on each get call, so whether instances are shared depends on
    // presenterProvider.
    return providePresenter(module, presenterProvider.get());
  }
}
