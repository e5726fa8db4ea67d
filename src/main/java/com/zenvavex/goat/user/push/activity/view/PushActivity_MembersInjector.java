package com.zenvavex.goat.user.push.activity.view;

import com.zenvavex.goat.user.push.activity.presenter.PushPresenter;

public final class PushActivity_MembersInjector implements dagger.MembersInjector<PushActivity> {
  /**
   * Writes the field directly, so it must not be private.
   */
  public static void injectPushActivityPresenter(PushActivity instance, PushPresenter pushActivityPresenter) {
    instance.pushActivityPresenter = pushActivityPresenter;
  }
}
