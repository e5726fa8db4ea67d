package com.zenvavex.goat.gcm.service;

/**
 * Called at the start of onHandleWork to fill the service's fields.
 */
public interface GcmRegistrationServiceInjector
{
  void inject(GCMRegistrationIntentService gcmService);
}
