package com.zenvavex.goat.contest.ui.trivia;

import com.zenvavex.goat.Router;

import dagger.MembersInjector;

public final class TriviaActivity_MembersInjector implements MembersInjector<TriviaActivity> {
  public static void injectRouter(final TriviaActivity instance, final Router router) {
    // Writes the field directly, replacing any router the activity already holds.
    instance.goatRouter = router;
  }
}
