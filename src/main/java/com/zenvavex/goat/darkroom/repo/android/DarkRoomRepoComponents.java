/*
 * Assembles the dark room repository graph from an AndroidDependencies and a DarkRoomApiComponent.
 * SharedPreferences feed a FeedDraftIdCacheImpl, while the API component's service plus a
 * scheduler feed a RemoteDarkRoomRepository. Those two then feed a DelegatingDarkRoomRepository,
 * which getRepository() returns. Only the outermost provider is memoized, so each component builds
 * one repository lazily on first access.
 */
package com.zenvavex.goat.darkroom.repo.android;

import android.content.SharedPreferences;

import com.zenvavex.goat.darkroom.api.DarkRoomApiComponent;
import com.zenvavex.goat.darkroom.api.DarkRoomApiService;
import com.zenvavex.goat.darkroom.repo.DarkRoomRepository;
import com.zenvavex.goat.inject.android.AndroidDependencies;
import com.zenvavex.goat.repo.feed.FeedDraftIdCacheImpl;
import com.zenvavex.goat.repo.feed.FeedDraftIdCacheImpl_Factory;
import com.nortevan.schedulers.SchedulerProvider;

import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DarkRoomRepoComponents {
  public static DarkRoomAndroidComponent.DarkRoomAndroidComponentFactory create() {
    return new DarkRoomRepoComponentBuilderImpl();
  }

  private static final class DarkRoomRepoComponentImpl implements DarkRoomAndroidComponent {
    private final DarkRoomRepoComponentImpl selfRef = this;

    private Provider<SharedPreferences> sharedPrefsProvider;

    private Provider<FeedDraftIdCacheImpl> draftIdCacheProvider;

    private Provider<DarkRoomApiService> apiServiceProvider;

    private Provider<RemoteDarkRoomRepository> apiRepoProvider;

    private Provider<DelegatingDarkRoomRepository> draftStoreProvider;

    private Provider<DarkRoomRepository> repositoryProvider;

    private DarkRoomRepoComponentImpl(AndroidDependencies appComponentProvider,
        DarkRoomApiComponent apiComponentProvider) {

      initialize(appComponentProvider, apiComponentProvider);
    }

    /**
     * Providers must be created in this order because each factory takes the one before it.
     * Nothing is fetched from the dependencies until getRepository() first runs.
     */
    private void initialize(final AndroidDependencies appComponentProvider,
        final DarkRoomApiComponent apiComponentProvider) {
      this.sharedPrefsProvider = new SharedPreferencesProvider(appComponentProvider);
      // This factory is unscoped, but it is only reached through the memoized chain below, so the
      // cache is built once per component.
      this.draftIdCacheProvider = FeedDraftIdCacheImpl_Factory.create(sharedPrefsProvider);
      this.apiServiceProvider = new ApiServiceProvider(apiComponentProvider);
      this.apiRepoProvider = DarkRoomApiRepoFactory.create(apiServiceProvider, SchedulerProvider.create());
      // The raw cast lets the FeedDraftIdCacheImpl provider stand in for the FeedDraftIdCache
      // provider the factory expects.
      this.draftStoreProvider = DarkRoomDraftStoreFactory.create(apiRepoProvider, (Provider) draftIdCacheProvider);
      // DoubleCheck keeps the first DelegatingDarkRoomRepository with thread-safe lazy
      // initialization. The raw cast exposes that provider as the DarkRoomRepository provider.
      this.repositoryProvider = dagger.internal.DoubleCheck.provider((Provider) draftStoreProvider);
    }

    @Override
    public DarkRoomRepository getRepository() {
      return repositoryProvider.get();
    }

    private static final class SharedPreferencesProvider implements Provider<SharedPreferences> {
      private final AndroidDependencies appComponent;

      SharedPreferencesProvider(AndroidDependencies appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public SharedPreferences get() {
        // Preferences are read from the app dependencies on demand, and a null result throws.
        return Preconditions.checkNotNullFromComponent(appComponent.getPreferences());
      }
    }

    private static final class ApiServiceProvider implements Provider<DarkRoomApiService> {
      private final DarkRoomApiComponent apiProvider;

      ApiServiceProvider(DarkRoomApiComponent apiProvider) {
        this.apiProvider = apiProvider;
      }

      @Override
      public DarkRoomApiService get() {
        // The service comes from the API component on demand, and a null result throws.
        return Preconditions.checkNotNullFromComponent(apiProvider.darkRoomApiService());
      }
    }
  }

  private static final class DarkRoomRepoComponentBuilderImpl implements DarkRoomAndroidComponent.DarkRoomAndroidComponentFactory {
    private DarkRoomRepoComponentBuilderImpl() {}

    @Override
    public DarkRoomAndroidComponent create(AndroidDependencies appComponentProvider,
        DarkRoomApiComponent apiComponentProvider) {
      // Both dependencies are required, and a null fails here before any provider is wired.
      Preconditions.checkNotNull(appComponentProvider);
      Preconditions.checkNotNull(apiComponentProvider);
      return new DarkRoomRepoComponentImpl(appComponentProvider, apiComponentProvider);
    }
  }
}
