package com.zenvavex.goat.contest.ui.roundend.loser;

import com.zenvavex.goat.Router;

import dagger.MembersInjector;

public final class RoundEndLoserControllerMembersInjector implements MembersInjector<RoundEndLoserController> {
    /**
     * Assigns the router directly to the controller's router field, bypassing any setter.
     */
    public static void injectRouter(RoundEndLoserController roundEndLoserController, Router router) {
        roundEndLoserController.router = router;
    }
}
