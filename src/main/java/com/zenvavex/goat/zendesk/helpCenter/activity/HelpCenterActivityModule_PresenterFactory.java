/*
 * Dagger factory for the ZendeskLandingPresenter binding. get() obtains a HelpCenterPresenterImpl
 * from its provider and returns it through the module's providePresenter, exposing the
 * implementation under the interface type.
 */
package com.zenvavex.goat.zendesk.helpCenter.activity;

import com.zenvavex.goat.zendesk.helpCenter.activity.presenter.HelpCenterPresenterImpl;
import com.zenvavex.goat.zendesk.helpCenter.activity.presenter.ZendeskLandingPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HelpCenterActivityModule_PresenterFactory implements Factory<ZendeskLandingPresenter> {
  private final HelpCenterActivityModule module;

  private final Provider<HelpCenterPresenterImpl> presenterProvider;

  public HelpCenterActivityModule_PresenterFactory(
      HelpCenterActivityModule module, Provider<HelpCenterPresenterImpl> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  public static HelpCenterActivityModule_PresenterFactory create(
      HelpCenterActivityModule module, Provider<HelpCenterPresenterImpl> presenterProvider) {
    return new HelpCenterActivityModule_PresenterFactory(module, presenterProvider);
  }

  public static ZendeskLandingPresenter providePresenter(HelpCenterActivityModule instance,
      HelpCenterPresenterImpl presenter) {
    // If the module method returns null, this throws an exception instead of passing the null on.
    return Preconditions.checkNotNullFromProvides(instance.providePresenter(presenter));
  }

  @Override
  public ZendeskLandingPresenter get() {
    // Nothing is cached, so two calls return whatever the presenter provider yields twice, which
    // may be two separate presenters.
    return providePresenter(module, presenterProvider.get());
  }
}
