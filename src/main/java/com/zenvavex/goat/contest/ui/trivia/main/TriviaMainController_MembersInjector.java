package com.zenvavex.goat.contest.ui.trivia.main;

import com.zenvavex.goat.Router;

import dagger.MembersInjector;

public final class TriviaMainController_MembersInjector implements MembersInjector<TriviaMainController> {
  public static void injectRouter(final TriviaMainController instance, final Router router) {
    // Sets goatRouter, replacing any router the controller already holds.
    instance.goatRouter = router;
  }
}
