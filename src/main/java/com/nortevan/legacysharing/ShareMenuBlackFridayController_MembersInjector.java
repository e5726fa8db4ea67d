/*
 * Sets the two fields of a ShareMenuBlackFridayController that need outside objects: the Router
 * goes into appRouter and the SnapCreativeHelper into snapKitHelper. injectMembers takes one value
 * from each stored Provider, router first, and hands it to the static setters. The di component
 * skips the providers and calls those setters directly with values it builds itself.
 */
package com.nortevan.legacysharing;

import com.zenvavex.goat.Router;
import com.nortevan.sharing.SnapCreativeHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShareMenuBlackFridayController_MembersInjector implements MembersInjector<ShareMenuBlackFridayController> {
  private final Provider<Router> routerProvider;

  private final Provider<SnapCreativeHelper> sharingProvider;

  public ShareMenuBlackFridayController_MembersInjector(Provider<Router> routerProvider,
      Provider<SnapCreativeHelper> sharingProvider) {
    this.routerProvider = routerProvider;
    this.sharingProvider = sharingProvider;
  }

  public static MembersInjector<ShareMenuBlackFridayController> create(Provider<Router> routerProvider,
      Provider<SnapCreativeHelper> sharingProvider) {
    return new ShareMenuBlackFridayController_MembersInjector(routerProvider, sharingProvider);
  }

  /**
   * Both providers are asked again on every call, so whether two controllers share a router or
   * helper depends only on what those providers return.
   */
  @Override
  public void injectMembers(ShareMenuBlackFridayController instance) {
    injectRouter(instance, routerProvider.get());
    injectSharing(instance, sharingProvider.get());
  }

  public static void injectRouter(ShareMenuBlackFridayController instance, Router router) {
    instance.appRouter = router;
  }

  public static void injectSharing(ShareMenuBlackFridayController instance, SnapCreativeHelper sharing) {
    instance.snapKitHelper = sharing;
  }
}
