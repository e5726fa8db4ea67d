/*
 * Declares what the order screen calls on its presenter, on top of PresenterContract: setup,
 * loading, user actions and analytics tracking.
 */
package com.zenvavex.goat.order.order.fragment.presenter;

import com.zenvavex.goat.base.presenter.PresenterContract;
import com.zenvavex.goat.legacy.models.order.Order;
import com.zenvavex.goat.legacy.models.order.OrderAction;
import com.zenvavex.goat.legacy.models.order.OrderAnalyticEvent;

public interface OrderPresenterContract extends PresenterContract {
    void displayOrder(Order order);

    /**
     * In OrderFragmentPresenter this must come before loadOrder, which sends the source it stores.
     */
    void initialize(boolean fromPush, Order order, String source);

    void loadOrder(boolean refresh, boolean showDetails);

    void onOrderNumberClicked();

    void onRetry();

    void openTrackingUrl();

    void performAction(OrderAction orderAction);

    void trackAnalyticEvent(OrderAnalyticEvent orderAnalyticEvent, String crossBoarderVerified, String autoOpenSource);

    void trackOrderAction(String action, boolean isBuyer);
}
