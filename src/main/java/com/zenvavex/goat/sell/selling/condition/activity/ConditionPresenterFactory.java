/*
 * Builds a ConditionPresenter by asking a Provider for a ConditionPresenterImpl and passing it
 * through the module's providePresenter, which returns that same object as the interface type.
 */
package com.zenvavex.goat.sell.selling.condition.activity;

import com.zenvavex.goat.sell.selling.condition.activity.presenter.ConditionPresenter;
import com.zenvavex.goat.sell.selling.condition.activity.presenter.ConditionPresenterImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ConditionPresenterFactory implements Factory<ConditionPresenter> {
  private final ConditionActivityModule module;
  private final Provider<ConditionPresenterImpl> providerProvider;

  public ConditionPresenterFactory(ConditionActivityModule module, Provider<ConditionPresenterImpl> provider) {
    this.module = module;
    this.providerProvider = provider;
  }

  @Override
  public ConditionPresenter get() {
    // Calls the provider on every get, so each call gets a new implementation unless that provider
    // is scoped.
    return proxyProvidePresenter(module, providerProvider.get());
  }

  public static ConditionPresenterFactory create(ConditionActivityModule module, Provider<ConditionPresenterImpl> presenterProvider) {
    return new ConditionPresenterFactory(module, presenterProvider);
  }

  public static ConditionPresenter proxyProvidePresenter(ConditionActivityModule instance, ConditionPresenterImpl presenter) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // null never reaches an injected field.
    return Preconditions.checkNotNullFromProvides(instance.providePresenter(presenter));
  }
}
