/*
 * Dagger members injector that fills the router field of a PreBlackFridayController. create wraps
 * a provider, and injectMembers takes one Router from that provider per call and passes it to the
 * static injectRouter. injectRouter can also be called directly with a Router already in hand.
 */
package com.zenvavex.goat.contest.ui.pre;

import com.zenvavex.goat.Router;

import dagger.MembersInjector;

public final class PreBlackFridayControllerMembersInjector implements MembersInjector<PreBlackFridayController> {
    private final javax.inject.Provider<Router> routerProvider;

    public PreBlackFridayControllerMembersInjector(javax.inject.Provider<Router> routerProvider) {
        this.routerProvider = routerProvider;
    }

    public static MembersInjector<PreBlackFridayController> create(javax.inject.Provider<Router> routerProvider) {
        return new PreBlackFridayControllerMembersInjector(routerProvider);
    }

    @Override
    public void injectMembers(PreBlackFridayController instance) {
        injectRouter(instance, routerProvider.get());
    }

    public static void injectRouter(PreBlackFridayController preBlackFridayController, Router router) {
        preBlackFridayController.goatRouter = router;
    }
}
