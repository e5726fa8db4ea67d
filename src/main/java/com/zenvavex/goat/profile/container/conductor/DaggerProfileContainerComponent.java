/*
 * Builds the profile container's dependency graph. factory() returns a builder whose
 * createComponent checks its three inputs for null and wraps them in a component. Each
 * getPresenter call on that component makes a new ProfileContainerPresenter from the callbacks, a
 * new UserResultInteractorImpl over the repository component's user repository, and the Android
 * main-thread scheduler. inject copies the alias package name and deeplink scheme from AppConfig
 * into a UserProfileContainerController through its setters.
 */
package com.zenvavex.goat.profile.container.conductor;

import com.zenvavex.goat.profile.container.presentation.ProfileContainerCallbacks;
import com.zenvavex.goat.profile.container.presentation.ProfileContainerPresenter;
import com.zenvavex.goat.user.interactor.UserResultInteractorImpl;
import com.zenvavex.goat.user.repo.android.UserRepoComponent;
import com.nortevan.config.AppConfig;

import dagger.internal.Preconditions;
import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * Written by hand in place of Dagger's generated component.
 * The presenter is built from the user repository (through UserResultInteractorImpl, as the other
 * hand-written components do) and the main-thread scheduler; inject() fills the controller's alias
 * members from the app config.
 */
public final class DaggerProfileContainerComponent {
  /**
   * The constructor is private, so factory() is the only way in.
   */
  private DaggerProfileContainerComponent() {
  }

  public static ProfileContainerComponent.ComponentBuilder factory() {
    return new Factory();
  }

  private static final class Factory implements ProfileContainerComponent.ComponentBuilder {
    @Override
    public ProfileContainerComponent createComponent(ProfileContainerCallbacks coordinator,
        AppConfig configComponent, UserRepoComponent userRepoComponent) {
      // A null input fails here, when the component is created, not later when getPresenter or
      // inject first reads it.
      Preconditions.checkNotNull(coordinator);
      Preconditions.checkNotNull(configComponent);
      Preconditions.checkNotNull(userRepoComponent);
      return new ProfileContainerComponentImpl(coordinator, configComponent, userRepoComponent);
    }
  }

  private static final class ProfileContainerComponentImpl implements ProfileContainerComponent {
    private final ProfileContainerCallbacks coordinator;

    private final AppConfig configComponent;

    private final UserRepoComponent userRepoComponent;

    private ProfileContainerComponentImpl(ProfileContainerCallbacks coordinator,
        AppConfig configComponent, UserRepoComponent userRepoComponent) {
      this.coordinator = coordinator;
      this.configComponent = configComponent;
      this.userRepoComponent = userRepoComponent;
    }

    /**
     * Nothing is cached, so each call builds a new interactor and every presenter gets its own.
     */
    private UserResultInteractorImpl userResultInteractor() {
      // If userRepoComponent returns a null repository, this throws here instead of passing null
      // into the interactor.
      return new UserResultInteractorImpl(
          Preconditions.checkNotNullFromComponent(userRepoComponent.getUserRepository()));
    }

    @Override
    public ProfileContainerPresenter getPresenter() {
      return new ProfileContainerPresenter(coordinator, userResultInteractor(),
          AndroidSchedulers.mainThread());
    }

    @Override
    public void inject(UserProfileContainerController target) {
      // Each value is checked just before its setter runs, so if only the scheme is null, inject
      // throws after the package name has already been set on the target.
      target.setAliasPackageName(
          Preconditions.checkNotNullFromComponent(configComponent.getAliasPackageName()));
      target.setAliasDeeplinkScheme(
          Preconditions.checkNotNullFromComponent(configComponent.getAliasDeeplinkScheme()));
    }
  }
}
