/*
 * Dagger factory that supplies MultiSizesPresenter by asking its provider for a
 * MultiSizesPresenterImpl and passing it through the module's bindPresenter. Each get asks the
 * provider again, so whether a new presenter comes back depends on that provider's scoping. create
 * and the constructor only store the module and provider and build nothing.
 */
package com.zenvavex.goat.sell.selling.multiSizes.fragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import com.zenvavex.goat.sell.selling.multiSizes.fragment.presenter.MultiSizesPresenter;
import com.zenvavex.goat.sell.selling.multiSizes.fragment.presenter.MultiSizesPresenterImpl;

public final class MultiSizesPresenterFactory implements Factory<MultiSizesPresenter> {
  private final MultiSizesFragmentModule module;

  private final Provider<MultiSizesPresenterImpl> presenterProvider;

  public MultiSizesPresenterFactory(MultiSizesFragmentModule module,
      Provider<MultiSizesPresenterImpl> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public MultiSizesPresenter get() {
    return providePresenter(module, presenterProvider.get());
  }

  public static MultiSizesPresenterFactory create(MultiSizesFragmentModule module,
      Provider<MultiSizesPresenterImpl> presenterProvider) {
    return new MultiSizesPresenterFactory(module, presenterProvider);
  }

  public static MultiSizesPresenter providePresenter(MultiSizesFragmentModule instance,
      MultiSizesPresenterImpl presenter) {
    // Throws if the module method returns null, so null never reaches the injection site.
    return Preconditions.checkNotNullFromProvides(instance.bindPresenter(presenter));
  }
}
