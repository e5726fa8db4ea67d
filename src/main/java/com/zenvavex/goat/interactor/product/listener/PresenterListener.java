package com.zenvavex.goat.interactor.product.listener;

import com.zenvavex.goat.base.network.OnRequestListener;
import com.zenvavex.goat.order.orders.fragment.presenter.OrdersPresenter2;

/**
 * Called with a loaded page of orders (OrdersPresenter2) once it is ready for use.
 */
public interface PresenterListener extends OnRequestListener {
   void onPresenterReady(OrdersPresenter2 presenter);
}
