/*
 * Dagger members injector that sets PushActivity's package-visible pushActivityPresenter field.
 * injectMembers takes a fresh value from the provider on each call and hands it to the static
 * injectPushActivityPresenter, which writes the field directly, so the field must stay non-private
 * for this to compile.
 */
package com.zenvavex.goat.user.push.activity.view;

import com.zenvavex.goat.user.push.activity.presenter.PushPresenter;
import javax.inject.Provider;

public final class PushActivity_MembersInjector implements dagger.MembersInjector<PushActivity> {
  public static void injectPushActivityPresenter(PushActivity instance, PushPresenter pushActivityPresenter) {
    instance.pushActivityPresenter = pushActivityPresenter;
  }

  private final Provider<PushPresenter> pushActivityPresenterProvider;

  public PushActivity_MembersInjector(Provider<PushPresenter> pushActivityPresenterProvider) {
    this.pushActivityPresenterProvider = pushActivityPresenterProvider;
  }

  public static dagger.MembersInjector<PushActivity> create(Provider<PushPresenter> pushActivityPresenterProvider) {
    return new PushActivity_MembersInjector(pushActivityPresenterProvider);
  }

  @Override
  public void injectMembers(PushActivity instance) {
    injectPushActivityPresenter(instance, pushActivityPresenterProvider.get());
  }
}
