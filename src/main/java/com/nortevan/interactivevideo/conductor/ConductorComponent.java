/*
 * Wires the pieces of the interactive video screen into a presenter. factory().create takes the
 * repository component, analytics, dispatchers, view, video, session id, tag and screen setup, and
 * stores them in ConductorComponentImpl after null checks. Each createPresenter call then builds a
 * fresh chain: a VideoInteractorImpl over the repository, an InteractiveVideoLoaderImpl over that
 * interactor and the session data, and a presenter. The presenter also receives the analytics
 * listener, the dispatcher provider and the screen setup. No presenter, loader or interactor is
 * cached here, so two calls give two independent chains.
 */
package com.nortevan.interactivevideo.conductor;

import com.zenvavex.goat.analytics.AnalyticsProvider;
import com.nortevan.dispatchers.DispatcherProviderHolder;
import com.nortevan.interactivevideo.interactor.VideoInteractorImpl;
import com.nortevan.interactivevideo.models.InteractiveVideoScreenSetup;
import com.nortevan.interactivevideo.models.Video;
import com.nortevan.interactivevideo.presentation.InteractiveVideoLoaderImpl;
import com.nortevan.interactivevideo.presentation.InteractiveVideoPresenter;
import com.nortevan.interactivevideo.presentation.InteractiveVideoView2;
import com.nortevan.interactivevideo.repo.android.RepoComponent;

import dagger.internal.Preconditions;

public final class ConductorComponent {
  public static InteractiveVideoFactory.ComponentFactory factory() {
    return new ConductorComponentFactory();
  }

  private static final class ConductorComponentFactory 
      implements InteractiveVideoFactory.ComponentFactory {
    @Override
    public InteractiveVideoFactory create(RepoComponent repository, 
        AnalyticsProvider analytics, DispatcherProviderHolder dispatchers, 
        InteractiveVideoView2 view, Video sessionModel, int sessionId, String tag, 
        InteractiveVideoScreenSetup videoModel) {
      Preconditions.checkNotNull(repository);
      Preconditions.checkNotNull(analytics);
      Preconditions.checkNotNull(dispatchers);
      Preconditions.checkNotNull(view);
      // sessionId is an int, so it is boxed before this check and the check can never fail.
      Preconditions.checkNotNull(sessionId);
      Preconditions.checkNotNull(tag);
      Preconditions.checkNotNull(videoModel);
      // sessionModel is the one argument with no null check, so a null Video is passed on
      // unchanged to the loader.
      return new ConductorComponentImpl(repository, analytics, dispatchers,
          view, sessionModel, sessionId, tag, videoModel);
    }
  }

  private static final class ConductorComponentImpl implements InteractiveVideoFactory {
    private final InteractiveVideoView2 view;

    private final RepoComponent repository;

    private final Video sessionModel;

    /**
     * Stored boxed because the constructor takes it as Integer; the value comes from the int in
     * create, so it is never null.
     */
    private final Integer sessionId;

    private final String tag;

    private final InteractiveVideoScreenSetup videoModel;

    private final AnalyticsProvider analytics;

    private final DispatcherProviderHolder dispatchers;

    private final ConductorComponentImpl component = this;

    private ConductorComponentImpl(
        RepoComponent repository,
        AnalyticsProvider analytics,
        DispatcherProviderHolder dispatchers,
        InteractiveVideoView2 view,
        Video sessionModel,
        Integer sessionId,
        String tag,
        InteractiveVideoScreenSetup videoModel
    ) {
      this.view = view;
      this.repository = repository;
      this.sessionModel = sessionModel;
      this.sessionId = sessionId;
      this.tag = tag;
      this.analytics = analytics;
      this.dispatchers = dispatchers;
      this.videoModel = videoModel;

    }

    private VideoInteractorImpl createInteractor() {
      // The repository is fetched from the RepoComponent each time an interactor is created, and a
      // null repository throws NullPointerException here.
      return new VideoInteractorImpl(Preconditions.checkNotNullFromComponent(this.repository.getRepository()));
    }

    private InteractiveVideoLoaderImpl createPresentationModel() {
    // Builds a new interactor for every loader, so loaders from separate createPresenter calls do
    // not share one.
    return new InteractiveVideoLoaderImpl(createInteractor(), sessionModel, sessionId, tag);
    }
    

    @Override
    public InteractiveVideoPresenter createPresenter() {
      // The analytics listener and dispatcher provider are read when the presenter is built, and a
      // null from either throws NullPointerException before any presenter exists.
      return new InteractiveVideoPresenter(view,
          createPresentationModel(),
          Preconditions.checkNotNullFromComponent(this.analytics.getListener()),
          Preconditions.checkNotNullFromComponent(this.dispatchers.getDispatcherProvider()),
          videoModel);
    }
  }
}
