/*
 * Dagger factory that builds OrdersPresenterImpl from eight providers. A component makes it once
 * through create(), then calls get() wherever a presenter is injected; newInstance() does the same
 * construction for callers that already hold the eight dependencies. Nothing is cached here, so
 * two get() calls return two presenters, each with its own disposables and order type, unless the
 * caller keeps the first.
 */
package com.zenvavex.goat.order.orders.fragment.presenter;

import android.content.res.Resources;

import com.zenvavex.goat.analytics.AnalyticsListener;
import com.zenvavex.goat.base.libs.AnalyticsTracker;
import com.zenvavex.goat.interactor.product.ProductInteractor;
import com.zenvavex.goat.order.orders.fragment.view.OrdersView;
import com.zenvavex.goat.user.repo.UserRepository;
import com.nortevan.eligibleorders.EligibleOrdersRepository;
import com.nortevan.featureflag.FeatureFlagManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Factory for OrdersPresenterImpl's @Inject constructor: every get() builds a new presenter from
 * the current values of the eight providers, in constructor order.
 */
public final class OrdersPresenter_Factory implements Factory<OrdersPresenterImpl> {
  /**
   * Providers are held instead of their values, so each dependency is resolved only when get()
   * runs, and a provider that creates objects gives each presenter a fresh one.
   */
  private final Provider<OrdersView> viewProvider;

  private final Provider<ProductInteractor> productInteractorProvider;

  private final Provider<AnalyticsListener> analyticsProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<FeatureFlagManager> featureFlagManagerProvider;

  private final Provider<Resources> resourcesProvider;

  private final Provider<AnalyticsTracker> libsProvider;

  private final Provider<EligibleOrdersRepository> eligibleOrdersRepositoryProvider;

  /**
   * Stores the providers without checking them; a null provider shows up only as a
   * NullPointerException when get() first calls it.
   */
  public OrdersPresenter_Factory(Provider<OrdersView> viewProvider,
      Provider<ProductInteractor> productInteractorProvider,
      Provider<AnalyticsListener> analyticsProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<FeatureFlagManager> featureFlagManagerProvider,
      Provider<Resources> resourcesProvider, Provider<AnalyticsTracker> libsProvider,
      Provider<EligibleOrdersRepository> eligibleOrdersRepositoryProvider) {
    this.viewProvider = viewProvider;
    this.productInteractorProvider = productInteractorProvider;
    this.analyticsProvider = analyticsProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.featureFlagManagerProvider = featureFlagManagerProvider;
    this.resourcesProvider = resourcesProvider;
    this.libsProvider = libsProvider;
    this.eligibleOrdersRepositoryProvider = eligibleOrdersRepositoryProvider;
  }

  @Override
  public OrdersPresenterImpl get() {
    // Java evaluates arguments left to right, so the providers are asked in constructor order,
    // view first; if one throws, the later ones are not called and no presenter is built.
    return newInstance(viewProvider.get(), productInteractorProvider.get(), analyticsProvider.get(),
        userRepositoryProvider.get(), featureFlagManagerProvider.get(), resourcesProvider.get(),
        libsProvider.get(), eligibleOrdersRepositoryProvider.get());
  }

  public static OrdersPresenter_Factory create(Provider<OrdersView> viewProvider,
      Provider<ProductInteractor> productInteractorProvider,
      Provider<AnalyticsListener> analyticsProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<FeatureFlagManager> featureFlagManagerProvider,
      Provider<Resources> resourcesProvider, Provider<AnalyticsTracker> libsProvider,
      Provider<EligibleOrdersRepository> eligibleOrdersRepositoryProvider) {
    // Same as the constructor; since Dagger's Factory is also a Provider, the result can be handed
    // on wherever a Provider of the presenter is wanted.
    return new OrdersPresenter_Factory(viewProvider, productInteractorProvider, analyticsProvider,
        userRepositoryProvider, featureFlagManagerProvider, resourcesProvider, libsProvider,
        eligibleOrdersRepositoryProvider);
  }

  public static OrdersPresenterImpl newInstance(OrdersView view,
      ProductInteractor productInteractor, AnalyticsListener analytics,
      UserRepository userRepository, FeatureFlagManager featureFlagManager, Resources resources,
      AnalyticsTracker libs, EligibleOrdersRepository eligibleOrdersRepository) {
    // Argument order must match OrdersPresenterImpl's constructor; no presenter method is called
    // here, so initialize() and the rest stay with the caller.
    return new OrdersPresenterImpl(view, productInteractor, analytics, userRepository,
        featureFlagManager, resources, libs, eligibleOrdersRepository);
  }
}
