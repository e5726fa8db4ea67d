/*
 * Builds the order success screen's dependency graph: create fetches the app-wide component, takes
 * the active drop and order reservation API components from it, and hands them with both ids and
 * the coordinator to the factory from OrderSuccessComponentFactory. The result supplies presenters
 * and injects the controller.
 */
package com.nortevan.ordersuccess

import com.zenvavex.goat.inject.core.AppHost
import com.nortevan.activedrop.activeDropApiComponent
import com.nortevan.orderreservation.orderReservationApiComponent
import com.zenvavex.goat.inject.core.AppComponent
import com.nortevan.activedrop.ActiveDropApiComponent
import com.nortevan.orderreservation.OrderReservationComponent
import dagger.BindsInstance
import dagger.Component
import javax.inject.Named

interface OrderSuccessComponent {

  companion object Factory {

    fun create(
      dropId: String,
      reservationId: String,
      coordinator: OrderSuccessCoordinator
    ): OrderSuccessComponent {
      // Fetched once, then used both as goatComponent and to obtain the two API components.
      val appComponent = AppHost.getComponent()
      return OrderSuccessComponentFactory.createFactory().create(
        dropId = dropId,
        reservationId = reservationId,
        coordinator = coordinator,
        goatComponent = appComponent,
        activeDropApiComponent = appComponent.activeDropApiComponent(),
        orderReservationApiComponent = appComponent.orderReservationApiComponent()
      )
    }
  }


  // Creates the presenter for the order success screen
  fun createPresenter(): OrderSuccessPresenter

  // Injects dependencies into the order success controller
  fun inject(orderSuccessController: OrderSuccessController)

  @Component.Factory
  interface Builder {
    // The two String ids differ only by their @Named qualifier, which must match the qualifiers on
    // OrderSuccessPresenter's constructor; parameters without @BindsInstance are taken as
    // component dependencies.
    fun create(
      @BindsInstance @Named("DropId") dropId: String,
      @BindsInstance @Named("ReservationId") reservationId: String,
      @BindsInstance coordinator: OrderSuccessCoordinator,
      goatComponent: AppComponent,
      activeDropApiComponent: ActiveDropApiComponent,
      orderReservationApiComponent: OrderReservationComponent,
    ): OrderSuccessComponent
  }
}
