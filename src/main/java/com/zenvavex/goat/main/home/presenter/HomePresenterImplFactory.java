/*
 * Dagger factory for HomePresenterImpl that holds one Provider per constructor argument. On every
 * get() it resolves all five and calls the package-private constructor through newInstance, which
 * it can reach because it shares the presenter's package. The static create and newInstance let
 * generated code build the factory, or the presenter, without Provider objects.
 */
package com.zenvavex.goat.main.home.presenter;

import com.zenvavex.goat.main.home.RegionUpdater;
import com.zenvavex.goat.main.home.view.MainView2;
import com.zenvavex.goat.network.ContextService;
import com.zenvavex.goat.sharedprefs.AppPrefs;
import com.zenvavex.goat.sharedprefs.AuthPrefs;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomePresenterImplFactory implements Factory<HomePresenterImpl> {
  private final Provider<MainView2> viewProvider;

  private final Provider<AuthPrefs> prefsProvider;

  private final Provider<AppPrefs> userSessionProvider;

  private final Provider<RegionUpdater> routerProvider;

  private final Provider<ContextService> networkProvider;

  public HomePresenterImplFactory(Provider<MainView2> viewProvider,
      Provider<AuthPrefs> prefsProvider, Provider<AppPrefs> userSessionProvider,
      Provider<RegionUpdater> routerProvider,
      Provider<ContextService> networkProvider) {
    this.viewProvider = viewProvider;
    this.prefsProvider = prefsProvider;
    this.userSessionProvider = userSessionProvider;
    this.routerProvider = routerProvider;
    this.networkProvider = networkProvider;
  }

  @Override
  public HomePresenterImpl get() {
    // Providers are resolved in constructor argument order: view, auth prefs, app prefs, region
    // updater, network service.
    return newInstance(viewProvider.get(), prefsProvider.get(), userSessionProvider.get(), routerProvider.get(), networkProvider.get());
  }

  public static HomePresenterImplFactory create(Provider<MainView2> viewProvider,
      Provider<AuthPrefs> prefsProvider, Provider<AppPrefs> userSessionProvider,
      Provider<RegionUpdater> routerProvider,
      Provider<ContextService> networkProvider) {
    return new HomePresenterImplFactory(viewProvider, prefsProvider, userSessionProvider, routerProvider, networkProvider);
  }

  public static HomePresenterImpl newInstance(MainView2 view, AuthPrefs prefs,
      AppPrefs userSession, RegionUpdater homeRouter,
      ContextService networkConnectivity) {
    // No null checks are done here; the presenter keeps exactly the references passed in.
    return new HomePresenterImpl( view, prefs, userSession, homeRouter, networkConnectivity);
  }
}
