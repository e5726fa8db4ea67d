/*
 * Dagger factory for the DefectsPresenter binding. Each get builds a DefectsPresenterImpl through
 * its provider. It then passes it through the module's providePresenter, which returns the same
 * object typed as the interface.
 */
package com.zenvavex.goat.sell.selling.defects.activity;

import com.zenvavex.goat.sell.selling.defects.activity.presenter.DefectsPresenter;
import com.zenvavex.goat.sell.selling.defects.activity.presenter.DefectsPresenterImpl;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class DefectsPresenterFactory implements Factory<DefectsPresenter> {
  private final DefectsModule module;

  private final Provider<DefectsPresenterImpl> presenterProvider;

  public DefectsPresenterFactory(DefectsModule module, Provider<DefectsPresenterImpl> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public DefectsPresenter get() {
    return proxyProvidePresenter(module, presenterProvider.get());
  }

  public static DefectsPresenterFactory create(DefectsModule module,
      Provider<DefectsPresenterImpl> presenterProvider) {
    return new DefectsPresenterFactory(module, presenterProvider);
  }

  public static DefectsPresenter proxyProvidePresenter(DefectsModule instance,
      DefectsPresenterImpl presenter) {
    // Rejects a null from the module with NullPointerException, so injected presenters are never
    // null.
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.providePresenter(presenter));
  }
}
