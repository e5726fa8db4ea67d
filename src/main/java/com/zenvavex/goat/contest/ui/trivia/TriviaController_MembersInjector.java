package com.zenvavex.goat.contest.ui.trivia;

import com.zenvavex.goat.Router;

import dagger.MembersInjector;

public final class TriviaController_MembersInjector implements MembersInjector<TriviaController> {
  public static void injectRouter(final TriviaController instance, final Router router) {
    // Writes the field directly, replacing any router the controller already holds.
    instance.router = router;
  }
}
