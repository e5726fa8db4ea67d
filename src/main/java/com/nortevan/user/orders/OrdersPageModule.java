/*
 * Builds the orders page component that hands out OrdersListPresenter objects. The factory rejects
 * null for each of its nine arguments, and the component stores the tab, the navigator and the
 * components the presenter is built from. Each getOrdersList call builds a new OrdersRepository
 * and a new presenter. It reads the dispatcher provider, feature flag manager, orders API, error
 * handler and error converter from the stored components at that moment. Nothing is cached, so two
 * calls give two separate presenters, each with its own repository.
 */
package com.nortevan.user.orders;

import com.zenvavex.goat.api2.ApiConfig;
import com.zenvavex.goat.currency.v2.repo.CurrencyRepoProvider;
import com.zenvavex.goat.size.conversion.repo.RepoProvider;
import com.zenvavex.goat.user.repo.android.UserRepoComponent;
import com.nortevan.dispatchers.DispatcherProviderHolder;
import com.nortevan.featureflag.FeatureFlagComponent;

import dagger.internal.Preconditions;

public final class OrdersPageModule {
   public static OrdersComponent.Factory factory() {
      return new FactoryImpl();
   }

   private static final class FactoryImpl implements OrdersComponent.Factory {
      @Override
      public OrdersComponent create(
         OrdersListNavigator navigator,
         OrderTab orderTab,
         ApiConfig apiComponent,
         FeatureFlagComponent featureFlags,
         DispatcherProviderHolder dispatchers,
         CurrencyRepoProvider currencyRepo,
         RepoProvider sizeConversionRepo,
         UserRepoComponent userRepo,
         OrdersApiComponent ordersApiDependencies
      ) {
         // Each check throws NullPointerException for a null argument, so a bad call fails here
         // rather than later inside getOrdersList.
         Preconditions.checkNotNull(orderTab);
         Preconditions.checkNotNull(navigator);
         Preconditions.checkNotNull(apiComponent);
         Preconditions.checkNotNull(featureFlags);
         Preconditions.checkNotNull(dispatchers);
         Preconditions.checkNotNull(currencyRepo);
         Preconditions.checkNotNull(sizeConversionRepo);
         Preconditions.checkNotNull(userRepo);
         Preconditions.checkNotNull(ordersApiDependencies);
         // The constructor takes its arguments in a different order from create, so a new
         // parameter has to be placed carefully in both lists.
         return new ComponentImpl(ordersApiDependencies, apiComponent, featureFlags, dispatchers, userRepo, currencyRepo, sizeConversionRepo, orderTab, navigator);
      }
   }

   private static final class ComponentImpl implements OrdersComponent {
      private final OrdersPageModule.ComponentImpl componentImpl = this;
      private final OrdersListNavigator navigator;
      private final DispatcherProviderHolder dispatchers;
      private final FeatureFlagComponent featureFlags;
      private final OrdersApiComponent ordersApiDependencies;
      private final ApiConfig apiComponent;
      private final OrderTab orderTab;

      /**
       * Builds a new repository on each call from the orders API, the PX error handler and the
       * error converter; if any of them is null, NullPointerException is thrown.
       */
      private OrdersRepository ordersRepository() {
         return new OrdersRepository(
            Preconditions.checkNotNullFromComponent(ordersApiDependencies.getOrdersApi()),
            Preconditions.checkNotNullFromComponent(apiComponent.getPxErrorHandler()),
            Preconditions.checkNotNullFromComponent(apiComponent.getErrorConverter())
         );
      }

      @Override
      public OrdersListPresenter getOrdersList() {
         // A null dispatcher provider or feature flag manager throws NullPointerException; every
         // presenter this component makes shares the same tab and navigator.
         return new OrdersListPresenter(
            orderTab,
            Preconditions.checkNotNullFromComponent(dispatchers.getDispatcherProvider()),
            Preconditions.checkNotNullFromComponent(featureFlags.featureFlagManager()),
            ordersRepository(),
            navigator
         );
      }

      private ComponentImpl(
         OrdersApiComponent ordersApiDependencies,
         ApiConfig apiComponent,
         FeatureFlagComponent featureFlags,
         DispatcherProviderHolder dispatchers,
         UserRepoComponent userRepo,
         CurrencyRepoProvider currencyRepo,
         RepoProvider sizeConversionRepo,
         OrderTab orderTab,
         OrdersListNavigator navigator
      ) {
         this.navigator = navigator;
         this.dispatchers = dispatchers;
         this.featureFlags = featureFlags;
         this.ordersApiDependencies = ordersApiDependencies;
         this.apiComponent = apiComponent;
         this.orderTab = orderTab;
      }
   }
}
