/*
 * Dagger members injector that fills the router field of a RoundEndLoserController. create wraps a
 * provider, and injectMembers takes a fresh value from it on each call and passes it to the static
 * injectRouter. injectRouter can also be called directly with a Router already in hand.
 */
package com.zenvavex.goat.contest.ui.roundend.loser;

import com.zenvavex.goat.Router;

import dagger.MembersInjector;

public final class RoundEndLoserControllerMembersInjector implements MembersInjector<RoundEndLoserController> {
    private final javax.inject.Provider<Router> routerProvider;

    public RoundEndLoserControllerMembersInjector(javax.inject.Provider<Router> routerProvider) {
        this.routerProvider = routerProvider;
    }

    public static MembersInjector<RoundEndLoserController> create(javax.inject.Provider<Router> routerProvider) {
        return new RoundEndLoserControllerMembersInjector(routerProvider);
    }

    @Override
    public void injectMembers(RoundEndLoserController instance) {
        injectRouter(instance, routerProvider.get());
    }

    public static void injectRouter(RoundEndLoserController roundEndLoserController, Router router) {
        roundEndLoserController.router = router;
    }
}
