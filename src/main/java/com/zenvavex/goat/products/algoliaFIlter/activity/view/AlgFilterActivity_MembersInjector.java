// Written by hand in place of Dagger's generated members injector.
package com.zenvavex.goat.products.algoliaFIlter.activity.view;

/**
 * Writes AlgFilterActivity's injected fields directly, so they must not be private.
 */
public final class AlgFilterActivity_MembersInjector {
  private AlgFilterActivity_MembersInjector() {
  }

  public static void injectPresenter(AlgFilterActivity instance, com.zenvavex.goat.products.algoliaFIlter.activity.presenter.FilterPresenter presenter) {
    instance.presenter = presenter;
  }
}
