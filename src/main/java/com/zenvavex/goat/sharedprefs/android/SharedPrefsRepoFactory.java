/*
 * Dagger factory for SharedPrefsRepo that keeps one provider for each constructor dependency:
 * SharedPreferences and six caches. get resolves each provider once, in constructor order, and
 * builds a new repo. Any reuse across calls comes from the DoubleCheck wrapper that
 * SharedPrefsComponents puts around this factory.
 */
package com.zenvavex.goat.sharedprefs.android;

import android.content.SharedPreferences;

import com.zenvavex.goat.cache.SearchCache;
import com.zenvavex.goat.micropost.repo.cache.MicropostCache;
import com.zenvavex.goat.repo.commons.cache.AddressCache;
import com.zenvavex.goat.repo.commons.cache.OrderCache;
import com.zenvavex.goat.repo.commons.cache.WantCache;
import com.zenvavex.goat.user.repo.cache.UserCache;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SharedPrefsRepoFactory implements Factory<SharedPrefsRepo> {
  /**
   * Providers are stored unresolved, so no dependency is created until get runs.
   */
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<UserCache> userCacheProvider;

  private final Provider<SearchCache> searchCacheProvider;

  private final Provider<AddressCache> addressCacheProvider;

  private final Provider<OrderCache> orderCacheProvider;

  private final Provider<MicropostCache> micropostCacheProvider;

  private final Provider<WantCache> wantCacheProvider;

  public SharedPrefsRepoFactory(Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<UserCache> userCacheProvider, Provider<SearchCache> searchCacheProvider,
      Provider<AddressCache> addressCacheProvider,
      Provider<OrderCache> orderCacheProvider,
      Provider<MicropostCache> micropostCacheProvider,
      Provider<WantCache> wantCacheProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.userCacheProvider = userCacheProvider;
    this.searchCacheProvider = searchCacheProvider;
    this.addressCacheProvider = addressCacheProvider;
    this.orderCacheProvider = orderCacheProvider;
    this.micropostCacheProvider = micropostCacheProvider;
    this.wantCacheProvider = wantCacheProvider;
  }

  /**
   * Static entry whose parameter order matches the constructor; SharedPrefsComponents passes its
   * providers here in this order.
   */
  public static SharedPrefsRepoFactory create(
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<UserCache> userCacheProvider,
      Provider<SearchCache> searchCacheProvider,
      Provider<AddressCache> addressCacheProvider,
      Provider<OrderCache> orderCacheProvider,
      Provider<MicropostCache> micropostCacheProvider,
      Provider<WantCache> wantCacheProvider) {
    return new SharedPrefsRepoFactory(sharedPreferencesProvider, userCacheProvider, searchCacheProvider, addressCacheProvider, orderCacheProvider, micropostCacheProvider, wantCacheProvider);
  }

  /**
   * Static route to the package-private repo constructor, with the parameters passed straight
   * through one to one.
   */
  public static SharedPrefsRepo newSharedPrefsRepo(SharedPreferences sharedPreferences,
      UserCache userCache, SearchCache searchCache, AddressCache addressCache,
      OrderCache orderCache, MicropostCache micropostCache, WantCache wantCache) {
    return new SharedPrefsRepo(sharedPreferences, userCache, searchCache, addressCache, orderCache, micropostCache, wantCache);
  }

  @Override
  public SharedPrefsRepo get() {
    // Resolves all seven providers on each call, so a provider that is not cached yields fresh
    // caches for every new repo.
    return newSharedPrefsRepo(sharedPreferencesProvider.get(), userCacheProvider.get(), searchCacheProvider.get(), addressCacheProvider.get(), orderCacheProvider.get(), micropostCacheProvider.get(), wantCacheProvider.get());
  }
}
