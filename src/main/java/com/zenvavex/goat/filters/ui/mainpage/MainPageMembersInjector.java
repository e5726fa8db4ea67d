package com.zenvavex.goat.filters.ui.mainpage;

import com.zenvavex.goat.Router;

import dagger.MembersInjector;

public final class MainPageMembersInjector implements MembersInjector<MainPageController> {

  /**
   * Writes the field directly, so goatRouter stays null until this has been called.
   */
  public static void injectRouter(final MainPageController instance, final Router router) {
    instance.goatRouter = router;
  }
}
