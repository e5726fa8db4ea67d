/*
 * Builds the objects behind the order-success screen. createFactory returns a builder whose create
 * rejects a null for any of its six arguments and stores them in a component. Each createPresenter
 * call on that component builds a new presenter from the order number, hype level, coordinator and
 * two new use cases. Each use case wraps a repository or API client made from a feature
 * component's API service plus the app component's error handler and error converter. inject sets
 * a controller's navigator and feature-flag manager through the members injector's static setters.
 */
package com.nortevan.ordersuccess;

import com.zenvavex.goat.inject.core.AppComponent;
import com.nortevan.activedrop.ActiveDropApiComponent;
import com.nortevan.activedrop.ActiveDropRepository;
import com.nortevan.activedrop.ActiveDropRepositoryImpl;
import com.nortevan.orderreservation.OrderReservationApiClient;
import com.nortevan.orderreservation.OrderReservationComponent;
import com.nortevan.orderreservation.OrderReservationReaderImpl;

import dagger.internal.Preconditions;

public final class OrderSuccessComponentFactory {
  public static OrderSuccessComponent.Builder createFactory() {
    return new FactoryImpl();
  }

  private static final class FactoryImpl implements OrderSuccessComponent.Builder {
    @Override
    public OrderSuccessComponent create(String orderNumber, String hypeLevel,
        OrderSuccessCoordinator args, AppComponent appComponent,
        ActiveDropApiComponent activeDropModule,
        OrderReservationComponent orderReservationModule) {
      // Each check throws NullPointerException on a null argument, so a missing input fails here,
      // when the component is built, rather than later inside createPresenter or inject.
      Preconditions.checkNotNull(orderNumber);
      Preconditions.checkNotNull(hypeLevel);
      Preconditions.checkNotNull(args);
      Preconditions.checkNotNull(appComponent);
      Preconditions.checkNotNull(activeDropModule);
      Preconditions.checkNotNull(orderReservationModule);
      // The constructor takes the three components first and the order data last, unlike the
      // parameter order of create; orderNumber and hypeLevel are both String, so swapping them
      // would still compile.
      return new OrderSuccessComponentImpl(appComponent, activeDropModule, orderReservationModule, orderNumber, hypeLevel, args);
    }
  }

  private static final class OrderSuccessComponentImpl implements OrderSuccessComponent {
    private final String orderNumber;

    private final String hypeLevel;

    private final OrderSuccessCoordinator args;

    private final ActiveDropApiComponent activeDropModule;

    private final AppComponent appComponent;

    private final OrderReservationComponent orderReservationModule;

    private final OrderSuccessComponentImpl self = this;

    private OrderSuccessComponentImpl(AppComponent appComponent,
        ActiveDropApiComponent activeDropModule, OrderReservationComponent orderReservationModule,
        String orderNumber, String hypeLevel, OrderSuccessCoordinator args) {


      this.orderNumber = orderNumber;
      this.hypeLevel = hypeLevel;
      this.args = args;
      this.activeDropModule = activeDropModule;
      this.appComponent = appComponent;
      this.orderReservationModule = orderReservationModule;
    }

    /**
     * Reads the active-drop API service, error handler and error converter at call time;
     * checkNotNullFromComponent throws NullPointerException if any of those component methods
     * returns null, so such a component fails only when a presenter is created.
     */
    private ActiveDropRepository activeDropRepository() {
      return new ActiveDropRepository(Preconditions.checkNotNullFromComponent(activeDropModule.getActiveDropApiService()), Preconditions.checkNotNullFromComponent(appComponent.getPxErrorHandler()), Preconditions.checkNotNullFromComponent(appComponent.getErrorConverter()));
    }

    /**
     * A new use case and repository are built on every call, so no presenter shares them with
     * another.
     */
    private ActiveDropRepositoryImpl activeDropUseCase() {
      return new ActiveDropRepositoryImpl(activeDropRepository());
    }

    /**
     * Built the same way as activeDropRepository, but the error handler comes first and the API
     * service second, in the order this client's constructor takes them.
     */
    private OrderReservationApiClient orderReservationApiClient() {
      return new OrderReservationApiClient(Preconditions.checkNotNullFromComponent(appComponent.getPxErrorHandler()), Preconditions.checkNotNullFromComponent(orderReservationModule.getApiService()), Preconditions.checkNotNullFromComponent(appComponent.getErrorConverter()));
    }

    private OrderReservationReaderImpl orderReservationUseCase() {
      return new OrderReservationReaderImpl(orderReservationApiClient());
    }

    @Override
    public OrderSuccessPresenter createPresenter() {
      // Arguments go in this order: order number, hype level, coordinator, active-drop use case,
      // order-reservation use case, then the app listener, which must not be null.
      return new OrderSuccessPresenter(orderNumber, hypeLevel, args, activeDropUseCase(), orderReservationUseCase(), Preconditions.checkNotNullFromComponent(appComponent.getListener()));
    }

    @Override
    public void inject(OrderSuccessController controller) {
      injectOrderSuccessController(controller);
    }

    /**
     * Sets the navigator before the feature-flag manager, each null-checked first; the returned
     * value is the same controller that was passed in.
     */
    private OrderSuccessController injectOrderSuccessController(OrderSuccessController instance) {
      OrderSuccessControllerMembersInjector.injectNavigator(instance, Preconditions.checkNotNullFromComponent(appComponent.getNavigator()));
      OrderSuccessControllerMembersInjector.injectFeatureFlagManager(instance, Preconditions.checkNotNullFromComponent(appComponent.featureFlagManager()));
      return instance;
    }
  }
}
