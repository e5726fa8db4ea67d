/*
 * Implements CollectionsComponent. factory returns a Factory whose create null-checks all eleven
 * inputs and wraps them in CollectionsComponentImpl, which keeps the parent components and the
 * runtime values. Each createPresenter call builds a new graph: a CollectionsInteractorImpl and a
 * WantedProductIdsImpl from the repository components, a DefaultCollectionsContext from the slug,
 * collection and those two, and finally a CollectionsPresenter with values pulled from the user,
 * feature-flag, analytics and dispatcher components. Nothing is cached, so repeated calls share no
 * interactor or context.
 */
package com.nortevan.collections;

import com.zenvavex.goat.analytics.AnalyticsProvider;
import com.zenvavex.goat.promocode.repo.android.PromoCodeRepositoryProvider;
import com.zenvavex.goat.user.repo.android.UserRepoComponent;
import com.zenvavex.goat.user.wants.interactor.WantedProductIdsImpl;
import com.zenvavex.goat.user.wants.repo.android.WantsRepoComponent;
import com.nortevan.collections.repo.android.CollectionsRepoComponent;
import com.nortevan.dispatchers.DispatcherProviderHolder;
import com.nortevan.featureflag.FeatureFlagComponent;

import dagger.internal.Preconditions;

public final class DaggerCollectionsComponent {
  /**
   * Private constructor: the only way in is through factory().
   */
  private DaggerCollectionsComponent() {
  }

  public static CollectionsComponent.Factory factory() {
    return new Factory();
  }

  private static final class Factory implements CollectionsComponent.Factory {
    @Override
    public CollectionsComponent create(String slug, CollectionEntity collection,
        boolean isDarkModeEnabled, CollectionsCoordinator coordinator,
        CollectionsRepoComponent collectionsRepoComponent, AnalyticsProvider analyticsComponent,
        PromoCodeRepositoryProvider promocodeRepoComponent,
        FeatureFlagComponent featureFlagComponent, UserRepoComponent userRepoComponent,
        WantsRepoComponent wantsRepoComponent, DispatcherProviderHolder dispatchersComponent) {
      Preconditions.checkNotNull(slug);
      Preconditions.checkNotNull(collection);
      // The primitive flag is boxed to Boolean here, matching the Boolean field it ends up in.
      Preconditions.checkNotNull(isDarkModeEnabled);
      Preconditions.checkNotNull(coordinator);
      Preconditions.checkNotNull(collectionsRepoComponent);
      Preconditions.checkNotNull(analyticsComponent);
      Preconditions.checkNotNull(promocodeRepoComponent);
      Preconditions.checkNotNull(featureFlagComponent);
      Preconditions.checkNotNull(userRepoComponent);
      Preconditions.checkNotNull(wantsRepoComponent);
      Preconditions.checkNotNull(dispatchersComponent);
      // Argument order differs from create's parameter order; it follows the constructor, which
      // takes the parent components first and the runtime values last.
      return new CollectionsComponentImpl(collectionsRepoComponent, analyticsComponent, promocodeRepoComponent, featureFlagComponent, userRepoComponent, wantsRepoComponent, dispatchersComponent, slug, collection, isDarkModeEnabled, coordinator);
    }
  }

  private static final class CollectionsComponentImpl implements CollectionsComponent {
    private final CollectionsComponentImpl collectionsComponentImpl;

    private final String slug;

    private final CollectionEntity collection;

    private final CollectionsRepoComponent collectionsRepoComponent;

    private final PromoCodeRepositoryProvider promocodeRepoComponent;

    private final WantsRepoComponent wantsRepoComponent;

    private final UserRepoComponent userRepoComponent;

    private final FeatureFlagComponent featureFlagComponent;

    private final AnalyticsProvider analyticsComponent;

    private final DispatcherProviderHolder dispatchersComponent;

    private final Boolean isDarkModeEnabled;

    private final CollectionsCoordinator coordinator;

    private CollectionsComponentImpl(CollectionsRepoComponent collectionsRepoComponentParam,
        AnalyticsProvider analyticsComponentParam,
        PromoCodeRepositoryProvider promocodeRepoComponentParam,
        FeatureFlagComponent featureFlagComponentParam, UserRepoComponent userRepoComponentParam,
        WantsRepoComponent wantsRepoComponentParam,
        DispatcherProviderHolder dispatchersComponentParam, String slugParam,
        CollectionEntity collectionParam, Boolean isDarkModeEnabledParam,
        CollectionsCoordinator coordinatorParam) {
      this.collectionsComponentImpl = this;
      this.slug = slugParam;
      this.collection = collectionParam;
      this.collectionsRepoComponent = collectionsRepoComponentParam;
      this.promocodeRepoComponent = promocodeRepoComponentParam;
      this.wantsRepoComponent = wantsRepoComponentParam;
      this.userRepoComponent = userRepoComponentParam;
      this.featureFlagComponent = featureFlagComponentParam;
      this.analyticsComponent = analyticsComponentParam;
      this.dispatchersComponent = dispatchersComponentParam;
      this.isDarkModeEnabled = isDarkModeEnabledParam;
      this.coordinator = coordinatorParam;
    }

    /**
     * Each call fetches the repositories from their components again; checkNotNullFromComponent
     * throws a NullPointerException if a component returns null.
     */
    private CollectionsInteractorImpl collectionsInteractorImpl() {
      return new CollectionsInteractorImpl(Preconditions.checkNotNullFromComponent(collectionsRepoComponent.getCollectionsRepository()), Preconditions.checkNotNullFromComponent(promocodeRepoComponent.getPromoCodeRepository()));
    }

    private WantedProductIdsImpl wantedProductsInteractorImpl() {
      return new WantedProductIdsImpl(Preconditions.checkNotNullFromComponent(wantsRepoComponent.getWantsRepository()));
    }

    /**
     * Builds the context fresh, with a new interactor and a new wanted-products object, so no
     * state carries over between presenters.
     */
    private DefaultCollectionsContext defaultCollectionsContext() {
      return new DefaultCollectionsContext(slug, collection, collectionsInteractorImpl(), wantedProductsInteractorImpl());
    }

    @Override
    public CollectionsPresenter createPresenter() {
      // isDarkModeEnabled is unboxed from the stored Boolean; it cannot be null here because
      // create checked it before construction.
      return new CollectionsPresenter(defaultCollectionsContext(), Preconditions.checkNotNullFromComponent(userRepoComponent.getUserCache()), Preconditions.checkNotNullFromComponent(featureFlagComponent.featureFlagManager()), Preconditions.checkNotNullFromComponent(analyticsComponent.getListener()), Preconditions.checkNotNullFromComponent(dispatchersComponent.getDispatcherProvider()), isDarkModeEnabled, coordinator);
    }
  }
}
