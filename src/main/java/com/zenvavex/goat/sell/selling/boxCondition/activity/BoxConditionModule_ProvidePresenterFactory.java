/*
 * A Dagger factory for the BoxConditionPresenter binding. get() obtains a
 * BoxConditionPresenterImpl from its provider and passes it through the module's providePresenter,
 * returning whatever that returns. checkNotNullFromProvides throws if the module method yields
 * null.
 */
package com.zenvavex.goat.sell.selling.boxCondition.activity;

import com.zenvavex.goat.sell.selling.boxCondition.activity.presenter.BoxConditionPresenter;
import com.zenvavex.goat.sell.selling.boxCondition.activity.presenter.BoxConditionPresenterImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class BoxConditionModule_ProvidePresenterFactory implements Factory<BoxConditionPresenter> {
  private final BoxConditionModule module;

  private final Provider<BoxConditionPresenterImpl> presenterProvider;

  public BoxConditionModule_ProvidePresenterFactory(BoxConditionModule module,
      Provider<BoxConditionPresenterImpl> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  public static BoxConditionModule_ProvidePresenterFactory create(BoxConditionModule module,
      Provider<BoxConditionPresenterImpl> presenterProvider) {
    return new BoxConditionModule_ProvidePresenterFactory(module, presenterProvider);
  }

  /**
   * A static route for callers that already hold both the module and an implementation instance.
   */
  public static BoxConditionPresenter proxyProvidePresenter(BoxConditionModule instance,
      BoxConditionPresenterImpl presenter) {
    return Preconditions.checkNotNullFromProvides(instance.providePresenter(presenter));
  }

  @Override
  public BoxConditionPresenter get() {
    // Asks the provider for an implementation on every call; this factory keeps no instance.
    return proxyProvidePresenter(module, presenterProvider.get());
  }
}
