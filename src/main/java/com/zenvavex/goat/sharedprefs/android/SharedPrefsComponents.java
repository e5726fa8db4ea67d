/*
 * Builds the SharedPrefsComponent that hands out the deprecated AuthPrefs implementation.
 * newFactory returns a factory whose create checks the three outside dependencies for null and
 * wires a new component with its own GsonFactory. The component holds one double-checked provider
 * for SharedPrefsRepo. That provider is fed by small adapter providers that read
 * SharedPreferences, the user cache and the micropost cache from those dependencies on demand, and
 * by the search, item, order and want cache factories.
 */
package com.zenvavex.goat.sharedprefs.android;

import android.content.SharedPreferences;

import com.zenvavex.goat.cache.ItemCacheFactory;
import com.zenvavex.goat.cache.SearchCacheFactory;
import com.zenvavex.goat.inject.android.AndroidDependencies;
import com.zenvavex.goat.micropost.repo.android.MicropostCacheProvider;
import com.zenvavex.goat.micropost.repo.cache.MicropostCache;
import com.zenvavex.goat.repo.order.cache.InMemoryOrderCache_Factory;
import com.zenvavex.goat.repo.want.cache.InMemoryWantCache_Factory;
import com.zenvavex.goat.sharedprefs.AuthPrefs;
import com.zenvavex.goat.user.repo.android.UserRepoComponent;
import com.zenvavex.goat.user.repo.cache.UserCache;

import javax.inject.Provider;

public final class SharedPrefsComponents {
  /**
   * Returns a new factory each call; the factory itself holds no state.
   */
  public static SharedPrefsComponent.SharedPrefsComponentFactory newFactory() {
    return new SharedPrefsComponentFactoryImpl();
  }

  private static final class SharedPrefsComponentFactoryImpl implements SharedPrefsComponent.SharedPrefsComponentFactory {
    private SharedPrefsComponentFactoryImpl() {
    }

    @Override
    public SharedPrefsComponent create(
        final AndroidDependencies androidDependencies,
        final UserRepoComponent userRepoComponent,
        final MicropostCacheProvider micropostCacheProvider) {
      // Fails with a NullPointerException before any wiring if a dependency is missing.
      dagger.internal.Preconditions.checkNotNull(androidDependencies);
      dagger.internal.Preconditions.checkNotNull(userRepoComponent);
      dagger.internal.Preconditions.checkNotNull(micropostCacheProvider);
      // Each component gets its own GsonFactory, and through the wrapped provider in initialize
      // its own single Gson.
      return new SharedPrefsComponents.SharedPrefsComponentImpl(new GsonFactory(), androidDependencies, userRepoComponent, micropostCacheProvider);
    }
  }

  private static final class SharedPrefsComponentImpl implements SharedPrefsComponent {
    private final SharedPrefsComponentImpl self = this;

    /**
     * Assigned once in initialize and wrapped in DoubleCheck, so the repo and its caches are built
     * on first use and then shared.
     */
    private Provider<SharedPrefsRepo> sharedPrefsRepo;

    private SharedPrefsComponentImpl(GsonFactory gsonFactory,
        AndroidDependencies androidDependencies, UserRepoComponent userRepoComponent,
        MicropostCacheProvider micropostCacheProvider) {
      initialize(gsonFactory, androidDependencies, userRepoComponent, micropostCacheProvider);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final GsonFactory gsonFactory,
        final AndroidDependencies androidDependencies, final UserRepoComponent userRepoComponent,
        final MicropostCacheProvider micropostCacheProvider) {
      // Builds the graph from the bottom up. SharedPreferences and the user cache come through
      // adapters, and SearchCache gets SharedPreferences plus a cached Gson. The item, order and
      // want cache factories are each wrapped in DoubleCheck and passed as raw Providers into the
      // AddressCache, OrderCache and WantCache slots. The argument order must match
      // SharedPrefsRepoFactory.create.
      this.sharedPrefsRepo = dagger.internal.DoubleCheck.provider(SharedPrefsRepoFactory.create(new SharedPrefsComponents.SharedPrefsComponentImpl.SharedPreferencesProvider(androidDependencies), new SharedPrefsComponents.SharedPrefsComponentImpl.UserCacheProvider(userRepoComponent), SearchCacheFactory.create(new SharedPrefsComponents.SharedPrefsComponentImpl.SharedPreferencesProvider(androidDependencies), dagger.internal.DoubleCheck.provider(GsonFactory2.create(gsonFactory))), (Provider) dagger.internal.DoubleCheck.provider(ItemCacheFactory.create()), (Provider) dagger.internal.DoubleCheck.provider(InMemoryOrderCache_Factory.create()), new SharedPrefsComponents.SharedPrefsComponentImpl.MicropostRepoCacheProvider(micropostCacheProvider), (Provider) dagger.internal.DoubleCheck.provider(InMemoryWantCache_Factory.create())));
    }

    @Override
    public AuthPrefs getSharedPrefs() {
      // Every call returns the same SharedPrefsRepo for this component, typed as AuthPrefs.
      return sharedPrefsRepo.get();
    }

    /**
     * Adapts AndroidDependencies to a Provider; each get asks the dependency again and throws if
     * it returns null.
     */
    private static final class SharedPreferencesProvider implements Provider<SharedPreferences> {
      private final AndroidDependencies androidDependencies;

      SharedPreferencesProvider(AndroidDependencies androidDependencies) {
        this.androidDependencies = androidDependencies;
      }

      @Override
      public SharedPreferences get() {
        return dagger.internal.Preconditions.checkNotNullFromComponent(androidDependencies.getPreferences());
      }
    }

    /**
     * Each get asks the user repo component for its cache and throws if that is null.
     */
    private static final class UserCacheProvider implements Provider<UserCache> {
      private final UserRepoComponent userRepoComponent;

      UserCacheProvider(UserRepoComponent userRepoComponent) {
        this.userRepoComponent = userRepoComponent;
      }

      @Override
      public UserCache get() {
        return dagger.internal.Preconditions.checkNotNullFromComponent(userRepoComponent.getUserCache());
      }
    }

    /**
     * Each get asks the micropost provider for its cache and throws if that is null.
     */
    private static final class MicropostRepoCacheProvider implements Provider<MicropostCache> {
      private final MicropostCacheProvider micropostCacheProvider;

      MicropostRepoCacheProvider(MicropostCacheProvider micropostCacheProvider) {
        this.micropostCacheProvider = micropostCacheProvider;
      }

      @Override
      public MicropostCache get() {
        return dagger.internal.Preconditions.checkNotNullFromComponent(micropostCacheProvider.getCache());
      }
    }
  }
}
