/*
 * Sets the Router on a GiftShopController: injectMembers draws one Router from the provider on
 * each call and passes it to the static injectRouter, which component code may also call directly.
 */
package com.nortevan.giftshop.conductor;

import com.zenvavex.goat.Router;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ConductorMembersInjector implements MembersInjector<GiftShopController> {
    private final Provider<Router> routerProvider;

    public ConductorMembersInjector(Provider<Router> routerProvider) {
        this.routerProvider = routerProvider;
    }

    @Override
    public void injectMembers(GiftShopController instance) {
        injectRouter(instance, routerProvider.get());
    }

    public static void injectRouter(GiftShopController instance, Router router) {
        instance.goatRouter = router;
    }
}
