/*
 * Supplies the SellerScorePresenter on each get call by fetching a SellerScorePresenterImpl from
 * its provider and returning it through SellerScoreModule.providePresenter.
 */
package com.zenvavex.goat.sell.sellerScore.activity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import com.zenvavex.goat.sell.sellerScore.activity.presenter.SellerScorePresenter;
import com.zenvavex.goat.sell.sellerScore.activity.presenter.SellerScorePresenterImpl;

public final class SellerScorePresenter_Factory implements Factory<SellerScorePresenter> {

  private final SellerScoreModule module;

  private final Provider<SellerScorePresenterImpl> presenterProvider;

  public SellerScorePresenter_Factory(SellerScoreModule module,
      Provider<SellerScorePresenterImpl> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Static entry point that only wraps the constructor.
   */
  public static SellerScorePresenter_Factory create(SellerScoreModule module,
      Provider<SellerScorePresenterImpl> presenterProvider) {
    return new SellerScorePresenter_Factory(module, presenterProvider);
  }

  /**
   * Rejects a null result from the module with a NullPointerException instead of returning it.
   */
  public static SellerScorePresenter proxyProvidePresenter(SellerScoreModule instance,
      SellerScorePresenterImpl presenter) {
    return Preconditions.checkNotNullFromProvides(instance.providePresenter(presenter));
  }

  /**
   * Each get asks the provider again, so a new impl appears unless that provider caches its
   * instance.
   */
  @Override
  public SellerScorePresenter get() {
    return proxyProvidePresenter(module, presenterProvider.get());
  }
}
