package com.zenvavex.goat.contest.ui.enter;

import com.zenvavex.goat.Router;

import dagger.MembersInjector;

/**
 * Sets only the router field on the entry controller.
 */
public final class EnterControllerMembersInjector implements MembersInjector<EnterContestController> {
  public static void injectRouter(EnterContestController instance, Router goatRouter) {
    instance.goatRouter = goatRouter;
  }
}
