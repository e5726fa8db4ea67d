/*
 * Declares the calls the orders presenter can make on its screen, on top of the loading calls
 * inherited from LoadingView; OrdersFragment implements it.
 */
package com.zenvavex.goat.order.orders.fragment.view;

import com.zenvavex.goat.base.view.LoadingView;
import com.zenvavex.goat.order.orders.fragment.presenter.OrdersListOrderEntity;

import java.util.List;

public interface OrdersView extends LoadingView {
    void selectPurchasedTab();

    void openChat(String orderNumber);

    void setScreenTitle(String text);

    void setCxAutomationVisible(Boolean show);

    void showOrders(List<OrdersListOrderEntity> orders);

    void showTabs();

    void setAliasSellVisible(Boolean show);

    void selectSoldTab();

    /**
     * Returns the number of orders currently shown in the list.
     */
    int getOrderCount();
}
