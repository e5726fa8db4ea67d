/*
 * Supplies a SizeContext through the companion object of SettingsSizeModule. It takes a
 * GoatApiClient and a UserCache from providers each time get runs. The static bindSizeContext
 * makes the actual call and applies the null check, so the provider path and direct callers share
 * the same rule.
 */
package com.zenvavex.goat.sizeselection.ui.main;

import com.zenvavex.goat.api.GoatApiClient;
import com.zenvavex.goat.sizeselection.domain.SizeContext;
import com.zenvavex.goat.user.repo.cache.UserCache;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SettingsSizeModule_Companion_BindSizeContextFactory implements Factory<SizeContext> {
  private final Provider<GoatApiClient> goatApiClientProvider;

  private final Provider<UserCache> userCacheProvider;

  public SettingsSizeModule_Companion_BindSizeContextFactory(
      Provider<GoatApiClient> goatApiClientProvider, Provider<UserCache> userCacheProvider) {
    this.goatApiClientProvider = goatApiClientProvider;
    this.userCacheProvider = userCacheProvider;
  }

  /**
   * The call goes through SettingsSizeModule.Companion rather than a static method on the module
   * itself. A null return is still rejected by Dagger's non-null check before it reaches any
   * consumer.
   */
  public static SizeContext bindSizeContext(GoatApiClient goatApiClient, UserCache userCache) {
    return Preconditions.checkNotNullFromProvides(SettingsSizeModule.Companion.bindSizeContext(goatApiClient, userCache));
  }

  public static SettingsSizeModule_Companion_BindSizeContextFactory create(
      Provider<GoatApiClient> goatApiClientProvider, Provider<UserCache> userCacheProvider) {
    return new SettingsSizeModule_Companion_BindSizeContextFactory(goatApiClientProvider, userCacheProvider);
  }

  @Override
  public SizeContext get() {
    return bindSizeContext(goatApiClientProvider.get(), userCacheProvider.get());
  }
}
