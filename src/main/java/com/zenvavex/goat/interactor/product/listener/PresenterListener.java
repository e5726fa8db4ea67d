package com.zenvavex.goat.interactor.product.listener;

import com.zenvavex.goat.base.network.OnRequestListener;
import com.zenvavex.goat.order.orders.fragment.presenter.OrdersPresenter;

/**
 * Called with an OrdersPresenter that is ready for use.
 */
public interface PresenterListener extends OnRequestListener {
   void onPresenterReady(OrdersPresenter presenter);
}
