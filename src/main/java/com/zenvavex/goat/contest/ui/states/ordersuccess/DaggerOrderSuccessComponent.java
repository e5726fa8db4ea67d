/*
 * Assembles the order-success dependencies: builder returns a fresh builder whose create method
 * null-checks five arguments and stores them in a component. That component serves two callers:
 * bind writes a Router taken from the AppComponent into an OrderSuccessController2, and
 * createPresenter builds an OrderSuccessPresenter from the stored order values plus three objects
 * fetched from the AppComponent and AnalyticsProvider at call time. Nothing is cached, so every
 * createPresenter call yields a new presenter.
 */
package com.zenvavex.goat.contest.ui.states.ordersuccess;

import com.zenvavex.goat.analytics.AnalyticsProvider;
import com.zenvavex.goat.base.AppComponent;

import dagger.internal.Preconditions;

public final class DaggerOrderSuccessComponent {
  public static OrderSuccessComponent.Builder builder() {
    return new OrderSuccessComponentBuilder();
  }

  private static final class OrderSuccessComponentBuilder implements OrderSuccessComponent.Builder {
    @Override
    public OrderSuccessComponent create(final String orderId, final String orderTitle,
        final OrderSuccessCoordinator orderStatus, final AnalyticsProvider analyticsTracker,
        final AppComponent baseActivity) {
      // Each argument is checked before anything is built, so a null fails here with a
      // NullPointerException; the constructor below takes the same values in a different order.
      Preconditions.checkNotNull(orderId);
      Preconditions.checkNotNull(orderTitle);
      Preconditions.checkNotNull(orderStatus);
      Preconditions.checkNotNull(analyticsTracker);
      Preconditions.checkNotNull(baseActivity);
      return new OrderSuccessComponentImpl(baseActivity, analyticsTracker, orderId, orderTitle, orderStatus);
    }
  }

  private static final class OrderSuccessComponentImpl implements OrderSuccessComponent {
    private final OrderSuccessComponentImpl componentImpl = this;

    private final AppComponent baseActivity;

    private final AnalyticsProvider analyticsTracker;

    private final String orderId;

    private final String orderTitle;

    private final OrderSuccessCoordinator orderStatus;

    private OrderSuccessComponentImpl(AppComponent baseActivityParam,
        AnalyticsProvider analyticsTrackerParam, String orderIdParam, String orderTitleParam,
        OrderSuccessCoordinator orderStatusParam) {

      this.baseActivity = baseActivityParam;
      this.analyticsTracker = analyticsTrackerParam;
      this.orderId = orderIdParam;
      this.orderTitle = orderTitleParam;
      this.orderStatus = orderStatusParam;
    }

    private OrderSuccessController2 injectFragmentFields(OrderSuccessController2 instance) {
      // Calls the static injectRouter with a router in hand instead of going through a Provider;
      // checkNotNullFromComponent throws if getRouter returns null.
      OrderSuccessFragment_MembersInjector.injectRouter(instance, Preconditions.checkNotNullFromComponent(baseActivity.getRouter()));
      return instance;
    }

    @Override
    public void bind(final OrderSuccessController2 orderSuccessController2) {
      injectFragmentFields(orderSuccessController2);
    }

    @Override
    public OrderSuccessPresenter createPresenter() {
      // Contest core, listener and feed API are read from their sources on each call and each is
      // null-checked like the router.
      return new OrderSuccessPresenter(orderId, orderTitle, orderStatus, Preconditions.checkNotNullFromComponent(baseActivity.getContestCore()), Preconditions.checkNotNullFromComponent(analyticsTracker.getListener()), Preconditions.checkNotNullFromComponent(baseActivity.getContestFeedApi()));
    }
  }
}
