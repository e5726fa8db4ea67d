/*
 * Supplies the Dagger factory that builds size filter components. newFactory returns a creator,
 * and the creator's create null-checks its four inputs and builds a component. The component's
 * createPresenter then assembles a SizeFilterStore from the facet, the callbacks and the user
 * cache taken from the user repo component.
 */
package com.nortevan.search.filters.size;

import com.zenvavex.goat.inject.core.AppComponent;
import com.zenvavex.goat.user.repo.android.UserRepoComponent;
import com.nortevan.search.Facet;

public final class SizeFilterComponentFactories {
  public static SizeFilterPresenterFactory.SizeFilterComponentFactory newFactory() {
    return new SizeFilterComponentCreatorImpl();
  }

  private static final class SizeFilterComponentCreatorImpl
      implements SizeFilterPresenterFactory.SizeFilterComponentFactory {
    @Override
    public SizeFilterPresenterFactory create(AppComponent appComponent, Facet facet,
        SizeFilterCoordinator callbacks, UserRepoComponent userRepoComponent) {
      // Each argument is checked before construction, so a null input fails here with
      // NullPointerException rather than later inside createPresenter.
      dagger.internal.Preconditions.checkNotNull(appComponent);
      dagger.internal.Preconditions.checkNotNull(facet);
      dagger.internal.Preconditions.checkNotNull(callbacks);
      dagger.internal.Preconditions.checkNotNull(userRepoComponent);
      return new SizeFilterComponentImpl(appComponent, userRepoComponent, facet, callbacks);
    }
  }

  /**
   * Dagger component for the size filter.
   */
  private static final class SizeFilterComponentImpl implements SizeFilterPresenterFactory {
    private final Facet facet;

    private final SizeFilterCoordinator callbacks;

    private final UserRepoComponent userRepoComponent;

    private final SizeFilterComponentImpl sizeFilterComponentImpl;

    private SizeFilterComponentImpl(AppComponent appComponent, UserRepoComponent userRepoComponent,
        Facet facet, SizeFilterCoordinator callbacksParam) {
      sizeFilterComponentImpl = this;
      this.facet = facet;
      this.callbacks = callbacksParam;
      this.userRepoComponent = userRepoComponent;
    }

    @Override
    public SizeFilterStore createPresenter() {
      // Builds a new store on every call. The user cache is fetched from the component each time,
      // and checkNotNullFromComponent rejects a null result.
      return new SizeFilterStore(facet, callbacks, dagger.internal.Preconditions.checkNotNullFromComponent(userRepoComponent.getUserCache()));
    }
  }
}
