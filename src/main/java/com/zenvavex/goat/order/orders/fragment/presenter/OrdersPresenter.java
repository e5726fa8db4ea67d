package com.zenvavex.goat.order.orders.fragment.presenter;

/**
 * What OrdersFragment asks of its presenter. Results come back through OrdersView.
 */
public interface OrdersPresenter {
    void initialize(boolean isFromDeeplink, String type);

    void setOrderType(String orderType);

    void loadOrders(String query, int page);

    void checkEligibleOrders();

    void onCxAutomationClicked();

    void updateTitle();

    void updateActions();

    void release();
}
