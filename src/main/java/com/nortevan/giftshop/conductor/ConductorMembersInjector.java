package com.nortevan.giftshop.conductor;

import com.zenvavex.goat.Router;

import dagger.MembersInjector;

/**
 * Writes the router straight into the controller's field. The component checks it for null before
 * calling this.
 */
public final class ConductorMembersInjector implements MembersInjector<GiftShopController> {
    public static void injectRouter(GiftShopController instance, Router router) {
        instance.router = router;
    }
}
