/*
 * Builds the dependency graph for the greatest screen. A factory null-checks six inputs and
 * creates a component whose constructor wires a chain of providers once. The chain runs from a
 * memoized key-value cache into a local repository, which, together with an API client from the
 * app component, feeds the remote repository handed to each view model. The cache and both
 * repositories are created lazily on the first getViewModel call and then reused for that
 * component's lifetime. The store, the dark room interactor and the controller's injected fields
 * are produced fresh on each call.
 */
package com.zenvavex.goat.greatest.di;

import com.zenvavex.goat.analytics.AnalyticsProvider;
import com.zenvavex.goat.api.GoatApiClient;
import com.zenvavex.goat.base.AppComponent;
import com.zenvavex.goat.cms.repo.android.cache.KeyValueStore;
import com.zenvavex.goat.darkroom.interactor.DarkRoomInteractorImpl;
import com.zenvavex.goat.darkroom.repo.android.DarkRoomAndroidRepo;
import com.zenvavex.goat.greatest.domain.models.GreatestEntity;
import com.zenvavex.goat.greatest.domain.repo.CachedGreatestRepo;
import com.zenvavex.goat.greatest.domain.repo.GreatestCache;
import com.zenvavex.goat.greatest.domain.repo.GreatestRemoteRepositoryFactory;
import com.zenvavex.goat.greatest.domain.repo.GreatestRepo;
import com.zenvavex.goat.greatest.domain.repo.GreatestRepoImpl;
import com.zenvavex.goat.greatest.domain.repo.GreatestRepositoryFactory;
import com.zenvavex.goat.greatest.ui.GreatestController;
import com.zenvavex.goat.greatest.ui.GreatestFragmentInjector;
import com.zenvavex.goat.greatest.ui.GreatestStore;
import com.zenvavex.goat.promocode.repo.android.PromoCodeRepositoryProvider;
import com.zenvavex.goat.user.repo.android.UserRepoComponent;

public final class DaggerGreatestComponent {
  /**
   * Returns a new stateless factory on every call, and each create on it builds an independent
   * component with its own memoized repositories.
   */
  public static GreatestComponent.ComponentFactory factory() {
    return new Factory();
  }

  private static final class Factory implements GreatestComponent.ComponentFactory {
    @Override
    public GreatestComponent create(
        AppComponent baseComponent,
        DarkRoomAndroidRepo darkroomRepo,
        PromoCodeRepositoryProvider promoCodeRepositoryProvider,
        AnalyticsProvider analytics,
        UserRepoComponent userRepo,
        String entityId) {
      // Each input is checked up front, so a null argument fails here with a NullPointerException
      // rather than later, when a provider first resolves it.
      dagger.internal.Preconditions.checkNotNull(baseComponent);
      dagger.internal.Preconditions.checkNotNull(darkroomRepo);
      dagger.internal.Preconditions.checkNotNull(promoCodeRepositoryProvider);
      dagger.internal.Preconditions.checkNotNull(analytics);
      dagger.internal.Preconditions.checkNotNull(userRepo);
      dagger.internal.Preconditions.checkNotNull(entityId);
      return new GreatestComponentImpl(baseComponent, darkroomRepo, promoCodeRepositoryProvider, analytics, userRepo,
          entityId);
    }
  }

  private static final class GreatestComponentImpl implements GreatestComponent {
    private final AppComponent baseComponent;

    private final String entityId;

    private final UserRepoComponent userRepo;

    private final AnalyticsProvider analytics;

    private final DarkRoomAndroidRepo darkroomRepo;

    private final GreatestComponentImpl self = this;

    /**
     * Unmemoized factory for the local repository; it is reached only through
     * greatestDataSourceProvider, whose double-check wrapper makes it run once.
     */
    private javax.inject.Provider<CachedGreatestRepo> greatestRepoProvider;

    /**
     * Memoized per component, so the local repository gets a single cache instance even though the
     * cache factory itself builds anew on each get.
     */
    private javax.inject.Provider<KeyValueStore<GreatestEntity>> cmsCacheProvider;

    private javax.inject.Provider<GreatestCache> greatestDataSourceProvider;

    private javax.inject.Provider<GoatApiClient> apiClientProvider;

