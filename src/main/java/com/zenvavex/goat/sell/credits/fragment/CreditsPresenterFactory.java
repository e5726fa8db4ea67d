/*
 * Supplies a CreditsPresenter by taking a CreditsPresenterImpl from its provider and passing it
 * through CreditsFragmentModule.providePresenter. The static create builds the factory, and the
 * static proxy calls the binding directly on a given module and implementation.
 */
package com.zenvavex.goat.sell.credits.fragment;

import com.zenvavex.goat.sell.credits.fragment.presenter.CreditsPresenter;
import com.zenvavex.goat.sell.credits.fragment.presenter.CreditsPresenterImpl;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CreditsPresenterFactory implements Factory<CreditsPresenter>{
  private final CreditsFragmentModule module;
  private final Provider<CreditsPresenterImpl> presenterProvider;

  public CreditsPresenterFactory(CreditsFragmentModule module,
                                 Provider<CreditsPresenterImpl> presenterProvider){
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  public static CreditsPresenterFactory create(CreditsFragmentModule module,
                                               Provider<CreditsPresenterImpl> presenterProvider){
    return new CreditsPresenterFactory(module, presenterProvider);
  }

  public static CreditsPresenter proxyProvidePresenter(CreditsFragmentModule instance,
                                                       CreditsPresenterImpl presenter){
    // Throws if providePresenter returns null, so a null presenter never reaches the fragment.
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.providePresenter(presenter));
  }

  @Override public CreditsPresenter get(){
    // A fresh provider call per request; the presenter's scoping decides whether it is reused.
    return proxyProvidePresenter(module, presenterProvider.get());
  }
}
