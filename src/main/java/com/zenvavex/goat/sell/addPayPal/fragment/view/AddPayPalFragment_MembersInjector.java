package com.zenvavex.goat.sell.addPayPal.fragment.view;

import com.zenvavex.goat.sell.addPayPal.fragment.presenter.AddPayPalPresenterContract;

import dagger.MembersInjector;

/**
 * Assigns the package-visible presenter field directly, so that field must stay non-private and in
 * this package.
 */
public final class AddPayPalFragment_MembersInjector implements MembersInjector<AddPayPalFragment> {
  public static void injectPresenter(AddPayPalFragment instance,
      AddPayPalPresenterContract presenter) {
    instance.presenter = presenter;
  }
}
