/*
 * Dagger factory that creates a new LocationsStore on every get call. The factory itself is a
 * single shared instance, created lazily through InstanceHolder.
 */
package com.nortevan.communityusers;

import dagger.internal.Factory;

public final class CommunityUsersState_Factory implements Factory<LocationsStore> {
  @Override
  public LocationsStore get() {
    return newInstance();
  }

  public static CommunityUsersState_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LocationsStore newInstance() {
    return new LocationsStore();
  }

  private static final class InstanceHolder {
    static final CommunityUsersState_Factory INSTANCE = new CommunityUsersState_Factory();
  }
}
