package com.nortevan.legacysharing;

import com.zenvavex.goat.Router;
import com.nortevan.sharing.SnapCreativeHelper;

import dagger.MembersInjector;

public final class ShareMenuBlackFridayController_MembersInjector implements MembersInjector<ShareMenuBlackFridayController> {
  /**
   * Writes the field directly, so router must stay non-private and same-package.
   */
  public static void injectRouter(ShareMenuBlackFridayController instance, Router router) {
    instance.router = router;
  }

  /**
   * Stores the helper in snapCreativeHelper, which must stay assignable from this package.
   */
  public static void injectSharing(ShareMenuBlackFridayController instance, SnapCreativeHelper sharing) {
    instance.snapCreativeHelper = sharing;
  }
}
