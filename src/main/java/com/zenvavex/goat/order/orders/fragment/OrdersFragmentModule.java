/*
 * Holds the OrdersView given at construction and supplies it, the presenter binding and the system
 * input method manager to the factories in this package. Its methods are package-private, so only
 * code in the same package can call them.
 */
package com.zenvavex.goat.order.orders.fragment;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;

import com.zenvavex.goat.order.orders.fragment.presenter.OrdersPresenter;
import com.zenvavex.goat.order.orders.fragment.presenter.OrdersPresenterImpl;
import com.zenvavex.goat.order.orders.fragment.view.OrdersView;

public class OrdersFragmentModule {

  private OrdersView view;

  public OrdersFragmentModule(OrdersView ordersView) {
    this.view = ordersView;
  }

  InputMethodManager provideInputMethodManager(Context context) {
    // Casts the service returned for INPUT_METHOD_SERVICE; the factory rejects a null result.
    return (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
  }

  /**
   * Returns the same object, only upcast to the interface.
   */
  OrdersPresenter bindPresenter(OrdersPresenterImpl presenter) {
    return presenter;
  }

  OrdersView provideView() {
    return view;
  }
}
