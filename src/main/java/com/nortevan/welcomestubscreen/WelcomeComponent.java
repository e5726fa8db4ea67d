/*
 * Builds the presenter for the welcome stub screen, and the interactors it depends on, from
 * components supplied by the caller. The factory null-checks all seven inputs and stores them in
 * WelcomeComponentImpl without any other work. Each createPresenter call builds a fresh object
 * graph. A UserResultInteractorImpl and a LogoutInteractorImpl are built, the latter with new
 * OffersIntroStore, SharedChannelsCache, TrackUserLogoutInteractor and SearchHistoryStore
 * instances. Both interactors go, with the screen type, the dispatcher provider and the
 * coordinator, to a new WelcomeStubScreenPresenter. Nothing is cached, so every presenter gets its
 * own interactors and stores.
 */
package com.nortevan.welcomestubscreen;

import com.zenvavex.goat.inject.android.AndroidDependencies;
import com.zenvavex.goat.search.implementation.android.SearchHistoryStore;
import com.zenvavex.goat.user.interactor.LogoutInteractorImpl;
import com.zenvavex.goat.user.interactor.UserResultInteractorImpl;
import com.zenvavex.goat.user.repo.android.UserRepoComponent;
import com.zenvavex.goat.user.wants.repo.android.WantsRepoComponent;
import com.nortevan.dispatchers.DispatcherProviderHolder;
import com.nortevan.implementation.SharedChannelsCache;
import com.nortevan.mparticle.interactor.android.TrackUserLogoutInteractor;
import com.nortevan.offers.HasOffersPresenter;
import com.nortevan.offers.OffersIntroStore;

import dagger.internal.Preconditions;

public final class WelcomeComponent {
  public static WelcomeStubScreenComponent.ComponentFactory factory() {
    return new WelcomeComponentFactory();
  }

  private static final class WelcomeComponentFactory implements WelcomeStubScreenComponent.ComponentFactory {
    @Override
    public WelcomeStubScreenComponent build(WelcomeStubScreenCoordinator viewParam,
        WelcomeStubScreenType welcomeModuleParam, AndroidDependencies injectionContext,
        DispatcherProviderHolder dispatcherProviderHolder,
        UserRepoComponent userRepoComponent,
        WantsRepoComponent wantsRepoComponent,
        HasOffersPresenter hasOffersPresenter) {
      Preconditions.checkNotNull(viewParam);
      Preconditions.checkNotNull(welcomeModuleParam);
      Preconditions.checkNotNull(injectionContext);
      Preconditions.checkNotNull(dispatcherProviderHolder);
      Preconditions.checkNotNull(userRepoComponent);
      Preconditions.checkNotNull(wantsRepoComponent);
      Preconditions.checkNotNull(hasOffersPresenter);
      return new WelcomeComponentImpl(injectionContext, dispatcherProviderHolder, userRepoComponent, wantsRepoComponent, hasOffersPresenter, viewParam, welcomeModuleParam);
    }
  }

  private static final class WelcomeComponentImpl implements WelcomeStubScreenComponent {
    private final WelcomeStubScreenType welcomeModule;

    private final DispatcherProviderHolder dispatchers;

    private final UserRepoComponent userRepository;

    private final WantsRepoComponent wantsRepository;

    private final AndroidDependencies injectionContext;

    private final WelcomeStubScreenCoordinator view;

    private final HasOffersPresenter offersRepository;

    private final WelcomeComponentImpl self = this;

    private WelcomeComponentImpl(AndroidDependencies injectionContextParam,
        DispatcherProviderHolder dispatchersParam, UserRepoComponent userRepositoryParam,
        WantsRepoComponent wantsRepositoryParam, HasOffersPresenter offersRepositoryParam,
        WelcomeStubScreenCoordinator viewParam, WelcomeStubScreenType welcomeModuleParam) {

      this.welcomeModule = welcomeModuleParam;
      this.dispatchers = dispatchersParam;
      this.userRepository = userRepositoryParam;
      this.wantsRepository = wantsRepositoryParam;
      this.injectionContext = injectionContextParam;
      this.offersRepository = offersRepositoryParam;
      this.view = viewParam;
    }

    @Override
    public WelcomeStubScreenPresenter createPresenter() {
      // Arguments are evaluated left to right, so the dispatcher provider is fetched and
      // null-checked before either interactor is built. A null from any dependency getter throws a
      // NullPointerException before the presenter exists.
      return new WelcomeStubScreenPresenter(welcomeModule, Preconditions.checkNotNullFromComponent(dispatchers.getDispatcherProvider()), provideLoginInteractor(), provideUserQueryInteractor(), view);
    }

    private UserResultInteractorImpl provideLoginInteractor() {
      // Builds a UserResultInteractorImpl around the user repository fetched at call time; it
      // becomes the presenter's third constructor argument.
      return new UserResultInteractorImpl(Preconditions.checkNotNullFromComponent(userRepository.getUserRepository()));
      }

    private LogoutInteractorImpl provideUserQueryInteractor() {
      // Fetches the user repository again, separately from provideLoginInteractor, so the two
      // interactors share a repository only if getUserRepository returns the same instance each
      // time.
      return new LogoutInteractorImpl(Preconditions.checkNotNullFromComponent(userRepository.getUserRepository()), Preconditions.checkNotNullFromComponent(userRepository.getUserCache()), Preconditions.checkNotNullFromComponent(wantsRepository.getWantsRepository()), new TrackUserLogoutInteractor(), provideOffersWrapper(), Preconditions.checkNotNullFromComponent(offersRepository.getPresenter()), provideUserData(), new SearchHistoryStore());
    }

    private OffersIntroStore provideOffersWrapper() {
      // This method and provideUserData each call injectionContext.getPreferences separately, once
      // per LogoutInteractorImpl built.
      return new OffersIntroStore(Preconditions.checkNotNullFromComponent(injectionContext.getPreferences()));
    }

    private SharedChannelsCache provideUserData() {
      return new SharedChannelsCache(Preconditions.checkNotNullFromComponent(injectionContext.getPreferences()));
    }
  }
}
