/*
 * Dagger members injector for WinnerController that stores a Router in its goatRouter field.
 * injectMembers takes one Router from the wrapped provider per call and delegates to the static
 * injectRouter, which can also be called on its own.
 */
package com.zenvavex.goat.contest.ui.roundend.winner;

import com.zenvavex.goat.Router;

import dagger.MembersInjector;

public final class RoundEndWinnerControllerMembersInjector implements MembersInjector<WinnerController> {
    private final javax.inject.Provider<Router> routerProvider;

    public RoundEndWinnerControllerMembersInjector(javax.inject.Provider<Router> routerProvider) {
        this.routerProvider = routerProvider;
    }

    public static MembersInjector<WinnerController> create(javax.inject.Provider<Router> routerProvider) {
        return new RoundEndWinnerControllerMembersInjector(routerProvider);
    }

    @Override
    public void injectMembers(WinnerController instance) {
        injectRouter(instance, routerProvider.get());
    }

    public static void injectRouter(WinnerController winnerController, Router router) {
        winnerController.goatRouter = router;
    }
}
