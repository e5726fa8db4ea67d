/*
 * Builds the dark room presenter component: create() returns a builder that null-checks its
 * arguments and stores them in a component. Each getPresenter() call first builds a
 * DarkRoomPresenterImpl from four interactors, which take repositories read from the
 * DarkRoomAndroidRepo and UserRepoComponent. It then wraps that presenter in a DarkRoomPresenter2,
 * adding the view, position, source, screen name, items, a scheduler, the analytics listener and
 * the flag. Nothing in this graph is cached, so each call yields a new presenter and new
 * interactors.
 */
package com.zenvavex.goat.darkroom.conductor;

import com.zenvavex.goat.analytics.AnalyticsProvider;
import com.zenvavex.goat.cms.feedmodels.Picture;
import com.zenvavex.goat.darkroom.interactor.DarkRoomInteractorImpl;
import com.zenvavex.goat.darkroom.interactor.LikeInteractorImpl;
import com.zenvavex.goat.darkroom.interactor.ShoppablePhotoInteractorImpl;
import com.zenvavex.goat.darkroom.presenter.DarkRoomPresenter;
import com.zenvavex.goat.darkroom.presenter.DarkRoomPresenter2;
import com.zenvavex.goat.darkroom.presenter.DarkRoomPresenterImpl;
import com.zenvavex.goat.darkroom.presenter.DarkRoomCoordinator;
import com.zenvavex.goat.darkroom.repo.android.DarkRoomAndroidRepo;
import com.zenvavex.goat.user.interactor.UserResultInteractorImpl;
import com.zenvavex.goat.user.repo.android.UserRepoComponent;
import com.nortevan.inspiration.InspirationSection;
import com.nortevan.schedulers.ProvidedSchedulerProvider;

import dagger.internal.Preconditions;

import java.util.List;

public final class DarkRoomConductorComponents {
  public static DarkRoomComponent.ComponentBuilder create() {
    return new DarkRoomPresenterComponentBuilderImpl();
  }

  /**
   * Holds only the values given to the builder. Every object it hands out is built on demand from
   * them.
   */
  private static final class DarkRoomPresenterComponentImpl implements DarkRoomComponent {
    private final DarkRoomPresenterComponentImpl selfRef = this;

    private final DarkRoomCoordinator view;

    private final Integer position;

    private final String source;

    private final String screenName;

    private final List<Picture> items;

    private final AnalyticsProvider analytics;

    private final DarkRoomAndroidRepo syncRepo;

    private final UserRepoComponent userRepo;

    private final Boolean flag;

    private DarkRoomPresenterComponentImpl(DarkRoomAndroidRepo syncRepo,
        AnalyticsProvider analyticsProvider,
        UserRepoComponent userRepo, DarkRoomCoordinator viewProvider, List<Picture> item,
        Integer positionProvider, String sourceProvider, String screenNameProvider,
        InspirationSection sourceInspiration, Boolean captureBit) {
      this.syncRepo = syncRepo;
      this.userRepo = userRepo;
      this.view = viewProvider;
      this.position = positionProvider;
      this.source = sourceProvider;
      this.screenName = screenNameProvider;
      this.items = item;
      this.analytics = analyticsProvider;
      this.flag = captureBit;

    }

    /**
     * Each call builds four new interactors, so a presenter never shares interactor objects with
     * earlier presenters from this component.
     */
    private DarkRoomPresenter createPresenter() {
      return new DarkRoomPresenterImpl(createFetchInteractor(), createUserInteractor(),
          createSaveInteractor(), createSyncInteractor());
    }

    /**
     * Both repositories are requested from their components on each call. A null from either
     * throws via checkNotNullFromComponent.
     */
    private DarkRoomInteractorImpl createSyncInteractor() {
      return new DarkRoomInteractorImpl(
          Preconditions.checkNotNullFromComponent(syncRepo.getRepository()),
          Preconditions.checkNotNullFromComponent(userRepo.getUserRepository()));
    }

    /**
     * Needs only the dark room repository, read from syncRepo at build time.
     */
    private ShoppablePhotoInteractorImpl createFetchInteractor() {
      return new ShoppablePhotoInteractorImpl(Preconditions.checkNotNullFromComponent(syncRepo.getRepository()));
    }

    private UserResultInteractorImpl createUserInteractor() {
      return new UserResultInteractorImpl(Preconditions.checkNotNullFromComponent(userRepo.getUserRepository()));
    }

    /**
     * Takes the same two repositories as the sync interactor, read again from the components.
     */
    private LikeInteractorImpl createSaveInteractor() {
      return new LikeInteractorImpl(Preconditions.checkNotNullFromComponent(syncRepo.getRepository()),
          Preconditions.checkNotNullFromComponent(userRepo.getUserRepository()));
    }

    /**
     * Returns a new DarkRoomPresenter2 on every call. The scheduler is requested from
     * ProvidedSchedulerProvider and the listener from analytics each time, and a null listener
     * throws.
     */
    @Override
    public DarkRoomPresenter2 getPresenter() {
      return new DarkRoomPresenter2(createPresenter(), view, position, source, screenName,
      ProvidedSchedulerProvider.provideScheduler(), items,
          Preconditions.checkNotNullFromComponent(analytics.getListener()), flag);
    }
  }

  private static final class DarkRoomPresenterComponentBuilderImpl implements DarkRoomComponent.ComponentBuilder {
    private DarkRoomPresenterComponentBuilderImpl() {}

    @Override
    public DarkRoomComponent create(DarkRoomCoordinator viewProvider, List<Picture> item, int position,
        String source, String screenName, InspirationSection sourceInspiration,
        boolean captureBit, DarkRoomAndroidRepo syncRepoMarker,
        AnalyticsProvider analyticsProvider, UserRepoComponent userRepo) {
      Preconditions.checkNotNull(viewProvider);
      Preconditions.checkNotNull(item);
      // position and captureBit are primitives boxed for these checks, so these two calls never
      // throw.
      Preconditions.checkNotNull(position);
      Preconditions.checkNotNull(source);
      Preconditions.checkNotNull(screenName);
      Preconditions.checkNotNull(sourceInspiration);
      Preconditions.checkNotNull(captureBit);
      Preconditions.checkNotNull(syncRepoMarker);
      Preconditions.checkNotNull(analyticsProvider);
      Preconditions.checkNotNull(userRepo);
      // Arguments are reordered for the constructor. For example, syncRepoMarker, the eighth
      // builder parameter, becomes the first constructor argument syncRepo, and analyticsProvider
      // and userRepo follow it.
      return new DarkRoomPresenterComponentImpl(syncRepoMarker, analyticsProvider, userRepo, viewProvider, item, position, source, screenName, sourceInspiration, captureBit);
    }
  }
}
