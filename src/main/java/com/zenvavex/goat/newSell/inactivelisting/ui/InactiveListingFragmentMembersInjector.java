package com.zenvavex.goat.newSell.inactivelisting.ui;

import com.zenvavex.goat.Router;

public final class InactiveListingFragmentMembersInjector implements dagger.MembersInjector<InactiveListingsController> {
   /**
    * Writes the field directly, so goatRouter must stay visible to this package.
    */
   public static void injectRouter(InactiveListingsController controller, Router router) {
      controller.goatRouter = router;
   }
}
