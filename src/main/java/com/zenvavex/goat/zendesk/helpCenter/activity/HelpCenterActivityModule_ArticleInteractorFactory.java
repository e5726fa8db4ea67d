/*
 * Dagger factory for the HelpCenterInteractor binding. On each call, get() pulls a
 * HelpCenterInteractorImpl from its provider and passes it through the module's
 * provideArticleInteractor, which returns it unchanged under the interface type.
 */
package com.zenvavex.goat.zendesk.helpCenter.activity;

import com.zenvavex.goat.interactor.zendesk.HelpCenterInteractor;
import com.zenvavex.goat.interactor.zendesk.HelpCenterInteractorImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HelpCenterActivityModule_ArticleInteractorFactory implements Factory<HelpCenterInteractor> {
  private final HelpCenterActivityModule module;

  private final Provider<HelpCenterInteractorImpl> interactorProvider;

  public HelpCenterActivityModule_ArticleInteractorFactory(
      HelpCenterActivityModule module, Provider<HelpCenterInteractorImpl> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  public static HelpCenterActivityModule_ArticleInteractorFactory create(
      HelpCenterActivityModule module, Provider<HelpCenterInteractorImpl> interactorProvider) {
    return new HelpCenterActivityModule_ArticleInteractorFactory(module, interactorProvider);
  }

  public static HelpCenterInteractor provideArticleInteractor(
      HelpCenterActivityModule instance, HelpCenterInteractorImpl interactor) {
    // checkNotNullFromProvides throws if the module method returns null, so this never hands out
    // null.
    return Preconditions.checkNotNullFromProvides(instance.provideArticleInteractor(interactor));
  }

  @Override
  public HelpCenterInteractor get() {
    // Nothing is cached here. Each call asks the provider again, so any scoping comes from the
    // provider given to create.
    return provideArticleInteractor(module, interactorProvider.get());
  }
}
