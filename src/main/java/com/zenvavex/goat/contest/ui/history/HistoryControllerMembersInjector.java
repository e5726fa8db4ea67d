package com.zenvavex.goat.contest.ui.history;

import com.zenvavex.goat.Router;

import dagger.MembersInjector;

/**
 * Here the field is named router, not goatRouter.
 */
public final class HistoryControllerMembersInjector implements MembersInjector<TicketHistoryFragment> {
  public static void injectRouter(TicketHistoryFragment instance, Router router) {
    instance.router = router;
  }
}
