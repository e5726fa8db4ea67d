/*
 * Supplies a SizeContext by taking a GoatApiClient and a UserCache from providers and handing them
 * to the static bindSizeContext method on SettingsSizeModule. get resolves both providers on every
 * call and then goes through this class's static bindSizeContext. Callers that already hold both
 * instances can call that static method directly and still get the same null check.
 */
package com.zenvavex.goat.sizeselection.ui.main;

import com.zenvavex.goat.api.GoatApiClient;
import com.zenvavex.goat.sizeselection.domain.SizeContext;
import com.zenvavex.goat.user.repo.cache.UserCache;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SettingsSizeModule_BindSizeContextFactory implements Factory<SizeContext> {
  private final Provider<GoatApiClient> goatApiClientProvider;

  private final Provider<UserCache> userCacheProvider;

  public SettingsSizeModule_BindSizeContextFactory(Provider<GoatApiClient> goatApiClientProvider,
      Provider<UserCache> userCacheProvider) {
    this.goatApiClientProvider = goatApiClientProvider;
    this.userCacheProvider = userCacheProvider;
  }

  /**
   * Uses Dagger's non-null check on the module's result, so a provides method that returns null
   * fails here instead of passing null on to whatever injects the SizeContext.
   */
  public static SizeContext bindSizeContext(GoatApiClient goatApiClient, UserCache userCache) {
    return Preconditions.checkNotNullFromProvides(SettingsSizeModule.bindSizeContext(goatApiClient, userCache));
  }

  public static SettingsSizeModule_BindSizeContextFactory create(
      Provider<GoatApiClient> goatApiClientProvider, Provider<UserCache> userCacheProvider) {
    return new SettingsSizeModule_BindSizeContextFactory(goatApiClientProvider, userCacheProvider);
  }

  @Override
  public SizeContext get() {
    return bindSizeContext(goatApiClientProvider.get(), userCacheProvider.get());
  }
}
