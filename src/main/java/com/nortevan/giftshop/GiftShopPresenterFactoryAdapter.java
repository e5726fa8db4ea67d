/*
 * Adapts GiftShopPresenterFactory to the GiftShopViewModel.Factory interface, so code that asks
 * for that interface gets view models built by createPresenter.
 */
package com.nortevan.giftshop;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class GiftShopPresenterFactoryAdapter implements GiftShopViewModel.Factory {
  private final GiftShopPresenterFactory factory;

  GiftShopPresenterFactoryAdapter(GiftShopPresenterFactory factory) {
    this.factory = factory;
  }

  @Override
  public GiftShopViewModel create(String challengeKey, GiftShopCallbacks callbacks) {
    // The interface takes challengeKey first, while createPresenter takes callbacks first, so the
    // arguments are swapped here.
    return factory.createPresenter(callbacks, challengeKey);
  }

  public static Provider<GiftShopViewModel.Factory> create(GiftShopPresenterFactory factory) {
    // Wraps one adapter in an InstanceFactory, so the provider returns that same adapter on every
    // get.
    return InstanceFactory.create(new GiftShopPresenterFactoryAdapter(factory));
  }
}
