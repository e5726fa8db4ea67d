package com.zenvavex.goat.contest.ui.pre;

import com.zenvavex.goat.Router;

import dagger.MembersInjector;

public final class PreBlackFridayControllerMembersInjector implements MembersInjector<PreBlackFridayController> {
    /**
     * Writes straight into the controller's field, so that field must stay visible to this
     * package.
     */
    public static void injectRouter(PreBlackFridayController preBlackFridayController, Router router) {
        preBlackFridayController.goatRouter = router;
    }
}
