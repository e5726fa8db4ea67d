/*
 * Calls the module's locale provider method directly; checkNotNullFromProvides throws
 * NullPointerException if the module returns null and otherwise passes the value through.
 */
package com.zenvavex.goat.gcm.service;

import com.zenvavex.goat.interactor.user.PushRegistrar;
import com.zenvavex.goat.interactor.user.ZendeskPushRegistrar;

import dagger.internal.Preconditions;

public final class ProvideLocaleInteractorFactory
{
  public static PushRegistrar proxyProvideLocaleInteractor(GcmServiceModule instance, ZendeskPushRegistrar impl)
  {
    return Preconditions.checkNotNullFromProvides(instance.provideLocaleInteractor(impl));
  }
}
