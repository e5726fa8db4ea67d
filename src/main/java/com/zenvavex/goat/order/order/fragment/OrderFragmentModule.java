/*
 * Holds the view given at construction and supplies it to the container. It also exposes the
 * concrete OrderFragmentPresenter as OrderPresenterContract, so consumers depend only on the
 * interface.
 */
package com.zenvavex.goat.order.order.fragment;

import com.zenvavex.goat.order.order.fragment.presenter.OrderFragmentPresenter;
import com.zenvavex.goat.order.order.fragment.presenter.OrderPresenterContract;
import com.zenvavex.goat.order.order.fragment.view.OrderFragmentView;

public class OrderFragmentModule {
    private OrderFragmentView view;

    public OrderFragmentModule(OrderFragmentView view) {
        this.view = view;
    }

    OrderPresenterContract bindPresenter(OrderFragmentPresenter orderPresenter) {
        return orderPresenter;
    }

    OrderFragmentView getView() {
        return view;
    }
}
