/*
 * Builds the object graph for a waiting room. A factory rejects a null contest id, session id,
 * coordinator or app component, then hands them to a component that stores them. Each
 * createPresenter call builds a new WaitingRoomPresenter with a fresh repository backed by the app
 * component's contest feed API and a fresh media resolver backed by its contest core. Nothing is
 * cached, so two presenters do not share these helpers.
 */
package com.zenvavex.goat.contest.waitingroom;

import com.zenvavex.goat.base.AppComponent;

import dagger.internal.Preconditions;

/**
 * Creates the DI component for the WaitingRoom scope. This is used internally as part of
 * the Dagger DI setup.
 */
public final class WaitingRoomComponentFactory {
  public static WaitingRoomComponent.Factory builder() {
    return new FactoryImpl();
  }

  private static final class FactoryImpl implements WaitingRoomComponent.Factory {
    @Override
    public WaitingRoomComponent create(String contestId,
        String sessionId, WaitingRoomCoordinator parentView, AppComponent coreComponent) {
      // A null argument fails here, when the component is created, rather than later when a
      // presenter is requested.
      Preconditions.checkNotNull(contestId);
      Preconditions.checkNotNull(sessionId);
      Preconditions.checkNotNull(parentView);
      Preconditions.checkNotNull(coreComponent);
      return new ComponentImpl(parentView, coreComponent, contestId, sessionId);
    }
  }

  private static final class ComponentImpl implements WaitingRoomComponent {
    private final ComponentImpl componentImpl = this;

    private final String contestId;

    private final String sessionId;

    private final AppComponent coreComponent;

    private final WaitingRoomCoordinator parentView;

    private WaitingRoomRepository waitingRoomRepository() {
      // checkNotNullFromComponent throws if the app component returns a null feed API, so a bad
      // upstream binding surfaces when the presenter is built.
      return new WaitingRoomRepository(Preconditions.checkNotNullFromComponent(coreComponent.getContestFeedApi()));
    }

    private WaitingRoomMediaResolver waitingRoomInteractor() {
      return new WaitingRoomMediaResolver(Preconditions.checkNotNullFromComponent(coreComponent.getContestCore()));
    }

    @Override
    public WaitingRoomPresenter createPresenter() {
      // The media resolver fills the interactor slot, and the stored ids and coordinator are
      // passed through unchanged.
      return new WaitingRoomPresenter(contestId, sessionId, waitingRoomInteractor(), waitingRoomRepository(), parentView);
    }

    private ComponentImpl(WaitingRoomCoordinator parentViewParam,
        AppComponent coreComponentParam, String contestIdParam,
        String sessionIdParam) {

      this.contestId = contestIdParam;
      this.sessionId = sessionIdParam;
      this.coreComponent = coreComponentParam;
      this.parentView = parentViewParam;

    }
  }
}
