package com.zenvavex.goat.contest.ui.states.ordersuccess;

import com.zenvavex.goat.Router;

import dagger.MembersInjector;

public final class OrderSuccessFragment_MembersInjector implements MembersInjector<OrderSuccessController2> {
  public static void injectRouter(final OrderSuccessController2 instance, final Router router) {
    // Writes goatRouter directly, replacing any router the controller already holds.
    instance.goatRouter = router;
  }
}
