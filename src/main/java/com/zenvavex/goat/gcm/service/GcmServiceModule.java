/*
 * Dagger module that binds the two interfaces the registration service needs to concrete classes.
 * Each method returns its argument unchanged, so Dagger must be able to build that concrete class
 * itself.
 */
package com.zenvavex.goat.gcm.service;

import dagger.Module;
import dagger.Provides;

import com.zenvavex.goat.interactor.user.PushRegistrar;
import com.zenvavex.goat.interactor.user.UserInteractor;
import com.zenvavex.goat.interactor.user.UserInteractorImpl;
import com.zenvavex.goat.interactor.user.ZendeskPushRegistrar;

@Module
public class GcmServiceModule
{
  @Provides
  UserInteractor providePushInteractor(UserInteractorImpl interactor)
  {
    return interactor;
  }

  @Provides
  PushRegistrar provideLocaleInteractor(ZendeskPushRegistrar impl)
  {
    return impl;
  }
}
