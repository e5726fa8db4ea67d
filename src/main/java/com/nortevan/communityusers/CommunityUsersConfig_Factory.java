/*
 * Dagger factory that creates a new UserProfileStore on every get call. The factory itself is a
 * single shared instance, created lazily through InstanceHolder.
 */
package com.nortevan.communityusers;

import dagger.internal.Factory;

public final class CommunityUsersConfig_Factory implements Factory<UserProfileStore> {
  @Override
  public UserProfileStore get() {
    return newInstance();
  }

  public static CommunityUsersConfig_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static UserProfileStore newInstance() {
    return new UserProfileStore();
  }

  private static final class InstanceHolder {
    static final CommunityUsersConfig_Factory INSTANCE = new CommunityUsersConfig_Factory();
  }
}
