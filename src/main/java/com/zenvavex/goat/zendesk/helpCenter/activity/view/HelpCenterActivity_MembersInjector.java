/*
 * Copies the presenter and the input method manager from their providers into the activity's
 * fields. injectMembers reads both providers at call time and assigns the presenter first, then
 * the manager. Each static inject method makes one direct assignment and needs no injector
 * instance. Because the fields are assigned directly, they must stay non-private and in this
 * package.
 */
package com.zenvavex.goat.zendesk.helpCenter.activity.view;

import javax.inject.Provider;

import android.view.inputmethod.InputMethodManager;

import com.zenvavex.goat.zendesk.helpCenter.activity.presenter.ZendeskLandingPresenter;

import dagger.MembersInjector;

public final class HelpCenterActivity_MembersInjector implements MembersInjector<HelpCenterActivity> {

    public static void injectZendeskLandingActivityPresenter(HelpCenterActivity instance,
                                                             ZendeskLandingPresenter zendeskLandingActivityPresenter) {
        instance.zendeskLandingActivityPresenter = zendeskLandingActivityPresenter;
    }

    public static void injectInputMethodManager(HelpCenterActivity instance,
                                                InputMethodManager inputMethodManager) {
        instance.inputMethodManager = inputMethodManager;
    }

  private final Provider<ZendeskLandingPresenter> zendeskLandingActivityPresenterProvider;
  private final Provider<InputMethodManager> inputMethodManagerProvider;

  public HelpCenterActivity_MembersInjector(Provider<ZendeskLandingPresenter> zendeskLandingActivityPresenterProvider, Provider<InputMethodManager> inputMethodManagerProvider) {
    this.zendeskLandingActivityPresenterProvider = zendeskLandingActivityPresenterProvider;
    this.inputMethodManagerProvider = inputMethodManagerProvider;
  }

  @Override
  public void injectMembers(HelpCenterActivity instance) {
    injectZendeskLandingActivityPresenter(instance, zendeskLandingActivityPresenterProvider.get());
    injectInputMethodManager(instance, inputMethodManagerProvider.get());
  }
}
