/*
 * Declares the display calls an order screen offers on top of LoadingView: loading and progress
 * state, retry, short messages and dialogs, and rendering an order. bindOrderDetails takes the
 * order, size metadata, user, price text and two display switches in one call.
 */
package com.zenvavex.goat.order.order.fragment.view;

import com.zenvavex.goat.App;
import com.zenvavex.goat.base.view.LoadingView;
import com.zenvavex.goat.legacy.models.order.Order;
import com.zenvavex.goat.size.conversion.models.SizeMetaEntity;
import com.zenvavex.goat.user.models.User;

public interface OrderFragmentView extends LoadingView {
    void showOrderSummary(Order order);

    void setLoading(Boolean value);

    void hideProgress();

    App getApp();

    void showToast(String message);

    void showRetry();

    void showTitle(String name);

    void showDialog(String title, String message, String accept, boolean singleAction);

    void showOrder(Order order);

    void bindOrderDetails(Order orderV2, SizeMetaEntity entity, User currentUser,
                          String listingPrice, boolean showTax, boolean showConvertedSize);
}
