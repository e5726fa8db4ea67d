package com.zenvavex.goat.contest.ui.roundend.winner;

import com.zenvavex.goat.Router;

import dagger.MembersInjector;

public final class RoundEndWinnerControllerMembersInjector implements MembersInjector<WinnerController> {
    /**
     * Writes straight into WinnerController's goatRouter field, without a setter.
     */
    public static void injectRouter(WinnerController winnerController, Router router) {
        winnerController.goatRouter = router;
    }
}
