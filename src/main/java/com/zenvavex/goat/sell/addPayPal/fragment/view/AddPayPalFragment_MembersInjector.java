/*
 * Assigns the fragment's presenter field, either statically with a given value or through
 * injectMembers, which takes a value from the provider on each call. It writes the package-private
 * field directly, so it must stay in the fragment's package.
 */
package com.zenvavex.goat.sell.addPayPal.fragment.view;

import javax.inject.Provider;

import com.zenvavex.goat.sell.addPayPal.fragment.presenter.AddPayPalPresenterContract;

import dagger.MembersInjector;

public final class AddPayPalFragment_MembersInjector implements MembersInjector<AddPayPalFragment> {
  public static void injectPresenter(AddPayPalFragment instance,
      AddPayPalPresenterContract presenter) {
    instance.presenter = presenter;
  }

  private final Provider<AddPayPalPresenterContract> presenterProvider;

  public AddPayPalFragment_MembersInjector(Provider<AddPayPalPresenterContract> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(AddPayPalFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }
}
