/*
 * Derives an order's analytics location from its actions and tests whether an order sells the
 * user's own product to someone else.
 */
package com.zenvavex.goat.helpers;

import com.zenvavex.goat.legacy.models.order.Order;
import com.zenvavex.goat.legacy.models.order.OrderAction;
import com.zenvavex.goat.user.models.User;

import java.util.List;

public class OrderHelper {
    public static String getAnalyticsLocation(List<OrderAction> actions) {
        for (OrderAction action : actions) {
            if (action.getAddress() != null) {
                return action.getLocationForAnalyticEvent();
            }
        }
        // An empty list, or a list where no action has an address, gives an empty string.
        return "";
    }

    public static boolean isOwnSaleOrder(Order order, User user) {
        // A null user gives false; otherwise the product's owner must be the user and the buyer
        // must be someone else.
        return user != null && order.getGoatProduct().getUser().getId() == user.getId() && order.getUserId() != user.getId();
    }
}
