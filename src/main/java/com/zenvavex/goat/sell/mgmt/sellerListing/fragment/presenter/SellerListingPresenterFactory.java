/*
 * Builds SellerListingPresenterImpl instances for Dagger from six providers. The constructor takes
 * the view and the product and user interactors; get() then fills the resources, shared-prefs and
 * tracker fields through the static setters of SellerListingPresenterMembersInjector. Every
 * instance it returns therefore has all six dependencies set.
 */
package com.zenvavex.goat.sell.mgmt.sellerListing.fragment.presenter;

import android.content.res.Resources;

import com.zenvavex.goat.base.libs.AnalyticsTracker;
import com.zenvavex.goat.interactor.product.ProductInteractor;
import com.zenvavex.goat.interactor.user.UserInteractor;
import com.zenvavex.goat.sell.mgmt.sellerListing.fragment.view.SellerListingView;
import com.zenvavex.goat.sharedprefs.AuthPrefs;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SellerListingPresenterFactory implements Factory<SellerListingPresenterImpl> {
  private final Provider<SellerListingView> viewProvider;

  private final Provider<ProductInteractor> productInteractorProvider;

  private final Provider<UserInteractor> userInteractorProvider;

  private final Provider<Resources> resourcesProvider;

  private final Provider<AuthPrefs> sharedPrefsProvider;

  private final Provider<AnalyticsTracker> trackerProvider;

  public SellerListingPresenterFactory(Provider<SellerListingView> viewProvider,
      Provider<ProductInteractor> productInteractorProvider, Provider<UserInteractor> userInteractorProvider,
      Provider<Resources> resourcesProvider, Provider<AuthPrefs> sharedPrefsProvider,
      Provider<AnalyticsTracker> trackerProvider) {
    this.viewProvider = viewProvider;
    this.productInteractorProvider = productInteractorProvider;
    this.userInteractorProvider = userInteractorProvider;
    this.resourcesProvider = resourcesProvider;
    this.sharedPrefsProvider = sharedPrefsProvider;
    this.trackerProvider = trackerProvider;
  }

  /**
   * Only stores the six providers; nothing is fetched until get() is called.
   */
  public static SellerListingPresenterFactory create(Provider<SellerListingView> viewProvider,
      Provider<ProductInteractor> productInteractorProvider, Provider<UserInteractor> userInteractorProvider,
      Provider<Resources> resourcesProvider, Provider<AuthPrefs> sharedPrefsProvider,
      Provider<AnalyticsTracker> trackerProvider) {
    return new SellerListingPresenterFactory(viewProvider, productInteractorProvider, userInteractorProvider, resourcesProvider, sharedPrefsProvider, trackerProvider);
  }

  /**
   * Runs constructor injection only, so the returned presenter's resources, sharedPrefs and
   * tracker fields stay null until they are injected separately.
   */
  public static SellerListingPresenterImpl newInstance(SellerListingView view,
      ProductInteractor productInteractor, UserInteractor userInteractor) {
    return new SellerListingPresenterImpl(view, productInteractor, userInteractor);
  }

  @Override
  public SellerListingPresenterImpl get() {
    // Each call creates a fresh presenter and calls get() once on each of the six providers, so
    // whether dependencies are shared depends on how those providers are scoped.
    SellerListingPresenterImpl instance = newInstance(viewProvider.get(), productInteractorProvider.get(), userInteractorProvider.get());
    // Field injection has to follow construction because these setters assign fields on an
    // existing instance; the order among the three setters does not matter.
    SellerListingPresenterMembersInjector.injectResources(instance, resourcesProvider.get());
    SellerListingPresenterMembersInjector.injectSharedPrefs(instance, sharedPrefsProvider.get());
    SellerListingPresenterMembersInjector.injectTracker(instance, trackerProvider.get());
    return instance;
  }
}