    private javax.inject.Provider<GreatestRepoImpl> remoteRepoProvider;

    /**
     * On its first get, this builds GreatestRepoImpl from the memoized local source and an API
     * client lookup; later calls return that same instance.
     */
    private javax.inject.Provider<GreatestRepo> interactorProvider;

    private GreatestComponentImpl(
        AppComponent baseComponent,
        DarkRoomAndroidRepo darkroomRepo,
        PromoCodeRepositoryProvider promoCodeRepositoryProvider,
        AnalyticsProvider analytics,
        UserRepoComponent userRepo,
        String entityId) {
      this.baseComponent = baseComponent;
      this.entityId = entityId;
      this.darkroomRepo = darkroomRepo;
      this.userRepo = userRepo;
      this.analytics = analytics;
      initialize(baseComponent, darkroomRepo, promoCodeRepositoryProvider, analytics, userRepo, entityId);
    }

    /**
     * Builds a new interactor per call from the dark room and user repositories, throwing if
     * either component method returns null.
     */
    private DarkRoomInteractorImpl createInteractor() {
      return new DarkRoomInteractorImpl(dagger.internal.Preconditions.checkNotNullFromComponent(darkroomRepo.getRepository()),
          dagger.internal.Preconditions.checkNotNullFromComponent(userRepo.getUserRepository()));
    }

    /**
     * Order matters here: each provider is stored as it is created and passed straight into the
     * next factory. So the cache provider must exist before the local repository factory, and the
     * local source must exist before the remote one. The raw Provider casts let the
     * CachedGreatestRepo and GreatestRepoImpl factories serve as GreatestCache and GreatestRepo
     * providers.
     */
    private void initialize(
        AppComponent baseComponent,
        DarkRoomAndroidRepo darkroomRepo,
        PromoCodeRepositoryProvider promoCodeRepositoryProvider,
        AnalyticsProvider analytics,
        UserRepoComponent userRepo,
        String entityId) {
      /**
       * 本地仓库
       */
      greatestDataSourceProvider = dagger.internal.DoubleCheck.provider((javax.inject.Provider) (greatestRepoProvider = GreatestRepositoryFactory.create(
          cmsCacheProvider = dagger.internal.DoubleCheck.provider(CmsCacheFactory.create())
      )));
      /**
       * 远程仓库
       */
      interactorProvider = dagger.internal.DoubleCheck.provider((javax.inject.Provider) (remoteRepoProvider = GreatestRemoteRepositoryFactory.create(
          greatestDataSourceProvider,
          apiClientProvider = new ApiClientProvider(baseComponent)
      )));
    }

    /**
     * Writes the feature flag manager and router straight into the controller's fields, reading
     * both from the app component at call time rather than through stored providers.
     */
    private GreatestController injectFragment(GreatestController instance) {
      GreatestFragmentInjector.injectFeatureFlagManager(instance,
          dagger.internal.Preconditions.checkNotNullFromComponent(baseComponent.featureFlagManager()));
      GreatestFragmentInjector.injectRouter(instance, dagger.internal.Preconditions.checkNotNullFromComponent(baseComponent.getRouter()));
      return instance;
    }

    @Override
    public void inject(GreatestController greatestController) {
      injectFragment(greatestController);
    }

    /**
     * Returns a new store on each call; the repository passed in is shared across calls of this
     * component, while the interactor is rebuilt every time.
     */
    @Override
    public GreatestStore getViewModel() {
      return new GreatestStore(
          entityId,
          interactorProvider.get(),
          createInteractor(),
          dagger.internal.Preconditions.checkNotNullFromComponent(analytics.getListener()),
          dagger.internal.Preconditions.checkNotNullFromComponent(baseComponent.featureFlagManager())
      );
    }

    /**
     * Resolves the API client from the app component on every get, with no caching of its own; the
     * memoized remote repository calls it only once.
     */
    private static final class ApiClientProvider implements javax.inject.Provider<GoatApiClient> {
      private final AppComponent baseComponent;

      ApiClientProvider(AppComponent baseComponent) {
        this.baseComponent = baseComponent;
      }

      @Override
      public GoatApiClient get() {
        return dagger.internal.Preconditions.checkNotNullFromComponent(baseComponent.getGoatApiClient());
      }
    }
  }
}
