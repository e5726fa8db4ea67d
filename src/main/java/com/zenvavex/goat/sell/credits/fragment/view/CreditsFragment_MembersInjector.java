package com.zenvavex.goat.sell.credits.fragment.view;

import com.zenvavex.goat.Router;
import com.zenvavex.goat.sell.credits.fragment.presenter.CreditsPresenter;

/**
 * Sets the fragment's package-private fields, which is why they are not private.
 */
public final class CreditsFragment_MembersInjector implements dagger.MembersInjector<CreditsFragment> {
  public static void injectPresenter(CreditsFragment instance, CreditsPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectRouter(CreditsFragment instance, Router router) {
    instance.router = router;
  }

  /**
   * The alias string later fills the earnings deep link.
   */
  public static void injectAlias(CreditsFragment instance, String alias) {
    instance.alias = alias;
  }
}
