/*
 * Builds the order screen's dependency container. factory() hands out a builder whose create
 * method rejects any null argument with a NullPointerException. It then passes all six
 * dependencies to OrderFragmentComponentImpl, which wires the presenter graph. A caller gets the
 * builder, calls create with the app, analytics, module, user API, user repo and eligible-orders
 * components, and injects the fragment through the returned component.
 */
package com.zenvavex.goat.order.order.fragment;

import com.zenvavex.goat.analytics.AnalyticsProvider;
import com.zenvavex.goat.base.AppComponent;
import com.zenvavex.goat.user.api.UserApiProvider;
import com.zenvavex.goat.user.repo.android.UserRepoComponent;
import com.nortevan.eligibleorders.EligibleOrdersApiComponent;

import dagger.internal.Preconditions;

public final class OrderFragmentComponent {
    public static OrderFragmentComponent2.Builder factory() {
        return new Factory();
    }

    private static final class Factory implements OrderFragmentComponent2.Builder {
        @Override
        public OrderFragmentComponent2 create(AppComponent appComponent, AnalyticsProvider analyticsProvider, OrderFragmentModule orderFragmentModule, UserApiProvider userApiProvider, UserRepoComponent userRepoComponent, EligibleOrdersApiComponent eligibleOrdersComponent) {
            Preconditions.checkNotNull(appComponent);
            Preconditions.checkNotNull(analyticsProvider);
            Preconditions.checkNotNull(orderFragmentModule);
            Preconditions.checkNotNull(userApiProvider);
            Preconditions.checkNotNull(userRepoComponent);
            Preconditions.checkNotNull(eligibleOrdersComponent);
            // The module moves to the first position because the implementation's constructor
            // takes it ahead of the app component.
            return new OrderFragmentComponentImpl(orderFragmentModule, appComponent, analyticsProvider, userApiProvider, userRepoComponent, eligibleOrdersComponent);
        }
    }
}
