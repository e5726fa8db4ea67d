/*
 * Dagger subcomponent using GcmServiceModule; inject fills the registration service's dependency
 * fields.
 */
package com.zenvavex.goat.gcm.service;

import dagger.Subcomponent;

@Subcomponent(modules = GcmServiceModule.class)
public interface GcmRegistrationServiceInjector
{
  void inject(GCMRegistrationIntentService gcmService);
}
