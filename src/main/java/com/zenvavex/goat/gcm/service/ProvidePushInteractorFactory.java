/*
 * Supplies a UserInteractor by taking a UserInteractorImpl from its provider and passing it
 * through GcmServiceModule.providePushInteractor. A null result is rejected with
 * NullPointerException.
 */
package com.zenvavex.goat.gcm.service;

import com.zenvavex.goat.interactor.user.UserInteractor;
import com.zenvavex.goat.interactor.user.UserInteractorImpl;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class ProvidePushInteractorFactory implements dagger.internal.Factory<UserInteractor>
{
  private final GcmServiceModule module;

  private final Provider<UserInteractorImpl> providerProvider;

  public ProvidePushInteractorFactory(GcmServiceModule module, Provider<UserInteractorImpl> providerProvider)
  {
    this.module = module;
    this.providerProvider = providerProvider;
  }

  @Override
  public UserInteractor get()
  {
    // Asks the provider on every call and caches nothing itself, so whether the same instance
    // comes back depends on that provider's scope.
    return proxyProvidePushInteractor(module, providerProvider.get());
  }

  /**
   * Static entry point equivalent to calling the constructor.
   */
  public static ProvidePushInteractorFactory create(GcmServiceModule module, Provider<UserInteractorImpl> providerProvider)
  {
    return new ProvidePushInteractorFactory(module, providerProvider);
  }

  public static UserInteractor proxyProvidePushInteractor(GcmServiceModule instance, UserInteractorImpl impl)
  {
    return Preconditions.checkNotNullFromProvides(instance.providePushInteractor(impl));
  }
}
