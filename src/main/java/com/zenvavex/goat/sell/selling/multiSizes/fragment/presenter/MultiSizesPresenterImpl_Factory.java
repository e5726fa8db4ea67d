/*
 * Dagger factory that builds MultiSizesPresenterImpl in two steps. get first constructs it from
 * the view and interactor providers, then sets its sharedPrefs, gson and resources fields through
 * MultiSizesPresenterImpl_MembersInjector. Each get asks every provider again and returns a new
 * presenter.
 */
package com.zenvavex.goat.sell.selling.multiSizes.fragment.presenter;

import android.content.res.Resources;

import com.zenvavex.goat.interactor.product.ProductInteractor;
import com.zenvavex.goat.sell.selling.multiSizes.fragment.view.MultiSizesView;
import com.zenvavex.goat.sharedprefs.AuthPrefs;
import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MultiSizesPresenterImpl_Factory implements Factory<MultiSizesPresenterImpl> {
  private final Provider<MultiSizesView> viewProvider;

  private final Provider<ProductInteractor> interactorProvider;

  private final Provider<AuthPrefs> sharedPrefsProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Resources> resourcesProvider;

  public MultiSizesPresenterImpl_Factory(Provider<MultiSizesView> viewProvider,
      Provider<ProductInteractor> interactorProvider, Provider<AuthPrefs> sharedPrefsProvider,
      Provider<Gson> gsonProvider, Provider<Resources> resourcesProvider) {
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
    this.sharedPrefsProvider = sharedPrefsProvider;
    this.gsonProvider = gsonProvider;
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public MultiSizesPresenterImpl get() {
    // Fields are set only after the constructor returns, so resources, sharedPrefs and gson are
    // still null inside the constructor and must not be used there.
    MultiSizesPresenterImpl instance = newInstance(viewProvider.get(), interactorProvider.get());
    MultiSizesPresenterImpl_MembersInjector.injectSharedPrefs(instance, sharedPrefsProvider.get());
    MultiSizesPresenterImpl_MembersInjector.injectGson(instance, gsonProvider.get());
    MultiSizesPresenterImpl_MembersInjector.injectResources(instance, resourcesProvider.get());
    return instance;
  }

  /**
   * Stores the providers without calling them; nothing is built until get.
   */
  public static MultiSizesPresenterImpl_Factory create(Provider<MultiSizesView> viewProvider,
      Provider<ProductInteractor> interactorProvider, Provider<AuthPrefs> sharedPrefsProvider,
      Provider<Gson> gsonProvider, Provider<Resources> resourcesProvider) {
    return new MultiSizesPresenterImpl_Factory(viewProvider, interactorProvider, sharedPrefsProvider, gsonProvider, resourcesProvider);
  }

  /**
   * The presenter's package-private constructor is reachable here because this class is in the
   * same package.
   */
  public static MultiSizesPresenterImpl newInstance(MultiSizesView view,
      ProductInteractor interactor) {
    return new MultiSizesPresenterImpl(view, interactor);
  }
}
