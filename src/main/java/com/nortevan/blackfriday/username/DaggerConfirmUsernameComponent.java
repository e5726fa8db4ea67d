/*
 * Builds ConfirmUsernamePresenter objects from a coordinator supplied by the caller and three
 * upstream components. factory() returns a creator whose create rejects any null argument and
 * builds the component, which only stores its four inputs. Nothing is cached. Each createPresenter
 * call reads the user cache, the dispatcher provider and the analytics listener from the
 * components. It also wraps a freshly fetched user repository in a new UserUpdateInteractorImpl.
 */
package com.nortevan.blackfriday.username;

import com.zenvavex.goat.analytics.AnalyticsProvider;
import com.zenvavex.goat.user.interactor.UserUpdateInteractorImpl;
import com.zenvavex.goat.user.repo.android.UserRepoComponent;
import com.nortevan.dispatchers.DispatcherProviderHolder;

import dagger.internal.Preconditions;

public final class DaggerConfirmUsernameComponent {
  /**
   * The constructor is private, so callers reach the component only through factory().
   */
  private DaggerConfirmUsernameComponent() {
  }

  public static ConfirmUsernameComponent.Factory factory() {
    return new Factory();
  }

  private static final class Factory implements ConfirmUsernameComponent.Factory {
    @Override
    public ConfirmUsernameComponent create(ConfirmUsernameCoordinator confirmUsernameCoordinator,
        DispatcherProviderHolder dispatchersComponent, UserRepoComponent userRepoComponent,
        AnalyticsProvider analyticsComponent) {
      Preconditions.checkNotNull(confirmUsernameCoordinator);
      Preconditions.checkNotNull(dispatchersComponent);
      Preconditions.checkNotNull(userRepoComponent);
      Preconditions.checkNotNull(analyticsComponent);
      // The implementation constructor takes the dispatchers first, so this argument order differs
      // on purpose from create's parameter order.
      return new ConfirmUsernameComponentImpl(dispatchersComponent, userRepoComponent, analyticsComponent, confirmUsernameCoordinator);
    }
  }

  private static final class ConfirmUsernameComponentImpl implements ConfirmUsernameComponent {
    private final AnalyticsProvider analyticsComponent;

    private final UserRepoComponent userRepoComponent;

    private final ConfirmUsernameCoordinator confirmUsernameCoordinator;

    private final ConfirmUsernameComponentImpl confirmUsernameComponentImpl = this;

    private final DispatcherProviderHolder dispatchersComponent;

    private UserUpdateInteractorImpl updateUserInteractorImpl() {
      // checkNotNullFromComponent throws NullPointerException if the repository component returns
      // null. A new interactor is built for every presenter.
      return new UserUpdateInteractorImpl(Preconditions.checkNotNullFromComponent(userRepoComponent.getUserRepository()));
    }

    @Override
    public ConfirmUsernamePresenter createPresenter() {
      // The coordinator is the single instance given to create, so every presenter from one
      // component shares it. The other four arguments are fetched or built anew on each call.
      return new ConfirmUsernamePresenter(Preconditions.checkNotNullFromComponent(userRepoComponent.getUserCache()), confirmUsernameCoordinator, updateUserInteractorImpl(), Preconditions.checkNotNullFromComponent(dispatchersComponent.getDispatcherProvider()), Preconditions.checkNotNullFromComponent(analyticsComponent.getListener()));
    }

    private ConfirmUsernameComponentImpl(DispatcherProviderHolder dispatchersComponent,
        UserRepoComponent userRepoComponentParam, AnalyticsProvider analyticsComponentParam,
        ConfirmUsernameCoordinator confirmUsernameCoordinatorParam) {


      this.userRepoComponent = userRepoComponentParam;
      this.confirmUsernameCoordinator = confirmUsernameCoordinatorParam;
      this.dispatchersComponent = dispatchersComponent;
      this.analyticsComponent = analyticsComponentParam;
    }
  }
}
